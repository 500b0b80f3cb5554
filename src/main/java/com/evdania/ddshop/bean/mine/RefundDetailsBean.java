/*
 * Holds the serializable state of one refund record: type and explain strings, the ordered goods
 * in OrderDetailBean, the refund itself in RefundInfoBean, addresses in AddressBean, and a
 * FromInitBean with reason choices and maximums. RefundFlowBean is a separate step record that
 * also has its own constructors. Apart from those constructors, every class only stores and
 * returns references; nothing parses, converts or checks, so money, counts and times stay strings
 * and any field may be null.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing a RefundDetailsBean writes the whole graph, so every nested type and the
 * RefundReasonParamsBean elements inside FromInitBean must stay Serializable. No serialVersionUID
 * is declared, so changing the fields changes the computed one and older serialized copies stop
 * loading.
 */
public class RefundDetailsBean implements Serializable {

    /**
     * type, explain and is_ziying are raw strings; no code here maps them to meanings, so any
     * check on their values lives with the caller.
     */
    private String type;
    private String explain;
    /**
     * order_detail, refund_info, address and from_init are separate objects that can each be null
     * independently, so reading refund_info.getStatus() needs refund_info checked first.
     */
    private OrderDetailBean order_detail;
    private RefundInfoBean refund_info;
    private AddressBean address;
    private FromInitBean from_init;
    private String is_ziying;
    private List<RefundFlowBean> refundFlowBeans;

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public FromInitBean getFrom_init() {
        return from_init;
    }

    public void setFrom_init(FromInitBean from_init) {
        this.from_init = from_init;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public OrderDetailBean getOrder_detail() {
        return order_detail;
    }

    public void setOrder_detail(OrderDetailBean order_detail) {
        this.order_detail = order_detail;
    }

    public RefundInfoBean getRefund_info() {
        return refund_info;
    }

    public void setRefund_info(RefundInfoBean refund_info) {
        this.refund_info = refund_info;
    }

    public String getIs_ziying() {
        return is_ziying;
    }

    public void setIs_ziying(String is_ziying) {
        this.is_ziying = is_ziying;
    }

    /**
     * Unlike the other nested types, this one has constructors. The two-argument one sets only
     * status and title, leaving desc, systemTime and remainTime null until their setters run; the
     * no-argument one leaves all five null. Declaring systemTime below its setter has no effect on
     * behaviour.
     */
    public static class RefundFlowBean implements Serializable{
        private String status;
        private String title;
        private String desc;
        /**
         * remainTime and systemTime are both stored as strings, so any arithmetic between them has
         * to be done by the caller after parsing both.
         */
        private String remainTime;

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setSystemTime(String systemTime) {
            this.systemTime = systemTime;
        }

        public void setRemainTime(String remainTime) {
            this.remainTime = remainTime;
        }

        private String systemTime;

        public RefundFlowBean(String status, String title) {
            this.status = status;
            this.title = title;
        }

        /**
         * Declaring the two-argument constructor removes the implicit default one, so this
         * explicit no-argument constructor is what keeps new RefundFlowBean() and reflective
         * no-argument creation working.
         */
        public RefundFlowBean() {
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getSystemTime() {
            return systemTime;
        }

        public String getRemainTime() {
            return remainTime;
        }
    }

    /**
     * A different type from RefundReasonBean.OrderDetailBean: this one has goods_attr and no
     * refund_max_amount or refund_max_number, which here live in FromInitBean, so the two are not
     * interchangeable.
     */
    public static class OrderDetailBean implements Serializable{

        private String goods_name;
        private String goods_attr;
        private String goods_thumb;
        /**
         * Prices, quantities, fees and totals are strings; parse and format them at the point of
         * use and expect null when a value was never set.
         */
        private String goods_price;
        private String goods_number;
        private String sku_id;
        private String unit;
        private String shipping_fee;
        private String goods_amount_format;
        private String money_total;
        private String goods_amount;
        private String shop_name;
        private String pay_time;
        private String order_sn;
        private String goods_id;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getSku_id() {
            return sku_id;
        }

        public String getUnit() {
            return unit;
        }

        public String getShipping_fee() {
            return shipping_fee;
        }

        public String getGoods_amount_format() {
            return goods_amount_format;
        }

        public String getMoney_total() {
            return money_total;
        }

        public String getGoods_amount() {
            return goods_amount;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_attr(String goods_attr) {
            this.goods_attr = goods_attr;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setShipping_fee(String shipping_fee) {
            this.shipping_fee = shipping_fee;
        }

        public void setGoods_amount_format(String goods_amount_format) {
            this.goods_amount_format = goods_amount_format;
        }

        public void setMoney_total(String money_total) {
            this.money_total = money_total;
        }

        public void setGoods_amount(String goods_amount) {
            this.goods_amount = goods_amount;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }
    }

    /**
     * Refund state kept as strings. money and refund_money are separate fields, and status,
     * is_revoke and the time fields are not interpreted here; certificate may be null rather than
     * empty.
     */
    public static class RefundInfoBean implements Serializable{

        private String comment;
        private String is_revoke;
        private String money;
        private String id;
        private String status;
        private String refund_number;
        private String reason;
        private String sn;
        private String apply_comment;
        private String job_time;
        private String updated_at;
        private String system_time;
        private String apply_refund_shipping_id;
        private String flow_sn;
        private String refund_money;
        /**
         * setCertificate stores the caller's list itself, so edits made through the caller's
         * reference or through getCertificate change this bean too.
         */
        private List<String> certificate;

        public String getComment() {
            return comment;
        }

        public String getIs_revoke() {
            return is_revoke;
        }

        public String getMoney() {
            return money;
        }

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getRefund_number() {
            return refund_number;
        }

        public String getReason() {
            return reason;
        }

        public String getSn() {
            return sn;
        }

        public String getApply_comment() {
            return apply_comment;
        }

        public String getJob_time() {
            return job_time;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getSystem_time() {
            return system_time;
        }

        public String getApply_refund_shipping_id() {
            return apply_refund_shipping_id;
        }

        public String getFlow_sn() {
            return flow_sn;
        }

        public String getRefund_money() {
            return refund_money;
        }

        public List<String> getCertificate() {
            return certificate;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setIs_revoke(String is_revoke) {
            this.is_revoke = is_revoke;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setRefund_number(String refund_number) {
            this.refund_number = refund_number;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setApply_comment(String apply_comment) {
            this.apply_comment = apply_comment;
        }

        public void setJob_time(String job_time) {
            this.job_time = job_time;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setSystem_time(String system_time) {
            this.system_time = system_time;
        }

        public void setApply_refund_shipping_id(String apply_refund_shipping_id) {
            this.apply_refund_shipping_id = apply_refund_shipping_id;
        }

        public void setFlow_sn(String flow_sn) {
            this.flow_sn = flow_sn;
        }

        public void setRefund_money(String refund_money) {
            this.refund_money = refund_money;
        }

        public void setCertificate(List<String> certificate) {
            this.certificate = certificate;
        }
    }


    /**
     * Both fields use ShopAddress, so the shop address and the apply_refund_shipping entry share
     * one shape of address, consignee and phone; either may be null independently of the other.
     */
    public static class AddressBean implements Serializable{
        private ShopAddress shop_address;
        private ShopAddress apply_refund_shipping;

        public ShopAddress getShop_address() {
            return shop_address;
        }

        public void setShop_address(ShopAddress shop_address) {
            this.shop_address = shop_address;
        }

        public ShopAddress getApply_refund_shipping() {
            return apply_refund_shipping;
        }

        public void setApply_refund_shipping(ShopAddress apply_refund_shipping) {
            this.apply_refund_shipping = apply_refund_shipping;
        }
    }

    /**
     * address, consignee and phone are plain strings with no format checks here.
     */
    public static class ShopAddress implements Serializable{
        private String address;
        private String consignee;
        private String phone;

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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * reason holds RefundReasonParamsBean choices whose selected flag can be toggled in place;
     * because the getter hands out the stored list, toggling a flag changes this bean. The two
     * maximums are strings and must be parsed before any numeric comparison.
     */
    public static class FromInitBean implements Serializable{
        private List<RefundReasonParamsBean> reason;
        private String refund_max_amount;
        private String refund_max_number;

        public List<RefundReasonParamsBean> getReason() {
            return reason;
        }

        public void setReason(List<RefundReasonParamsBean> reason) {
            this.reason = reason;
        }

        public String getRefund_max_amount() {
            return refund_max_amount;
        }

        public void setRefund_max_amount(String refund_max_amount) {
            this.refund_max_amount = refund_max_amount;
        }

        public String getRefund_max_number() {
            return refund_max_number;
        }

        public void setRefund_max_number(String refund_max_number) {
            this.refund_max_number = refund_max_number;
        }
    }
}
