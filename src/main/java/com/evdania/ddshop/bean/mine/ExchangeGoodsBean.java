/*
 * Mutable holder for one goods line in an exchange: thumbnail, name, quantity, attributes and id.
 * All five are strings with a plain getter and setter each, so no value is checked, trimmed or
 * converted.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class ExchangeGoodsBean implements Serializable {
    private String goods_thumb;
    private String goods_name;
    /**
     * The quantity is text, so callers that do arithmetic must parse it and handle null or
     * non-numeric values themselves.
     */
    private String goods_number;
    private String goods_attr;
    private String id;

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

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public String getGoods_attr() {
        return goods_attr;
    }

    public void setGoods_attr(String goods_attr) {
        this.goods_attr = goods_attr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
