/*
 * Carries one page of buy inquiries as plain data: a page title, share data, paging metadata and a
 * list of inquiry rows, each row holding its own list of requested goods. A reader walks getData,
 * then calls getGoods on each row. Each accessor only reads or writes one field, with no checks,
 * so anything unset stays null. Every scalar, counts and timestamps included, is held as text.
 */
package com.evdania.ddshop.bean.inqiruy;

import com.evdania.ddshop.bean.ShakeBean;
import com.evdania.ddshop.bean.net.ResponseBean;

import java.util.List;

public class BuyInquiryListBean {

    private String page_title;
    private ShakeBean.ShareDataBean share_data;
    /**
     * Paging metadata reuses the response type's MetaBean and sits beside the rows rather than
     * inside any of them.
     */
    private ResponseBean.MetaBean meta;
    /**
     * Null until set; an empty list and a null list both mean no rows, but only the null one
     * throws when iterated.
     */
    private List<InquiryDataBean> data;


    public List<InquiryDataBean> getData() {
        return data;
    }

    public ResponseBean.MetaBean getMeta() {
        return meta;
    }

    public String getPage_title() {
        return page_title;
    }

    public ShakeBean.ShareDataBean getShare_data() {
        return share_data;
    }

    public void setData(List<InquiryDataBean> data) {
        this.data = data;
    }

    public void setMeta(ResponseBean.MetaBean meta) {
        this.meta = meta;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public void setShare_data(ShakeBean.ShareDataBean share_data) {
        this.share_data = share_data;
    }

    /**
     * One inquiry row; all its scalar fields are Strings, created_at included, so any date
     * ordering or parsing is left to the caller.
     */
    public static class InquiryDataBean {

        private String com_name;
        private String title;
        private String status;
        private String address;
        private String created_at;
        private String portrait;


        private String link_name;
        /**
         * Goods of this row only; it may be null even when the outer data list is filled.
         */
        private List<InquiryGoodBean> goods;


        public String getAddress() {
            return address;
        }

        public String getCom_name() {
            return com_name;
        }

        public String getCreated_at() {
            return created_at;
        }


        public List<InquiryGoodBean> getGoods() {
            return goods;
        }

        public String getId() {
            return id;
        }

        public String getLink_name() {
            return link_name;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }


        public void setAddress(String address) {
            this.address = address;
        }

        public void setCom_name(String com_name) {
            this.com_name = com_name;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }


        public void setGoods(List<InquiryGoodBean> goods) {
            this.goods = goods;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLink_name(String link_name) {
            this.link_name = link_name;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }


        /**
         * Declared after the accessors that use it; Java resolves fields regardless of declaration
         * order, so getId and setId still reach it.
         */
        private String id;
    }

    /**
     * One requested item; being a static nested class, it is not tied to any particular
     * InquiryDataBean instance.
     */
    public static class InquiryGoodBean {

        private String goods_name;
        private String goods_sn;
        /**
         * Quantity kept as a String, so totals or comparisons need parsing, and non-numeric text
         * is stored unchanged.
         */
        private String number;
        private String cat_name;
        private String unit;
        private String brand_name;

        public String getBrand_name() {
            return brand_name;
        }

        public String getCat_name() {
            return cat_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_sn() {
            return goods_sn;
        }

        public String getNumber() {
            return number;
        }

        public String getUnit() {
            return unit;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_sn(String goods_sn) {
            this.goods_sn = goods_sn;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
