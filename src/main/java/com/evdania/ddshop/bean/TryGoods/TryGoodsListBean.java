/*
 * Models a page of goods entries: a page title, a server time, a ResultBean with the entry list
 * and a ShareDataBean with sharing texts. Callers go down through getResult, then getData, then
 * each DataBean's fields, one of which is an embedded GoodsBean. The outer class, ResultBean and
 * ShareDataBean expose only getters, while DataBean has a setter for every field.
 */
package com.evdania.ddshop.bean.TryGoods;

import com.evdania.ddshop.bean.goods.GoodsBean;
import java.io.Serializable;

public class TryGoodsListBean implements Serializable {

    /**
     * Wraps the entry list; with no setter the list stays null unless filled from outside, so
     * getResult().getData() can yield null at either step.
     */
    public static class ResultBean implements Serializable {

        /**
         * One entry: an id, start and end times, a status, a thumbnail, an alias, a name, a unit,
         * a GoodsBean, a limit and two further strings.
         */
        public static class DataBean implements Serializable {
            /**
             * Every field here, times, status and counts included, is a String, so numeric or time
             * comparisons need parsing first and must cope with null or non-numeric text.
             */
            private String seckill_id;
            private String start_time;
            private String end_time;
            private String active_status;
            private String goods_thumb;
            private String goods_alias;
            private String goods_name;
            private String unit;
            /**
             * The only field in DataBean that is not a String; it holds a GoodsBean reference,
             * which may be null.
             */
            private GoodsBean goods;
            private String limit_number;
            private String try_logs_count;
            private String try_report;

            public String getSeckill_id() {
                return seckill_id;
            }

            public void setSeckill_id(String seckill_id) {
                this.seckill_id = seckill_id;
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

            public String getActive_status() {
                return active_status;
            }

            public void setActive_status(String active_status) {
                this.active_status = active_status;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
            }

            public String getGoods_alias() {
                return goods_alias;
            }

            public void setGoods_alias(String goods_alias) {
                this.goods_alias = goods_alias;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public GoodsBean getGoods() {
                return goods;
            }

            public void setGoods(GoodsBean goods) {
                this.goods = goods;
            }

            public String getLimit_number() {
                return limit_number;
            }

            public void setLimit_number(String limit_number) {
                this.limit_number = limit_number;
            }

            public String getTry_logs_count() {
                return try_logs_count;
            }

            public void setTry_logs_count(String try_logs_count) {
                this.try_logs_count = try_logs_count;
            }

            public String getTry_report() {
                return try_report;
            }

            public void setTry_report(String try_report) {
                this.try_report = try_report;
            }
        }

        /**
         * Written with a fully qualified java.util.List because this file imports no List.
         */
        private java.util.List<DataBean> data;

        public java.util.List<DataBean> getData() {
            return data;
        }
    }

    /**
     * No method here sets these four top-level fields, so they stay null unless filled from
     * outside.
     */
    private String page_title;
    /**
     * Like the entry times, the server time is a String and needs parsing before any use as a
     * clock value.
     */
    private String server_time;
    private ResultBean result;
    private ShareDataBean share_data;

    public String getPage_title() {
        return page_title;
    }

    public String getServer_time() {
        return server_time;
    }

    public ResultBean getResult() {
        return result;
    }

    public ShareDataBean getShare_data() {
        return share_data;
    }

    /**
     * Sharing texts, a title, a description and a URL string, plus a nested ShareWechatMiniBean;
     * all of them are read-only.
     */
    public static class ShareDataBean implements Serializable {
        private com.evdania.ddshop.bean.ShareWechatMiniBean share_wechat_mini;
        private String share_title;
        private String share_desc;
        private String share_url;

        public com.evdania.ddshop.bean.ShareWechatMiniBean getShare_wechat_mini() {
            return share_wechat_mini;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public String getShare_url() {
            return share_url;
        }
    }
}
