/*
 * Holds a list of key, type and value triples; the outer class only wraps the list, and each
 * ParamsBean stores the three strings.
 */
package com.evdania.ddshop.bean.TryGoods;

import java.io.Serializable;
import java.util.List;

public class StoreReportParams implements Serializable {
    /**
     * Null until setData is called, so callers must check it before iterating.
     */
    private List<ParamsBean> data;

    public List<ParamsBean> getData() {
        return data;
    }

    public void setData(List<ParamsBean> data) {
        this.data = data;
    }

    public static class ParamsBean implements Serializable {
        private String value;
        private String type;
        private String key;

        /**
         * Leaves all three fields null for the setters to fill.
         */
        public ParamsBean() {
        }

        /**
         * The arguments go in key, type, value order, unlike the field declarations; swapping two
         * of the strings still compiles but stores each under the wrong field.
         */
        public ParamsBean(String key, String type, String value) {
            this.key = key;
            this.type = type;
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
