/*
 * Holds a user's summary data as flat fields plus a CollectBean with shop_num and goods_num
 * strings. Each setter stores its argument and each getter returns the stored field, so nothing is
 * derived, checked or converted here. Two string fields start as empty strings and the four wait_
 * counts are primitive ints. Every other field starts null until it is set.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field changes that value, and streams written before the change
 * will no longer read back.
 */
public class UserDataBean implements Serializable {
    /**
     * Kept as a String, like bonus, all_integral and coupon. Any arithmetic on these values has to
     * parse them first, and a null or non-numeric value will fail that parse.
     */
    private String user_money;
    private String bonus;
    private String all_integral;
    private String coupon;
    /**
     * The four wait_ counts are int, unlike the string fields around them. They read 0 rather than
     * null when unset, and callers can use them in arithmetic without parsing.
     */
    private int wait_confirm;
    private int wait_pay;
    private int wait_receive;
    private int wait_comment_count;
    /**
     * Null until setCollect is called, so check getCollect() before calling its getters.
     */
    private CollectBean collect;
    private String cart_number;
    private String trader_id;
    private String user_id;
    private String user_type;
    private String nickname;
    private String portrait;
    private String seller_id;
    private String is_attestation;
    private String trader_user;
    private String room_user_id;
    /**
     * Starts as "" so getCert_status() returns an empty string instead of null on a new instance;
     * setCert_status(null) still stores null.
     */
    private String cert_status="";
    private String mobile_phone;
    private String trader_phone;
    private String pay_points;
    /**
     * Has the same empty-string default as cert_status, so an unset instance returns "" from
     * getCompany().
     */
    private String company="";
    private String user_name;

    public String getAll_integral() {
        return all_integral;
    }

    public String getBonus() {
        return bonus;
    }

    public String getCart_number() {
        return cart_number;
    }

    public String getCert_status() {
        return cert_status;
    }

    public CollectBean getCollect() {
        return collect;
    }

    public String getCompany() {
        return company;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getIs_attestation() {
        return is_attestation;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPay_points() {
        return pay_points;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getRoom_user_id() {
        return room_user_id;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getTrader_id() {
        return trader_id;
    }

    public String getTrader_phone() {
        return trader_phone;
    }

    public String getTrader_user() {
        return trader_user;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_money() {
        return user_money;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_type() {
        return user_type;
    }

    public int getWait_comment_count() {
        return wait_comment_count;
    }

    public int getWait_confirm() {
        return wait_confirm;
    }

    public int getWait_pay() {
        return wait_pay;
    }

    public int getWait_receive() {
        return wait_receive;
    }

    public void setAll_integral(String all_integral) {
        this.all_integral = all_integral;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setCart_number(String cart_number) {
        this.cart_number = cart_number;
    }

    public void setCert_status(String cert_status) {
        this.cert_status = cert_status;
    }

    public void setCollect(CollectBean collect) {
        this.collect = collect;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setIs_attestation(String is_attestation) {
        this.is_attestation = is_attestation;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPay_points(String pay_points) {
        this.pay_points = pay_points;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setRoom_user_id(String room_user_id) {
        this.room_user_id = room_user_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setTrader_id(String trader_id) {
        this.trader_id = trader_id;
    }

    public void setTrader_phone(String trader_phone) {
        this.trader_phone = trader_phone;
    }

    public void setTrader_user(String trader_user) {
        this.trader_user = trader_user;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public void setWait_comment_count(int wait_comment_count) {
        this.wait_comment_count = wait_comment_count;
    }

    public void setWait_confirm(int wait_confirm) {
        this.wait_confirm = wait_confirm;
    }

    public void setWait_pay(int wait_pay) {
        this.wait_pay = wait_pay;
    }

    public void setWait_receive(int wait_receive) {
        this.wait_receive = wait_receive;
    }

    /**
     * Holds two counts kept as strings. It implements Serializable because an outer instance with
     * a non-null collect can only be serialized if this object can.
     */
    public static class CollectBean implements Serializable {
        private String shop_num;
        private String goods_num;

        public String getGoods_num() {
            return goods_num;
        }

        public String getShop_num() {
            return shop_num;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public void setShop_num(String shop_num) {
            this.shop_num = shop_num;
        }
    }
}
