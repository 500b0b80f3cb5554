/*
 * Carries certification settings: three boolean requirement flags and four strings for statuses, a
 * mode and a period description. Unlike the other beans in this package it doesn't implement
 * Serializable, so Java serialization of it, or of any object holding it, fails with
 * NotSerializableException.
 */
package com.evdania.ddshop.bean.mine;

public class CerConfigBean {

    /**
     * The boolean fields start false, so a flag that is never set reads as not required; their
     * getters take the form isIs_required_bill because each field name already begins with is_.
     */
    private boolean is_required_bill;
    private String cert_status;
    private String data_status;
    private boolean is_required_ticket;
    private boolean is_required_business;
    private String authentication_mode;
    private String dying_period_desc;

    public boolean isIs_required_bill() {
        return is_required_bill;
    }

    public void setIs_required_bill(boolean is_required_bill) {
        this.is_required_bill = is_required_bill;
    }

    public String getCert_status() {
        return cert_status;
    }

    public void setCert_status(String cert_status) {
        this.cert_status = cert_status;
    }

    public String getData_status() {
        return data_status;
    }

    public void setData_status(String data_status) {
        this.data_status = data_status;
    }

    public boolean isIs_required_ticket() {
        return is_required_ticket;
    }

    public void setIs_required_ticket(boolean is_required_ticket) {
        this.is_required_ticket = is_required_ticket;
    }

    public boolean isIs_required_business() {
        return is_required_business;
    }

    public void setIs_required_business(boolean is_required_business) {
        this.is_required_business = is_required_business;
    }

    public String getAuthentication_mode() {
        return authentication_mode;
    }

    public void setAuthentication_mode(String authentication_mode) {
        this.authentication_mode = authentication_mode;
    }

    public String getDying_period_desc() {
        return dying_period_desc;
    }

    public void setDying_period_desc(String dying_period_desc) {
        this.dying_period_desc = dying_period_desc;
    }
}
