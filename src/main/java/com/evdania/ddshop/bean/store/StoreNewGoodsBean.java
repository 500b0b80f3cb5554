/*
 * Describes one goods entry with activity, time and price fields, all Strings with
 * store-and-return accessors, so nothing is parsed, validated or formatted here and unset fields
 * are null. Compared with AllGoodsBean it adds act_type_name, add_time and last_update and lacks
 * buyNumber, sales_volume and showMemberEntrance. The two beans cannot be swapped for each other
 * without mapping those differences.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;

/*
最新上传
*/
public class StoreNewGoodsBean implements Serializable {

    private String act_name;
    private String act_type;
    /**
     * act_type_name is stored separately from act_type, and nothing here derives the name from the
     * type, so the two can disagree if set inconsistently.
     */
    private String act_type_name;
    /**
     * add_time and last_update are text; ordering entries by them needs parsing unless every value
     * uses the same fixed-width format.
     */
    private String add_time;
    private String attribute_source;
    private String format_market_price;
    private String goods_id;
    private String goods_name;
    private String goods_thumb;
    private String is_ziying;
    private String last_update;
    /**
     * market_price/format_market_price and shop_price/shop_price_format are independent pairs:
     * setting the raw price does not update its formatted counterpart.
     */
    private String market_price;
    private String shop_price;
    private String shop_price_format;
    private String unit;

    public String getAct_name() {
        return act_name;
    }

    public String getAct_type() {
        return act_type;
    }

    public String getAct_type_name() {
        return act_type_name;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getAttribute_source() {
        return attribute_source;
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

    public String getLast_update() {
        return last_update;
    }

    public String getMarket_price() {
        return market_price;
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

    public void setAct_name(String act_name) {
        this.act_name = act_name;
    }

    public void setAct_type(String act_type) {
        this.act_type = act_type;
    }

    public void setAct_type_name(String act_type_name) {
        this.act_type_name = act_type_name;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setAttribute_source(String attribute_source) {
        this.attribute_source = attribute_source;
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

    public void setLast_update(String last_update) {
        this.last_update = last_update;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public void setShop_price_format(String shop_price_format) {
        this.shop_price_format = shop_price_format;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
