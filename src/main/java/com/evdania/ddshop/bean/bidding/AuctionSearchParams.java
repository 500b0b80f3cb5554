/*
 * Collects the parameters of an auction search with ready defaults: status "-1", mode 0, empty
 * keywords, page 1 and four empty lists. A new instance can therefore be used, or have ids
 * appended, without setup. Setters replace values outright, and getters return the live lists.
 */
package com.evdania.ddshop.bean.bidding;

import java.util.ArrayList;
import java.util.List;

public class AuctionSearchParams {
    private String status = "-1";
    private int mode = 0;
    private String keywords = "";
    /**
     * Starts at 1, not 0; nothing here bounds it, so callers that advance pages set it themselves.
     */
    private int page = 1;
    /**
     * The lists start empty rather than null, so getGoods_id().add(...) works on a fresh instance.
     * Passing null to a setter undoes that, and later adds would then throw.
     */
    private List<String> goods_id = new ArrayList<>();
    private List<String> goods_name = new ArrayList<>();
    private List<String> company_id = new ArrayList<>();
    private List<String> company_name = new ArrayList<>();

    public AuctionSearchParams() {

    }

    public List<String> getCompany_id() {
        return company_id;
    }

    public List<String> getCompany_name() {
        return company_name;
    }

    public List<String> getGoods_id() {
        return goods_id;
    }

    public List<String> getGoods_name() {
        return goods_name;
    }

    public String getKeywords() {
        return keywords;
    }

    public int getMode() {
        return mode;
    }

    public int getPage() {
        return page;
    }

    public String getStatus() {
        return status;
    }

    public void setCompany_id(List<String> company_id) {
        this.company_id = company_id;
    }

    public void setCompany_name(List<String> company_name) {
        this.company_name = company_name;
    }

    public void setGoods_id(List<String> goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(List<String> goods_name) {
        this.goods_name = goods_name;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Prints status, mode, quoted keywords, page, goods_id and company_id, but not goods_name or
     * company_name. A fresh instance gives AuctionSearchParams{status=-1, mode=0, keywords='',
     * page=1, goods_id=[], company_id=[]}.
     */
    @Override
    public String toString() {
        return "AuctionSearchParams{" +
                "status=" + status +
                ", mode=" + mode +
                ", keywords='" + keywords + '\'' +
                ", page=" + page +
                ", goods_id=" + goods_id +
                ", company_id=" + company_id +
                '}';
    }
}
