/*
 * Holds a show_delivery flag, false by default, and a data string. Both are exposed through plain
 * accessors and serialize with the object.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;

/**
 * 功能描述:启用交货检验
 */
public class deliveryResultBean implements Serializable {


    private boolean show_delivery;
    private String data;

    public boolean isShow_delivery() {
        return show_delivery;
    }

    public void setShow_delivery(boolean show_delivery) {
        this.show_delivery = show_delivery;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
