/*
 * Holds a quotation: its amount, expiry date, order and quotation numbers, seller, shop name,
 * status and a list of QuotationGoodsBean lines. Each line has attributes, name, quantity, price,
 * thumbnail, shop name, goods id and unit. Neither class implements Serializable, and all members
 * are plain accessors, so no total or status is computed here.
 */
package com.evdania.ddshop.bean.order;

import java.util.List;

public class QuotationBean {
    /**
     * amount is text and is not recomputed from the lines. If goods_price or goods_number change,
     * amount keeps its old value until setAmount is called.
     */
    private String amount;
    /**
     * Stored as an unparsed String, so no expiry comparison happens in this type.
     */
    private String expiration_date;
    private String order_id;
    private String quotation_sn;
    private String seller_id;
    private String shop_name;
    private String status;
    /**
     * getData returns the same list reference that was set, so changes made through it show up in
     * this bean.
     */
    private List<QuotationGoodsBean> data;

    public String getAmount() {
        return amount;
    }

    public List<QuotationGoodsBean> getData() {
        return data;
    }

    public String getExpiration_date() {
        return expiration_date;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getQuotation_sn() {
        return quotation_sn;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getStatus() {
        return status;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setData(List<QuotationGoodsBean> data) {
        this.data = data;
    }

    public void setExpiration_date(String expiration_date) {
        this.expiration_date = expiration_date;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setQuotation_sn(String quotation_sn) {
        this.quotation_sn = quotation_sn;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class QuotationGoodsBean {
        private String goods_attr;
        private String goods_name;
        /**
         * Quantity and price are Strings, so a line total needs parsing first; for example, "3"
         * and "2.50" give 7.50.
         */
        private String goods_number;
        private String goods_price;
        private String goods_thumb;
        /**
         * Each line carries its own shop_name, separate from the outer one, and nothing keeps the
         * two equal.
         */
        private String shop_name;
        private String goods_id;
        private String unit;

        public String getGoods_attr() {
            return goods_attr;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getUnit() {
            return unit;
        }

        public void setGoods_attr(String goods_attr) {
            this.goods_attr = goods_attr;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
