package com.evdania.ddshop.bean.store;

import java.io.Serializable;
import java.util.List;

/**
 * Shop entry with its goods preview. Serializing it also serializes the goods list. That works
 * because StoreStreetGoodsBean is Serializable, and only if the list object itself is, as
 * ArrayList is.
 */
public class StoreStreetBean implements Serializable {
    /**
     * focus_counts, rank and status are strings; no range or format is enforced here.
     */
    private String focus_counts;
    /**
     * Null until set; check before iterating.
     */
    private List<StoreStreetGoodsBean> goods;
    private String id;
    private String is_ziying;
    private String rank;
    private String seller_id;
    private String shop_name;
    private String sign;
    private String status;
    private String street_logo;

    public String getFocus_counts() {
        return this.focus_counts;
    }

    public List<StoreStreetGoodsBean> getGoods() {
        return this.goods;
    }

    public String getId() {
        return this.id;
    }

    public String getIs_ziying() {
        return this.is_ziying;
    }

    public String getRank() {
        return this.rank;
    }

    public String getSeller_id() {
        return this.seller_id;
    }

    public String getShop_name() {
        return this.shop_name;
    }

    public String getSign() {
        return this.sign;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStreet_logo() {
        return this.street_logo;
    }

    public void setFocus_counts(String str) {
        this.focus_counts = str;
    }

    public void setGoods(List<StoreStreetGoodsBean> list) {
        this.goods = list;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setIs_ziying(String str) {
        this.is_ziying = str;
    }

    public void setRank(String str) {
        this.rank = str;
    }

    public void setSeller_id(String str) {
        this.seller_id = str;
    }

    public void setShop_name(String str) {
        this.shop_name = str;
    }

    public void setSign(String str) {
        this.sign = str;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setStreet_logo(String str) {
        this.street_logo = str;
    }
}
