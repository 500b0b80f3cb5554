/*
 * Carries a bid log: one unit string for the whole response and a list of DataBean rows, one row
 * per logged bid. Every row value is kept as a String, including price and the is_myself marker.
 * Callers therefore parse or compare text themselves, and any unset value is null.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

public class BiddingLogsBean implements Serializable {
    /**
     * Sits beside the list rather than in each row, so this single unit applies to every entry in
     * data.
     */
    private String unit;
    private List<DataBean> data;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * A String rather than a boolean. The bean gives it no meaning, so any test of it is a
         * text comparison made by the reader.
         */
        private String is_myself;
        private String status;
        private String participate_code;
        /**
         * Price as text. Turning it into a number, and coping with a null or malformed value, is
         * left to whoever reads it.
         */
        private String price;
        private String add_time;
        /**
         * Also text, so ordering rows by it needs parsing first; plain string order puts "10"
         * before "9".
         */
        private String number;

        public String getIs_myself() {
            return is_myself;
        }

        public void setIs_myself(String is_myself) {
            this.is_myself = is_myself;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getParticipate_code() {
            return participate_code;
        }

        public void setParticipate_code(String participate_code) {
            this.participate_code = participate_code;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
