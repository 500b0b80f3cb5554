/*
 * Serializable data holder for one goods item, with a getter and setter per field and no logic. A
 * bundle item carries its member items in goods_list as further GoodsBean2 objects. Quantities,
 * prices and limits are Strings, while act_type, is_set_sku and sort are ints and the is_ fields
 * are booleans. No serialVersionUID is declared, so changing the field set changes the derived one
 * and prevents older serialized instances from being read back.
 */
package com.example.vhalllib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品
 */
public class GoodsBean2 implements Serializable {

    private String cost_id;
    private String format_goods_number;
    /**
     * can_use_decimal defaults to false; this class never checks the number fields against it or
     * against each other.
     */
    private boolean can_use_decimal;
    private String buy_type;
    private String act_sign;
    private String goods_id;
    private String goods_name;
    private int act_type;
    /**
     * min_number, max_number and limit_number are Strings, so comparing them needs parsing first;
     * as text, "10" sorts before "9".
     */
    private String min_number;
    private String max_number;
    private String limit_number;
    private String limit_desc;
    /**
     * is_set_sku is an int rather than a boolean, so any int value can be stored, not just 0 or 1.
     */
    private int is_set_sku;
    private String ladder;
    /**
     * The boolean is_ fields get getters such as isIs_explain, because the getter prefix is added
     * in front of the full field name.
     */
    private boolean is_explain; //是否正在讲解
    private boolean is_push; //是否推送到简介
    private boolean is_top; //是否置顶
    private boolean is_selected; //是否被选中
    private String shop_price; //商品零售价
    private String platform;  //商品位置
    /**
     * Unlike the other String fields, other_platform_url starts as an empty string rather than
     * null; calling the setter with null still stores null.
     */
    private String other_platform_url = ""; //其他商品跳转链接
    private String goods_thumb;
    /**
     * sort is a primitive int, so items that were never given a value all share 0.
     */
    private int sort; //排序号
    private String desc; //简述
    private String price; //价格
    private String total; //总数
    private String increase;  //单次新增
    private String has_live_price; //商品是否设置过售价
    private String seckill_id; //秒杀活动ID
    private String unit; //商品单位
    /**
     * goods_list holds nested items of this same class, so serializing an instance writes the
     * whole tree. The List implementation stored here must itself be Serializable, or writing
     * throws NotSerializableException.
     */
    private List<GoodsBean2> goods_list; //套餐商品列表
    private String goods_subtitle; //商品简述
    private String auction_total; //起拍价

    public String getGoods_subtitle() {
        return goods_subtitle;
    }

    public void setGoods_subtitle(String goods_subtitle) {
        this.goods_subtitle = goods_subtitle;
    }

    public String getAuction_total() {
        return auction_total;
    }

    public void setAuction_total(String auction_total) {
        this.auction_total = auction_total;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this object.
     */
    public List<GoodsBean2> getGoods_list() {
        return goods_list;
    }

    /**
     * Keeps the caller's list reference as is; later changes to that list show through
     * getGoods_list.
     */
    public void setGoods_list(List<GoodsBean2> goods_list) {
        this.goods_list = goods_list;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSeckill_id() {
        return seckill_id;
    }

    public void setSeckill_id(String seckill_id) {
        this.seckill_id = seckill_id;
    }

    public boolean isIs_push() {
        return is_push;
    }

    public void setIs_push(boolean is_push) {
        this.is_push = is_push;
    }

    public String getHas_live_price() {
        return has_live_price;
    }

    public void setHas_live_price(String has_live_price) {
        this.has_live_price = has_live_price;
    }

    public String getIncrease() {
        return increase;
    }

    public void setIncrease(String increase) {
        this.increase = increase;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getOther_platform_url() {
        return other_platform_url;
    }

    public void setOther_platform_url(String other_platform_url) {
        this.other_platform_url = other_platform_url;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public boolean isIs_top() {
        return is_top;
    }

    public void setIs_top(boolean is_top) {
        this.is_top = is_top;
    }

    public boolean isIs_explain() {
        return is_explain;
    }

    public void setIs_explain(boolean is_explain) {
        this.is_explain = is_explain;
    }

    public String getCost_id() {
        return cost_id;
    }

    public void setCost_id(String cost_id) {
        this.cost_id = cost_id;
    }

    public String getFormat_goods_number() {
        return format_goods_number;
    }

    public void setFormat_goods_number(String format_goods_number) {
        this.format_goods_number = format_goods_number;
    }

    public boolean isCan_use_decimal() {
        return can_use_decimal;
    }

    public void setCan_use_decimal(boolean can_use_decimal) {
        this.can_use_decimal = can_use_decimal;
    }

    public String getBuy_type() {
        return buy_type;
    }

    public void setBuy_type(String buy_type) {
        this.buy_type = buy_type;
    }

    public String getAct_sign() {
        return act_sign;
    }

    public void setAct_sign(String act_sign) {
        this.act_sign = act_sign;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public int getAct_type() {
        return act_type;
    }

    public void setAct_type(int act_type) {
        this.act_type = act_type;
    }

    public String getMin_number() {
        return min_number;
    }

    public void setMin_number(String min_number) {
        this.min_number = min_number;
    }

    public String getMax_number() {
        return max_number;
    }

    public void setMax_number(String max_number) {
        this.max_number = max_number;
    }

    public String getLimit_number() {
        return limit_number;
    }

    public void setLimit_number(String limit_number) {
        this.limit_number = limit_number;
    }

    public String getLimit_desc() {
        return limit_desc;
    }

    public void setLimit_desc(String limit_desc) {
        this.limit_desc = limit_desc;
    }

    public int getIs_set_sku() {
        return is_set_sku;
    }

    public void setIs_set_sku(int is_set_sku) {
        this.is_set_sku = is_set_sku;
    }

    public String getLadder() {
        return ladder;
    }

    public void setLadder(String ladder) {
        this.ladder = ladder;
    }
}
