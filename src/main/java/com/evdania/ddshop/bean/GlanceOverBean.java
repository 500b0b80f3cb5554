/*
 * Carries four string values for one goods entry, goods_id, integral, is_added and seller_id,
 * through plain accessors with no checks.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class GlanceOverBean implements Serializable {

    private String goods_id;
    private String integral;
    /**
     * is_added is a String, not a boolean, so callers compare its text themselves and must handle
     * null when it was never set.
     */
    private String is_added;
    private String seller_id;

    public String getGoods_id() {
        return goods_id;
    }

    public String getIntegral() {
        return integral;
    }

    public String getIs_added() {
        return is_added;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setIs_added(String is_added) {
        this.is_added = is_added;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }
}
