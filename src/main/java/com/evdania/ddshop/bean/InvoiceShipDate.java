/*
 * Keeps one shared map from string keys to weakly held lists of logistics entries, so one caller
 * can save a list that another caller retrieves by the same key.
 */
package com.evdania.ddshop.bean;

import com.evdania.ddshop.bean.order.OrderLogisticsNormalBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceShipDate {

    private final static InvoiceShipDate HOLDER = new InvoiceShipDate();

    public static InvoiceShipDate getInstance(){

        return HOLDER;
    }

    Map<String, WeakReference<List<OrderLogisticsNormalBean.ListBean>>> data = new HashMap<>();

    public List<OrderLogisticsNormalBean.ListBean> retrieve(String key) {
        // Throws NullPointerException for a key never saved, and returns null once the list has
        // been garbage collected.
        return data.get(key).get();
    }

    public void save(String key, List<OrderLogisticsNormalBean.ListBean> list) {
        data.put(key, new WeakReference<>(list));
    }
}
