/*
 * Describes a component with default and selected font colors, a sort value and a list of items,
 * each with titles, link, aliases, images, a value and a count. Most methods only store and return
 * fields, but two item getters compute a "1" or "2" code from whether a title field is empty. Both
 * classes implement Serializable, so the component and its items serialize together.
 */
package com.evdania.ddshop.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class LabelBean implements Serializable{

    private String component_name;
    private String font_default_color;
    private String font_selection_color;
    /**
     * The component's own sort value, separate from each item's sort field; nothing in this class
     * orders the items by either.
     */
    private int sort;
    private List<ItemsBean> items;

    public String getComponent_name() {
        return component_name;
    }

    public String getFont_default_color() {
        return font_default_color;
    }

    public String getFont_selection_color() {
        return font_selection_color;
    }

    public int getSort() {
        return sort;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setComponent_name(String component_name) {
        this.component_name = component_name;
    }

    public void setFont_default_color(String font_default_color) {
        this.font_default_color = font_default_color;
    }

    public void setFont_selection_color(String font_selection_color) {
        this.font_selection_color = font_selection_color;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean implements Serializable{
        private String title;
        private String url;
        private String alias;
        private String front_alias;
        private String check_title;
        private String default_image;
        private String selection_image;
        private String value;
        /**
         * Kept as text, and is_show_number is a separate flag that this bean does not tie to it.
         */
        private String number;
        private int sort;
        private boolean is_show_number;
        /**
         * Written by setSelect_type but never read back, because getSelect_type derives its result
         * from check_title instead.
         */
        private String select_type;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getAlias() {
            return alias;
        }

        public String getFront_alias() {
            return front_alias;
        }

        /**
         * Returns "1" when check_title has text and "2" when it is null or empty, so a check_title
         * of "" gives "2" whatever setSelect_type stored.
         */
        public String getSelect_type() {
            return TextUtils.isEmpty(check_title) ? "2" : "1";
        }

        public String getValue() {
            return value;
        }

        /**
         * Has no backing field: returns "1" when title is non-empty and "2" when title is null or
         * empty, so its result changes whenever setTitle does.
         */
        public String getDefault_type() {
            return TextUtils.isEmpty(title) ? "2" : "1";
        }

        public String getDefault_image() {
            return default_image;
        }

        public int getSort() {
            return sort;
        }

        /**
         * The getter is named isIs_show_number because it takes the boolean is-prefix on top of
         * the field name is_show_number.
         */
        public boolean isIs_show_number() {
            return is_show_number;
        }

        public String getCheck_title() {
            return check_title;
        }

        public String getSelection_image() {
            return selection_image;
        }

        public String getNumber() {
            return number;
        }


        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setFront_alias(String front_alias) {
            this.front_alias = front_alias;
        }

        public void setSelect_type(String select_type) {
            this.select_type = select_type;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setDefault_image(String default_image) {
            this.default_image = default_image;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setIs_show_number(boolean is_show_number) {
            this.is_show_number = is_show_number;
        }

        public void setCheck_title(String check_title) {
            this.check_title = check_title;
        }

        public void setSelection_image(String selection_image) {
            this.selection_image = selection_image;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
