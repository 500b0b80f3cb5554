/*
 * Describes a record with contact, brand, manufacturer, production line, range, support content
 * and telephone fields. The class nests itself: data holds a list of OemOneListBean, so one
 * instance can carry a list of other records beside its own fields, with a ResponseBean.MetaBean
 * in meta. Because one type serves both levels, every getter exists on the outer instance and on
 * each entry, and any field that is never set stays null, or 0 for id.
 */
package com.evdania.ddshop.bean;

import com.evdania.ddshop.bean.net.ResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * OEM定制
 */

public class OemOneListBean implements Serializable{

    private String add_time;
    private String brand;
    private String contact_person;
    /**
     * Self-typed list; Java serialization follows it recursively, so each nested entry and any
     * list it holds in turn is written as well.
     */
    private List<OemOneListBean> data;
    /**
     * id is the only int; it reads 0 when unset, which cannot be told apart from an id set to 0.
     */
    private int id;
    private String manufactor;
    /**
     * meta's type comes from the net package; Java serialization can only write a bean with meta
     * set if MetaBean also implements Serializable.
     */
    private ResponseBean.MetaBean meta;
    private String number;
    private String page_title;
    private String production_line;
    private String rangese;
    private String support_content;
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

    public List<OemOneListBean> getData() {
        return data;
    }

    public int getId() {
        return id;
    }

    public String getManufactor() {
        return manufactor;
    }

    public ResponseBean.MetaBean getMeta() {
        return meta;
    }

    public String getNumber() {
        return number;
    }

    public String getPage_title() {
        return page_title;
    }

    public String getProduction_line() {
        return production_line;
    }

    public String getRangese() {
        return rangese;
    }

    public String getSupport_content() {
        return support_content;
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

    public void setData(List<OemOneListBean> data) {
        this.data = data;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setManufactor(String manufactor) {
        this.manufactor = manufactor;
    }

    public void setMeta(ResponseBean.MetaBean meta) {
        this.meta = meta;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public void setProduction_line(String production_line) {
        this.production_line = production_line;
    }

    public void setRangese(String rangese) {
        this.rangese = rangese;
    }

    public void setSupport_content(String support_content) {
        this.support_content = support_content;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
