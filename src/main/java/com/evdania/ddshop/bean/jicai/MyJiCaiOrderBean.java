/*
 * Holds one order entry used by MyJiCaiOrderListBean: a nested JiCaiGoodsBean, status, time and
 * identifiers as strings, and two permission flags, each returned exactly as stored.
 */
package com.evdania.ddshop.bean.jicai;

public class MyJiCaiOrderBean {

    /**
     * can_cancel and can_pay are primitive booleans, so both read false until set and are never
     * null.
     */
    private boolean can_cancel;
    private String add_time;
    private JiCaiGoodsBean goods;
    private boolean can_pay;
    private String order_status;
    /**
     * order_sn and order_id are independent strings; nothing here links them or checks one against
     * the other.
     */
    private String order_sn;
    private String order_id;

    public boolean isCan_cancel() {
        return can_cancel;
    }

    public String getAdd_time() {
        return add_time;
    }

    public JiCaiGoodsBean getGoods() {
        return goods;
    }

    public boolean isCan_pay() {
        return can_pay;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setCan_cancel(boolean can_cancel) {
        this.can_cancel = can_cancel;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setGoods(JiCaiGoodsBean goods) {
        this.goods = goods;
    }

    public void setCan_pay(boolean can_pay) {
        this.can_pay = can_pay;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
