/*
 * Holds one SKU's prices and stock display text as a plain Serializable value object, with one
 * getter and setter per field and no logic of its own. Every field is a String, including the id
 * and the numeric prices, so callers must parse values before doing arithmetic, and any field may
 * be null. GoodsSkuParamListBean uses it as the sku half of its pair, next to the list of chosen
 * spec values.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

public class GoodsSkuBean implements Serializable{

    /**
     * id : 82
     * shop_price : 2
     * group_price : 2
     * price_ladder : a:2:{i:0;O:8:"stdClass":2:{s:6:"amount";i:1;s:5:"price";i:1;}i:1;O:8:"stdClass":2:{s:6:"amount";i:10;s:5:"price";i:1;}}
     * number : null
     * format_shop_price : ￥2.00
     * format_group_price : ￥2.00
     * format_goods_number : 0件
     * seckill_id : 28
     * deleted_at : null
     */

    private String id;
    /**
     * Raw price text such as 2 or 2.00. format_shop_price carries the display form with the
     * currency sign. Nothing here derives one from the other, so the two are set separately and
     * can disagree.
     */
    private String shop_price;
    private String group_price;
    /**
     * Kept as one opaque string and never parsed here. The samples show it both as a serialized
     * structure and as empty text, so callers must handle both.
     */
    private String price_ladder;
    /**
     * Null in the sample. Because it is a String rather than an int, a missing stock count stays
     * null instead of turning into 0.
     */
    private String number;
    private String format_shop_price;
    private String format_group_price;
    private String format_goods_number;
    private String seckill_id; //秒杀抢购的id

    private String deleted_at;

    public String getDeleted_at() {
        return deleted_at;
    }

    public String getFormat_goods_number() {
        return format_goods_number;
    }

    public String getFormat_group_price() {
        return format_group_price;
    }

    public String getFormat_shop_price() {
        return format_shop_price;
    }

    public String getGroup_price() {
        return group_price;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getPrice_ladder() {
        return price_ladder;
    }

    public String getSeckill_id() {
        return seckill_id;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setFormat_goods_number(String format_goods_number) {
        this.format_goods_number = format_goods_number;
    }

    public void setFormat_group_price(String format_group_price) {
        this.format_group_price = format_group_price;
    }

    public void setFormat_shop_price(String format_shop_price) {
        this.format_shop_price = format_shop_price;
    }

    public void setGroup_price(String group_price) {
        this.group_price = group_price;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPrice_ladder(String price_ladder) {
        this.price_ladder = price_ladder;
    }

    public void setSeckill_id(String seckill_id) {
        this.seckill_id = seckill_id;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }
}
