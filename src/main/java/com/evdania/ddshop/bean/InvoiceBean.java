/*
 * Holds a date string and a list of ListBean entries, each a set of invoice fields such as amount,
 * status, title, type and order number, with no logic beyond storing what the setters are given.
 * Both classes implement Serializable, so an instance and its entries can be written together
 * through Java serialization.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class InvoiceBean implements Serializable{
    private String date;
    /**
     * Null until setList is called; getList returns the stored reference itself, so changes a
     * caller makes to that list show up in this bean.
     */
    private List<ListBean> list;

    public String getDate() {
        return date;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Implements Serializable too, because Java serialization of the outer bean also writes every
     * entry in its list.
     */
    public static class ListBean implements Serializable{
        private String apply_time;
        /**
         * bill_id is the only numeric field: it reads 0 until set, while every String field reads
         * null.
         */
        private int bill_id;
        private String bill_money;
        private String bill_money_app;
        private String bill_status;
        private String bill_title;
        private String bill_type;
        private String order_sn;
        private String time;

        public String getApply_time() {
            return apply_time;
        }

        public int getBill_id() {
            return bill_id;
        }

        public String getBill_money() {
            return bill_money;
        }

        public String getBill_money_app() {
            return bill_money_app;
        }

        public String getBill_status() {
            return bill_status;
        }

        public String getBill_title() {
            return bill_title;
        }

        public String getBill_type() {
            return bill_type;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getTime() {
            return time;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public void setBill_id(int bill_id) {
            this.bill_id = bill_id;
        }

        public void setBill_money(String bill_money) {
            this.bill_money = bill_money;
        }

        public void setBill_money_app(String bill_money_app) {
            this.bill_money_app = bill_money_app;
        }

        public void setBill_status(String bill_status) {
            this.bill_status = bill_status;
        }

        public void setBill_title(String bill_title) {
            this.bill_title = bill_title;
        }

        public void setBill_type(String bill_type) {
            this.bill_type = bill_type;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
