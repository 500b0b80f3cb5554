/*
 * Holds the details of one order as plain fields: amounts, status, times, delivery and recipient
 * data, shop identity and a nested JiCaiGoodsBean. Every value except goods is a String, including
 * amounts, fees and the receipt-address flag, so callers parse or compare the text themselves.
 * There is no validation, default or derived value, and each getter returns what its setter last
 * stored, or null.
 */
package com.evdania.ddshop.bean.jicai;

public class JiCaiOrderDetailsBean {

    /**
     * order_amount, shipping_fee and deposit are separate strings and no total is computed from
     * them here, so a caller summing them must parse each one and handle null.
     */
    private String order_amount;
    private String order_title;
    private String pay_name;
    private String order_add_time;
    private String postscript;
    private String order_sn;
    /**
     * Same JiCaiGoodsBean type as MyJiCaiOrderBean.goods, so a change to that type affects both
     * order views.
     */
    private JiCaiGoodsBean goods;
    private String shop_id;
    private String delivery_method;
    /**
     * Status is free text here with no set of allowed values enforced, so callers comparing it
     * must match the exact strings they receive.
     */
    private String order_status;
    private String shipping_fee;
    private String deposit;
    /**
     * address, consignee and mobile are stored whether or not is_show_receipt_address is set.
     */
    private String address;
    private String consignee;
    private String mobile;
    private String shop_name;
    /**
     * A String rather than a boolean, so a check must compare its text; it is null when never set.
     */
    private String is_show_receipt_address;

    public String getOrder_amount() {
        return order_amount;
    }

    public String getOrder_title() {
        return order_title;
    }

    public String getPay_name() {
        return pay_name;
    }

    public String getOrder_add_time() {
        return order_add_time;
    }

    public String getPostscript() {
        return postscript;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public JiCaiGoodsBean getGoods() {
        return goods;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getDelivery_method() {
        return delivery_method;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getAddress() {
        return address;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getIs_show_receipt_address() {
        return is_show_receipt_address;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public void setOrder_title(String order_title) {
        this.order_title = order_title;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public void setOrder_add_time(String order_add_time) {
        this.order_add_time = order_add_time;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setGoods(JiCaiGoodsBean goods) {
        this.goods = goods;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setDelivery_method(String delivery_method) {
        this.delivery_method = delivery_method;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setIs_show_receipt_address(String is_show_receipt_address) {
        this.is_show_receipt_address = is_show_receipt_address;
    }
}
