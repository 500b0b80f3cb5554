/*
 * Holds two flags, an id, a data string and two goods lists, storing and returning each value
 * exactly as given with no checks. The list element types are nested classes reused from
 * GoodsOrderDownBean, so changes there affect this bean too.
 */
package com.evdania.ddshop.bean.jicai;

import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;

import java.util.List;

public class JiCaiOrderDoneBean {

    /**
     * Both flags are primitive booleans, so an unset flag reads as false and looks the same as an
     * explicit false.
     */
    private boolean canUseWechatPay;
    private String data;
    private boolean canDone;
    private String id;
    /**
     * Both lists stay null, not empty, until set.
     */
    private List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoods;
    private List<GoodsOrderDownBean.SoldOutBean> soldOut;

    public boolean isCanUseWechatPay() {
        return canUseWechatPay;
    }

    public String getData() {
        return data;
    }

    public boolean isCanDone() {
        return canDone;
    }

    public String getId() {
        return id;
    }

    public List<GoodsOrderDownBean.DeleteGoodsBean> getDeleteGoods() {
        return deleteGoods;
    }

    public List<GoodsOrderDownBean.SoldOutBean> getSoldOut() {
        return soldOut;
    }

    public void setCanUseWechatPay(boolean canUseWechatPay) {
        this.canUseWechatPay = canUseWechatPay;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setCanDone(boolean canDone) {
        this.canDone = canDone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDeleteGoods(List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoods) {
        this.deleteGoods = deleteGoods;
    }

    public void setSoldOut(List<GoodsOrderDownBean.SoldOutBean> soldOut) {
        this.soldOut = soldOut;
    }
}
