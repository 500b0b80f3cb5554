/*
 * Carries the data of a pre-sale product page: a detailed GoodsBean, grouped attributes, a
 * gallery, shop info, a cart count and bonus images. Apart from GoodsBean and its two price-ladder
 * classes, the nested types come from GoodsDetailBean and GoodsGalleryBean, so this page shares
 * their shapes. Everything is a Serializable value object with plain accessors. The only logic is
 * GoodsBean.getIs_group, which turns the stored text into 0 or 1. Most numeric and boolean-looking
 * values are kept as Strings, so callers parse them before use.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

/**
 * The classes declared here are Serializable. The borrowed GoodsDetailBean and GoodsGalleryBean
 * types must be Serializable too, or serializing a filled instance fails.
 */
public class PresellDetailBean implements Serializable {


    /**
     * goods : {"goods_subtitle":"APPLE","sign_slogan":"苹果手机","goods_id":"223","goods_name":"iPhone SE 2 32G金色","goods_sn":"DDS0201","goods_thumb":"","market_price":"12466.00","shop_price":"2299.00","extension_code":"","unit":"台","activity_desc":"","goods_desc":"","goods_number":1,"is_delete":0,"is_on_sale":1,"video_duration":"0:00","cost_id":"0","group_price":"2299.00","api_goods_video":"","brand_name":"","customer_service":"","min_number":1,"increase":false,"limit_number":0,"is_group":"1","is_alone_sale":0,"people_number":3,"format_goods_number":"0件","act_id":"30","act_type":2,"collect_goods":false,"pro_sale":{"goods_id":"2","title":"限量 活动结束时间 2019-04-01 00:00:00","text":"点击按钮管理活动。","rules":{"begin_date":"2017-06-30","end_date":"2019-04-01"},"status":1},"can_use_decimal":false,"buy_type":64,"format_group_price":"￥2299.00","type_desc":"定金预售","group_price_ladder":[{"amount":3,"price":"2299.00"},{"amount":5,"price":"2299.00"},{"amount":10,"price":"299.00"}],"format_market_price":"￥12466.00","format_shop_price":"￥2299.00","format_price_ladder":[{"amount":1,"max_amount":1,"price":"￥2299.00"},{"amount":3,"max_amount":4,"price":"￥2299.00"},{"amount":5,"max_amount":9,"price":"￥2299.00"},{"amount":10,"max_amount":0,"price":"￥299.00"}],"price_ladder":[{"amount":1,"price":"2299.00"},{"amount":3,"price":"2299.00"},{"amount":5,"price":"2299.00"},{"amount":10,"price":"299.00"}],"shop_sign":"自营","total":"0","rank_name":"普通会员","changedGoodsNumber":"0","service_time":1500545996,"end_time":"2017-08-25 00:00:00"}
     * goods_attr : [{"group_name":"商品特性","goods_attr":[{"attr_name":"品牌 ","attr_value":"苹果"},{"attr_name":"很合适 ","attr_value":"送朋友"},{"attr_name":"cpu型号 ","attr_value":"a9"}]},{"group_name":"商品信息","goods_attr":[{"attr_name":"运行内存 ","attr_value":"4G"},{"attr_name":"机身内存 ","attr_value":"64G"},{"attr_name":"景深","attr_value":"高"}]}]
     * goods_gallery : [{"img_original":"","img_large":"","img_medium":"","img_thumb":""}]
     * server_is_show : 1
     * shop_info : {"shop_id":"2","shop_logo":"","shop_name":"自营商城","track_url":"","is_collect":false,"collect_num":""}
     * cart_number : 0
     * bonus_img : {"bg_img":"","icon_img":"","text_img":""}
     */


    /**
     * goods_subtitle : APPLE
     * sign_slogan : 苹果手机
     * goods_id : 223
     * goods_name : iPhone SE 2 32G金色
     * goods_sn : DDS0201
     * goods_thumb :
     * market_price : 12466.00
     * shop_price : 2299.00
     * extension_code :
     * unit : 台
     * activity_desc :
     * goods_desc :
     * goods_number : 1
     * is_delete : 0
     * is_on_sale : 1
     * video_duration : 0:00
     * cost_id : 0
     * group_price : 2299.00
     * api_goods_video :
     * brand_name :
     * customer_service :
     * min_number : 1
     * increase : false
     * limit_number : 0
     * is_group : 1
     * is_alone_sale : 0
     * people_number : 3
     * format_goods_number : 0件
     * act_id : 30
     * act_type : 2
     * collect_goods : false
     * pro_sale : {"goods_id":"2","title":"限量 活动结束时间 2019-04-01 00:00:00","text":"点击按钮管理活动。","rules":{"begin_date":"2017-06-30","end_date":"2019-04-01"},"status":1}
     * can_use_decimal : false
     * buy_type : 64
     * format_group_price : ￥2299.00
     * type_desc : 定金预售
     * group_price_ladder : [{"amount":3,"price":"2299.00"},{"amount":5,"price":"2299.00"},{"amount":10,"price":"299.00"}]
     * format_market_price : ￥12466.00
     * format_shop_price : ￥2299.00
     * format_price_ladder : [{"amount":1,"max_amount":1,"price":"￥2299.00"},{"amount":3,"max_amount":4,"price":"￥2299.00"},{"amount":5,"max_amount":9,"price":"￥2299.00"},{"amount":10,"max_amount":0,"price":"￥299.00"}]
     * price_ladder : [{"amount":1,"price":"2299.00"},{"amount":3,"price":"2299.00"},{"amount":5,"price":"2299.00"},{"amount":10,"price":"299.00"}]
     * shop_sign : 自营
     * total : 0
     * rank_name : 普通会员
     * changedGoodsNumber : 0
     * service_time : 1500545996
     * end_time : 2017-08-25 00:00:00
     */

    private GoodsBean goods;
    /**
     * Attribute groups, each with a group_name and its own list of attr_name/attr_value pairs in
     * the sample. The element type is GoodsDetailBean.GoodsAttrBean.
     */
    private List<GoodsDetailBean.GoodsAttrBean> goods_attr;
    /**
     * Gallery entries, each carrying image addresses at several sizes in the sample.
     */
    private List<GoodsGalleryBean> goods_gallery;
    /**
     * server_is_show is text, "1" in the sample. No getter converts it, so callers compare
     * strings.
     */
    private String server_is_show;
    private GoodsDetailBean.ShopInfoBean shop_info;
    /**
     * cart_number is a primitive int and reads 0 when absent.
     */
    private int cart_number;
    /**
     * Bonus images reuse GoodsDetailBean.BonusImgBean.
     */
    private GoodsDetailBean.BonusImgBean bonus_img;

    public GoodsDetailBean.BonusImgBean getBonus_img() {
        return bonus_img;
    }

    public int getCart_number() {
        return cart_number;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public List<GoodsDetailBean.GoodsAttrBean> getGoods_attr() {
        return goods_attr;
    }

    public List<GoodsGalleryBean> getGoods_gallery() {
        return goods_gallery;
    }

    public String getServer_is_show() {
        return server_is_show;
    }

    public GoodsDetailBean.ShopInfoBean getShop_info() {
        return shop_info;
    }

    public void setBonus_img(GoodsDetailBean.BonusImgBean bonus_img) {
        this.bonus_img = bonus_img;
    }

    public void setCart_number(int cart_number) {
        this.cart_number = cart_number;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public void setGoods_attr(List<GoodsDetailBean.GoodsAttrBean> goods_attr) {
        this.goods_attr = goods_attr;
    }

    public void setGoods_gallery(List<GoodsGalleryBean> goods_gallery) {
        this.goods_gallery = goods_gallery;
    }

    public void setServer_is_show(String server_is_show) {
        this.server_is_show = server_is_show;
    }

    public void setShop_info(GoodsDetailBean.ShopInfoBean shop_info) {
        this.shop_info = shop_info;
    }

    /**
     * Full product record for the pre-sale page. Nearly every field is a String, even where the
     * sample holds numbers or booleans. Only act_type, collect_goods, can_use_decimal and
     * service_time are primitives, so only those four default to 0, false, false and 0L; the rest
     * default to null.
     */
    public static class GoodsBean implements Serializable {

        private String goods_subtitle;
        private String sign_slogan;
        private String goods_id;
        private String goods_name;
        private String goods_sn;
        private String goods_thumb;
        /**
         * market_price and shop_price hold raw numbers as text, such as 12466.00 and 2299.00.
         * format_market_price and format_shop_price hold the currency-prefixed display forms, and
         * each is set independently of the other.
         */
        private String market_price;
        private String shop_price;
        private String extension_code;
        private String unit;
        private String activity_desc;
        private String goods_desc;
        /**
         * goods_brief has no key in the sample and stays null unless supplied. The same holds for
         * attribute_source and video.
         */
        private String goods_brief;
        /**
         * goods_number is text although the sample gives the number 1, so parse it before any
         * arithmetic.
         */
        private String goods_number;
        private String is_delete;
        private String is_on_sale;
        private String video_duration;
        private String cost_id;
        private String group_price;
        private String brand_name;
        private String customer_service;
        private String min_number;
        /**
         * increase is a String although the sample holds the boolean false, so callers test it as
         * text.
         */
        private String increase;
        private String limit_number;
        /**
         * Raw is_group text. getIs_group below maps it to 0 or 1.
         */
        private String is_group;
        private String is_alone_sale;
        private String people_number;
        private String format_goods_number;
        private String act_id;
        /**
         * act_type is an int (2 in the sample), while buy_type is kept as a String.
         */
        private int act_type;
        private boolean collect_goods;
        /**
         * pro_sale reuses GoodsDetailBean.ProSaleBean. In the sample it nests a title, a text, a
         * rules object and a status.
         */
        private GoodsDetailBean.ProSaleBean pro_sale;
        private boolean can_use_decimal;
        private String buy_type;
        private String format_group_price;
        private String type_desc;
        private String format_market_price;
        private String format_shop_price;
        private String shop_sign;
        private String total;
        private String rank_name;
        private String changedGoodsNumber;
        /**
         * service_time is a long here, unlike the int in the group-buy GroupBean. end_time below
         * is date-time text, not a number, so the two need different handling before they can be
         * compared.
         */
        private long service_time;
        private String end_time;
        private String attribute_source;
        /**
         * Three ladders. price_ladder and group_price_ladder hold amount/price pairs as raw text.
         * format_price_ladder adds max_amount and display prices. In the sample the formatted
         * tiers run 1 to 1, 3 to 4, 5 to 9 and then 10, with each max one below the next tier's
         * amount.
         */
        private List<PriceLadderBean> group_price_ladder;
        private List<FormatPriceLadderBean> format_price_ladder;
        private List<PriceLadderBean> price_ladder;
        private String video;

        public String getAct_id() {
            return act_id;
        }

        public int getAct_type() {
            return act_type;
        }

        public String getActivity_desc() {
            return activity_desc;
        }

        public String getAttribute_source() {
            return attribute_source;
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

        public String getFormat_goods_number() {
            return format_goods_number;
        }

        public String getFormat_group_price() {
            return format_group_price;
        }

        public String getFormat_market_price() {
            return format_market_price;
        }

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

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_number() {
            return goods_number;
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

        public String getGroup_price() {
            return group_price;
        }

        public List<PriceLadderBean> getGroup_price_ladder() {
            return group_price_ladder;
        }

        public String getIncrease() {
            return increase;
        }

        public String getIs_alone_sale() {
            return is_alone_sale;
        }

        public String getIs_delete() {
            return is_delete;
        }

        /**
         * Normalizes the stored text: "1" or "true" gives 1, and anything else gives 0. For
         * example, "0" gives 0, "TRUE" gives 0 because equals is case-sensitive, and null gives 0.
         * Calling equals on the literal keeps a null is_group from throwing NullPointerException.
         * The getter returns int while setIs_group takes a String, so the value read back differs
         * in type from the value stored.
         */
        public int getIs_group() {
            if ("1".equals(is_group) || "true".equals(is_group))
                return 1;
            else
                return 0;

        }

        public String getIs_on_sale() {
            return is_on_sale;
        }

        public String getLimit_number() {
            return limit_number;
        }

        public String getMarket_price() {
            return market_price;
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

        public GoodsDetailBean.ProSaleBean getPro_sale() {
            return pro_sale;
        }

        public String getRank_name() {
            return rank_name;
        }

        /**
         * Returns the long service_time, which is 0 on a fresh instance.
         */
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
         * Boolean getters use the is prefix. can_use_decimal and collect_goods read false when
         * never set.
         */
        public boolean isCan_use_decimal() {
            return can_use_decimal;
        }

        public boolean isCollect_goods() {
            return collect_goods;
        }

        public void setAct_id(String act_id) {
            this.act_id = act_id;
        }

        public void setAct_type(int act_type) {
            this.act_type = act_type;
        }

        public void setActivity_desc(String activity_desc) {
            this.activity_desc = activity_desc;
        }

        public void setAttribute_source(String attribute_source) {
            this.attribute_source = attribute_source;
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

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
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

        public void setGroup_price(String group_price) {
            this.group_price = group_price;
        }

        public void setGroup_price_ladder(List<PriceLadderBean> group_price_ladder) {
            this.group_price_ladder = group_price_ladder;
        }

        public void setIncrease(String increase) {
            this.increase = increase;
        }

        public void setIs_alone_sale(String is_alone_sale) {
            this.is_alone_sale = is_alone_sale;
        }

        public void setIs_delete(String is_delete) {
            this.is_delete = is_delete;
        }

        /**
         * Stores raw text that getIs_group later maps, so values such as "yes" or "TRUE" will read
         * back as 0.
         */
        public void setIs_group(String is_group) {
            this.is_group = is_group;
        }

        public void setIs_on_sale(String is_on_sale) {
            this.is_on_sale = is_on_sale;
        }

        public void setLimit_number(String limit_number) {
            this.limit_number = limit_number;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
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
         * One display tier with amount, max_amount and a currency-prefixed price, all as text. In
         * the sample the second tier is amount 3, max_amount 4.
         */
        public static class FormatPriceLadderBean implements Serializable {
            /**
             * amount : 1
             * max_amount : 1
             * price : ￥2299.00
             */

            private String amount;
            /**
             * max_amount is 0 on the last sample tier, so callers cannot assume it is always at
             * least amount.
             */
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
         * A quantity tier with amount and raw price as text. Both price_ladder and
         * group_price_ladder use it; their sample lists start at amounts 1 and 3.
         */
        public static class PriceLadderBean implements Serializable {
            /**
             * amount : 3
             * price : 2299.00
             */

            private String amount;
            private String price;

            /**
             * Returns text such as "3", so parse it before comparing quantities.
             */
            public String getAmount() {
                return amount;
            }

            public String getPrice() {
                return price;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }

}
