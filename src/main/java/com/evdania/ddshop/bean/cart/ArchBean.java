/*
 * Wraps a list of DataBean entries. Each entry ties an id and an int status to a seller_id, with
 * money, min_amount, unit, start and end times and two text fields, desc and info. Reading and
 * writing go only through the plain getters and setters of each entry.
 */
package com.evdania.ddshop.bean.cart;

import java.io.Serializable;
import java.util.List;

public class ArchBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String seller_id;
        private String id;
        /**
         * The only int field in the entry, so status reads 0 when unset while every other field
         * reads null.
         */
        private int status;
        private String is_new_guest;
        /**
         * money and min_amount are both text. Comparing them, for example "10" against "9", needs
         * numeric parsing first, because string order would put "10" first.
         */
        private String money;
        private String min_amount;
        private String unit;
        /**
         * Times are stored as given; nothing parses them or checks that start_time comes before
         * end_time.
         */
        private String start_time;
        private String end_time;
        private String desc;
        private String info;

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getIs_new_guest() {
            return is_new_guest;
        }

        public void setIs_new_guest(String is_new_guest) {
            this.is_new_guest = is_new_guest;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMin_amount() {
            return min_amount;
        }

        public void setMin_amount(String min_amount) {
            this.min_amount = min_amount;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }
}
