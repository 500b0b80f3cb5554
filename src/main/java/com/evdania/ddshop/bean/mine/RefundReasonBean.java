/*
 * Holds the data for choosing a refund reason: an order_detail with the goods and refund limits,
 * type and explain strings, and a list of RefundReasonParamsBean options. Each class only stores
 * and returns references, so every field starts null and the reason list is the caller's own list,
 * not a copy.
 */
package com.evdania.ddshop.bean.mine;

import java.util.List;

/**
 * Unlike RefundDetailsBean, this class and its nested OrderDetailBean do not implement
 * Serializable, so an instance cannot be written with Java serialization or passed where a
 * Serializable is required, even though its RefundReasonParamsBean elements are Serializable.
 */
public class RefundReasonBean {
    private OrderDetailBean order_detail;
    private String type;
    /**
     * Options are RefundReasonParamsBean items; because getReason returns the stored list, setting
     * selected on an item changes it for every holder of this bean.
     */
    private List<RefundReasonParamsBean> reason;
    private String explain;

    public OrderDetailBean getOrder_detail() {
        return order_detail;
    }

    public void setOrder_detail(OrderDetailBean order_detail) {
        this.order_detail = order_detail;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<RefundReasonParamsBean> getReason() {
        return reason;
    }

    public void setReason(List<RefundReasonParamsBean> reason) {
        this.reason = reason;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    /**
     * A separate type from RefundDetailsBean.OrderDetailBean: it adds refund_max_amount and
     * refund_max_number and has no goods_attr, so moving values between the two means copying them
     * field by field.
     */
    public static class OrderDetailBean {
        private String goods_name;
        private String goods_id;
        private String goods_thumb;
        /**
         * goods_price, goods_number, shipping_fee and the amount fields are strings with no
         * parsing here; goods_amount_format sits beside goods_amount, and nothing keeps the two
         * consistent.
         */
        private String goods_price;
        private String goods_number;
        private String sku_id;
        private String unit;
        private String shipping_fee;
        private String goods_amount_format;
        private String money_total;
        private String goods_amount;
        private String shop_name;
        private String pay_time;
        private String order_sn;
        /**
         * The refund limits are strings; parse them before comparing with another amount or count,
         * and treat null as absent rather than zero.
         */
        private String refund_max_amount;
        private String refund_max_number;

        public String getRefund_max_amount() {
            return refund_max_amount;
        }

        public void setRefund_max_amount(String refund_max_amount) {
            this.refund_max_amount = refund_max_amount;
        }

        public String getRefund_max_number() {
            return refund_max_number;
        }

        public void setRefund_max_number(String refund_max_number) {
            this.refund_max_number = refund_max_number;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getShipping_fee() {
            return shipping_fee;
        }

        public void setShipping_fee(String shipping_fee) {
            this.shipping_fee = shipping_fee;
        }

        public String getGoods_amount_format() {
            return goods_amount_format;
        }

        public void setGoods_amount_format(String goods_amount_format) {
            this.goods_amount_format = goods_amount_format;
        }

        public String getMoney_total() {
            return money_total;
        }

        public void setMoney_total(String money_total) {
            this.money_total = money_total;
        }

        public String getGoods_amount() {
            return goods_amount;
        }

        public void setGoods_amount(String goods_amount) {
            this.goods_amount = goods_amount;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }
    }
}
