/*
 * Holds one goods entry as plain getter/setter properties with no logic between them: every
 * accessor reads or writes its field directly, and nothing is validated, trimmed or derived. All
 * properties except showEmptyView are Strings, including the price, volume and id values, so they
 * read as null until set. Implementing Serializable lets an instance go through Java
 * serialization, which works because every field is a String or a boolean.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class StoreSearchGoodsBean implements Serializable {
    private String act_name;
    private String act_type;
    private String attribute_source;
    /**
     * Raw and formatted prices are stored side by side and never computed from each other. Setting
     * market_price leaves format_market_price unchanged, so both must be set for them to agree.
     */
    private String format_market_price;
    private String format_price;
    private String goods_id;
    private String goods_name;
    private String images;
    private String is_ziying;
    private String market_price;
    /**
     * Numeric-looking values are kept as text, so a caller doing arithmetic must parse them.
     * Integer.parseInt on null or on a value such as "1.5" throws NumberFormatException.
     */
    private String sales_volume;
    private String seller_id;
    private String shop_price;
    /**
     * This is the only non-String field and the only one with a start value. A new instance
     * reports false until setShowEmptyView(true) is called; the initializer only repeats the Java
     * default.
     */
    private boolean showEmptyView = false;
    private String unit;

    public String getAct_name() {
        return this.act_name;
    }

    public String getAct_type() {
        return this.act_type;
    }

    public String getAttribute_source() {
        return this.attribute_source;
    }

    public String getFormat_market_price() {
        return this.format_market_price;
    }

    public String getFormat_price() {
        return this.format_price;
    }

    public String getGoods_id() {
        return this.goods_id;
    }

    public String getGoods_name() {
        return this.goods_name;
    }

    public String getImages() {
        return this.images;
    }

    public String getIs_ziying() {
        return this.is_ziying;
    }

    public String getMarket_price() {
        return this.market_price;
    }

    public String getSales_volume() {
        return this.sales_volume;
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

    public boolean isShowEmptyView() {
        return this.showEmptyView;
    }

    public void setAct_name(String act_name) {
        this.act_name = act_name;
    }

    public void setAct_type(String act_type) {
        this.act_type = act_type;
    }

    public void setAttribute_source(String attribute_source) {
        this.attribute_source = attribute_source;
    }

    public void setFormat_market_price(String format_market_price) {
        this.format_market_price = format_market_price;
    }

    public void setFormat_price(String format_price) {
        this.format_price = format_price;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setIs_ziying(String is_ziying) {
        this.is_ziying = is_ziying;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public void setSales_volume(String sales_volume) {
        this.sales_volume = sales_volume;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public void setShowEmptyView(boolean showEmptyView) {
        this.showEmptyView = showEmptyView;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
