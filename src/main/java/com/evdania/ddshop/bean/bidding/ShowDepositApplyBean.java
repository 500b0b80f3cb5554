/*
 * Stores values for a withdrawal: the usable and minimum withdrawal amounts as strings, bank and
 * company details, and a list of selectable modes. It only stores them, so comparing an amount
 * with the minimum requires parsing both strings first.
 */
package com.evdania.ddshop.bean.bidding;

import java.util.List;

public class ShowDepositApplyBean {

    private String withdrawal_use_money;
    private String withdrawal_min_money;
    private String bank_account;
    private String company_name;
    private String depositary_bank;
    /**
     * Reuses ShowDepositRechargeBean.ModeOptionsDTO instead of its own type, so a change to that
     * class also changes what this list holds; the list is null, not empty, until set.
     */
    private List<ShowDepositRechargeBean.ModeOptionsDTO> withdrawal_mode;

    public String getBank_account() {
        return bank_account;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getDepositary_bank() {
        return depositary_bank;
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

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setDepositary_bank(String depositary_bank) {
        this.depositary_bank = depositary_bank;
    }

    public void setWithdrawal_min_money(String withdrawal_min_money) {
        this.withdrawal_min_money = withdrawal_min_money;
    }

    public void setWithdrawal_mode(List<ShowDepositRechargeBean.ModeOptionsDTO> withdrawal_mode) {
        this.withdrawal_mode = withdrawal_mode;
    }

    public void setWithdrawal_use_money(String withdrawal_use_money) {
        this.withdrawal_use_money = withdrawal_use_money;
    }
}
