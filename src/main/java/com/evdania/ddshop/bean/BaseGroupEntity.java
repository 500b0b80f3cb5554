/*
 * Groups a list of child items of any type T under a header, with an optional footer, a selection
 * flag and an int type tag. The class is not Serializable.
 */
package com.evdania.ddshop.bean;

import java.util.ArrayList;

public class BaseGroupEntity<T> {
    private String header;
    private String footer;
    private ArrayList<T> children;
    /**
     * Starts false, since neither constructor sets it.
     */
    private boolean isSelected;
    private int type;

    /**
     * Leaves type at 0. The caller's list is stored as children without copying, so later changes
     * to that list show through getChildren.
     */
    public BaseGroupEntity(String header, String footer, ArrayList<T> children) {
        this.header = header;
        this.footer = footer;
        this.children = children;
    }

    /**
     * Leaves footer null, so callers that read getFooter on a group built this way must handle
     * null.
     */
    public BaseGroupEntity(String header, ArrayList<T> children, int type) {
        this.header = header;
        this.children = children;
        this.type = type;
    }

    public ArrayList<T> getChildren() {
        return children;
    }

    public String getFooter() {
        return footer;
    }

    public String getHeader() {
        return header;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setChildren(ArrayList<T> children) {
        this.children = children;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setType(int type) {
        this.type = type;
    }

}
