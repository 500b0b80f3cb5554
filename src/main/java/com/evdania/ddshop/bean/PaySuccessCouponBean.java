/*
 * Describes a coupon with an activity and gift id, a price, a description, limit text, a date, an
 * auto-send value and a send count, plus a list of further PaySuccessCouponBean, so one instance
 * can wrap others. Every value is a String except status, which is a boolean, and the list.
 */
package com.evdania.ddshop.bean;

import java.util.ArrayList;
import java.util.List;

public class PaySuccessCouponBean {
    private String activity_id;
    private String date;
    private String desc;
    private String gift_id;
    private String is_auto_send;
    private String limit_desc;
    /**
     * Starts as an empty ArrayList, so getList returns an empty list rather than null until
     * setList replaces it; setList(null) makes it null.
     */
    private List<PaySuccessCouponBean> list = new ArrayList<>();
    private String price;
    private String send_count;
    /**
     * The only boolean field; it reads false until setStatus is called.
     */
    private boolean status;

    public String getActivity_id() {
        return activity_id;
    }

    public String getDate() {
        return date;
    }

    public String getDesc() {
        return desc;
    }

    public String getGift_id() {
        return gift_id;
    }

    public String getIs_auto_send() {
        return is_auto_send;
    }

    /**
     * The field is limit_desc but its accessors are getLimitDesc and setLimitDesc, unlike the
     * snake_case accessors of every other field here.
     */
    public String getLimitDesc() {
        return limit_desc;
    }

    public List<PaySuccessCouponBean> getList() {
        return list;
    }

    public String getPrice() {
        return price;
    }

    public String getSend_count() {
        return send_count;
    }

    public boolean isStatus() {
        return status;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public void setIs_auto_send(String is_auto_send) {
        this.is_auto_send = is_auto_send;
    }

    public void setLimitDesc(String limit_desc) {
        this.limit_desc = limit_desc;
    }

    public void setList(List<PaySuccessCouponBean> list) {
        this.list = list;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSend_count(String send_count) {
        this.send_count = send_count;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
