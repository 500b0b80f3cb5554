package com.evdania.ddshop.bean.wheel;

import java.io.Serializable;

public class ItemsRange implements Serializable {
    // the first item of the range and how many items it holds
    private int first;
    private int count;

    public ItemsRange(int first, int count) {
        this.first = first;
        this.count = count;
    }

    public boolean contains(int index) {
        return index >= first && index < first + count;
    }
}
