/*
 * Describes the game attached to an activity (identity, name, money type, minimum order amount and
 * background colour), plus a nested list held in bonus.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import java.util.List;

public class CustomActGameBean  implements Serializable {
    private String id;	//游戏ID
    private String name;	//游戏名称
    private String type_money;//	类型1
    /**
     * Stored as text, so comparing it with an order total needs parsing first.
     */
    private String min_goods_amount;//	最少订单金额
    private String page_background;//	页面背景颜色
    /**
     * Its element type is this same class, so entries can nest; the accessors for this field are
     * named getBouns and setBouns, not getBonus and setBonus.
     */
    private List<CustomActGameBean> bonus; //	红包金额

    public List<CustomActGameBean> getBouns() {
        return bonus;
    }

    public String getId() {
        return id;
    }

    public String getMin_goods_amount() {
        return min_goods_amount;
    }

    public String getName() {
        return name;
    }

    public String getPage_background() {
        return page_background;
    }

    public String getType_money() {
        return type_money;
    }

    public void setBouns(List<CustomActGameBean> bouns) {
        bonus = bouns;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMin_goods_amount(String min_goods_amount) {
        this.min_goods_amount = min_goods_amount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPage_background(String page_background) {
        this.page_background = page_background;
    }

    public void setType_money(String type_money) {
        this.type_money = type_money;
    }
}
