/*
 * Goods row with image, goods_name, goods_price, unit, goods_number and goods_attr, all strings
 * behind plain getters and setters.
 */
package com.evdania.ddshop.bean.jicai;

import java.io.Serializable;

public class JiCaiGoodsBean implements Serializable {
    private String image;
    private String goods_name;
    /**
     * goods_price and goods_number are strings, so any total computed from them needs parsing and
     * must handle non-numeric or empty text.
     */
    private String goods_price;
    /**
     * unit is stored apart from price and number; nothing here ties them together.
     */
    private String unit;
    private String goods_number;
    private String goods_attr;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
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
}
