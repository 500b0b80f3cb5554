/*
 * Holds one recommended goods item: identity, name, pattern, thumbnail, type, icon, price, unit,
 * link and several marker fields. It implements Serializable and has only plain accessors. Every
 * String starts null and the one boolean starts false.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;

public class OrderRUGoodsBean implements Serializable {

    private String attribute_source;
    private String goods_id;
    private String goods_name;
    private String goods_pattern;
    private String goods_thumb;
    private String goods_type;
    private String icon;
    /**
     * is_ad is a boolean read through isIs_ad, while the similarly named is_ziying is a String.
     * The two flags must therefore be read differently.
     */
    private boolean is_ad;
    private String is_ziying;
    /**
     * The price is kept as text. Any arithmetic needs parsing first, and parsing throws
     * NumberFormatException on non-numeric content.
     */
    private String shop_price;
    private String sign;
    private String unit;
    private String url;
    /**
     * ziying_sign and sign are independent Strings; setting one leaves the other unchanged.
     */
    private String ziying_sign;

    public String getAttribute_source() {
        return attribute_source;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_pattern() {
        return goods_pattern;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isIs_ad() {
        return is_ad;
    }

    public String getIs_ziying() {
        return is_ziying;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getSign() {
        return sign;
    }

    public String getUnit() {
        return unit;
    }

    public String getUrl() {
        return url;
    }

    public String getZiying_sign() {
        return ziying_sign;
    }

    public void setAttribute_source(String attribute_source) {
        this.attribute_source = attribute_source;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_pattern(String goods_pattern) {
        this.goods_pattern = goods_pattern;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIs_ad(boolean is_ad) {
        this.is_ad = is_ad;
    }

    public void setIs_ziying(String is_ziying) {
        this.is_ziying = is_ziying;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setZiying_sign(String ziying_sign) {
        this.ziying_sign = ziying_sign;
    }
}
