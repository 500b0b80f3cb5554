/*
 * Holds the outcome of a cart check: a boolean status and a list of goods entries, each holding
 * only a goods id and an increase description.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class ShoppingCarCheckResultBean implements Serializable {

    private boolean status;
    private List<GoodsBean> goods;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public boolean isStatus() {
        return status;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Distinct from ShoppingCarBean.ShopBean.GoodsBean despite the same simple name, so code that
     * imports both must qualify one. To match an entry to a cart line, compare goods_id with
     * equals, not ==.
     */
    public static class GoodsBean implements Serializable {

        private String goods_id;
        private String increase_desc;

        public String getGoods_id() {
            return goods_id;
        }

        public String getIncrease_desc() {
            return increase_desc;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setIncrease_desc(String increase_desc) {
            this.increase_desc = increase_desc;
        }
    }
}
