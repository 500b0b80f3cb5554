/*
 * Holds one followed goods item as flat fields with plain accessors. Flags use mixed types:
 * is_attention, is_on_sale and is_ziying are ints that default to 0, has_coupon is text returned
 * as stored, and is_group is text that its getter turns into a boolean. price, shop_price,
 * price_diff and unit stay strings, so any arithmetic needs parsing elsewhere.
 */
package com.evdania.ddshop.bean;

public class AttentionGoods {

    private String act_type;
    private String attribute_source;
    private String goods_id;
    private String goods_name;
    private String goods_thumb;
    private String has_coupon;
    private int is_attention;
    /**
     * Kept as text so both "1" and "true" forms can be stored; setIs_group takes a String while
     * getIs_group returns a boolean.
     */
    private String is_group;
    private int is_on_sale;
    private int is_ziying;
    private String price;
    private String price_diff;
    private String shop_price;
    private String sign;
    private String unit;

    public String getAct_type() {
        return act_type;
    }

    public String getAttribute_source() {
        return attribute_source;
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

    public String getHas_coupon() {
        return has_coupon;
    }

    public int getIs_attention() {
        return is_attention;
    }

    /**
     * True only for exactly "1" or "true"; "0", null, "TRUE" and " 1" all give false, because
     * equals is case- and space-sensitive and is called on the constant, so null is allowed.
     */
    public boolean getIs_group() {
        return "1".equals(is_group) || "true".equals(is_group);
    }

    public int getIs_on_sale() {
        return is_on_sale;
    }

    public int getIs_ziying() {
        return is_ziying;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_diff() {
        return price_diff;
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

    public void setAct_type(String act_type) {
        this.act_type = act_type;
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

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public void setHas_coupon(String has_coupon) {
        this.has_coupon = has_coupon;
    }

    public void setIs_attention(int is_attention) {
        this.is_attention = is_attention;
    }

    public void setIs_group(String is_group) {
        this.is_group = is_group;
    }

    public void setIs_on_sale(int is_on_sale) {
        this.is_on_sale = is_on_sale;
    }

    public void setIs_ziying(int is_ziying) {
        this.is_ziying = is_ziying;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_diff(String price_diff) {
        this.price_diff = price_diff;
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
}
