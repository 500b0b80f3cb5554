/*
 * Stores deposit-balance values as plain strings behind getter and setter pairs, with no parsing,
 * checks or defaults other than null. One instance can also act as a wrapper whose data list holds
 * further instances of the same class, one per entry.
 */
package com.evdania.ddshop.bean.bidding;

import java.util.List;

public class DepositBalanceBean {

    /**
     * Every amount, status and timestamp here is a String, so any arithmetic or comparison must
     * parse it first, and a field that was never set reads as null.
     */
    private String type;
    private String money;
    private String type_desc;
    private String comment;
    private String user_deposit_money;
    private String status;
    private String frozen_money;
    private String deposit_money;
    private String created_at;

    /**
     * Self-typed list, so one instance can wrap entries of its own kind; if never set it stays
     * null rather than empty, so check it before iterating.
     */
    private List<DepositBalanceBean> data;

    public String getComment() {
        return comment;
    }

    public String getCreated_at() {
        return created_at;
    }

    /**
     * Returns the stored list reference itself, so a caller's edits change this object's contents.
     */
    public List<DepositBalanceBean> getData() {
        return data;
    }

    public String getDeposit_money() {
        return deposit_money;
    }

    public String getFrozen_money() {
        return frozen_money;
    }

    public String getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getType_desc() {
        return type_desc;
    }

    public String getUser_deposit_money() {
        return user_deposit_money;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setData(List<DepositBalanceBean> data) {
        this.data = data;
    }

    public void setDeposit_money(String deposit_money) {
        this.deposit_money = deposit_money;
    }

    public void setFrozen_money(String frozen_money) {
        this.frozen_money = frozen_money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_desc(String type_desc) {
        this.type_desc = type_desc;
    }

    public void setUser_deposit_money(String user_deposit_money) {
        this.user_deposit_money = user_deposit_money;
    }
}
