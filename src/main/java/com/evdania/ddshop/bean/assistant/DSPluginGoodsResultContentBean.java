/*
 * Holds goods results two levels deep: the outer data is a DSPluginGoodsResultListDataBean whose
 * own data is the list of DSPluginResultGoodBean items, so callers read getData().getData(), and
 * either step can be null. Each item carries an id, a thumbnail, a name and a shop price, all as
 * strings; ChatMessage stores lists of these same items.
 */
package com.evdania.ddshop.bean.assistant;

import java.io.Serializable;
import java.util.List;

public class DSPluginGoodsResultContentBean implements Serializable {
    private DSPluginGoodsResultListDataBean data;

    public DSPluginGoodsResultListDataBean getData() {
        return data;
    }

    public void setData(DSPluginGoodsResultListDataBean data) {
        this.data = data;
    }

    public static class DSPluginGoodsResultListDataBean implements Serializable {
        private List<DSPluginResultGoodBean> data;

        public List<DSPluginResultGoodBean> getData() {
            return data;
        }

        public void setData(List<DSPluginResultGoodBean> data) {
            this.data = data;
        }

        /**
         * Declares nothing, so it holds no data.
         */
        public static class DataBean implements Serializable {
        }
    }

    /**
     * Plain holder: each setter stores its string exactly as given, null included.
     */
    public static class DSPluginResultGoodBean implements Serializable {
        private String goods_id;
        private String goods_thumb;
        private String goods_name;
        /**
         * The price is a String, so any arithmetic or sorting on it needs parsing and must handle
         * null or non-numeric text.
         */
        private String shop_price;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }
    }
}
