/*
 * Holds one news category tab with its id, its name and a selected flag that the setter changes
 * freely; nothing here keeps only one entry in a list selected, so callers that need that must
 * clear the others.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;

public class PublicNewsCateShowBean implements Serializable {
    private boolean selected;
    private String cat_id;
    private String cat_name;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }
}
