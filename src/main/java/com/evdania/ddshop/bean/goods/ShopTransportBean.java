/*
 * Holds one transport entry as plain mutable state: an id, a display name, an invalid flag and
 * three text values, each read and written through a matching getter and setter with no checks.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

public class ShopTransportBean implements Serializable {
    private String id;
    private String name;
    private boolean invalid;
    /**
     * number, price and format_goods_number are kept as text, so nothing here parses or validates
     * them; callers that do arithmetic must convert them and handle null, which is what an unset
     * field returns.
     */
    private String number;
    private String price;
    private String format_goods_number;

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

    public boolean isInvalid() {
        return invalid;
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFormat_goods_number() {
        return format_goods_number;
    }

    public void setFormat_goods_number(String format_goods_number) {
        this.format_goods_number = format_goods_number;
    }
}
