/*
 * Holds one entry of a block's params list and returns its act_type as its multi-item view type,
 * so each entry's layout comes straight from that number with no filtering.
 */
package com.evdania.ddshop.bean.customact;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class CustomActParamsBean implements MultiItemEntity, Serializable {
    /**
     * A String here, unlike the int sort of CustomActInfoBean, so it orders as text unless parsed:
     * "10" sorts before "9".
     */
    private String sort;
    private int act_type;

    private String type;
    private String value;
    private String image;



    @Override
    public int getItemType() {
        return act_type;
    }

    public int getAct_type() {
        return act_type;
    }

    public String getImage() {
        return image;
    }

    public String getSort() {
        return sort;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setAct_type(int act_type) {
        this.act_type = act_type;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
