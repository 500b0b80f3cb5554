/*
 * Holds one selectable entry with a code, a name, parent_id, a type and a selected flag.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class HotCityBean implements Serializable {

    private String value;// code
    private String label;//name
    private String parent_id;
    private int type;
    private boolean isSelected;

    /**
     * getCode and setCode read and write the value field, and getName and setName read and write
     * the label field, so code and name are the accessor names for value and label.
     */
    public String getCode() {
        return value;
    }

    public String getName() {
        return label;
    }

    public String getParent_id() {
        return parent_id;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCode(String code) {
        this.value = code;
    }

    public void setName(String name) {
        this.label = name;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setType(int type) {
        this.type = type;
    }

}
