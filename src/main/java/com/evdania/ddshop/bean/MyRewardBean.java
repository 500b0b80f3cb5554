/*
 * Holds one page of a paged result: the page counters and a list of DataBean entries, each an
 * added time and an info text.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class MyRewardBean implements Serializable {

    /**
     * current_page is a String while last_page, per_page and total are ints, so comparing the
     * current page with last_page needs a parse first.
     */
    private String current_page;
    private int last_page;
    private int per_page;
    private int total;
    private List<DataBean> data;

    public String getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCurrent_page(String current_page) {
        this.current_page = current_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Unlike the outer class, DataBean does not implement Serializable, and Java serialization
     * requires every object it reaches to implement it.
     */
    public static class DataBean {
        private String add_time;
        private String info;

        public String getAdd_time() {
            return add_time;
        }

        public String getInfo() {
            return info;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }
}
