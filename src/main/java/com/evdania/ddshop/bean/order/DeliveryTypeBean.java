/*
 * Mutable delivery option made of a title and a selected flag; nothing here ensures that only one
 * option in a list is selected.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;

public class DeliveryTypeBean implements Serializable {
    private String title;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
