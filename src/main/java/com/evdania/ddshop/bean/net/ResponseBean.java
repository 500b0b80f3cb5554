/*
 * Generic over the data type T. With getters only, its fields are filled by deserialization.
 */
package com.evdania.ddshop.bean.net;

import java.io.Serializable;

/**
 * The server's answer carrying one data value. Paged lists also carry meta.pagination.
 */
public class ResponseBean<T> implements Serializable {
    private int code;
    private String message;
    private T data;
    /**
     * Stays null unless filled, and its pagination may be null too, so chained reads need a null
     * check at each level.
     */
    private MetaBean meta;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public static class MetaBean implements Serializable {
        private PaginationBean pagination;

        public PaginationBean getPagination() {
            return pagination;
        }
    }

    /**
     * Its three ints are independent: nothing checks that total_pages equals total divided by
     * per_page, rounded up (for example, 45 and 20 giving 3).
     */
    public static class PaginationBean implements Serializable {
        private int total;
        private int per_page;
        private int total_pages;

        public int getTotal() {
            return total;
        }

        public int getPer_page() {
            return per_page;
        }

        public int getTotal_pages() {
            return total_pages;
        }
    }
}
