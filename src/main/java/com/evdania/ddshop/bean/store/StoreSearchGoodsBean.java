package com.evdania.ddshop.bean.store;

import java.io.Serializable;

/**
 * Goods item in store search results. Being Serializable, it can go into a Bundle or Intent extra;
 * every field is a String or boolean, so default serialization covers all of them.
 */
public class StoreSearchGoodsBean implements Serializable {
    private String act_name;
    private String act_type;
    private String attribute_source;
    /**
     * Prices and sales counts are kept as strings, in raw (market_price, shop_price) and formatted
     * forms. Nothing here gives them defaults, so code that computes with them must parse them and
     * handle null.
     */
    private String format_market_price;
    private String format_price;
    private String goods_id;
    private String goods_name;
    private String images;
    private String is_ziying;
    private String market_price;
    private String sales_volume;
    private String seller_id;
    private String shop_price;
    /**
     * The only field with a preset value: false until setShowEmptyView is called. It is not
     * transient, so it is serialized along with the goods data.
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

    public void setAct_name(String str) {
        this.act_name = str;
    }

    public void setAct_type(String str) {
        this.act_type = str;
    }

    public void setAttribute_source(String str) {
        this.attribute_source = str;
    }

    public void setFormat_market_price(String str) {
        this.format_market_price = str;
    }

    public void setFormat_price(String str) {
        this.format_price = str;
    }

    public void setGoods_id(String str) {
        this.goods_id = str;
    }

    public void setGoods_name(String str) {
        this.goods_name = str;
    }

    public void setImages(String str) {
        this.images = str;
    }

    public void setIs_ziying(String str) {
        this.is_ziying = str;
    }

    public void setMarket_price(String str) {
        this.market_price = str;
    }

    public void setSales_volume(String str) {
        this.sales_volume = str;
    }

    public void setSeller_id(String str) {
        this.seller_id = str;
    }

    public void setShop_price(String str) {
        this.shop_price = str;
    }

    public void setShowEmptyView(boolean showEmptyView) {
        this.showEmptyView = showEmptyView;
    }

    public void setUnit(String str) {
        this.unit = str;
    }
}
