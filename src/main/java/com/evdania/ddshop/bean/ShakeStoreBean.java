/*
 * Flat holder for one prize entry: the prize and its log id, the recipient's contact and delivery
 * fields, a sent flag and extra info. It has no behaviour. Each setter stores its argument as
 * given and each getter returns it, with no trimming, parsing or checks.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

/**
 * Every field is a String, including remainingCount and is_send, and any of them
 * may be null. Parse numeric values before comparing, since as strings "10" sorts before "9".
 */
public class ShakeStoreBean implements Serializable {

    private String prize_id;
    /**
     * This name is camelCase while its neighbours use snake_case; Java serialization and any
     * name-based binding key on this exact spelling, so renaming it changes the stored form.
     */
    private String remainingCount;
    private String type;
    private String log_id;
    private String prize_name;
    /**
     * consignee, address and phone are personal contact data kept as plain strings; this class
     * neither masks nor validates them, so any formatting or checking has to happen where they are
     * used.
     */
    private String consignee;
    private String address;
    private String phone;
    private String is_send;
    private String info;

    public String getPrize_id() {
        return prize_id;
    }

    public String getRemainingCount() {
        return remainingCount;
    }

    public String getType() {
        return type;
    }

    public String getLog_id() {
        return log_id;
    }

    public String getPrize_name() {
        return prize_name;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getIs_send() {
        return is_send;
    }

    public String getInfo() {
        return info;
    }

    public void setPrize_id(String prize_id) {
        this.prize_id = prize_id;
    }

    public void setRemainingCount(String remainingCount) {
        this.remainingCount = remainingCount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public void setPrize_name(String prize_name) {
        this.prize_name = prize_name;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIs_send(String is_send) {
        this.is_send = is_send;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
