/*
 * Carries the result of changing a cart line's quantity: the new count, unit price, subtotal,
 * goods id, a description text, and the allowed minimum and maximum counts. Every value, the
 * counts included, is a String stored as given. Checking a quantity against the bounds therefore
 * needs parsing first, for example Integer.parseInt("5") compared with Integer.parseInt("10") from
 * max_number.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class ShoppingCarUpdateResultBean implements Serializable {

    private String goods_number;
    private String goods_price;
    private String subtotal;
    private String goods_id;
    private String increase_desc;
    /**
     * Both bounds are null until set. Integer.parseInt throws NumberFormatException on null or
     * non-numeric text, so check them before parsing.
     */
    private String max_number;
    private String min_number;

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setIncrease_desc(String increase_desc) {
        this.increase_desc = increase_desc;
    }

    public void setMax_number(String max_number) {
        this.max_number = max_number;
    }

    public void setMin_number(String min_number) {
        this.min_number = min_number;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getIncrease_desc() {
        return increase_desc;
    }

    public String getMax_number() {
        return max_number;
    }

    public String getMin_number() {
        return min_number;
    }
}
