/*
 * Holds one classification entry as a child label, an optional header and a selection flag changed
 * through setSelected.
 */
package com.evdania.ddshop.bean;

public class StoreGoodsClassifyEntity {
    private String child;
    private String header;
    private boolean isSelected;

    /**
     * Leaves isSelected false and header null. Only setHeader fills header, because neither
     * constructor takes it.
     */
    public StoreGoodsClassifyEntity(String child) {
        this.child = child;
    }

    public StoreGoodsClassifyEntity(String child,boolean isSelected) {
        this.child = child;
        this.isSelected = isSelected;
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
