/*
 * Holds one goods entry as plain text values: identifiers, name, thumbnail, activity fields, raw
 * and formatted prices, sales volume and unit, plus one boolean flag. Each setter stores its
 * argument unchanged and each getter returns the stored field, so nothing is parsed, validated or
 * formatted here, and any field read before it is set is null (or false for the flag).
 * Implementing Serializable lets an instance be written whole with Java serialization. No
 * serialVersionUID is declared, so the runtime computes one from the class shape, and adding or
 * removing members stops earlier serialized instances from being read back.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class AllGoodsBean implements Serializable {


    private String act_name;
    private String act_type;
    private String attribute_source;
    private String buyNumber;
    private String format_market_price;
    private String goods_id;
    private String goods_name;
    private String goods_thumb;
    /**
     * is_ziying is kept as a String, not a boolean, so callers must compare its text themselves;
     * nothing here maps it to true or false.
     */
    private String is_ziying;
    /**
     * market_price and format_market_price are separate fields with no link in this class, so
     * setting one leaves the other unchanged; shop_price and shop_price_format behave the same
     * way.
     */
    private String market_price;
    private String sales_volume;
    private String shop_price;
    private String shop_price_format;
    private String unit;
    /**
     * Unlike the String showMemberEntrance in StoreCouponBean, this flag is a primitive boolean,
     * so it starts false and cannot be null; copying the value between the two beans needs an
     * explicit conversion.
     */
    private boolean showMemberEntrance; // 是否展示/显示会员入口


    public String getAct_name() {
        return act_name;
    }

    public String getAct_type() {
        return act_type;
    }

    public String getAttribute_source() {
        return attribute_source;
    }

    public String getBuyNumber() {
        return buyNumber;
    }

    public String getFormat_market_price() {
        return format_market_price;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getIs_ziying() {
        return is_ziying;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getSales_volume() {
        return sales_volume;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getShop_price_format() {
        return shop_price_format;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isShowMemberEntrance() {
        return showMemberEntrance;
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

    public void setBuyNumber(String buyNumber) {
        this.buyNumber = buyNumber;
    }

    public void setFormat_market_price(String format_market_price) {
        this.format_market_price = format_market_price;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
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

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public void setShop_price_format(String shop_price_format) {
        this.shop_price_format = shop_price_format;
    }

    public void setShowMemberEntrance(boolean showMemberEntrance) {
        this.showMemberEntrance = showMemberEntrance;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
