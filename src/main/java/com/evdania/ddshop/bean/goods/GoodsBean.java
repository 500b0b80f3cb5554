/*
 * Holds one goods record as plain fields with matching getters and setters, plus three nested
 * types for group details and tiered prices. Nearly every price, quantity and flag is kept as a
 * String and returned unchanged, so callers parse numbers themselves. getIs_group is the one
 * accessor that converts: it turns the stored String into 0 or 1. The primitive fields act_type,
 * increase_type, is_set_sku, service_time, can_use_decimal and collect_goods start at 0 or false
 * when nothing sets them, and every object field starts null. The class and all three nested types
 * implement Serializable.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsBean implements Serializable {

    private String act_ad;
    private String act_id;
    private String act_price_name;
    private String act_reference_price_name;
    /**
     * An int that defaults to 0, unlike the String activity_type below it, so the two are compared
     * in different ways.
     */
    private int act_type;
    private String activity_desc;
    private String activity_name;
    private String activity_type;
    private String attribute_source;
    private String brand_id;
    private String brand_name;
    private String buy_type;
    /**
     * Defaults to false and is read through isCan_use_decimal rather than a get-prefixed accessor.
     */
    private boolean can_use_decimal;
    /**
     * Kept as a String rather than a boolean, so callers compare its text, and it is null when
     * never set.
     */
    private String changedGoodsNumber;// 数量是否已经修改了
    /**
     * Defaults to false and is read through isCollect_goods.
     */
    private boolean collect_goods;
    private String cost_id;
    private String customer_service;
    private String end_time;
    private String extension_code;
    private String favourable_activity_id;
    private String favourable_activity_name;
    private String favourable_activity_type;
    private String format_goods_number;
    private String format_group_price;// 团购
    private String format_market_price;
    /**
     * A list of FormatPriceLadderBean, whose entries have no layout_width, unlike the
     * PriceLadderBean entries in price_ladder and group_price_ladder.
     */
    private List<FormatPriceLadderBean> format_price_ladder;
    private String format_shop_price;
    private String goods_brief;
    private String goods_desc;
    private String goods_first_cate;
    private String goods_first_cate_id;
    private String goods_id;
    private String goods_name;
    private String goods_number;
    private String goods_second_cate;
    private String goods_second_cate_id;
    private String goods_sn;
    private String goods_subtitle;
    private String goods_thumb;
    private String goods_url;
    /**
     * Null until setGroup_desc runs; it holds a description string and a list of portrait strings.
     */
    private GroupDescBean group_desc;
    private String group_discount_price;// 团购价
    private String group_price;// 现价
    /**
     * Uses the same entry type as price_ladder, so one view of a ladder can show either list; the
     * two lists are set on their own and nothing keeps them in step.
     */
    private List<PriceLadderBean> group_price_ladder;
    private String increase;
    /**
     * An int that defaults to 0, while the related increase value above it is a String.
     */
    private int increase_type;
    private String is_alone_sale;
    private String is_delete;
    /**
     * Only getIs_group reads this field, and it returns a folded int rather than the raw text set
     * here.
     */
    private String is_group;// 判断是否成团 1 成团 0 未成团
    private String is_on_sale;
    /**
     * An int that defaults to 0 when not set, unlike the String flags such as is_on_sale and
     * is_delete.
     */
    private int is_set_sku;
    private String ladder;
    private String limit_number;
    private String market_price; // 原价
    private String max_goods_price;// 最高价格
    private String min_goods_price;//最低价格
    private String min_number;// 最低数量
    private String people_number;// 已团购人数
    /**
     * Null until set; the getter returns this same list reference, so changes a caller makes to it
     * show up in the bean.
     */
    private List<PriceLadderBean> price_ladder;
    private String price_type;
    /**
     * Typed as GoodsDetailBean.ProSaleBean, so this bean shares that nested type with
     * GoodsDetailBean.
     */
    private GoodsDetailBean.ProSaleBean pro_sale;
    private String rank_name;
    /**
     * A long that defaults to 0, while end_time is kept as a String, so comparing them needs a
     * conversion.
     */
    private long service_time;
    private String shop_price;
    private String shop_sign;// 商标
    private String sign_slogan;
    private String total;
    private String type_desc;
    private String unit;
    private String video;
    private String video_duration;

    public String getAct_ad() {
        return act_ad;
    }

    public String getAct_id() {
        return act_id;
    }

    public String getAct_price_name() {
        return act_price_name;
    }

    public String getAct_reference_price_name() {
        return act_reference_price_name;
    }

    public int getAct_type() {
        return act_type;
    }

    public String getActivity_desc() {
        return activity_desc;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public String getAttribute_source() {
        return attribute_source;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getBuy_type() {
        return buy_type;
    }

    public String getChangedGoodsNumber() {
        return changedGoodsNumber;
    }

    public String getCost_id() {
        return cost_id;
    }

    public String getCustomer_service() {
        return customer_service;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getExtension_code() {
        return extension_code;
    }

    public String getFavourable_activity_id() {
        return favourable_activity_id;
    }

    public String getFavourable_activity_name() {
        return favourable_activity_name;
    }

    public String getFavourable_activity_type() {
        return favourable_activity_type;
    }

    public String getFormat_goods_number() {
        return format_goods_number;
    }

    public String getFormat_group_price() {
        return format_group_price;
    }

    public String getFormat_market_price() {
        return format_market_price;
    }

    /**
     * Returns the stored list itself, not a copy, and null when nothing was set.
     */
    public List<FormatPriceLadderBean> getFormat_price_ladder() {
        return format_price_ladder;
    }

    public String getFormat_shop_price() {
        return format_shop_price;
    }

    public String getGoods_brief() {
        return goods_brief;
    }

    public String getGoods_desc() {
        return goods_desc;
    }

    public String getGoods_first_cate() {
        return goods_first_cate;
    }

    public String getGoods_first_cate_id() {
        return goods_first_cate_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public String getGoods_second_cate() {
        return goods_second_cate;
    }

    public String getGoods_second_cate_id() {
        return goods_second_cate_id;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public String getGoods_subtitle() {
        return goods_subtitle;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getGoods_url() {
        return goods_url;
    }

    public GroupDescBean getGroup_desc() {
        return group_desc;
    }

    public String getGroup_discount_price() {
        return group_discount_price;
    }

    public String getGroup_price() {
        return group_price;
    }

    public List<PriceLadderBean> getGroup_price_ladder() {
        return group_price_ladder;
    }

    public String getIncrease() {
        return increase;
    }

    public int getIncrease_type() {
        return increase_type;
    }

    public String getIs_alone_sale() {
        return is_alone_sale;
    }

    public String getIs_delete() {
        return is_delete;
    }

    /**
     * Folds the stored String into 0 or 1. For example, "1" or "true" gives 1, while "0", "2",
     * "TRUE" or null gives 0. The comparison calls equals on the literal, so a null field falls
     * through to 0 without a NullPointerException, and the match is exact and case-sensitive.
     */
    public int getIs_group() {
        if ("1".equals(is_group) || "true".equals(is_group)) {
            return 1;
        } else {
            return 0;
        }
    }

    public String getIs_on_sale() {
        return is_on_sale;
    }

    public int getIs_set_sku() {
        return is_set_sku;
    }

    public String getLadder() {
        return ladder;
    }

    public String getLimit_number() {
        return limit_number;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getMax_goods_price() {
        return max_goods_price;
    }

    public String getMin_goods_price() {
        return min_goods_price;
    }

    public String getMin_number() {
        return min_number;
    }

    public String getPeople_number() {
        return people_number;
    }

    public List<PriceLadderBean> getPrice_ladder() {
        return price_ladder;
    }

    public String getPrice_type() {
        return price_type;
    }

    public GoodsDetailBean.ProSaleBean getPro_sale() {
        return pro_sale;
    }

    public String getRank_name() {
        return rank_name;
    }

    public long getService_time() {
        return service_time;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getShop_sign() {
        return shop_sign;
    }

    public String getSign_slogan() {
        return sign_slogan;
    }

    public String getTotal() {
        return total;
    }

    public String getType_desc() {
        return type_desc;
    }

    public String getUnit() {
        return unit;
    }

    public String getVideo() {
        return video;
    }

    public String getVideo_duration() {
        return video_duration;
    }

    /**
     * A boolean accessor in is-form; false unless setCan_use_decimal(true) was called.
     */
    public boolean isCan_use_decimal() {
        return can_use_decimal;
    }

    public boolean isCollect_goods() {
        return collect_goods;
    }

    public void setAct_ad(String act_ad) {
        this.act_ad = act_ad;
    }

    public void setAct_id(String act_id) {
        this.act_id = act_id;
    }

    public void setAct_price_name(String act_price_name) {
        this.act_price_name = act_price_name;
    }

    public void setAct_reference_price_name(String act_reference_price_name) {
        this.act_reference_price_name = act_reference_price_name;
    }

    public void setAct_type(int act_type) {
        this.act_type = act_type;
    }

    public void setActivity_desc(String activity_desc) {
        this.activity_desc = activity_desc;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public void setAttribute_source(String attribute_source) {
        this.attribute_source = attribute_source;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setBuy_type(String buy_type) {
        this.buy_type = buy_type;
    }

    public void setCan_use_decimal(boolean can_use_decimal) {
        this.can_use_decimal = can_use_decimal;
    }

    public void setChangedGoodsNumber(String changedGoodsNumber) {
        this.changedGoodsNumber = changedGoodsNumber;
    }

    public void setCollect_goods(boolean collect_goods) {
        this.collect_goods = collect_goods;
    }

    public void setCost_id(String cost_id) {
        this.cost_id = cost_id;
    }

    public void setCustomer_service(String customer_service) {
        this.customer_service = customer_service;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setExtension_code(String extension_code) {
        this.extension_code = extension_code;
    }

    public void setFavourable_activity_id(String favourable_activity_id) {
        this.favourable_activity_id = favourable_activity_id;
    }

    public void setFavourable_activity_name(String favourable_activity_name) {
        this.favourable_activity_name = favourable_activity_name;
    }

    public void setFavourable_activity_type(String favourable_activity_type) {
        this.favourable_activity_type = favourable_activity_type;
    }

    public void setFormat_goods_number(String format_goods_number) {
        this.format_goods_number = format_goods_number;
    }

    public void setFormat_group_price(String format_group_price) {
        this.format_group_price = format_group_price;
    }

    public void setFormat_market_price(String format_market_price) {
        this.format_market_price = format_market_price;
    }

    public void setFormat_price_ladder(List<FormatPriceLadderBean> format_price_ladder) {
        this.format_price_ladder = format_price_ladder;
    }

    public void setFormat_shop_price(String format_shop_price) {
        this.format_shop_price = format_shop_price;
    }

    public void setGoods_brief(String goods_brief) {
        this.goods_brief = goods_brief;
    }

    public void setGoods_desc(String goods_desc) {
        this.goods_desc = goods_desc;
    }

    public void setGoods_first_cate(String goods_first_cate) {
        this.goods_first_cate = goods_first_cate;
    }

    public void setGoods_first_cate_id(String goods_first_cate_id) {
        this.goods_first_cate_id = goods_first_cate_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public void setGoods_second_cate(String goods_second_cate) {
        this.goods_second_cate = goods_second_cate;
    }

    public void setGoods_second_cate_id(String goods_second_cate_id) {
        this.goods_second_cate_id = goods_second_cate_id;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public void setGoods_subtitle(String goods_subtitle) {
        this.goods_subtitle = goods_subtitle;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public void setGoods_url(String goods_url) {
        this.goods_url = goods_url;
    }

    public void setGroup_desc(GroupDescBean group_desc) {
        this.group_desc = group_desc;
    }

    public void setGroup_discount_price(String group_discount_price) {
        this.group_discount_price = group_discount_price;
    }

    public void setGroup_price(String group_price) {
        this.group_price = group_price;
    }

    public void setGroup_price_ladder(List<PriceLadderBean> group_price_ladder) {
        this.group_price_ladder = group_price_ladder;
    }

    public void setIncrease(String increase) {
        this.increase = increase;
    }

    public void setIncrease_type(int increase_type) {
        this.increase_type = increase_type;
    }

    public void setIs_alone_sale(String is_alone_sale) {
        this.is_alone_sale = is_alone_sale;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    /**
     * Stores the raw text, but it does not come back unchanged: after setIs_group("true"),
     * getIs_group() returns the int 1, not "true".
     */
    public void setIs_group(String is_group) {
        this.is_group = is_group;
    }

    public void setIs_on_sale(String is_on_sale) {
        this.is_on_sale = is_on_sale;
    }

    public void setIs_set_sku(int is_set_sku) {
        this.is_set_sku = is_set_sku;
    }

    public void setLadder(String ladder) {
        this.ladder = ladder;
    }

    public void setLimit_number(String limit_number) {
        this.limit_number = limit_number;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public void setMax_goods_price(String max_goods_price) {
        this.max_goods_price = max_goods_price;
    }

    public void setMin_goods_price(String min_goods_price) {
        this.min_goods_price = min_goods_price;
    }

    public void setMin_number(String min_number) {
        this.min_number = min_number;
    }

    public void setPeople_number(String people_number) {
        this.people_number = people_number;
    }

    public void setPrice_ladder(List<PriceLadderBean> price_ladder) {
        this.price_ladder = price_ladder;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public void setPro_sale(GoodsDetailBean.ProSaleBean pro_sale) {
        this.pro_sale = pro_sale;
    }

    public void setRank_name(String rank_name) {
        this.rank_name = rank_name;
    }

    public void setService_time(long service_time) {
        this.service_time = service_time;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public void setShop_sign(String shop_sign) {
        this.shop_sign = shop_sign;
    }

    public void setSign_slogan(String sign_slogan) {
        this.sign_slogan = sign_slogan;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setType_desc(String type_desc) {
        this.type_desc = type_desc;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideo_duration(String video_duration) {
        this.video_duration = video_duration;
    }

    /**
     * Group details; both fields are null until set, and the getter hands out the stored portrait
     * list itself.
     */
    public static class GroupDescBean implements Serializable {
        private String desc;
        /**
         * A plain list of strings; nothing here limits its length or content.
         */
        private List<String> portrait_list;

        public String getDesc() {
            return desc;
        }

        public List<String> getPortrait_list() {
            return portrait_list;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setPortrait_list(List<String> portrait_list) {
            this.portrait_list = portrait_list;
        }
    }

    /**
     * A ladder entry held entirely as strings (amount, max_amount and price), so callers parse the
     * amounts before comparing or sorting them.
     */
    public static class FormatPriceLadderBean implements Serializable {
        private String amount;
        private String max_amount;
        private String price;

        public String getAmount() {
            return amount;
        }

        public String getMax_amount() {
            return max_amount;
        }

        public String getPrice() {
            return price;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setMax_amount(String max_amount) {
            this.max_amount = max_amount;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * A ladder entry like FormatPriceLadderBean plus an int layout_width; both price_ladder and
     * group_price_ladder use this type.
     */
    public static class PriceLadderBean implements Serializable {
        private String amount;
        /**
         * The only non-String field in the entry; it defaults to 0 when nothing sets it.
         */
        private int layout_width;
        private String max_amount;
        private String price;

        public String getAmount() {
            return amount;
        }

        public int getLayout_width() {
            return layout_width;
        }

        public String getMax_amount() {
            return max_amount;
        }

        public String getPrice() {
            return price;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setLayout_width(int layout_width) {
            this.layout_width = layout_width;
        }

        public void setMax_amount(String max_amount) {
            this.max_amount = max_amount;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
    /**
     * Declared after the nested types, but it is still an ordinary instance field of GoodsBean,
     * null until setGoods_attr runs.
     */
    private String goods_attr;

    public String getGoods_attr() {
        return goods_attr;
    }

    public void setGoods_attr(String goods_attr) {
        this.goods_attr = goods_attr;
    }
}
