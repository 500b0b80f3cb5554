/*
 * Combines coupon data and goods data in one record: coupon fields such as amounts, limits, send
 * and use time windows, type and style sit beside goods fields such as id, name, thumbnail, prices
 * and sales. Every field is a String and every accessor stores or returns it unchanged, so numbers
 * and times stay as received and any arithmetic or date comparison is left to callers. Which of
 * the two groups is filled for a given instance is not decided here; unset fields are null.
 * Because all fields are Strings, Java serialization of an instance needs nothing beyond the
 * Serializable marker.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class StoreCouponBean implements Serializable {

    private String act_name;
    private String act_type;
    private String attribute_source;
    private String buyNumber;
    private String end_time;
    /**
     * good_ids and goods_id are different fields one letter apart; each has its own accessor pair
     * and neither is derived from the other.
     */
    private String good_ids;
    private String goods_id;
    private String goods_name;
    private String goods_thumb;
    private String id;
    private String is_show;
    /**
     * limit, limit_use, min_amount, money and number are text; comparing them as numbers requires
     * parsing first, since compareTo on the raw strings ranks "100" below "20".
     */
    private String limit;
    private String limit_use;
    private String min_amount;
    private String money;
    private String name;
    private String number;
    private String sales_volume;
    private String seller_id;
    /**
     * Two time ranges are kept, send_start_time/send_end_time and start_time/end_time. They are
     * independent fields, and nothing here checks that a start precedes its end or that one range
     * lies within the other.
     */
    private String send_end_time;
    private String send_start_time;
    /**
     * shop_price, shop_price_decimal and shop_price_integer are set separately, so they can
     * disagree; setting shop_price to "12.50" leaves shop_price_integer and shop_price_decimal at
     * whatever they held, which is null on a new instance.
     */
    private String shop_price;
    private String shop_price_decimal;
    private String shop_price_integer;
    /**
     * Typed String here but boolean in AllGoodsBean, so this one can be null and its text must be
     * interpreted by the caller; copying between the two beans needs an explicit conversion.
     */
    private String showMemberEntrance; // 是否展示会员入口
    private String sign;
    private String start_time;
    private String style;
    private String type;
    /**
     * type and type_values are stored independently; no code here checks that type_values matches
     * type.
     */
    private String type_values;
    private String unit;
    private String uuid;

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

    public String getEnd_time() {
        return end_time;
    }

    public String getGood_ids() {
        return good_ids;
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

    public String getId() {
        return id;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getLimit() {
        return limit;
    }

    public String getLimit_use() {
        return limit_use;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getSales_volume() {
        return sales_volume;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getSend_end_time() {
        return send_end_time;
    }

    public String getSend_start_time() {
        return send_start_time;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getShop_price_decimal() {
        return shop_price_decimal;
    }

    public String getShop_price_integer() {
        return shop_price_integer;
    }

    public String getShowMemberEntrance() {
        return showMemberEntrance;
    }

    public String getSign() {
        return sign;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStyle() {
        return style;
    }

    public String getType() {
        return type;
    }

    public String getType_values() {
        return type_values;
    }

    public String getUnit() {
        return unit;
    }

    public String getUuid() {
        return uuid;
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

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setGood_ids(String good_ids) {
        this.good_ids = good_ids;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setLimit_use(String limit_use) {
        this.limit_use = limit_use;
    }

    public void setMin_amount(String min_amount) {
        this.min_amount = min_amount;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSales_volume(String sales_volume) {
        this.sales_volume = sales_volume;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setSend_end_time(String send_end_time) {
        this.send_end_time = send_end_time;
    }

    public void setSend_start_time(String send_start_time) {
        this.send_start_time = send_start_time;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public void setShop_price_decimal(String shop_price_decimal) {
        this.shop_price_decimal = shop_price_decimal;
    }

    public void setShop_price_integer(String shop_price_integer) {
        this.shop_price_integer = shop_price_integer;
    }

    public void setShowMemberEntrance(String showMemberEntrance) {
        this.showMemberEntrance = showMemberEntrance;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_values(String type_values) {
        this.type_values = type_values;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
