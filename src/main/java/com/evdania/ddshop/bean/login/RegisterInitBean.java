/*
 * Carries the data a registration screen starts from: a contacts flag and a list of default
 * positions whose entries double as picker items. Each entry reports its label as the picker text
 * and its isSelected flag as the picker's selected state, so the list can be handed straight to a
 * picker.
 */
package com.evdania.ddshop.bean.login;

import java.io.Serializable;
import java.util.List;

import picker.PickerItem;

/**
 * <p>注册初始化的数据</p>
 */

public class RegisterInitBean implements Serializable {
    /**
     * Kept as a String, not a boolean, so callers compare its text themselves.
     */
    public String is_show_contacts;

    public List<defaultPositionData> getDefault_position_data() {
        return default_position_data;
    }

    public String getIs_show_contacts() {
        return is_show_contacts;
    }

    public void setDefault_position_data(List<defaultPositionData> default_position_data) {
        this.default_position_data = default_position_data;
    }

    public void setIs_show_contacts(String is_show_contacts) {
        this.is_show_contacts = is_show_contacts;
    }

    public List<defaultPositionData> default_position_data;

    public static class defaultPositionData implements PickerItem, Serializable {
        public boolean isSelected;//是否默认

        public String label;//选择器上显示的身份
        public String value;//id


        public boolean getIsSelected() {
            return isSelected;
        }

        public String getLabel() {
            return label;
        }

        @Override
        public String getPickerViewText() {
            return label;
        }

        @Override
        public boolean isPickerSelected() {
            return getIsSelected();
        }

        public String getValue() {
            return value;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
