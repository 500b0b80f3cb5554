/*
 * Mutable holder of one name string, null until it is set or deserialized.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class StoreNavBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
