/*
 * Carries one recommended item's id, name, thumbnail, price, page number and sign value in plain
 * fields with getters and setters and no logic.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

public class GoodsDetailShopRecommendBean implements Serializable {
    private String goods_id;
    private String goods_name;
    private String goods_thumb;
    /**
     * page is an int, so it reads 0 when never set.
     */
    private int page;
    /**
     * The price is kept as text and is returned exactly as stored, so any arithmetic has to parse
     * it first.
     */
    private String shop_price;

    private String sign;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public int getPage() {
        return page;
    }

    public String getShop_price() {
        return shop_price;
    }


    public String getSign() {
        return sign;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
