/*
 * Groups a list of area and code pairs under one key string; the outer class and the nested
 * ValueBean only store and return values through their accessors, with no checks.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class AreaCodeFirstBean implements Serializable {
    /**
     * Null until setValue is called, and getValue returns this same list object, so changes made
     * through it show up here.
     */
    private List<ValueBean> value;
    private String key;

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * One area name with its code, both plain strings that may be null.
     */
    public static class ValueBean implements Serializable {
        private String area;
        private String code;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
