/*
 * Holds one page of a list response: paging counters, a server time string and a list of DataBean
 * rows. Each row carries ids, names, times, status and price strings, plus a boolean flag. The
 * outer and row classes are both Serializable, and nothing here computes or validates anything.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

public class BiddingForTakenBean implements Serializable {

    /**
     * current_page is a String while last_page is an int, so checking for more pages needs a parse
     * first. For current_page "2" and last_page 3, Integer.parseInt gives 2, and 2 < 3 means
     * another page exists; a null or non-numeric value would throw.
     */
    private String current_page;
    private int last_page;
    private int per_page;
    /**
     * Primitive ints read 0 until set, so an unset total cannot be told apart from an empty
     * result.
     */
    private int total;
    /**
     * The server time is text, so comparing it with row start or end times means parsing both in
     * the same format.
     */
    private String server_time;
    /**
     * getData returns this same list and setData keeps the caller's reference, so both sides share
     * one list.
     */
    private List<DataBean> data;

    public String getCurrent_page() {
        return current_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public String getServer_time() {
        return server_time;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_page(String current_page) {
        this.current_page = current_page;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Row type, declared Serializable like the outer class, so a single row can be serialized on
     * its own.
     */
    public static class DataBean implements Serializable {

        private String order_id;
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String seckill_id;
        /**
         * Start and end times are stored as given; nothing checks that the end follows the start.
         */
        private String start_time;
        private String mode;
        private String seckill_code;
        private String status_name;
        private String end_time;
        /**
         * This row-level total is a String and is unrelated to the outer class's int total.
         */
        private String total;
        private String unit;
        /**
         * price and price_format are set independently; neither is derived from the other.
         */
        private String price;
        private String price_format;

        //  判断是否是倒计时 标志
        private boolean isTimeFlag;

        public String getEnd_time() {
            return end_time;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getMode() {
            return mode;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_format() {
            return price_format;
        }

        public String getSeckill_code() {
            return seckill_code;
        }

        public String getSeckill_id() {
            return seckill_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getTotal() {
            return total;
        }

        public String getUnit() {
            return unit;
        }

        /**
         * The field isTimeFlag is read through isTimeFlag and written through setTimeFlag, so
         * bean-property tools see a property named timeFlag. It defaults to false, and nothing
         * here sets it from the other fields.
         */
        public boolean isTimeFlag() {
            return isTimeFlag;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPrice_format(String price_format) {
            this.price_format = price_format;
        }

        public void setSeckill_code(String seckill_code) {
            this.seckill_code = seckill_code;
        }

        public void setSeckill_id(String seckill_id) {
            this.seckill_id = seckill_id;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public void setTimeFlag(boolean timeFlag) {
            isTimeFlag = timeFlag;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
