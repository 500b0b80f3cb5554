/*
 * Pairs a child string with an optional header and a selection flag that can be flipped through
 * setSelected.
 */
package com.evdania.ddshop.bean;

public class GoodsEntity {
    private String header;
    private String child;
    private boolean isSelected;

    /**
     * Only child is set here, so header stays null and isSelected stays false until their setters
     * run.
     */
    public GoodsEntity(String child) {
        this.child = child;
    }

    public String getChild() {
        return child;
    }

    public String getHeader() {
        return header;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setChild(String child) {
        this.child = child;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
