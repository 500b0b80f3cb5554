/*
 * Holds a price, a formatted stock text and a SKU data object as plain mutable state. It has one
 * getter and one setter per field and no checks, so every field stays null until its setter is
 * called.
 */
package com.evdania.ddshop.bean.cart;

import com.evdania.ddshop.bean.goods.GoodsSkuParamListBean;

import java.io.Serializable;

public class GetCostGoodPriceBean implements Serializable {
    private String format_goods_stock;
    private String goods_price;
    /**
     * Held by reference, so the setter and the getter share the caller's object rather than a
     * copy.
     */
    private GoodsSkuParamListBean sku_data;

    public String getFormat_goods_stock() {
        return format_goods_stock;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public GoodsSkuParamListBean getSku_data() {
        return sku_data;
    }

    public void setFormat_goods_stock(String format_goods_stock) {
        this.format_goods_stock = format_goods_stock;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public void setSku_data(GoodsSkuParamListBean sku_data) {
        this.sku_data = sku_data;
    }
}
