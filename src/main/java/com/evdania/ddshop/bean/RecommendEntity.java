/*
 * Holds one recommended goods item as plain values: id, name, image, unit, and the shop and market
 * prices. Every accessor only stores or returns its field, and is_ziying is the only numeric
 * field.
 */
package com.evdania.ddshop.bean;

public class RecommendEntity {
    private String goods_id;
    private String goods_name;
    private String image;
    /**
     * The formatted price strings are kept apart from shop_price and market_price, and nothing
     * here derives one from the other. A caller that changes a price must therefore set both the
     * raw and the formatted value.
     */
    private String shop_price_format;
    private String market_price_format;
    private int is_ziying;
    private String market_price;
    private String shop_price;
    private String unit;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getImage() {
        return image;
    }

    public int getIs_ziying() {
        return is_ziying;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getMarket_price_format() {
        return market_price_format;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getShop_price_format() {
        return shop_price_format;
    }

    public String getUnit() {
        return unit;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_ziying(int is_ziying) {
        this.is_ziying = is_ziying;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public void setMarket_price_format(String market_price_format) {
        this.market_price_format = market_price_format;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public void setShop_price_format(String shop_price_format) {
        this.shop_price_format = shop_price_format;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
