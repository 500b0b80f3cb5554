/*
 * Groups the style settings of an activity block: font colors, plate background images, and nested
 * objects for the button, description, time axis and labels. Every color and image value is a raw
 * string, so any parsing, and any fallback when a value is null, belongs to the code that reads
 * it. CustomActivityInfoData holds one of these in its style_params field, and the static nested
 * classes only give shape to the nested objects. Every member is a plain field with a getter and a
 * setter and no validation.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import java.util.List;

public class CustomActStyleParamsBean implements Serializable {

    private String name_font_color;
    private String unit_font_color;
    private String number_font_color;
    private String point_font_color;
    private String time_font_color;
    private String countdown_font_color;
    /**
     * The pc and app background images sit side by side; nothing here chooses between them or
     * falls back from one to the other.
     */
    private String pc_plate_bg_image;
    private String app_plate_bg_image;
    /**
     * Typed as CustomActivityInfoData rather than a dedicated style class, so button settings are
     * read through that class's fields such as font_color and button_color. Any other key of that
     * class present in the data is bound too.
     */
    private CustomActivityInfoData button_style;
    private DescStyleBean desc_style;
    private String sign_up_gather_font_color;
    private String condition_font_color;
    private TimeAxisStyleBean time_axis_style;
    private String  price_font_color;
    private String font_color;
    /**
     * Each label carries its own index, so list order and index value can differ; nothing here
     * sorts the list by index.
     */
    private List<LabelListBean> label_list;


    public String getApp_plate_bg_image() {
        return app_plate_bg_image;
    }

    public CustomActivityInfoData getButton_style() {
        return button_style;
    }

    public String getCondition_font_color() {
        return condition_font_color;
    }

    public String getCountdown_font_color() {
        return countdown_font_color;
    }

    public DescStyleBean getDesc_style() {
        return desc_style;
    }

    public String getFont_color() {
        return font_color;
    }

    public List<LabelListBean> getLabel_list() {
        return label_list;
    }

    public String getName_font_color() {
        return name_font_color;
    }

    public String getNumber_font_color() {
        return number_font_color;
    }

    public String getPc_plate_bg_image() {
        return pc_plate_bg_image;
    }

    public String getPoint_font_color() {
        return point_font_color;
    }

    public String getPrice_font_color() {
        return price_font_color;
    }

    public String getSign_up_gather_font_color() {
        return sign_up_gather_font_color;
    }

    public TimeAxisStyleBean getTime_axis_style() {
        return time_axis_style;
    }

    public String getTime_font_color() {
        return time_font_color;
    }

    public String getUnit_font_color() {
        return unit_font_color;
    }

    public void setApp_plate_bg_image(String app_plate_bg_image) {
        this.app_plate_bg_image = app_plate_bg_image;
    }

    public void setButton_style(CustomActivityInfoData button_style) {
        this.button_style = button_style;
    }

    public void setCondition_font_color(String condition_font_color) {
        this.condition_font_color = condition_font_color;
    }

    public void setCountdown_font_color(String countdown_font_color) {
        this.countdown_font_color = countdown_font_color;
    }

    public void setDesc_style(DescStyleBean desc_style) {
        this.desc_style = desc_style;
    }

    public void setFont_color(String font_color) {
        this.font_color = font_color;
    }

    public void setLabel_list(List<LabelListBean> label_list) {
        this.label_list = label_list;
    }

    public void setName_font_color(String name_font_color) {
        this.name_font_color = name_font_color;
    }

    public void setNumber_font_color(String number_font_color) {
        this.number_font_color = number_font_color;
    }

    public void setPc_plate_bg_image(String pc_plate_bg_image) {
        this.pc_plate_bg_image = pc_plate_bg_image;
    }

    public void setPoint_font_color(String point_font_color) {
        this.point_font_color = point_font_color;
    }

    public void setPrice_font_color(String price_font_color) {
        this.price_font_color = price_font_color;
    }

    public void setSign_up_gather_font_color(String sign_up_gather_font_color) {
        this.sign_up_gather_font_color = sign_up_gather_font_color;
    }

    public void setTime_axis_style(TimeAxisStyleBean time_axis_style) {
        this.time_axis_style = time_axis_style;
    }

    public void setTime_font_color(String time_font_color) {
        this.time_font_color = time_font_color;
    }

    public void setUnit_font_color(String unit_font_color) {
        this.unit_font_color = unit_font_color;
    }

    /**
     * One entry of label_list: an item_id, a display name and an int index, kept exactly as
     * received.
     */
    public static class LabelListBean implements Serializable{

        private String item_id;
        private String name;
        private int index;

        public int getIndex() {
            return index;
        }

        public String getItem_id() {
            return item_id;
        }

        public String getName() {
            return name;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
    /**
     * Holds colors for the checked and default states. The app_ variants are lists of strings
     * while the plain variants are single strings, so code choosing a color must handle both
     * shapes.
     */
    public static class TimeAxisStyleBean implements Serializable{
        private List<String> app_bg_check_color;
        private List<String> app_bg_default_color;
        private String bg_check_color;
        private String bg_default_color;
        private String font_check_color;
        private String font_default_color;

        public List<String> getApp_bg_check_color() {
            return app_bg_check_color;
        }

        public List<String> getApp_bg_default_color() {
            return app_bg_default_color;
        }

        public String getBg_check_color() {
            return bg_check_color;
        }

        public String getBg_default_color() {
            return bg_default_color;
        }

        public String getFont_check_color() {
            return font_check_color;
        }

        public String getFont_default_color() {
            return font_default_color;
        }

        public void setApp_bg_check_color(List<String> app_bg_check_color) {
            this.app_bg_check_color = app_bg_check_color;
        }

        public void setApp_bg_default_color(List<String> app_bg_default_color) {
            this.app_bg_default_color = app_bg_default_color;
        }

        public void setBg_check_color(String bg_check_color) {
            this.bg_check_color = bg_check_color;
        }

        public void setBg_default_color(String bg_default_color) {
            this.bg_default_color = bg_default_color;
        }

        public void setFont_check_color(String font_check_color) {
            this.font_check_color = font_check_color;
        }

        public void setFont_default_color(String font_default_color) {
            this.font_default_color = font_default_color;
        }
    }
    /**
     * As on the time axis, app_bg_color is a list and bg_color a single string. The two font
     * colors here are separate fields from the countdown_font_color and font_color of the
     * enclosing class.
     */
    public static class DescStyleBean implements Serializable{
        private List<String> app_bg_color;
        private String bg_color;

        public List<String> getApp_bg_color() {
            return app_bg_color;
        }

        public String getBg_color() {
            return bg_color;
        }

        public void setApp_bg_color(List<String> app_bg_color) {
            this.app_bg_color = app_bg_color;
        }

        public void setBg_color(String bg_color) {
            this.bg_color = bg_color;
        }

        /**
         * Declared after the accessors of the other two fields. Declaration order inside the class
         * does not change how fields are matched by name.
         */
        private String countdown_font_color;
        private String font_color;

        public String getCountdown_font_color() {
            return countdown_font_color;
        }

        public String getFont_color() {
            return font_color;
        }

        public void setCountdown_font_color(String countdown_font_color) {
            this.countdown_font_color = countdown_font_color;
        }

        public void setFont_color(String font_color) {
            this.font_color = font_color;
        }
    }
}
