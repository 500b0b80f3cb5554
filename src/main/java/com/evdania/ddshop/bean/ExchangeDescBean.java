/*
 * Holds one description string; with no setter it stays null unless something outside these
 * methods fills it.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class ExchangeDescBean implements Serializable {

    private String desc;

    public String getDesc() {
        return desc;
    }
}
