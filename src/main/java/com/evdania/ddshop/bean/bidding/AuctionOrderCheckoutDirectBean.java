/*
 * Carries the data for an auction checkout screen as a plain mutable holder. The outer object
 * holds an address, a goods summary, order amounts, a payment method list, delivery settings and a
 * block of auction activity strings, each filled through setters and read back through getters
 * with no checks or conversions. Nested static classes hold the address, goods, payment method and
 * activity parts. The delivery types and the goods usage plan entries are borrowed from
 * GoodsOrderCheckoutDirectBean, so both checkouts share those shapes. No method depends on another
 * being called first, and every reference field reads null until set.
 */
package com.evdania.ddshop.bean.bidding;

import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without a declared serialVersionUID, so the JVM derives one from the
 * class shape. Adding, removing or renaming fields changes that value, and earlier serialized
 * copies then fail to load. Serialization also records fields by name, so keep them spelled as
 * they are.
 */
public class AuctionOrderCheckoutDirectBean implements Serializable {

    private AddressBean address;
    /**
     * Stored as given; nothing checks that it is a well-formed URL.
     */
    private String agree_url;
    private BuriedDataBean buried_data;
    /**
     * Typed with a nested class of GoodsOrderCheckoutDirectBean, so a change there also changes
     * the shape of this checkout.
     */
    private GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean delivery_default_method;
    private GoodsOrderCheckoutDirectBean.DeliveryTypeOptionsBean delivery_type_options;
    /**
     * Holds the nested GoodsBean declared below, not the goods class of the same name inside
     * GoodsOrderCheckoutDirectBean.
     */
    private GoodsBean goods;
    /**
     * The raw amount and its formatted text are stored independently. Setting one never updates
     * the other, so whoever fills the bean must keep them consistent.
     */
    private String order_amount;
    private String order_amount_format;
    /**
     * Holds any number of options, and nothing here limits how many carry selected as true.
     * Callers looking for the chosen one must scan the list and decide what to do with zero or
     * several.
     */
    private List<PaymentMethodBean> paymentMethod;
    /**
     * Kept as text, while showPlan beside it is a real boolean; the bean never converts between
     * the two, so any comparison is up to the caller.
     */
    private String plan_default_checked;
    /**
     * A primitive, so it reads false rather than null until set.
     */
    private boolean showPlan;


    /**
     * Returns the same AddressBean instance, so setters called on it edit this checkout directly.
     */
    public AddressBean getAddress() {
        return address;
    }

    public String getAgree_url() {
        return agree_url;
    }

    public BuriedDataBean getBuried_data() {
        return buried_data;
    }

    public GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean getDelivery_default_method() {
        return delivery_default_method;
    }

    public GoodsOrderCheckoutDirectBean.DeliveryTypeOptionsBean getDelivery_type_options() {
        return delivery_type_options;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getOrder_amount_format() {
        return order_amount_format;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean. It is null until setPaymentMethod has been called.
     */
    public List<PaymentMethodBean> getPaymentMethod() {
        return paymentMethod;
    }

    public String getPlan_default_checked() {
        return plan_default_checked;
    }

    public boolean isShowPlan() {
        return showPlan;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setAgree_url(String agree_url) {
        this.agree_url = agree_url;
    }

    public void setBuried_data(BuriedDataBean buried_data) {
        this.buried_data = buried_data;
    }

    public void setDelivery_default_method(GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean delivery_default_method) {
        this.delivery_default_method = delivery_default_method;
    }

    public void setDelivery_type_options(GoodsOrderCheckoutDirectBean.DeliveryTypeOptionsBean delivery_type_options) {
        this.delivery_type_options = delivery_type_options;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public void setOrder_amount_format(String order_amount_format) {
        this.order_amount_format = order_amount_format;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through getPaymentMethod.
     */
    public void setPaymentMethod(List<PaymentMethodBean> paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPlan_default_checked(String plan_default_checked) {
        this.plan_default_checked = plan_default_checked;
    }

    /**
     * Replaces the flag outright; because the field is primitive, there is no way to return it to
     * an unset state.
     */
    public void setShowPlan(boolean showPlan) {
        this.showPlan = showPlan;
    }

    /**
     * One entry of the payment options; code, id and name are opaque strings passed through
     * unchanged.
     */
    public static class PaymentMethodBean {

        private String code;
        private String id;
        private String name;
        /**
         * Defaults to false, so an entry built without setSelected counts as not chosen.
         */
        private boolean selected;

        public String getCode() {
            return code;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * This boolean getter is named isSelected to match setSelected, so bean-property tools see
         * a property called selected.
         */
        public boolean isSelected() {
            return selected;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * Address block stored as separate strings. Nothing composes a full address from province,
     * city and district, so address is whatever text was set.
     */
    public static class AddressBean {

        private String address;
        private String address_id;
        private String address_type;
        /**
         * all_mobile_phone, mobile and tel are three independent strings, with no format check or
         * link between them.
         */
        private String all_mobile_phone;
        private String city;
        private String consignee;
        private String country;
        private String district;
        private String mobile;
        private String province;
        private String tel;
        /**
         * used is text, not a boolean, so callers must compare its string value themselves.
         */
        private String used;

        public String getAddress() {
            return address;
        }

        public String getAddress_id() {
            return address_id;
        }

        public String getAddress_type() {
            return address_type;
        }

        public String getAll_mobile_phone() {
            return all_mobile_phone;
        }

        public String getCity() {
            return city;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getCountry() {
            return country;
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

        public void setAll_mobile_phone(String all_mobile_phone) {
            this.all_mobile_phone = all_mobile_phone;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setCountry(String country) {
            this.country = country;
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

    /**
     * Goods summary for the checkout. It is a separate type from GoodsOrderCheckoutDirectBean's
     * goods classes, even though its use_plan list borrows their UsePlan entry type.
     */
    public static class GoodsBean {

        /**
         * Like the order amount, deposit and deposit_format are independent strings; neither is
         * derived from the other.
         */
        private String deposit;
        private String deposit_format;
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String seckill_id;
        private String shop_name;
        /**
         * May hold zero or more plan entries, or be null if never set; getUse_plan hands back this
         * same list.
         */
        private List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> use_plan;

        public String getDeposit() {
            return deposit;
        }

        public String getDeposit_format() {
            return deposit_format;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getSeckill_id() {
            return seckill_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> getUse_plan() {
            return use_plan;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public void setDeposit_format(String deposit_format) {
            this.deposit_format = deposit_format;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public void setSeckill_id(String seckill_id) {
            this.seckill_id = seckill_id;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setUse_plan(List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> use_plan) {
            this.use_plan = use_plan;
        }
    }

    /**
     * The only nested class declared Serializable, so it can be serialized on its own where a
     * Serializable value is required, independent of the outer bean.
     */
    public static class BuriedDataBean implements Serializable{

        /**
         * Start and end times are kept as strings and never parsed here, so any ordering or
         * countdown check must convert them in the caller first.
         */
        private String activity_end_time;
        private String activity_start_time;
        /**
         * activity_state is free text; no set of allowed values is enforced here.
         */
        private String activity_state;
        private String attend_customer;
        private String auction_good_id;
        private String auction_good_name;
        private String auction_good_url;
        private String auction_volume;
        /**
         * Count-like values such as bid_number_limit and auction_volume are strings too, so a
         * missing value reads as null rather than zero.
         */
        private String bid_number_limit;
        private String jp_activity_id;
        private String jp_activity_name;
        private String jp_method;
        private String jp_type;
        private String send_auction_company_id;
        private String send_auction_company_name;
        private String shop_id;
        private String shop_name;
        private String shop_type;
        /**
         * Prices and amounts in this block are also plain strings. Adding or comparing them needs
         * parsing, and empty or non-numeric text is not guarded against here.
         */
        private String starting_price;
        private String surety;
        private String total_amount;

        public String getActivity_end_time() {
            return activity_end_time;
        }

        public String getActivity_start_time() {
            return activity_start_time;
        }

        public String getActivity_state() {
            return activity_state;
        }

        public String getAttend_customer() {
            return attend_customer;
        }

        public String getAuction_good_id() {
            return auction_good_id;
        }

        public String getAuction_good_name() {
            return auction_good_name;
        }

        public String getAuction_good_url() {
            return auction_good_url;
        }

        public String getAuction_volume() {
            return auction_volume;
        }

        public String getBid_number_limit() {
            return bid_number_limit;
        }

        public String getJp_activity_id() {
            return jp_activity_id;
        }

        public String getJp_activity_name() {
            return jp_activity_name;
        }

        public String getJp_method() {
            return jp_method;
        }

        public String getJp_type() {
            return jp_type;
        }

        public String getSend_auction_company_id() {
            return send_auction_company_id;
        }

        public String getSend_auction_company_name() {
            return send_auction_company_name;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_type() {
            return shop_type;
        }

        public String getStarting_price() {
            return starting_price;
        }

        public String getSurety() {
            return surety;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setActivity_end_time(String activity_end_time) {
            this.activity_end_time = activity_end_time;
        }

        public void setActivity_start_time(String activity_start_time) {
            this.activity_start_time = activity_start_time;
        }

        public void setActivity_state(String activity_state) {
            this.activity_state = activity_state;
        }

        public void setAttend_customer(String attend_customer) {
            this.attend_customer = attend_customer;
        }

        public void setAuction_good_id(String auction_good_id) {
            this.auction_good_id = auction_good_id;
        }

        public void setAuction_good_name(String auction_good_name) {
            this.auction_good_name = auction_good_name;
        }

        public void setAuction_good_url(String auction_good_url) {
            this.auction_good_url = auction_good_url;
        }

        public void setAuction_volume(String auction_volume) {
            this.auction_volume = auction_volume;
        }

        public void setBid_number_limit(String bid_number_limit) {
            this.bid_number_limit = bid_number_limit;
        }

        public void setJp_activity_id(String jp_activity_id) {
            this.jp_activity_id = jp_activity_id;
        }

        public void setJp_activity_name(String jp_activity_name) {
            this.jp_activity_name = jp_activity_name;
        }

        public void setJp_method(String jp_method) {
            this.jp_method = jp_method;
        }

        public void setJp_type(String jp_type) {
            this.jp_type = jp_type;
        }

        public void setSend_auction_company_id(String send_auction_company_id) {
            this.send_auction_company_id = send_auction_company_id;
        }

        public void setSend_auction_company_name(String send_auction_company_name) {
            this.send_auction_company_name = send_auction_company_name;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }

        public void setStarting_price(String starting_price) {
            this.starting_price = starting_price;
        }

        public void setSurety(String surety) {
            this.surety = surety;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }
    }

}
