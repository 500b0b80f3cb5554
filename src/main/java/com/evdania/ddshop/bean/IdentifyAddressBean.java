/*
 * Read-only holder for a name, a mobile number and an address split into province, city, region
 * and street.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class IdentifyAddressBean implements Serializable {
    /**
     * No field has a setter or constructor, so each stays null unless filled from outside these
     * methods, for example by Java deserialization.
     */
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String region;
    private String street;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public String getStreet() {
        return street;
    }
}
