/*
 * Holds one goods entry: its id, name and count as strings, plus a selected flag that defaults to
 * false and changes only through setSelected.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;

public class AuctionProduceGoods implements Serializable {
    private String goods_count;
    private String goods_id;
    private String goods_name;

    /**
     * The field is named isSelected, but its accessors are isSelected and setSelected, so
     * bean-property tools see a property named selected.
     */
    private boolean isSelected;

    public String getGoods_count() {
        return goods_count;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setGoods_count(String goods_count) {
        this.goods_count = goods_count;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
