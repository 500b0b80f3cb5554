/*
 * Holds one withdrawal record together with the values for the withdrawal form: record ids, status
 * and type, contact and bank details, amounts, timestamps and the list of allowed modes. Every
 * value is a String except flow_img, which is an Object, and withdrawal_mode, a list of the shared
 * ShowDepositRechargeBean.ModeOptionsDTO. It carries the fields of ShowDepositApplyBean plus
 * branch_number, ids and timestamps, but the two classes are unrelated types, so code that handles
 * both must read each one separately.
 */
package com.evdania.ddshop.bean.bidding;

import java.util.List;

public class ShowDepositWithDrawBean {

    /**
     * id, user_id, mode_id and audit_id are String identifiers; nothing here ties mode_id to an
     * entry in withdrawal_mode.
     */
    private String id;
    private String user_id;
    private String mode_id;
    private String status;
    private String type;
    private String flow_sn;
    private String audit_id;
    private String company_name;
    private String contact;
    private String mobile;
    private String confirm_img;
    /**
     * Declared as Object, unlike the String flow_img in ShowDepositRechargeBean, so a caller must
     * check its runtime type, for example with instanceof String, before using it as text.
     */
    private Object flow_img;
    private String mode;
    /**
     * money, withdrawal_use_money and withdrawal_min_money are Strings, so compare them
     * numerically: as strings "9" sorts after "10", which would make a 9 look larger than a 10
     * minimum.
     */
    private String money;
    /**
     * pay_time, created_at and updated_at are raw strings; no ordering between them is checked
     * here.
     */
    private String pay_time;
    private String created_at;
    private String updated_at;
    private String comment;
    private String bank_account;
    private String depositary_bank;
    private String withdrawal_use_money;
    private String withdrawal_min_money;
    private String branch_number;
    private List<ShowDepositRechargeBean.ModeOptionsDTO> withdrawal_mode;

    public String getAudit_id() {
        return audit_id;
    }

    public String getBank_account() {
        return bank_account;
    }

    public String getBranch_number() {
        return branch_number;
    }

    public String getComment() {
        return comment;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getConfirm_img() {
        return confirm_img;
    }

    public String getContact() {
        return contact;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDepositary_bank() {
        return depositary_bank;
    }

    public Object getFlow_img() {
        return flow_img;
    }

    public String getFlow_sn() {
        return flow_sn;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMode() {
        return mode;
    }

    public String getMode_id() {
        return mode_id;
    }

    public String getMoney() {
        return money;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getWithdrawal_min_money() {
        return withdrawal_min_money;
    }

    public List<ShowDepositRechargeBean.ModeOptionsDTO> getWithdrawal_mode() {
        return withdrawal_mode;
    }

    public String getWithdrawal_use_money() {
        return withdrawal_use_money;
    }

    public void setAudit_id(String audit_id) {
        this.audit_id = audit_id;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public void setBranch_number(String branch_number) {
        this.branch_number = branch_number;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setConfirm_img(String confirm_img) {
        this.confirm_img = confirm_img;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDepositary_bank(String depositary_bank) {
        this.depositary_bank = depositary_bank;
    }

    /**
     * Accepts any Object, including null or a non-string value, without checking it.
     */
    public void setFlow_img(Object flow_img) {
        this.flow_img = flow_img;
    }

    public void setFlow_sn(String flow_sn) {
        this.flow_sn = flow_sn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setMode_id(String mode_id) {
        this.mode_id = mode_id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWithdrawal_min_money(String withdrawal_min_money) {
        this.withdrawal_min_money = withdrawal_min_money;
    }

    /**
     * Stores the list reference as given, so a ShowDepositApplyBean can share the same list
     * instance if a caller passes one list to both.
     */
    public void setWithdrawal_mode(List<ShowDepositRechargeBean.ModeOptionsDTO> withdrawal_mode) {
        this.withdrawal_mode = withdrawal_mode;
    }

    public void setWithdrawal_use_money(String withdrawal_use_money) {
        this.withdrawal_use_money = withdrawal_use_money;
    }
}
