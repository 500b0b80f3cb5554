/*
 * Carries one int number, read-only; it is 0 unless filled from outside these methods.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class ShoppingCarNumBean implements Serializable {
    private int number;

    public int getNumber() {
        return number;
    }
}
