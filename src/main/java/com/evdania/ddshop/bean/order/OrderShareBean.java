/*
 * Read-only holder of one integral string, which only deserialization or reflection can fill.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;

public class OrderShareBean implements Serializable {
    private String integral;

    public String getIntegral() {
        return integral;
    }
}
