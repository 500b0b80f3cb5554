/*
 * Holds one followed store as flat fields with plain accessors and no checks. The int fields
 * default to 0 when unset, so a missing rank or count looks the same as a real zero. has_coupon is
 * an int here while AttentionGoods keeps it as a string, and is_act stays a string. shop_logo,
 * street_spjpg and wap_logo are kept side by side and nothing here picks one.
 */
package com.evdania.ddshop.bean;

public class AttentionStore {

    /**
     * collect_id is an int while id and seller_id are strings; the three are separate values and
     * none is derived from another.
     */
    private int collect_id;
    private int count;
    private int has_coupon;
    private String id;
    private String is_act;
    private int is_attention;
    private int is_ziying;
    private int rank;
    private String seller_id;
    private String shop_logo;
    private String shop_name;
    private String sign;
    private String street_spjpg;
    private String wap_logo;

    public int getCollect_id() {
        return collect_id;
    }

    public int getCount() {
        return count;
    }

    public int getHas_coupon() {
        return has_coupon;
    }

    public String getId() {
        return id;
    }

    public String getIs_act() {
        return is_act;
    }

    public int getIs_attention() {
        return is_attention;
    }

    public int getIs_ziying() {
        return is_ziying;
    }

    public int getRank() {
        return rank;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getSign() {
        return sign;
    }

    public String getStreet_spjpg() {
        return street_spjpg;
    }

    public String getWap_logo() {
        return wap_logo;
    }

    public void setCollect_id(int collect_id) {
        this.collect_id = collect_id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHas_coupon(int has_coupon) {
        this.has_coupon = has_coupon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_act(String is_act) {
        this.is_act = is_act;
    }

    public void setIs_attention(int is_attention) {
        this.is_attention = is_attention;
    }

    public void setIs_ziying(int is_ziying) {
        this.is_ziying = is_ziying;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStreet_spjpg(String street_spjpg) {
        this.street_spjpg = street_spjpg;
    }

    public void setWap_logo(String wap_logo) {
        this.wap_logo = wap_logo;
    }
}
