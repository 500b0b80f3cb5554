/*
 * Serializable holder of the same first, area and code strings as AreaCodeBean, without the index
 * bar behaviour; every field can be changed after construction.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class AreaCodeInfo implements Serializable {
    private String first;
    private String area;
    private String code;

    public AreaCodeInfo(String first, String area, String code) {
        this.first = first;
        this.area = area;
        this.code = code;
    }

    public String getArea() {
        return area;
    }

    public String getCode() {
        return code;
    }

    public String getFirst() {
        return first;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}
