/*
 * One page of meeting results: rows reuses ArticleIndexBean.MeetingBean and stays null until set,
 * and per_page is an int that reads 0 when unset.
 */
package com.evdania.ddshop.bean;

import java.util.List;

public class ArticleIndustryListBean {

    private int per_page;
    private List<ArticleIndexBean.MeetingBean> rows;

    public int getPer_page() {
        return per_page;
    }

    public List<ArticleIndexBean.MeetingBean> getRows() {
        return rows;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setRows(List<ArticleIndexBean.MeetingBean> rows) {
        this.rows = rows;
    }
}
