/*
 * Serializable holder for three String values, add_time, data and order_id, each read and written
 * through its own getter and setter.
 */
package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;

public class IntegralDoneBean implements Serializable {

    private String add_time;
    /**
     * data is a single String, not a nested object, and like the other fields it reads null until
     * set.
     */
    private String data;
    private String order_id;

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
