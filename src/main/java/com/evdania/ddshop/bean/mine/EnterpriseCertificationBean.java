/*
 * Mutable record of enterprise certification data: com_name and paper_name, taxer_no, dates,
 * registered address and phone, bank details, username, phone, email and address, region names and
 * region values, type, and a cert_status with its cert_cause. Every field is a String behind a
 * plain getter and setter, so no format, range or presence check happens here; all such checks
 * belong to callers.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding or removing
 * any of these fields makes previously serialized instances unreadable.
 */
public class EnterpriseCertificationBean implements Serializable {
    /**
     * check_date, open_time and expiry_date are plain strings; nothing here parses them, so
     * ordering or expiry checks must parse first and handle empty or malformed text.
     */
    private String check_date;
    private String com_name;
    private String paper_name;
    /**
     * taxer_no is kept as text, which preserves any leading zeros or letters it contains.
     */
    private String taxer_no;
    private String open_time;
    private String expiry_date;
    private String reg_addr;
    private String reg_tel;
    /**
     * open_bank and bank_account hold bank details as given, with no masking or format check in
     * this class.
     */
    private String open_bank;
    private String bank_account;
    /**
     * three_one, change_notice and three_taxer_zigezhengming are three separate strings with no
     * link between them; setting one leaves the others unchanged.
     */
    private String three_one;
    private String change_notice;
    private String three_taxer_zigezhengming;
    private String username;
    private String phone;
    private String email;
    private String address;
    /**
     * province_name, city_name and district_name are stored apart from province, city and
     * district; setting a value in one group does not update the other, so callers must keep both
     * in step.
     */
    private String province_name;
    private String city_name;
    private String district_name;
    private String province;
    private String city;
    private String district;
    /**
     * type is free text; no set of allowed values is enforced here.
     */
    private String type;
    /**
     * cert_status and cert_cause are independent strings, so a status can be set without a cause
     * and vice versa; any field never set returns null.
     */
    private String cert_status;
    private String cert_cause;

    /**
     * getCheck_date maps to the JavaBeans property check_date because only the first letter after
     * get is lowercased.
     */
    public String getCheck_date() {
        return check_date;
    }

    public void setCheck_date(String check_date) {
        this.check_date = check_date;
    }

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public String getPaper_name() {
        return paper_name;
    }

    public void setPaper_name(String paper_name) {
        this.paper_name = paper_name;
    }

    public String getTaxer_no() {
        return taxer_no;
    }

    public void setTaxer_no(String taxer_no) {
        this.taxer_no = taxer_no;
    }

    public String getOpen_time() {
        return open_time;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public String getReg_addr() {
        return reg_addr;
    }

    public void setReg_addr(String reg_addr) {
        this.reg_addr = reg_addr;
    }

    public String getReg_tel() {
        return reg_tel;
    }

    public void setReg_tel(String reg_tel) {
        this.reg_tel = reg_tel;
    }

    public String getOpen_bank() {
        return open_bank;
    }

    public void setOpen_bank(String open_bank) {
        this.open_bank = open_bank;
    }

    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public String getThree_one() {
        return three_one;
    }

    public void setThree_one(String three_one) {
        this.three_one = three_one;
    }

    public String getChange_notice() {
        return change_notice;
    }

    public void setChange_notice(String change_notice) {
        this.change_notice = change_notice;
    }

    public String getThree_taxer_zigezhengming() {
        return three_taxer_zigezhengming;
    }

    public void setThree_taxer_zigezhengming(String three_taxer_zigezhengming) {
        this.three_taxer_zigezhengming = three_taxer_zigezhengming;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCert_status() {
        return cert_status;
    }

    public void setCert_status(String cert_status) {
        this.cert_status = cert_status;
    }

    public String getCert_cause() {
        return cert_cause;
    }

    public void setCert_cause(String cert_cause) {
        this.cert_cause = cert_cause;
    }
}
