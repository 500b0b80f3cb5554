/*
 * Holds a share payload made of a name, a portrait and a time, a URL, an inquiry share word, a
 * JiCaiTdkBean and a list of goods entries. Each goods entry is a set of strings for name, brand,
 * serial, quantity, unit and description. The accessors store and return references directly, so
 * the goods list and the tdk object are the same instances the caller passed in, not copies.
 */
package com.evdania.ddshop.bean.goods;

import com.evdania.ddshop.bean.jicai.JiCaiTdkBean;
import java.io.Serializable;
import java.util.List;

public class RFQGoodsShareBean implements Serializable {
    private String portrait;
    private String name;
    private String time;
    /**
     * Null rather than empty until setGoods is called, so code that iterates it must check for
     * null first.
     */
    private List<GoodsBean> goods;
    private String url;
    private String inquiry_share_word;
    private JiCaiTdkBean tdk;

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getInquiry_share_word() {
        return inquiry_share_word;
    }

    public void setInquiry_share_word(String inquiry_share_word) {
        this.inquiry_share_word = inquiry_share_word;
    }

    public JiCaiTdkBean getTdk() {
        return tdk;
    }

    public void setTdk(JiCaiTdkBean tdk) {
        this.tdk = tdk;
    }

    /**
     * Within this file the bare name GoodsBean means this nested class, not
     * GoodsProbationBean.GoodsBean. The two are unrelated types in the same package.
     */
    public static class GoodsBean implements Serializable {
        private String goods_name;
        private String brand_name;
        private String goods_sn;
        /**
         * The quantity is kept as text next to unit. Any parsing is up to the reader, and a
         * non-numeric value passes through unchanged.
         */
        private String number;
        private String unit;
        private String desc;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getGoods_sn() {
            return goods_sn;
        }

        public void setGoods_sn(String goods_sn) {
            this.goods_sn = goods_sn;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
