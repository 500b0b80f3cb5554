/*
 * Mutable holder for an asset summary: one DiscountDataBean with four string figures and a list of
 * PaymentDataBean entries. Each payment entry pairs display text with two boolean flags and two
 * description strings. The class only stores them, so any rule about when a description applies
 * lives in calling code. All amounts are strings, so arithmetic needs parsing by the caller.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class MyAssetsDataBean implements Serializable {
    private DiscountDataBean discount_data;
    private List<PaymentDataBean> payment_data;

    public DiscountDataBean getDiscount_data() {
        return discount_data;
    }

    public void setDiscount_data(DiscountDataBean discount_data) {
        this.discount_data = discount_data;
    }

    public List<PaymentDataBean> getPayment_data() {
        return payment_data;
    }

    public void setPayment_data(List<PaymentDataBean> payment_data) {
        this.payment_data = payment_data;
    }

    /**
     * One payment entry; its fields default to null and false, so both flags read false on an
     * entry that was never filled.
     */
    public static class PaymentDataBean implements Serializable {
        private String icon;
        private String payment_name;
        private boolean is_can_jump;
        private String not_can_jump_desc;
        private boolean is_open;
        /**
         * The balance is kept as text and never parsed here, so a blank or non-numeric value
         * passes through unchanged.
         */
        private String balance;
        private String not_is_open_desc;
        /**
         * A plain string, so code that compares codes must use equals rather than ==.
         */
        private String payment_code;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getPayment_name() {
            return payment_name;
        }

        public void setPayment_name(String payment_name) {
            this.payment_name = payment_name;
        }

        /**
         * The field's is_ prefix combined with the boolean getter convention gives the doubled
         * name isIs_can_jump; isIs_open follows the same pattern.
         */
        public boolean isIs_can_jump() {
            return is_can_jump;
        }

        public void setIs_can_jump(boolean is_can_jump) {
            this.is_can_jump = is_can_jump;
        }

        public String getNot_can_jump_desc() {
            return not_can_jump_desc;
        }

        public void setNot_can_jump_desc(String not_can_jump_desc) {
            this.not_can_jump_desc = not_can_jump_desc;
        }

        public boolean isIs_open() {
            return is_open;
        }

        public void setIs_open(boolean is_open) {
            this.is_open = is_open;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getNot_is_open_desc() {
            return not_is_open_desc;
        }

        public void setNot_is_open_desc(String not_is_open_desc) {
            this.not_is_open_desc = not_is_open_desc;
        }

        public String getPayment_code() {
            return payment_code;
        }

        public void setPayment_code(String payment_code) {
            this.payment_code = payment_code;
        }
    }

    /**
     * Four independent discount figures stored as strings; nothing sums them or checks them
     * against each other.
     */
    public static class DiscountDataBean implements Serializable {
        private String bonus;
        private String coupon;
        private String pay_points;
        private String integral;

        public String getBonus() {
            return bonus;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getPay_points() {
            return pay_points;
        }

        public void setPay_points(String pay_points) {
            this.pay_points = pay_points;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }
    }
}
