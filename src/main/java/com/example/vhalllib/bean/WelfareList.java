/*
 * Holds a title, a list of CouponBean2 items and a coupon field that is itself a WelfareList. One
 * instance can therefore nest another of the same shape to any depth.
 */
package com.example.vhalllib.bean;

import java.io.Serializable;
import java.util.List;

public class WelfareList implements Serializable {
    private String title;
    private WelfareList coupon;
    /**
     * list has no access modifier, so classes in the same package can reach it directly as well as
     * through getList and setList.
     */
    List<CouponBean2> list;

    public WelfareList getCoupon() {
        return coupon;
    }

    public List<CouponBean2> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setCoupon(WelfareList coupon) {
        this.coupon = coupon;
    }

    public void setList(List<CouponBean2> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
