/*
 * Carries one order's summary Strings plus a goods list that reuses
 * OrderBean.OrderListBean.DataBean.GoodsBean. Its goods entries therefore have the same shape as
 * those in the order list, nested children included. All accessors plainly store and return
 * fields.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderDeletedBean implements Serializable{

    private String order_amount_format;
    private String msg;
    private String shop_name;
    /**
     * Stored as text and never parsed here.
     */
    private String deleted_time;
    private String order_sn;
    private String order_amount;
    private String order_id;
    private String counts;
    private String seller_id;
    /**
     * Typed by OrderBean's nested GoodsBean, so a field added to or removed from that class
     * changes this bean's serialized form too. Instances written before such a change no longer
     * deserialize.
     */
    private List<OrderBean.OrderListBean.DataBean.GoodsBean> goods;

    public String getCounts() {
        return counts;
    }

    public String getDeleted_time() {
        return deleted_time;
    }

    public List<OrderBean.OrderListBean.DataBean.GoodsBean> getGoods() {
        return goods;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getOrder_amount_format() {
        return order_amount_format;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public void setDeleted_time(String deleted_time) {
        this.deleted_time = deleted_time;
    }

    public void setGoods(List<OrderBean.OrderListBean.DataBean.GoodsBean> goods) {
        this.goods = goods;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public void setOrder_amount_format(String order_amount_format) {
        this.order_amount_format = order_amount_format;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }
}
