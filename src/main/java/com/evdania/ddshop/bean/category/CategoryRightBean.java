/*
 * Holds one category entry with an id, a name, a search string and a selection flag, plus a list
 * of DataBean items that each carry an id, a name, a logo and an int type. Setters store values
 * and list references as given without checks, and the flag reads false and type reads 0 until
 * set.
 */
package com.evdania.ddshop.bean.category;

import java.io.Serializable;
import java.util.List;

public class CategoryRightBean implements Serializable {
    private String cat_id;
    private String cat_name;
    private String search;
    /**
     * The field is named isSelected but its accessors are isSelected and setSelected, so
     * introspection sees a property named selected.
     */
    private boolean isSelected;

    /**
     * Held by reference and null until setDataBeans is called.
     */
    private List<DataBean> dataBeans;

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public List<DataBean> getDataBeans() {
        return dataBeans;
    }

    public String getSearch() {
        return search;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public void setDataBeans(List<DataBean> dataBeans) {
        this.dataBeans = dataBeans;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public static class DataBean implements Serializable {
        private String cat_id;
        private String cat_name;
        private String logo;
        /**
         * Primitive int, so an unset type reads as 0 and cannot be told apart from a type set to
         * 0.
         */
        private int type;

        public String getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public String getLogo() {
            return logo;
        }

        public int getType() {
            return type;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
