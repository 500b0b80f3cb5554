/*
 * Carries one supply listing's product, category, seller-contact and location details as plain
 * String properties. There is no parsing, validation or defaulting: every field starts as null,
 * and each accessor reads or writes exactly one field. Values that look numeric, such as
 * shop_price, goods_number and the ids, stay text, so any caller that needs a number must convert
 * it and handle null or non-numeric text itself. Accessor names keep the underscored field names,
 * for example getGoods_sn and setCat_id.
 */
package com.evdania.ddshop.bean.inqiruy;

public class MySupplyDetails {
    private String goods_sn;
    private String goods_name;
    private String unit;
    private String desc;
    /**
     * Kept as text rather than a number, so an id like "007" keeps its leading zeros and equals
     * compares it character by character.
     */
    private String id;
    private String cat_id;
    private String delivery_warehouse;
    private String cat_name;
    private String company_name;
    private String contact;
    private String phone;
    private String address;
    /**
     * The region codes of the address, as the form sends them back.
     */
    private String province;
    private String city;
    private String district;
    private String brand;
    /**
     * The price is kept as entered text, so a value such as "12.50" comes back from getShop_price
     * unchanged and unrounded; parse it before any arithmetic.
     */
    private String shop_price;
    /**
     * Stored as one String with no splitting into a list, so any separation into individual images
     * happens in the caller.
     */
    private String goods_images;
    /**
     * A quantity held as text; "5" and "5.0" are different values to equals and must be parsed to
     * compare as numbers.
     */
    private String goods_number;
    /**
     * A String flag rather than a boolean, so checks against it must compare text, and null means
     * it was never set.
     */
    private String is_show;

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getBrand() {
        return brand;
    }

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getContact() {
        return contact;
    }

    public String getDelivery_warehouse() {
        return delivery_warehouse;
    }

    public String getDesc() {
        return desc;
    }

    public String getGoods_images() {
        return goods_images;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public String getId() {
        return id;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getPhone() {
        return phone;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Stores the reference as given, including null or empty text; nothing is trimmed or checked.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDelivery_warehouse(String delivery_warehouse) {
        this.delivery_warehouse = delivery_warehouse;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGoods_images(String goods_images) {
        this.goods_images = goods_images;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
