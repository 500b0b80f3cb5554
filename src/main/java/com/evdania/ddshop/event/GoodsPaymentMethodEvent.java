package com.evdania.ddshop.event;

import java.util.ArrayList;
import java.util.List;

/**
 * What the order's choice dialogs post: on "choice_payment" the payment method chosen (id, name,
 * code); on "choice_coupon_bonus" the coupons or red packets chosen (type "coupon" or "bonus",
 * their ids, the tapped position, and use_recommend when the choice was the recommended one).
 */
public class GoodsPaymentMethodEvent {
    private String id = "";
    private String name = "";
    private String code = "";
    private String type = "";
    private List<String> ids = new ArrayList<>();
    private int position;
    private String use_recommend = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getUse_recommend() {
        return use_recommend;
    }

    public void setUse_recommend(String use_recommend) {
        this.use_recommend = use_recommend;
    }
}
