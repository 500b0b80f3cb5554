/*
 * Holds a list of image strings under seller_images and a single three_one string, with accessors
 * that store and return them unchanged.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;
import java.util.List;

public class StoreLicense implements Serializable {
    /**
     * The getter returns the same List object that was set, so a change made through it is seen by
     * every holder; it is null until set.
     */
    private List<String> seller_images;
    private String three_one;

    public List<String> getSeller_images() {
        return seller_images;
    }

    public String getThree_one() {
        return three_one;
    }

    public void setSeller_images(List<String> seller_images) {
        this.seller_images = seller_images;
    }

    public void setThree_one(String three_one) {
        this.three_one = three_one;
    }
}
