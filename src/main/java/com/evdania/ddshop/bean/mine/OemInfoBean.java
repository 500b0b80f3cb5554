/*
 * Holds one record with the same ten string fields as MyOemOneListBean but two ints, status and
 * support_id, in place of its id. Every field is read and written through plain getters and
 * setters. No method checks or converts a value, so unset strings stay null and both ints stay 0
 * until set.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the stream version follows the field set and
 * editing fields breaks reading older serialized copies.
 */
public class OemInfoBean implements Serializable {

    private String add_time;
    private String brand;
    private String contact_person;
    private String demand_content;
    private String manufactor;
    private String number;
    private String production_line;
    private String rangese;
    /**
     * status is a bare int, and this class does not define which values it can take.
     */
    private int status;
    private String support_content;
    /**
     * support_id is set apart from status and is never derived from the other fields.
     */
    private int support_id;
    private String telephone;

    public String getAdd_time() {
        return add_time;
    }

    public String getBrand() {
        return brand;
    }

    public String getContact_person() {
        return contact_person;
    }

    public String getDemand_content() {
        return demand_content;
    }

    public String getManufactor() {
        return manufactor;
    }

    public String getNumber() {
        return number;
    }

    public String getProduction_line() {
        return production_line;
    }

    public String getRangese() {
        return rangese;
    }

    public int getStatus() {
        return status;
    }

    public String getSupport_content() {
        return support_content;
    }

    public int getSupport_id() {
        return support_id;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setContact_person(String contact_person) {
        this.contact_person = contact_person;
    }

    public void setDemand_content(String demand_content) {
        this.demand_content = demand_content;
    }

    public void setManufactor(String manufactor) {
        this.manufactor = manufactor;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setProduction_line(String production_line) {
        this.production_line = production_line;
    }

    public void setRangese(String rangese) {
        this.rangese = rangese;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSupport_content(String support_content) {
        this.support_content = support_content;
    }

    public void setSupport_id(int support_id) {
        this.support_id = support_id;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
