/*
 * Serializable pair of an int status, 0 until set, and a searchUrl string.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so serialization derives one from the class shape.
 */
public class GetCouponResultBean implements Serializable {

    private int status;
    private String searchUrl;

    public String getSearchUrl() {
        return searchUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setSearchUrl(String searchUrl) {
        this.searchUrl = searchUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
