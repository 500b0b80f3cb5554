package com.example.vhalllib.bean;

/**
 * The coupon as the coupon detail request returns it.
 */
public class CouponDetailBean extends CouponBean {
}
