/*
 * Wraps a list of search result entries; each entry has goods_id, goods_thumb, goods_name,
 * integral_num, integral_money and unit as strings. Only a getter exposes the outer list, so it
 * stays null unless filled by reflection or Java deserialization.
 */
package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;

public class IntegralMallSearchBean implements Serializable {

    /**
     * This nested entry must stay Serializable because the outer bean holds a list of it in a
     * serializable field.
     */
    public static class DataBean implements Serializable {
        private String goods_id;
        private String goods_thumb;
        private String goods_name;
        private String integral_num;
        private String integral_money;
        /**
         * unit is a free string with no link to the amount fields.
         */
        private String unit;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getIntegral_num() {
            return integral_num;
        }

        public void setIntegral_num(String integral_num) {
            this.integral_num = integral_num;
        }

        public String getIntegral_money() {
            return integral_money;
        }

        public void setIntegral_money(String integral_money) {
            this.integral_money = integral_money;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * getData returns the stored list itself, so callers that modify it change the bean's
     * contents.
     */
    private java.util.List<DataBean> data;

    public java.util.List<DataBean> getData() {
        return data;
    }
}
