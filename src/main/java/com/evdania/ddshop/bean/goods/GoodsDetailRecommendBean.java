/*
 * Holds one page of recommended entries: a list of OrderRUGoodsBean items from the order package,
 * a title string and a last-page flag, with plain accessors and no logic.
 */
package com.evdania.ddshop.bean.goods;

import com.evdania.ddshop.bean.order.OrderRUGoodsBean;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailRecommendBean implements Serializable {
    /**
     * data
     */
    private List<OrderRUGoodsBean> data;
    /**
     * on_last_page
     */
    private boolean on_last_page;
    /**
     * title
     */
    private String title;

    public List<OrderRUGoodsBean> getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public boolean isOn_last_page() {
        return on_last_page;
    }

    public void setData(List<OrderRUGoodsBean> data) {
        this.data = data;
    }

    public void setOn_last_page(boolean on_last_page) {
        this.on_last_page = on_last_page;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
