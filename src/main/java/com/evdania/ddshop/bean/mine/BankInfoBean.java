/*
 * Holds one bankName string with a getter and setter; null until set.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class BankInfoBean implements Serializable {
    private String bankName;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
