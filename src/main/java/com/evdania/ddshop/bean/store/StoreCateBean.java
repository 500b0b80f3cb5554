/*
 * Models a store's goods category as a tree: each node keeps its name, id, sort and show text, and
 * a child list of the same type for nested categories. Code walking the tree must handle a null
 * child list, since nothing here initialises it, and must handle whatever nesting depth the data
 * supplies.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺商品分类
 */
public class StoreCateBean implements Serializable {


    private String cat_name;
    private List<StoreCateBean> child;
    private String is_show;
    private String seller_cat_id;
    /**
     * sort_order is text, so ordering categories by it compares strings unless the values are
     * parsed first; for example "10" sorts before "9".
     */
    private String sort_order;

    // 是否旋转图片
    private String rotation="0";

    public String getCat_name() {
        return cat_name;
    }

    public List<StoreCateBean> getChild() {
        return child;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getRotation() {
        return rotation;
    }

    public String getSeller_cat_id() {
        return seller_cat_id;
    }

    public String getSort_order() {
        return sort_order;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public void setChild(List<StoreCateBean> child) {
        this.child = child;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setRotation(String rotation) {
        this.rotation = rotation;
    }

    public void setSeller_cat_id(String seller_cat_id) {
        this.seller_cat_id = seller_cat_id;
    }

    public void setSort_order(String sort_order) {
        this.sort_order = sort_order;
    }
}
