/*
 * A name and type pair that can also be used as a picker entry: getPickerViewText and getName both
 * return name, and isPickerSelected and isSelected both read the same flag, so calling setSelected
 * changes what the picker reports as selected.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

import picker.PickerItem;

public class BuyConsultBean implements Serializable, PickerItem {
    private String type;
    private String name;
    private boolean isSelected;
    /**
     * The two-argument form leaves isSelected at its default of false.
     */
    public BuyConsultBean(String name, String type) {
        this.type = type;
        this.name = name;
    }

    public BuyConsultBean(String name, String type, boolean isSelected) {
        this.type = type;
        this.name = name;
        this.isSelected = isSelected;
    }

    /**
     * Leaves name and type null and isSelected false until the setters run.
     */
    public BuyConsultBean() {
        super();
    }

   public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean isPickerSelected() {
        return isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setType(String type) {
        this.type = type;
    }
}
