/*
 * Mutable holder that pairs an IP address string with a number string; both fields stay null until
 * their setters are called.
 */
package com.evdania.ddshop.bean.personal_info_list;

/**
 * 将IP转换为地址
 */
public class IpLocationAddressBean {

    private String ip_address;
    private String number;

    public String getIp_address() {
        return ip_address;
    }

    public String getNumber() {
        return number;
    }

    public void setIp_address(String ip_address) {
        this.ip_address = ip_address;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
