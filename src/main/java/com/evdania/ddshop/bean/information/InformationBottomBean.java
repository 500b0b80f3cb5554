/*
 * Configures a bottom bar: two color strings for selected and default text, and a list of items
 * each with an alias, two titles, two images and a selected flag. The colors are shared by the
 * whole bar while images and titles vary per item, and all of them are stored without parsing, so
 * the color strings are not checked as colors.
 */
package com.evdania.ddshop.bean.information;

import java.io.Serializable;
import java.util.List;

public class InformationBottomBean implements Serializable {
    private String font_selection_color;
    private String font_default_color;
    /**
     * items is held by reference; the setter replaces the whole list rather than copying it, so
     * later changes to the caller's list show up here.
     */
    private List<InformationBottomItemBean> items;

    public String getFont_selection_color() {
        return font_selection_color;
    }

    public void setFont_selection_color(String font_selection_color) {
        this.font_selection_color = font_selection_color;
    }

    public String getFont_default_color() {
        return font_default_color;
    }

    public void setFont_default_color(String font_default_color) {
        this.font_default_color = font_default_color;
    }

    public List<InformationBottomItemBean> getItems() {
        return items;
    }

    public void setItems(List<InformationBottomItemBean> items) {
        this.items = items;
    }

    public static class InformationBottomItemBean implements Serializable {
        private String alias;
        /**
         * selected is per item and starts false; nothing here keeps exactly one item selected, so
         * switching items means the caller clears the previous one.
         */
        private boolean selected;
        private String check_title;
        /**
         * Each item has a pair of images, selection_image and default_image, and a pair of titles,
         * check_title and title, so a selected state and a normal state can each show their own.
         */
        private String selection_image;
        private String title;
        private String default_image;

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getCheck_title() {
            return check_title;
        }

        public void setCheck_title(String check_title) {
            this.check_title = check_title;
        }

        public String getSelection_image() {
            return selection_image;
        }

        public void setSelection_image(String selection_image) {
            this.selection_image = selection_image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDefault_image() {
            return default_image;
        }

        public void setDefault_image(String default_image) {
            this.default_image = default_image;
        }
    }
}
