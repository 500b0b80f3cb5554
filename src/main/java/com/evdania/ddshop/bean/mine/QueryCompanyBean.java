/*
 * Holds one company record of sixteen strings and one boolean, is_original_name, filled and read
 * only through getters and setters. Date-like fields such as check_date, expiry_date and open_time
 * are kept as raw strings, so any parsing or comparison happens outside this class. No method
 * links now_name, com_name and is_original_name, so they can disagree if set that way.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so adding or renaming a field changes the
 * computed stream version and old serialized copies stop deserializing.
 */
public class QueryCompanyBean implements Serializable {

    private String bank_account;
    /**
     * cert_status and once_validated are strings, not booleans, so checking them takes a string
     * comparison.
     */
    private String cert_status;
    private String change_notice;
    private String check_date;
    private String com_name;
    private String expiry_date;
    /**
     * This is the only boolean field, and it stays false until setIs_original_name is called.
     */
    private boolean is_original_name;
    private String now_name;
    private String once_validated;
    private String open_bank;
    private String open_time;
    private String paper_name;
    private String reg_addr;
    private String reg_tel;
    private String sign;
    /**
     * taxer_no and bank_account are strings, so leading zeros and letters are kept.
     */
    private String taxer_no;
    /**
     * type is a free string with no fixed set of values in this class.
     */
    private String type;

    public String getBank_account() {
        return bank_account;
    }

    public String getCert_status() {
        return cert_status;
    }

    public String getChange_notice() {
        return change_notice;
    }

    public String getCheck_date() {
        return check_date;
    }

    public String getCom_name() {
        return com_name;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public String getNow_name() {
        return now_name;
    }

    public String getOnce_validated() {
        return once_validated;
    }

    public String getOpen_bank() {
        return open_bank;
    }

    public String getOpen_time() {
        return open_time;
    }

    public String getPaper_name() {
        return paper_name;
    }

    public String getReg_addr() {
        return reg_addr;
    }

    public String getReg_tel() {
        return reg_tel;
    }

    public String getSign() {
        return sign;
    }

    public String getTaxer_no() {
        return taxer_no;
    }

    public String getType() {
        return type;
    }

    /**
     * The boolean getter follows the is-prefix naming, which here doubles the is.
     */
    public boolean isIs_original_name() {
        return is_original_name;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public void setCert_status(String cert_status) {
        this.cert_status = cert_status;
    }

    public void setChange_notice(String change_notice) {
        this.change_notice = change_notice;
    }

    public void setCheck_date(String check_date) {
        this.check_date = check_date;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public void setIs_original_name(boolean is_original_name) {
        this.is_original_name = is_original_name;
    }

    public void setNow_name(String now_name) {
        this.now_name = now_name;
    }

    public void setOnce_validated(String once_validated) {
        this.once_validated = once_validated;
    }

    public void setOpen_bank(String open_bank) {
        this.open_bank = open_bank;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public void setPaper_name(String paper_name) {
        this.paper_name = paper_name;
    }

    public void setReg_addr(String reg_addr) {
        this.reg_addr = reg_addr;
    }

    public void setReg_tel(String reg_tel) {
        this.reg_tel = reg_tel;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTaxer_no(String taxer_no) {
        this.taxer_no = taxer_no;
    }

    public void setType(String type) {
        this.type = type;
    }
}
