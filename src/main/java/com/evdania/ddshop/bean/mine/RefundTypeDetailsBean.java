/*
 * Bundles a list of RefundTypeBean options with one ApplyRefundGoodsBean describing a goods line;
 * both are mutable through getters and setters. Each option is a label, description and value
 * triple. The class does not mark a chosen option, so any selection is tracked elsewhere. Every
 * goods figure, including price and quantity, is a string that callers parse themselves.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class RefundTypeDetailsBean implements Serializable {
    private List<RefundTypeBean> refund_type;
    private ApplyRefundGoodsBean goods_info;

    public List<RefundTypeBean> getRefund_type() {
        return refund_type;
    }

    public void setRefund_type(List<RefundTypeBean> refund_type) {
        this.refund_type = refund_type;
    }

    public ApplyRefundGoodsBean getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(ApplyRefundGoodsBean goods_info) {
        this.goods_info = goods_info;
    }

    /**
     * Describes one ordered goods line by goods id, order id and order_goods_id. All ten fields
     * are strings, and none is checked.
     */
    public static class ApplyRefundGoodsBean implements Serializable {
        /**
         * Held as a String rather than a boolean, so any yes-or-no test compares text and must
         * allow for null.
         */
        private String is_show_after_sales;
        private String goods_id;
        private String goods_thumb;
        private String goods_name;
        /**
         * Price and unit are separate strings, and combining a price with its unit is left to the
         * caller.
         */
        private String goods_price;
        private String unit;
        private String goods_attr;
        private String goods_number;
        private String order_id;
        /**
         * order_id and order_goods_id are separate values kept side by side; neither is derived
         * from the other here.
         */
        private String order_goods_id;

        public String getIs_show_after_sales() {
            return is_show_after_sales;
        }

        public void setIs_show_after_sales(String is_show_after_sales) {
            this.is_show_after_sales = is_show_after_sales;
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

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public void setGoods_attr(String goods_attr) {
            this.goods_attr = goods_attr;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_goods_id() {
            return order_goods_id;
        }

        public void setOrder_goods_id(String order_goods_id) {
            this.order_goods_id = order_goods_id;
        }
    }

    /**
     * One refund option made of three independent strings: label, desc and value. Nothing ties
     * value to label, so two options may share a label yet differ in value.
     */
    public static class RefundTypeBean implements Serializable {
        private String label;
        private String desc;
        private String value;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
