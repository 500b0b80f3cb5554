/*
 * Holds one contract record as plain string properties, each read and written through its own
 * getter and setter with no validation or conversion. Every field is a String, including ids,
 * times and statuses. Each stays null until its setter runs, so callers must parse values
 * themselves and handle null.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

/**
 * Serializable, and every field is a String, so a whole instance can go through Java
 * serialization.
 */
public class ContractListBean implements Serializable {

    /**
     * The identifier is kept as text, and no numeric check is made on it.
     */
    private String id;
    private String phone;
    /**
     * order_id and order_sn are separate fields, and setting one does not change the other.
     */
    private String order_id;
    /**
     * url, transaction_url, sign_url and h5_sign_url are stored separately and unchecked, so an
     * empty or malformed value passes through unchanged.
     */
    private String url;
    /**
     * status, zq_status, pdf_status and order_status are independent strings; nothing here derives
     * one from another or limits their values.
     */
    private String status;
    private String contract_type;
    /**
     * a_time and up_time are raw strings with no parsing, so whatever format the source sends is
     * kept as is.
     */
    private String a_time;
    private String up_time;
    private String principal;
    private String com_name;
    private String transaction_url;
    private String sign_url;
    private String zq_status;
    private String pdf_status;
    private String h5_sign_url;
    private String order_status;
    private String order_sn;

    /**
     * Getters return the stored reference, which is null if the matching setter never ran.
     */
    public String getA_time() {
        return a_time;
    }

    public String getCom_name() {
        return com_name;
    }

    public String getContract_type() {
        return contract_type;
    }

    public String getH5_sign_url() {
        return h5_sign_url;
    }

    public String getId() {
        return id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getPdf_status() {
        return pdf_status;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrincipal() {
        return principal;
    }

    public String getSign_url() {
        return sign_url;
    }

    public String getStatus() {
        return status;
    }

    public String getTransaction_url() {
        return transaction_url;
    }

    public String getUp_time() {
        return up_time;
    }

    public String getUrl() {
        return url;
    }

    public String getZq_status() {
        return zq_status;
    }

    /**
     * Setters overwrite the value without checks, and passing null clears it.
     */
    public void setA_time(String a_time) {
        this.a_time = a_time;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public void setContract_type(String contract_type) {
        this.contract_type = contract_type;
    }

    public void setH5_sign_url(String h5_sign_url) {
        this.h5_sign_url = h5_sign_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setPdf_status(String pdf_status) {
        this.pdf_status = pdf_status;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public void setSign_url(String sign_url) {
        this.sign_url = sign_url;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransaction_url(String transaction_url) {
        this.transaction_url = transaction_url;
    }

    public void setUp_time(String up_time) {
        this.up_time = up_time;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setZq_status(String zq_status) {
        this.zq_status = zq_status;
    }
}
