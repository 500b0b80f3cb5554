/*
 * Holds one goods entry as Strings. Every field is exposed through a plain getter except is_group,
 * which is read back only as a boolean derived from its stored text.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;

public class OrderDetailRecommendBean implements Serializable{

    private String seller_id;
    private String shop_name;
    private String goods_id;
    private String goods_name;
    private String sign;
    private String image;
    /**
     * Text only; comparing prices numerically needs parsing first.
     */
    private String shop_price;
    private String attribute_source;
    private String act_type;
    private String unit;
    /**
     * Keeps the raw String the setter received; only isIs_group interprets it.
     */
    private String is_group;
    private String is_ziying;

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

    public String getImage() {
        return image;
    }

    public String getIs_ziying() {
        return is_ziying;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getShop_name() {
        return shop_name;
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

    // The server sends is_group either as "1" or as "true"
    public boolean isIs_group() {
        // Calling equals on the literal returns false for a null is_group instead of throwing. Any
        // other text, such as "0", "false" or "TRUE", also gives false, because the comparison is
        // case-sensitive.
        return "1".equals(is_group) || "true".equals(is_group);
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

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Takes a String while isIs_group returns boolean, so getter and setter types differ and the
     * raw text cannot be read back from outside.
     */
    public void setIs_group(String is_group) {
        this.is_group = is_group;
    }

    public void setIs_ziying(String is_ziying) {
        this.is_ziying = is_ziying;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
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
