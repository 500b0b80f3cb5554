/*
 * Holds a password rule: a minimum and maximum length and an error message, stored as given with
 * no checks between them.
 */
package com.evdania.ddshop.bean.login;

/**
 * <p>密码规则</p>
 */

public class PasswordConfigRuleBean {

    /**
     * Of this same class, so a parsed rule may carry its limits in a nested object; null when none
     * was set.
     */
    private PasswordConfigRuleBean config;
    private String err_msg;
    private int max_len;
    private int min_len;

    public PasswordConfigRuleBean getConfig() {
        return config;
    }

    public void setConfig(PasswordConfigRuleBean config) {
        this.config = config;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
    }

    public int getMax_len() {
        return max_len;
    }

    public void setMax_len(int max_len) {
        this.max_len = max_len;
    }

    public int getMin_len() {
        return min_len;
    }

    public void setMin_len(int min_len) {
        this.min_len = min_len;
    }
}
