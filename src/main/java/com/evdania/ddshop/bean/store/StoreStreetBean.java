/*
 * Holds one entry together with its own nested goods list. The scalar properties are Strings read
 * and written directly. getGoods returns the same List object passed to setGoods, not a copy, so
 * adding to it changes this bean. Java serialization of an instance succeeds only if the list
 * implementation is serializable too; its StoreStreetGoodsBean elements are.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;
import java.util.List;

public class StoreStreetBean implements Serializable {
    private String focus_counts;
    /**
     * This is null until setGoods is called, so callers iterating it must check for null. An empty
     * list and a null list remain distinct states here.
     */
    private List<StoreStreetGoodsBean> goods;
    private String id;
    private String is_ziying;
    /**
     * rank and status are Strings, so comparisons must use equals on the text rather than numeric
     * operators.
     */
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

    public void setFocus_counts(String focus_counts) {
        this.focus_counts = focus_counts;
    }

    public void setGoods(List<StoreStreetGoodsBean> goods) {
        this.goods = goods;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_ziying(String is_ziying) {
        this.is_ziying = is_ziying;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStreet_logo(String street_logo) {
        this.street_logo = street_logo;
    }
}
