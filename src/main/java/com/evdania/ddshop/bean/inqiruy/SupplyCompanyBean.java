/*
 * Wraps a single company name String, null until setCom_name runs.
 */
package com.evdania.ddshop.bean.inqiruy;

public class SupplyCompanyBean {

    private String com_name;

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }
}
