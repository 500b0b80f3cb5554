/*
 * Serializable holder for one payment option, with a getter and setter per field and no logic.
 * is_show and is_selected are booleans that default to false, while is_push and disable_push are
 * Strings that default to null.
 */
package com.example.vhalllib.bean;

import java.io.Serializable;

/**
 * 支付方式选项 bean
 */
public class PaymentOptionBean implements Serializable {
    /**
     * id is a primitive int, so an option that never had it set reads 0.
     */
    private int id;
    private String type_desc;
    private String desc;
    private String thumb;
    private boolean is_show;
    private String is_push;
    private String disable_push;

    /**
     * 价格
     */
    private String money;
    /**
     * 格式后的价格
     */
    private String currency_format;

    /**
     * is_selected starts false and changes only through setIs_selected.
     */
    private boolean is_selected; //是否已选中

    /**
     * Returns only what setCurrency_format stored; it is not computed from money, so the two must
     * be set separately to stay in step.
     */
    public String getCurrency_format() {
        return currency_format;
    }

    public void setCurrency_format(String currency_format) {
        this.currency_format = currency_format;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType_desc() {
        return type_desc;
    }

    public void setType_desc(String type_desc) {
        this.type_desc = type_desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    public String getIs_push() {
        return is_push;
    }

    public void setIs_push(String is_push) {
        this.is_push = is_push;
    }

    public String getDisable_push() {
        return disable_push;
    }

    public void setDisable_push(String disable_push) {
        this.disable_push = disable_push;
    }
}
