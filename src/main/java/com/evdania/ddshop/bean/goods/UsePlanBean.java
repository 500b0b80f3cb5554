/*
 * Holds a goods id and a list of PlanBean entries, each pairing a time string with a number
 * string; setters overwrite fields without checks and getters return null until a value is set.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class UsePlanBean implements Serializable {

    private String goods_id;
    private List<PlanBean> value;

    public String getGoods_id() {
        return goods_id;
    }

    public List<PlanBean> getValue() {
        return value;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setValue(List<PlanBean> value) {
        this.value = value;
    }

    public static class PlanBean implements Serializable {
        private String time;
        private String number;

        /**
         * Declaring this two-argument constructor removes Java's implicit no-argument one, so a
         * PlanBean can only be built by passing both values, either of which may be null.
         */
        public PlanBean(String time, String number) {
            this.time = time;
            this.number = number;
        }

        public String getNumber() {
            return number;
        }

        public String getTime() {
            return time;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
