/*
 * Wraps a named component with a sort value and a DataBean payload. The payload holds a list of
 * OrderRUGoodsBean items and a no_last_page flag.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderRecommendBean implements Serializable{

    private String component_name;
    private DataBean data;
    private String name;
    /**
     * An int that is 0 when never set, so an unset sort looks the same as a sort of 0.
     */
    private int sort;

    public String getComponent_name() {
        return component_name;
    }

    public DataBean getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public void setComponent_name(String component_name) {
        this.component_name = component_name;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public static class DataBean {
        /**
         * Starts false and is never derived from the goods list; it changes only through
         * setNo_last_page.
         */
        private boolean no_last_page;
        private List<OrderRUGoodsBean> goods;

        public boolean isNo_last_page() {
            return no_last_page;
        }

        public List<OrderRUGoodsBean> getGoods() {
            return goods;
        }

        public void setNo_last_page(boolean no_last_page) {
            this.no_last_page = no_last_page;
        }

        public void setGoods(List<OrderRUGoodsBean> goods) {
            this.goods = goods;
        }

    }
}
