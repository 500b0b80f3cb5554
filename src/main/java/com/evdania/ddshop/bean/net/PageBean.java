package com.evdania.ddshop.bean.net;

import java.io.Serializable;
import java.util.List;

/**
 * A page of rows as data of a ResponseBean: the rows, and the last page number (last_page, also
 * sent as total_pages).
 */
public class PageBean<T> implements Serializable {
    private List<T> data;
    private int last_page;
    private int total_pages;

    public List<T> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getTotal_pages() {
        return total_pages;
    }
}
