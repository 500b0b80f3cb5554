/*
 * Describes one pay type within a company's balance (code, id and name) together with its frozen
 * and usable balances, each given in a plain and an _app variant. All values are strings with no
 * parsing or checks, so the getters return exactly what the setters received.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class BalancePayTypeBean implements Serializable {

    private String pay_code;

    private String pay_id;

    private String name;

    /**
     * Balances are kept as text, so any sum or comparison needs parsing first, and whoever does it
     * must handle a null or non-numeric value.
     */
    private String freeze_balance;

    private String freeze_balance_app;

    private String use_balance;

    private String use_balance_app;

    public String getFreeze_balance() {
        return freeze_balance;
    }

    public String getFreeze_balance_app() {
        return freeze_balance_app;
    }

    public String getName() {
        return name;
    }

    public String getPay_code() {
        return pay_code;
    }

    public String getPay_id() {
        return pay_id;
    }

    public String getUse_balance() {
        return use_balance;
    }

    public String getUse_balance_app() {
        return use_balance_app;
    }

    public void setFreeze_balance(String freeze_balance) {
        this.freeze_balance = freeze_balance;
    }

    public void setFreeze_balance_app(String freeze_balance_app) {
        this.freeze_balance_app = freeze_balance_app;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPay_code(String pay_code) {
        this.pay_code = pay_code;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public void setUse_balance(String use_balance) {
        this.use_balance = use_balance;
    }

    public void setUse_balance_app(String use_balance_app) {
        this.use_balance_app = use_balance_app;
    }
}
