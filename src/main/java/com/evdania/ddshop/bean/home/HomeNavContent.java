/*
 * Holds the home-screen header configuration as a tree of plain data holders. The outer object
 * carries a component name, a display flag and three sections. Each nested static class describes
 * either one section or one entry in a section's list. No method validates, copies or derives
 * anything, so every getter returns exactly the reference last passed to its setter, or null or
 * false if nothing was set. Every class implements Serializable so the whole tree can go through
 * Java serialization, which needs every non-transient field type reachable from here to be
 * serializable too.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class HomeNavContent implements Serializable {

    /**
     * Logo and background-image section with its own item list; null until setBase_data is called.
     */
    private BaseData base_data;
    /**
     * Primitive, so an unset object reads false rather than null. It is the only boolean flag in
     * this file; the similar flag in BaseDataItemsBean is a String.
     */
    private boolean is_show_nav_data;
    private String component_name;
    /**
     * Search section; like the other two section fields it starts null, so readers must check
     * before calling its getters.
     */
    private SearchData search_data;
    /**
     * Navigation section; it is read independently of is_show_nav_data, and nothing here ties the
     * flag to whether this field is set.
     */
    private NavData nav_data;

    public BaseData getBase_data() {
        return base_data;
    }

    public void setBase_data(BaseData base_data) {
        this.base_data = base_data;
    }

    public boolean isIs_show_nav_data() {
        return is_show_nav_data;
    }

    public void setIs_show_nav_data(boolean is_show_nav_data) {
        this.is_show_nav_data = is_show_nav_data;
    }

    public String getComponent_name() {
        return component_name;
    }

    public void setComponent_name(String component_name) {
        this.component_name = component_name;
    }

    public SearchData getSearch_data() {
        return search_data;
    }

    public void setSearch_data(SearchData search_data) {
        this.search_data = search_data;
    }

    public NavData getNav_data() {
        return nav_data;
    }

    public void setNav_data(NavData nav_data) {
        this.nav_data = nav_data;
    }

    /**
     * Groups three image strings with a list of BaseDataItemsBean entries. The list is stored by
     * reference, so changes the caller makes to it after setItems show up through getItems.
     */
    public static class BaseData implements Serializable{

        private String logo;
        private String top_bg_image;
        private String home_bg_image;
        /**
         * Null until set; no empty-list default is provided here, unlike the goods lists in
         * PublicCustomDataBean.
         */
        private List<BaseDataItemsBean> items;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getTop_bg_image() {
            return top_bg_image;
        }

        public void setTop_bg_image(String top_bg_image) {
            this.top_bg_image = top_bg_image;
        }

        public String getHome_bg_image() {
            return home_bg_image;
        }

        public void setHome_bg_image(String home_bg_image) {
            this.home_bg_image = home_bg_image;
        }

        public List<BaseDataItemsBean> getItems() {
            return items;
        }

        public void setItems(List<BaseDataItemsBean> items) {
            this.items = items;
        }
    }

    /**
     * One entry of the base section: display text and icon plus colour and counter values, all
     * kept as Strings.
     */
    public static class BaseDataItemsBean implements Serializable{

        private String font_color;
        private String icon;
        /**
         * Stored as a String, not a boolean, so a reader must compare the text itself and decide
         * how to treat null or unexpected values.
         */
        private String is_show_number;
        /**
         * A String, so using it as a count needs parsing, and null or non-numeric text must be
         * handled by the caller.
         */
        private String not_read_number;
        private String text;

        public String getFont_color() {
            return font_color;
        }

        public void setFont_color(String font_color) {
            this.font_color = font_color;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIs_show_number() {
            return is_show_number;
        }

        public void setIs_show_number(String is_show_number) {
            this.is_show_number = is_show_number;
        }

        public String getNot_read_number() {
            return not_read_number;
        }

        public void setNot_read_number(String not_read_number) {
            this.not_read_number = not_read_number;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Search section: two colour strings and a list of keyword entries.
     */
    public static class SearchData implements Serializable{

        private String button_color;
        private String search_font_color;
        private List<SearchDataItemsBean> items;

        public String getButton_color() {
            return button_color;
        }

        public void setButton_color(String button_color) {
            this.button_color = button_color;
        }

        public String getSearch_font_color() {
            return search_font_color;
        }

        public void setSearch_font_color(String search_font_color) {
            this.search_font_color = search_font_color;
        }

        public List<SearchDataItemsBean> getItems() {
            return items;
        }

        public void setItems(List<SearchDataItemsBean> items) {
            this.items = items;
        }
    }

    /**
     * One keyword entry with its sort value and target url.
     */
    public static class SearchDataItemsBean implements Serializable{

        private String keywords;
        /**
         * Kept as text, so ordering entries by this field directly compares strings: "10" sorts
         * before "9" unless the value is parsed to a number first.
         */
        private String sort;
        private String url;

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Navigation section: default and selected font colours shared by all entries, plus the list
     * of entries.
     */
    public static class NavData implements Serializable{

        private String font_default_color;
        private String font_selection_color;
        private List<NavDataItemsBean> items;

        public String getFont_default_color() {
            return font_default_color;
        }

        public void setFont_default_color(String font_default_color) {
            this.font_default_color = font_default_color;
        }

        public String getFont_selection_color() {
            return font_selection_color;
        }

        public void setFont_selection_color(String font_selection_color) {
            this.font_selection_color = font_selection_color;
        }

        public List<NavDataItemsBean> getItems() {
            return items;
        }

        public void setItems(List<NavDataItemsBean> items) {
            this.items = items;
        }
    }

    /**
     * One navigation entry: title, icon, url, sort value and fixed_position, all Strings.
     */
    public static class NavDataItemsBean implements Serializable{

        /**
         * A String like every field here; any positional meaning must be parsed by the reader.
         */
        private String fixed_position;
        private String icon;
        private String sort;
        private String title;
        private String url;

        public String getFixed_position() {
            return fixed_position;
        }

        public void setFixed_position(String fixed_position) {
            this.fixed_position = fixed_position;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
