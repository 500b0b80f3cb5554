package com.example.vhalllib.bean;

import java.io.Serializable;

/**
 * A coupon offered for sale in the live room: its price, how many one purchase gives and how many can be bought.
 */
public class CouponBean implements Serializable {
    private String price;
    private String priceFormat;
    private int couponNum;
    private int availableNumber;
    private String limitDesc;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceFormat() {
        return priceFormat;
    }

    public void setPriceFormat(String priceFormat) {
        this.priceFormat = priceFormat;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public int getAvailableNumber() {
        return availableNumber;
    }

    public void setAvailableNumber(int availableNumber) {
        this.availableNumber = availableNumber;
    }

    public String getLimitDesc() {
        return limitDesc;
    }

    public void setLimitDesc(String limitDesc) {
        this.limitDesc = limitDesc;
    }
}
