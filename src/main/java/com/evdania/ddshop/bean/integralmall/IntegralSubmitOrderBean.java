/*
 * Holds the data for submitting one order: a shipping address, a delivery method, one goods record
 * and four phone-related Strings. Each part is read only through its getter and replaced only
 * through its setter. The outer bean and both nested classes are Serializable.
 * delivery_default_method is typed by a nested class of GoodsOrderCheckoutDirectBean, so
 * serializing an instance also requires that object to be Serializable or null.
 */
package com.evdania.ddshop.bean.integralmall;

import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the fields alters the JVM-derived value and breaks
 * deserialization of earlier serialized instances.
 */
public class IntegralSubmitOrderBean implements Serializable {
    private AddressBean address;
    /**
     * Shares its type with GoodsOrderCheckoutDirectBean, so a delivery method read from there can
     * be set here directly, with no conversion.
     */
    private GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean delivery_default_method;
    private GoodsBean goods;
    /**
     * The phone-related fields are plain Strings: setters store whatever they receive without
     * format checks, and each reads null when unset.
     */
    private String mobile_phone;
    private String national_code;
    private String pay_phone;
    private String phone_area;

    public AddressBean getAddress() {
        return address;
    }

    public GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean getDelivery_default_method() {
        return delivery_default_method;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public String getNational_code() {
        return national_code;
    }

    public String getPay_phone() {
        return pay_phone;
    }

    public String getPhone_area() {
        return phone_area;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setDelivery_default_method(GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean delivery_default_method) {
        this.delivery_default_method = delivery_default_method;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public void setNational_code(String national_code) {
        this.national_code = national_code;
    }

    public void setPay_phone(String pay_phone) {
        this.pay_phone = pay_phone;
    }

    public void setPhone_area(String phone_area) {
        this.phone_area = phone_area;
    }

    /**
     * integral_num_total is its only int; every other value is a String. A check that
     * integral_num_total equals integral_num times goods_number must parse both first ("50" and
     * "2" give 100), and nothing in this class keeps those three fields consistent.
     */
    public static class GoodsBean implements Serializable {
        private String goods_attr;
        private String goods_id;
        private String goods_name;
        private String goods_number;
        private String image;
        private String integral_money;
        private String integral_money_total;
        private String integral_num;
        /**
         * Reads 0 when never set, the same value as a real total of zero.
         */
        private int integral_num_total;
        private String unit;

        public String getGoods_attr() {
            return goods_attr;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getImage() {
            return image;
        }

        public String getIntegral_money() {
            return integral_money;
        }

        public String getIntegral_money_total() {
            return integral_money_total;
        }

        public String getIntegral_num() {
            return integral_num;
        }

        public int getIntegral_num_total() {
            return integral_num_total;
        }

        public String getUnit() {
            return unit;
        }

        public void setGoods_attr(String goods_attr) {
            this.goods_attr = goods_attr;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIntegral_money(String integral_money) {
            this.integral_money = integral_money;
        }

        public void setIntegral_money_total(String integral_money_total) {
            this.integral_money_total = integral_money_total;
        }

        public void setIntegral_num(String integral_num) {
            this.integral_num = integral_num;
        }

        public void setIntegral_num_total(int integral_num_total) {
            this.integral_num_total = integral_num_total;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * All ten values, address_id and used included, are Strings, and each is null until set.
     */
    public static class AddressBean implements Serializable {
        private String address;
        private String address_id;
        private String address_type;
        private String city;
        private String consignee;
        private String district;
        private String mobile;
        private String province;
        private String tel;
        /**
         * A String rather than a boolean, so tests must compare its text with equals, and it is
         * null when never set.
         */
        private String used;

        /**
         * This returns the String field, while the outer bean's getAddress() returns the
         * AddressBean, so the street text is reached through bean.getAddress().getAddress().
         */
        public String getAddress() {
            return address;
        }

        public String getAddress_id() {
            return address_id;
        }

        public String getAddress_type() {
            return address_type;
        }

        public String getCity() {
            return city;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getDistrict() {
            return district;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getTel() {
            return tel;
        }

        public String getUsed() {
            return used;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public void setAddress_type(String address_type) {
            this.address_type = address_type;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setUsed(String used) {
            this.used = used;
        }
    }
}
