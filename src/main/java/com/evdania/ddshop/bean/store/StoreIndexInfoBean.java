/*
 * Holds a store's header values: names, logos, signboard text, contact and collection fields, a
 * seller id and a rank, with wap_signboard_values nested as its own object. Accessors store and
 * return each field unchanged; Strings start null and rank starts at 0. rank is an int here but a
 * String in StoreInfoBean, and the field is spelled focus_count here but focus_counts there. Code
 * moving data between the two beans must therefore convert types and map names explicitly.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;

/*
* 店铺首页中shop_info的bean
* */
public class StoreIndexInfoBean implements Serializable {


    private String collect_shop;
    private String com_name;
    private String default_url;
    private String focus_count;
    private String is_ziying;
    private String kf_tel;
    /**
     * As a primitive int, rank cannot be null; an absent value reads as 0 and cannot be told apart
     * from a real rank of 0.
     */
    private int rank;
    private String seller_id;
    private String shop_logo;
    private String shop_name;
    private String shop_type;
    private String sign;
    private String wap_logo;
    /**
     * wap_signboard (text) and wap_signboard_values (a nested object) are separate fields with
     * separate setters, and nothing keeps them consistent.
     */
    private String wap_signboard;
    private WapSignboardValuesBean wap_signboard_values;

    public String getCollect_shop() {
        return collect_shop;
    }

    public String getCom_name() {
        return com_name;
    }

    public String getDefault_url() {
        return default_url;
    }

    public String getFocus_count() {
        return focus_count;
    }

    public String getIs_ziying() {
        return is_ziying;
    }

    public String getKf_tel() {
        return kf_tel;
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

    public String getShop_type() {
        return shop_type;
    }

    public String getSign() {
        return sign;
    }

    public String getWap_logo() {
        return wap_logo;
    }

    public String getWap_signboard() {
        return wap_signboard;
    }

    public WapSignboardValuesBean getWap_signboard_values() {
        return wap_signboard_values;
    }

    public void setCollect_shop(String collect_shop) {
        this.collect_shop = collect_shop;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public void setDefault_url(String default_url) {
        this.default_url = default_url;
    }

    public void setFocus_count(String focus_count) {
        this.focus_count = focus_count;
    }

    public void setIs_ziying(String is_ziying) {
        this.is_ziying = is_ziying;
    }

    public void setKf_tel(String kf_tel) {
        this.kf_tel = kf_tel;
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

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setWap_logo(String wap_logo) {
        this.wap_logo = wap_logo;
    }

    public void setWap_signboard(String wap_signboard) {
        this.wap_signboard = wap_signboard;
    }

    public void setWap_signboard_values(WapSignboardValuesBean wap_signboard_values) {
        this.wap_signboard_values = wap_signboard_values;
    }

    /**
     * Declares three private fields but no getters or setters, so no code in this document reads
     * or writes them; they can be reached only through reflection-based field access or Java
     * serialization, which the Serializable marker allows.
     */
    public static class WapSignboardValuesBean implements Serializable {


        private boolean isDefault;
        private String sign100;
        private String wap_custboard;


    }
}
