/*
 * Has the same self-nesting shape as OemOneListBean with fewer fields: an instance holds a list of
 * OemTwoListBean in data and a ResponseBean.MetaBean in meta, beside its own time, contact, demand
 * text, id, title and telephone.
 */
package com.evdania.ddshop.bean;

import com.evdania.ddshop.bean.net.ResponseBean;

import java.io.Serializable;
import java.util.List;

public class OemTwoListBean implements Serializable{

    private String add_time;
    private String contact_person;
    /**
     * Self-typed list, so serializing an instance writes every nested entry in turn.
     */
    private List<OemTwoListBean> data;
    private String demand_content;
    /**
     * The only int field; it reads 0 until set.
     */
    private int id;
    private ResponseBean.MetaBean meta;
    private String page_title;
    private String telephone;

    public String getAdd_time() {
        return add_time;
    }

    public String getContact_person() {
        return contact_person;
    }

    public List<OemTwoListBean> getData() {
        return data;
    }

    public String getDemand_content() {
        return demand_content;
    }

    public int getId() {
        return id;
    }

    public ResponseBean.MetaBean getMeta() {
        return meta;
    }

    public String getPage_title() {
        return page_title;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setContact_person(String contact_person) {
        this.contact_person = contact_person;
    }

    public void setData(List<OemTwoListBean> data) {
        this.data = data;
    }

    public void setDemand_content(String demand_content) {
        this.demand_content = demand_content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMeta(ResponseBean.MetaBean meta) {
        this.meta = meta;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
