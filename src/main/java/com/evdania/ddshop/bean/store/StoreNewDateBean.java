/*
 * Groups a list of StoreNewGoodsBean under one date string. The list is stored by reference, and
 * the date is never parsed here.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;
import java.util.List;

public class StoreNewDateBean implements Serializable {
    private List<StoreNewGoodsBean> list;
    private String date;

    public List<StoreNewGoodsBean> getList() {
        return list;
    }

    public void setList(List<StoreNewGoodsBean> list) {
        this.list = list;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
