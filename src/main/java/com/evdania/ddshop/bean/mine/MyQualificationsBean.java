/*
 * Carries nine string fields about several certificates, read and written only through matching
 * getters and setters. The fields group by prefix: danger_cert and transport_cert each have show,
 * status and url values, company_cert and personal_cert have only a show value, and zizhi_cert has
 * only a status. Status values are strings, so comparing them takes equals rather than ==, and
 * unset fields stay null.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so changing the field set changes the computed
 * stream version and breaks reading older serialized copies.
 */
public class MyQualificationsBean implements Serializable {

    private String company_cert_show;
    private String danger_cert_show;
    /**
     * No code here links a status to its url or show field, so each one has to be read and set on
     * its own.
     */
    private String danger_cert_status;
    private String danger_cert_url;
    private String personal_cert_show;
    private String transport_cert_show;
    private String transport_cert_status;
    private String transport_cert_url;
    /**
     * zizhi_cert_status has no matching show or url field in this bean.
     */
    private String zizhi_cert_status;

    public String getCompany_cert_show() {
        return company_cert_show;
    }

    public String getDanger_cert_show() {
        return danger_cert_show;
    }

    public String getDanger_cert_status() {
        return danger_cert_status;
    }

    public String getDanger_cert_url() {
        return danger_cert_url;
    }

    public String getPersonal_cert_show() {
        return personal_cert_show;
    }

    public String getTransport_cert_show() {
        return transport_cert_show;
    }

    public String getTransport_cert_status() {
        return transport_cert_status;
    }

    public String getTransport_cert_url() {
        return transport_cert_url;
    }

    public String getZizhi_cert_status() {
        return zizhi_cert_status;
    }

    public void setCompany_cert_show(String company_cert_show) {
        this.company_cert_show = company_cert_show;
    }

    public void setDanger_cert_show(String danger_cert_show) {
        this.danger_cert_show = danger_cert_show;
    }

    public void setDanger_cert_status(String danger_cert_status) {
        this.danger_cert_status = danger_cert_status;
    }

    public void setDanger_cert_url(String danger_cert_url) {
        this.danger_cert_url = danger_cert_url;
    }

    public void setPersonal_cert_show(String personal_cert_show) {
        this.personal_cert_show = personal_cert_show;
    }

    public void setTransport_cert_show(String transport_cert_show) {
        this.transport_cert_show = transport_cert_show;
    }

    public void setTransport_cert_status(String transport_cert_status) {
        this.transport_cert_status = transport_cert_status;
    }

    public void setTransport_cert_url(String transport_cert_url) {
        this.transport_cert_url = transport_cert_url;
    }

    public void setZizhi_cert_status(String zizhi_cert_status) {
        this.zizhi_cert_status = zizhi_cert_status;
    }
}
