/*
 * Holds one balance record as strings and derives a display key from its add_time through
 * CommonUtils, falling back to the raw time text when the conversion fails.
 */
package com.evdania.ddshop.bean.mine;

import android.text.TextUtils;

import com.evdania.ddshop.util.CommonUtils;

import java.io.Serializable;

public class BalanceInfoBean implements Serializable {

    private String add_time;

    private String company;

    private String key;

    private String mark;

    private String money;

    private String money_app;

    private String operate;

    private String pay_type;

    private String receive_enterpise;

    public String getAdd_time() {
        return add_time;
    }

    public String getCompany() {
        return company;
    }

    public String getKey() {
        // Parses add_time into a date with stringToDate and reformats it with getStringDate; any
        // exception from either call is caught and printed rather than thrown, which sends control
        // to the fallback below.
        try {
            return CommonUtils.getStringDate(CommonUtils.stringToDate(getAdd_time()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback path: TextUtils.isEmpty treats null and zero-length strings alike, so a null
        // add_time yields an empty string. Any other text whose conversion threw is returned as it
        // is, so the key never ends up null.
        return TextUtils.isEmpty(getAdd_time()) ? "" : getAdd_time();
    }

    public String getMark() {
        return mark;
    }

    public String getMoney() {
        return money;
    }

    public String getMoney_app() {
        return money_app;
    }

    public String getOperate() {
        return operate;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getReceive_enterpise() {
        return receive_enterpise;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMoney_app(String money_app) {
        this.money_app = money_app;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setReceive_enterpise(String receive_enterpise) {
        this.receive_enterpise = receive_enterpise;
    }
}
