/*
 * Serializable data holder for one coupon: private fields with one getter and one setter each, and
 * no other logic. Values pass through unchecked; unset Strings stay null, while ints and booleans
 * default to 0 and false. Amounts, times and some counts are Strings, while other counts and flags
 * are primitives. No serialVersionUID is declared, so Java derives one from the class shape;
 * adding, removing or retyping a field stops instances serialized before the change from being
 * read back.
 */
package com.example.vhalllib.bean;

import java.io.Serializable;

/**
 * 优惠券 bean
 */
public class CouponBean2 implements Serializable {

    private String id;
    private String name;
    /**
     * money, min_amount, price and the two format fields are all Strings; this class does no
     * number parsing or formatting, so any arithmetic on them has to parse them first.
     */
    private String money;
    private String min_amount;
    private boolean can_receive;
    private String coupon_unit;
    private String status;
    /**
     * start_time and end_time are plain Strings; nothing here checks that one comes before the
     * other.
     */
    private String start_time;
    private String end_time;
    private String limit;
    private String type;
    private String type_id;
    private String type_value;
    private String type_money;
    private String type_name;
    private String unit;
    private String price_format;
    private String coupon_price_format;
    private String thumb;
    private String title;
    /**
     * send_type is a primitive int, so an instance that never had it set reads 0 rather than null.
     */
    private int send_type;
    /**
     * surplus_number (a String) and surplus (an int) are separate fields; setting one never
     * updates the other.
     */
    private String surplus_number; //优惠券领取剩余数
    private String price;
    private int coupon_count; //优惠券数量
    private int buy_receive; //赠送购买领取数
    private boolean have_bonus; //赠送
    private int limit_buy_number; //购买限制数
    private int surplus;   //剩余可领取
    /**
     * isGet starts false in every new instance. Its accessors are isGet and setGet, so tools that
     * infer bean properties from accessor names see a property called get.
     */
    private boolean isGet; //用于判斷是否处于初始状态

    public boolean isGet() {
        return isGet;
    }

    public void setGet(boolean get) {
        isGet = get;
    }

    public int getSurplus() {
        return surplus;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }

    /**
     * coupon_unit and unit are separate Strings; neither is derived from or kept in step with the
     * other.
     */
    public String getCoupon_unit() {
        return coupon_unit;
    }

    public void setCoupon_unit(String coupon_unit) {
        this.coupon_unit = coupon_unit;
    }

    public String getCoupon_price_format() {
        return coupon_price_format;
    }

    public void setCoupon_price_format(String coupon_price_format) {
        this.coupon_price_format = coupon_price_format;
    }

    public int getLimit_buy_number() {
        return limit_buy_number;
    }

    public void setLimit_buy_number(int limit_buy_number) {
        this.limit_buy_number = limit_buy_number;
    }

    public boolean isHave_bonus() {
        return have_bonus;
    }

    public void setHave_bonus(boolean have_bonus) {
        this.have_bonus = have_bonus;
    }

    public int getBuy_receive() {
        return buy_receive;
    }

    public void setBuy_receive(int buy_receive) {
        this.buy_receive = buy_receive;
    }

    public int getCoupon_count() {
        return coupon_count;
    }

    public void setCoupon_count(int coupon_count) {
        this.coupon_count = coupon_count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public void setMin_amount(String min_amount) {
        this.min_amount = min_amount;
    }

    public boolean isCan_receive() {
        return can_receive;
    }

    public void setCan_receive(boolean can_receive) {
        this.can_receive = can_receive;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getType_value() {
        return type_value;
    }

    public void setType_value(String type_value) {
        this.type_value = type_value;
    }

    public String getType_money() {
        return type_money;
    }

    public void setType_money(String type_money) {
        this.type_money = type_money;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPrice_format() {
        return price_format;
    }

    public void setPrice_format(String price_format) {
        this.price_format = price_format;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSend_type() {
        return send_type;
    }

    public void setSend_type(int send_type) {
        this.send_type = send_type;
    }

    public String getSurplus_number() {
        return surplus_number;
    }

    public void setSurplus_number(String surplus_number) {
        this.surplus_number = surplus_number;
    }

}
