/*
 * Serializable option entry for a picker: the picker text comes from title and the selection state
 * from isSelected, so both the display and the selection are read from this object.
 */
package com.evdania.ddshop.bean.personal_info_list;

import java.io.Serializable;

import picker.PickerItem;

/**
 * 功能: 搜索地址的数据bean
 */
public class SearchLocationDataBean implements Serializable ,PickerItem{

    private int time_type;
    private String title;

    public SearchLocationDataBean() {
    }


    @Override
    public String getPickerViewText() {
        return title;
    }
    /**
     * Public field that isPickerSelected and isSelected both return directly, so writing it from
     * outside changes what the picker reports without going through setSelected.
     */
    public boolean isSelected;
    @Override
    public boolean isPickerSelected() {
        return isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getTime_type() {
        return time_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTime_type(int time_type) {
        this.time_type = time_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public SearchLocationDataBean(int time_type, String title) {
        this.time_type = time_type;
        this.title = title;
    }

    /**
     * Only this constructor sets an initial selection; the other two leave isSelected false.
     */
    public SearchLocationDataBean(int time_type, String title, boolean isSelected) {
        this.time_type = time_type;
        this.title = title;
        this.isSelected = isSelected;
    }
}
