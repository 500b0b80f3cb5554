/*
 * Data holders for a custom-activity category response, filled through setters and read through
 * getters, with no logic of their own. The outer object carries two independent parts: a list of
 * category entries, and a data wrapper whose own list holds goods, so that list is reached as
 * getData().getData(). Each category entry can carry its own goods list and a list of further
 * entries of the same class, so categories can nest to any depth.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
* 自定义活动获取分类列表
* */
public class CustomActCategoryBean  implements Serializable {
    /**
     * Starts null, so callers must check it before calling getData on it.
     */
    private CategoriesDataBean data;
    private List<CategoriesBean> categories;

    public List<CategoriesBean> getCategories() {
        return categories;
    }

    public CategoriesDataBean getData() {
        return data;
    }

    public void setCategories(List<CategoriesBean> categories) {
        this.categories = categories;
    }

    public void setData(CategoriesDataBean data) {
        this.data = data;
    }

    /**
     * A wrapper around a single list, the same shape as CustomActCategoryList.
     */
    public static class CategoriesDataBean  implements Serializable {
        private List<CustomActGoodsBean> data;

        public List<CustomActGoodsBean> getData() {
            return data;
        }

        public void setData(List<CustomActGoodsBean> data) {
            this.data = data;
        }
    }

    public static class CategoriesBean  implements Serializable {

        private String label;
        private String value;
        private String classX;

        /**
         * Held as a string rather than a boolean, so any check on it compares text.
         */
        private String is_check;
        private String cat_name;

        private List<String> activity_id;
        /**
         * Entries of this same class, so a walk over the category tree has to recurse through this
         * list; unlike goods, it starts null.
         */
        private List<CategoriesBean> activity_default_data;

        /**
         * Starts as an empty list, so getGoods on a freshly constructed entry returns a list that
         * can be appended to without a null check; setGoods accepts null, and later readers then
         * get null.
         */
        private List<CustomActGoodsBean> goods = new ArrayList<>();

        public List<CategoriesBean> getActivity_default_data() {
            return activity_default_data;
        }

        public List<String> getActivity_id() {
            return activity_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public String getClassX() {
            return classX;
        }

        public List<CustomActGoodsBean> getGoods() {
            return goods;
        }

        public String getIs_check() {
            return is_check;
        }

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public void setActivity_default_data(List<CategoriesBean> activity_default_data) {
            this.activity_default_data = activity_default_data;
        }

        public void setActivity_id(List<String> activity_id) {
            this.activity_id = activity_id;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public void setClassX(String classX) {
            this.classX = classX;
        }

        public void setGoods(List<CustomActGoodsBean> goods) {
            this.goods = goods;
        }

        public void setIs_check(String is_check) {
            this.is_check = is_check;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
