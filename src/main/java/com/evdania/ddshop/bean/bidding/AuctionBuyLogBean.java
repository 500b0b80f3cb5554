/*
 * Holds auction buy-log data as plain fields with getters and setters and no logic of its own. The
 * type refers to itself twice, through the data list and the meta object. One class can therefore
 * stand for an outer wrapper, each listed entry and a metadata block. Which fields are filled in
 * each role depends only on what the caller sets.
 */
package com.evdania.ddshop.bean.bidding;

import java.util.List;

public class AuctionBuyLogBean {

    /**
     * Elements are of this same class, and the list is stored and returned as given, with no copy.
     */
    private List<AuctionBuyLogBean> data;
    private  AuctionBuyLogBean meta;
    private String expire_time;
    private String flow_sn;
    private String is_effect;
    private String money;
    private String name;
    /**
     * The only numeric field is an int that defaults to 0 when never set. Every other value, money
     * included, stays a String with no parsing.
     */
    private int per_page;
    private String start_time;
    private String tips;


    public List<AuctionBuyLogBean> getData() {
        return data;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public String getFlow_sn() {
        return flow_sn;
    }

    public String getIs_effect() {
        return is_effect;
    }

    public AuctionBuyLogBean getMeta() {
        return meta;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public int getPer_page() {
        return per_page;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTips() {
        return tips;
    }

    public void setData(List<AuctionBuyLogBean> data) {
        this.data = data;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public void setFlow_sn(String flow_sn) {
        this.flow_sn = flow_sn;
    }

    public void setIs_effect(String is_effect) {
        this.is_effect = is_effect;
    }

    public void setMeta(AuctionBuyLogBean meta) {
        this.meta = meta;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
