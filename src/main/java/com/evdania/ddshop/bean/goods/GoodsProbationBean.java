/*
 * Groups a delivery method choice, a shipping address, one goods entry, price totals and a
 * settlement description string into one Serializable object. The outer bean only links these
 * parts. Each nested class is a flat set of String fields with plain getters and setters, and
 * nothing converts, validates or copies the values. All nested references start as null, so a
 * partly filled instance leaves some getters returning null.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

/**
 * Like the other beans here it has no explicit serialVersionUID, so changing its fields changes
 * the computed one and breaks reading instances stored before the change.
 */
public class GoodsProbationBean implements Serializable {
    /**
     * Typed with the class nested in GoodsOrderCheckoutDirectBean, not with the
     * DeliveryDefaultMethodBean declared further down in this file. The two are distinct types, so
     * an instance of the local one can't be stored in this field.
     */
    private GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean delivery_default_method;
    private AddressBean address;
    private GoodsBean goods;
    private TotalBean total;
    /**
     * Free text kept exactly as set. It is null when never set.
     */
    private String free_sample_settle_desc;

    public GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean getDelivery_default_method() {
        return delivery_default_method;
    }

    public void setDelivery_default_method(GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean delivery_default_method) {
        this.delivery_default_method = delivery_default_method;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    public String getFree_sample_settle_desc() {
        return free_sample_settle_desc;
    }

    public void setFree_sample_settle_desc(String free_sample_settle_desc) {
        this.free_sample_settle_desc = free_sample_settle_desc;
    }

    /**
     * Every field is a String, including used and address_type, so any flag or code they carry
     * must be compared as text. No check keeps the fields consistent with each other.
     */
    public static class AddressBean implements Serializable {
        private String address_id;
        private String used;
        private String address_type;
        private String province;
        private String city;
        private String district;
        private String address;
        private String consignee;
        /**
         * mobile and tel are separate fields with no rule linking them, so either can be null
         * while the other is set.
         */
        private String mobile;
        private String country;
        private String tel;

        public String getAddress_id() {
            return address_id;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public String getUsed() {
            return used;
        }

        public void setUsed(String used) {
            this.used = used;
        }

        public String getAddress_type() {
            return address_type;
        }

        public void setAddress_type(String address_type) {
            this.address_type = address_type;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }

    /**
     * Inside this file the bare name GoodsBean means this nested class. It is not the same-named
     * nested class of RFQGoodsShareBean, even though both live in the same package.
     */
    public static class GoodsBean implements Serializable {
        private String shop_name;
        private String image;
        private String goods_name;
        /**
         * The price is text, so any arithmetic on it needs a parse step first. A malformed value
         * is only caught at that parse.
         */
        private String acticity_price;
        private String unit;
        /**
         * Together with unit this gives a quantity such as "2" and its unit text. Neither value is
         * parsed or checked here.
         */
        private String number;

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getActicity_price() {
            return acticity_price;
        }

        public void setActicity_price(String acticity_price) {
            this.acticity_price = acticity_price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }

    /**
     * total and pay_total are separate strings, and no code here ties them together. pay_total is
     * not computed from total, so each must be set on its own.
     */
    public static class TotalBean implements Serializable {
        private String total;
        private String pay_total;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getPay_total() {
            return pay_total;
        }

        public void setPay_total(String pay_total) {
            this.pay_total = pay_total;
        }
    }

    /**
     * Shares its simple name with GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean but is a
     * different class. Within GoodsProbationBean the bare name refers to this one.
     */
    public static class DeliveryDefaultMethodBean implements Serializable {
        private List<DeliveryDefaultMethodBean.DefaultListBean> default_list;
        /**
         * checked is independent of default_list. Nothing here checks that it equals the value of
         * any DefaultListBean entry.
         */
        private String checked;

        public List<DeliveryDefaultMethodBean.DefaultListBean> getDefault_list() {
            return default_list;
        }

        public void setDefault_list(List<DeliveryDefaultMethodBean.DefaultListBean> default_list) {
            this.default_list = default_list;
        }

        public String getChecked() {
            return checked;
        }

        public void setChecked(String checked) {
            this.checked = checked;
        }

        /**
         * Each entry is a value and label pair of strings, with no relation enforced between the
         * two.
         */
        public static class DefaultListBean implements Serializable {
            private String value;
            private String label;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }
        }
    }
}
