/*
 * Mutable set of inquiry goods fields: cat_name and cat_id, goods_name, brand_name, goods_sn,
 * number, unit, desc, sku and quality_index. Each field is a String with a plain getter and
 * setter, so nothing here checks format or required values.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;

public class InquiryGoodsParams implements Serializable {
    private String cat_name;
    private String goods_name;
    private String brand_name;
    private String goods_sn;
    /**
     * number is kept as a String, so any arithmetic on it needs parsing first, and a non-numeric
     * value is stored without complaint.
     */
    private String number;
    private String unit;
    private String desc;
    private String sku;
    private String quality_index;
    /**
     * cat_id and cat_name are independent fields; setting one does not update the other, so
     * callers must keep them consistent.
     */
    private String cat_id;

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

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

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getQuality_index() {
        return quality_index;
    }

    public void setQuality_index(String quality_index) {
        this.quality_index = quality_index;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }
}
