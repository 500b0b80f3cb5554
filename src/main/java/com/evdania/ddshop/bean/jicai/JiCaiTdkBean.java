/*
 * Holds page_title, title and desc text for a page; JavaBeans introspection derives the property
 * page_title from getPage_title, matching the field name.
 */
package com.evdania.ddshop.bean.jicai;

import java.io.Serializable;

public class JiCaiTdkBean implements Serializable {
    private String page_title;
    private String title;
    private String desc;

    public String getPage_title() {
        return page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
