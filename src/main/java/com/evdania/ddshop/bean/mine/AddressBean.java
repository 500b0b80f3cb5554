/*
 * Holds one address record as plain strings (consignee, phone numbers, province, city, district,
 * street address and ids), plus two boolean flags, a snippet string, an integer distance and a
 * zipcode. Every field is private and is reached only through its own getter and setter. Nothing
 * is checked or derived, so whatever a setter receives, null included, comes back unchanged from
 * the getter.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

//收货地址
public class AddressBean implements Serializable {
    /**
     * Every field from here through used is a String, ids and phone numbers included, so
     * numeric-looking values keep their leading zeros and formatting exactly as given, and each
     * one stays null until its setter runs.
     */
    private String address;
    private String address_id;
    private String address_type;
    private String all_mobile_phone;
    private String area_code;
    private String city;
    private String consignee;
    private String country;
    private String district;
    private String mobile;
    private String province;
    private String tel;
    private String user_id;
    private String used;

    /**
     * Two booleans, a snippet string, an int distance and a zipcode follow the strings above; the
     * booleans start false and distance starts at 0 until their setters run.
     */
    private boolean isSelected;
    private boolean isEnd;
    private String poiSnippet;
    private int distance;
    private String zipcode;

    public String getAddress() {
        return address;
    }

    /**
     * Boolean accessors follow the JavaBean isX/setX form, so this pair is isSelected() and
     * setSelected(), not getIsSelected().
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    public String getPoiSnippet() {
        return poiSnippet;
    }

    /**
     * Distance is an int, so fractional values can't be stored, and the default of 0 can't be told
     * apart from a real distance of zero.
     */
    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getUsed() {
        return used;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    public void setPoiSnippet(String poiSnippet) {
        this.poiSnippet = poiSnippet;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getAddress_type() {
        return address_type;
    }

    public void setAddress_type(String address_type) {
        this.address_type = address_type;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAll_mobile_phone() {
        return all_mobile_phone;
    }

    public void setAll_mobile_phone(String all_mobile_phone) {
        this.all_mobile_phone = all_mobile_phone;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

}
