/*
 * Holds one goods item of the kind kept in StoreStreetBean's goods list. It has six String
 * properties with direct accessors and no checks, all null until set. Implementing Serializable is
 * what lets that enclosing list's elements serialize.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class StoreStreetGoodsBean implements Serializable {
    /**
     * This field is named focus_count, while StoreStreetBean has focus_counts. They are separate
     * fields, and this code never copies a value between them.
     */
    private String focus_count;
    private String goods_id;
    private String goods_thumb;
    private String seller_id;
    private String shop_price;
    private String unit;

    public String getFocus_count() {
        return this.focus_count;
    }

    public String getGoods_id() {
        return this.goods_id;
    }

    public String getGoods_thumb() {
        return this.goods_thumb;
    }

    public String getSeller_id() {
        return this.seller_id;
    }

    public String getShop_price() {
        return this.shop_price;
    }

    public String getUnit() {
        return this.unit;
    }

    public void setFocus_count(String focus_count) {
        this.focus_count = focus_count;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
