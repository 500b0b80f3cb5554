/*
 * Serializable page result: a list of StoreStreetBean entries, an integral_num string, and two
 * ints, time and total_pages. The ints default to 0 when unset, and the list stays null rather
 * than empty.
 */
package com.evdania.ddshop.bean.signIntegral;

import com.evdania.ddshop.bean.store.StoreStreetBean;

import java.io.Serializable;
import java.util.List;

/**
 * 逛店赚豆 列表实体类
 */
public class GlanceOverShopBean implements Serializable {

    /**
     * Serializing this bean also serializes every StoreStreetBean in the list, so that class must
     * be serializable as well.
     */
    private List<StoreStreetBean> data;
    private String integral_num;
    private int time;
    private int total_pages;

    public List<StoreStreetBean> getData() {
        return data;
    }

    public void setData(List<StoreStreetBean> data) {
        this.data = data;
    }

    public String getIntegral_num() {
        return integral_num;
    }

    public void setIntegral_num(String integral_num) {
        this.integral_num = integral_num;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }


}
