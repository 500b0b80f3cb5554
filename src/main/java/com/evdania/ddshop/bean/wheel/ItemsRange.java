/*
 * Closed index span from first through first+count−1. For example, first 3 and count 4 give last 6
 * and contain indexes 3 to 6, while count 0 contains nothing.
 */
package com.evdania.ddshop.bean.wheel;

import java.io.Serializable;

public class ItemsRange implements Serializable {
    private int first;
    private int count;

    public ItemsRange(int first, int count) {
        this.first = first;
        this.count = count;
    }

    public int getFirst() {
        return first;
    }

    public int getLast() {
        return first + count - 1;
    }

    public boolean contains(int index) {
        return index >= getFirst() && index <= getLast();
    }
}
