/*
 * Carries a store's profile as eighteen String fields: location parts, contact fields, licence
 * link, notice, counts, rank, ids, address, logo, name and sign. Each accessor stores or returns
 * its field unchanged, so unset fields are null and numeric-looking values such as rank and
 * focus_counts stay text until a caller parses them. Because rank is a String here rather than an
 * int as in StoreIndexInfoBean, this bean can tell a missing rank (null) apart from "0".
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;

/*
*
* 含企业信息
* 店铺信息
* bean
* */
public class StoreInfoBean implements Serializable {

    private String city;
    private String com_profile;
    private String country;
    /**
     * focus_counts (plural) is spelled differently from focus_count in StoreIndexInfoBean; each
     * class exposes only its own name.
     */
    private String focus_counts;
    private String follow;
    /**
     * Both id and seller_id are present and set independently; no code here ties one to the other.
     */
    private String id;
    private String is_ziying;
    private String kf_qq;
    private String kf_tel;
    private String licence_url;
    private String notice;
    /**
     * country, province and city are separate fields, and the class does not join them with
     * shop_address, so building a full address is left to callers.
     */
    private String province;
    /**
     * Kept as text, so comparing two ranks as strings orders "10" before "9"; parse to a number
     * before ranking.
     */
    private String rank;
    private String seller_id;
    private String shop_address;
    private String shop_logo;
    private String shop_name;
    private String sign;

    public String getCity() {
        return city;
    }

    public String getCom_profile() {
        return com_profile;
    }

    public String getCountry() {
        return country;
    }

    public String getFocus_counts() {
        return focus_counts;
    }

    public String getFollow() {
        return follow;
    }

    public String getId() {
        return id;
    }

    public String getIs_ziying() {
        return is_ziying;
    }

    public String getKf_qq() {
        return kf_qq;
    }

    public String getKf_tel() {
        return kf_tel;
    }

    public String getLicence_url() {
        return licence_url;
    }

    public String getNotice() {
        return notice;
    }

    public String getProvince() {
        return province;
    }

    public String getRank() {
        return rank;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getShop_address() {
        return shop_address;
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

    public void setCity(String city) {
        this.city = city;
    }

    public void setCom_profile(String com_profile) {
        this.com_profile = com_profile;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setFocus_counts(String focus_counts) {
        this.focus_counts = focus_counts;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_ziying(String is_ziying) {
        this.is_ziying = is_ziying;
    }

    public void setKf_qq(String kf_qq) {
        this.kf_qq = kf_qq;
    }

    public void setKf_tel(String kf_tel) {
        this.kf_tel = kf_tel;
    }

    public void setLicence_url(String licence_url) {
        this.licence_url = licence_url;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setShop_address(String shop_address) {
        this.shop_address = shop_address;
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
}
