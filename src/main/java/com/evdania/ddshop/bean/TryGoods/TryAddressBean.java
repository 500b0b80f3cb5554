/*
 * Holds a recipient address with province, city and district both as id strings and as name
 * strings, plus a consignee, a mobile and a free-text address.
 */
package com.evdania.ddshop.bean.TryGoods;

import java.io.Serializable;

public class TryAddressBean implements Serializable {
    /**
     * Only the three id fields have setters; the fields declared further down are read-only.
     */
    private String province_id;
    private String city_id;
    private String district_id;

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    /**
     * Declared among the methods rather than at the top; like each field below it, it has no
     * setter and stays null unless filled from outside these methods.
     */
    private String consignee;

    public String getConsignee() {
        return consignee;
    }

    private String mobile;

    public String getMobile() {
        return mobile;
    }

    private String address;

    public String getAddress() {
        return address;
    }

    private String province;

    public String getProvince() {
        return province;
    }

    private String city;

    public String getCity() {
        return city;
    }

    private String district;

    public String getDistrict() {
        return district;
    }
}
