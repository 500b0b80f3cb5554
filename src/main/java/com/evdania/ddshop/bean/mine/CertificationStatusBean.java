/*
 * Wraps a single companyStatus string, null until setCompanyStatus is called, with no other state
 * or logic.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class CertificationStatusBean implements Serializable {

    private String companyStatus;

    public String getCompanyStatus() {
        return companyStatus;
    }

    public void setCompanyStatus(String companyStatus) {
        this.companyStatus = companyStatus;
    }
}
