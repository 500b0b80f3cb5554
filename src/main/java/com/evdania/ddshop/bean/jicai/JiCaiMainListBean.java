/*
 * List entry with id, thumb, name, time_segment, price and unit, all mutable strings with no
 * validation.
 */
package com.evdania.ddshop.bean.jicai;

import java.io.Serializable;

public class JiCaiMainListBean implements Serializable {
    private String id;
    private String thumb;
    private String name;
    /**
     * time_segment is opaque text; nothing here parses or orders it, so any date handling belongs
     * to the caller.
     */
    private String time_segment;
    /**
     * price is a string, so sorting by it lexically puts "100" before "20"; parse before
     * comparing.
     */
    private String price;
    private String unit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime_segment() {
        return time_segment;
    }

    public void setTime_segment(String time_segment) {
        this.time_segment = time_segment;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
