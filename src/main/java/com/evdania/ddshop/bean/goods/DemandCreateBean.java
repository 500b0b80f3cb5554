/*
 * Carries the fields for creating a demand as plain strings with getters and setters and no
 * checks. The time field has the enclosing type itself, so a time value is a second
 * DemandCreateBean with its own consignee, phone, start, end and other fields, and that bean can
 * hold another time in turn. Every field stays null until set.
 */
package com.evdania.ddshop.bean.goods;

public class DemandCreateBean {
    private String consignee;
    private String desc;
    private String end;
    private String phone;
    private String start;
    private String submit_name;
    /**
     * Same type as the enclosing class; getTime returns null unless setTime was called, so callers
     * must check before reading through it.
     */
    private DemandCreateBean time;
    private String title;

    public String getConsignee() {
        return consignee;
    }

    public String getDesc() {
        return desc;
    }

    public String getEnd() {
        return end;
    }

    public String getPhone() {
        return phone;
    }

    public String getStart() {
        return start;
    }

    public String getSubmit_name() {
        return submit_name;
    }

    public DemandCreateBean getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setSubmit_name(String submit_name) {
        this.submit_name = submit_name;
    }

    public void setTime(DemandCreateBean time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
