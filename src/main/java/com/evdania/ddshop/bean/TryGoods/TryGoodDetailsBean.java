/*
 * Holds the data of a trial-goods detail screen as a tree of plain objects. The outer object has a
 * few top-level text fields and references one TryGoodsBean, one ShopInfoBean, one GoodsBean and
 * one ShareDataBean, plus a list of WinPeopleBean entries and a list of plain strings. Every type
 * here is a static nested class whose private fields are reached only through getters and setters.
 * Data goes in by setter calls and comes out by getter calls, with no checking, conversion or
 * derived values in between. No state is shared between the objects and no call order is needed; a
 * field never set stays null, 0 or false.
 */
package com.evdania.ddshop.bean.TryGoods;

import com.evdania.ddshop.bean.goods.GoodsDetailBean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;

import java.io.Serializable;
import java.util.List;

/**
 * 0元试用商品详情返回实体类
 */
public class TryGoodDetailsBean implements Serializable {

    /**
     * Kept as raw text with no fixed set of allowed values, so any code that branches on it
     * compares strings and must allow for null when it was never set.
     */
    private String status;
    /**
     * Holds the single trial activity this detail refers to; it is null until setTry_goods is
     * called, so readers must check it before reaching nested values such as
     * getTry_goods().getEnd_time().
     */
    private TryGoodsBean try_goods;
    /**
     * Stored as text and never parsed here; any comparison with the activity's start_time or
     * end_time must first convert both sides to a common time form.
     */
    private String server_time;
    private ShopInfoBean shop_info;
    /**
     * A String flag rather than a boolean, so the class does not map values such as "1" or "0" to
     * true or false; callers decide what each text value means.
     */
    private String show_upload_button;
    /**
     * Independent of win_nums; setting one never updates the other, so callers that need both in
     * step must set both.
     */
    private String my_win_num;
    private GoodsBean goods;
    /**
     * Null until set; share details live in their own nested object, so the outer bean holds only
     * this one reference to them.
     */
    private ShareDataBean share_data;
    /**
     * Holds whatever List the setter was given, in the order it was given; the class never sorts
     * it, removes duplicates or builds it itself.
     */
    private List<WinPeopleBean> users;
    /**
     * A list of raw strings with no link to the entries in users; index i here has no enforced
     * relation to index i there.
     */
    private List<String> win_nums;

    public String getStatus() {
        return status;
    }

    public TryGoodsBean getTry_goods() {
        return try_goods;
    }

    public String getServer_time() {
        return server_time;
    }

    public ShopInfoBean getShop_info() {
        return shop_info;
    }

    public String getShow_upload_button() {
        return show_upload_button;
    }

    public String getMy_win_num() {
        return my_win_num;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public ShareDataBean getShare_data() {
        return share_data;
    }

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing through the
     * returned list changes this bean's contents.
     */
    public List<WinPeopleBean> getUsers() {
        return users;
    }

    public List<String> getWin_nums() {
        return win_nums;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTry_goods(TryGoodsBean try_goods) {
        this.try_goods = try_goods;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }

    public void setShop_info(ShopInfoBean shop_info) {
        this.shop_info = shop_info;
    }

    public void setShow_upload_button(String show_upload_button) {
        this.show_upload_button = show_upload_button;
    }

    public void setMy_win_num(String my_win_num) {
        this.my_win_num = my_win_num;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public void setShare_data(ShareDataBean share_data) {
        this.share_data = share_data;
    }

    /**
     * Stores the reference as given, with no copy and no null check; passing null makes getUsers
     * return null, not an empty list.
     */
    public void setUsers(List<WinPeopleBean> users) {
        this.users = users;
    }

    public void setWin_nums(List<String> win_nums) {
        this.win_nums = win_nums;
    }

    /**
     * Static, so an instance holds no hidden reference to an enclosing TryGoodDetailsBean and can
     * be built and serialized on its own.
     */
    public static class TryGoodsBean implements Serializable {

        /**
         * All identifiers in this class are kept as text, so an id of "007" stays distinct from
         * "7" in any equality check.
         */
        private String act_id;
        private String seckill_id;
        private String act_name;
        private String goods_name;
        private String desc;
        private String content;
        private String buy_type;
        /**
         * Money and rate values in this group are Strings; nothing here parses them, so a value
         * like "12.50" must be converted by the caller before any arithmetic.
         */
        private String deposit;
        private String increase;
        private String market_price;
        private String exchange_rate;
        private String total;
        /**
         * Shares no logic with status or is_finished below; the three flags are set and read
         * independently, and the class enforces no consistency among them.
         */
        private String active_status;
        private String goods_id;
        private String user_type;
        /**
         * Like the other is_ fields, this is text rather than boolean, so each caller compares
         * against the literal values it expects.
         */
        private String is_delete;
        private String activity_price;
        /**
         * A count held as text; callers must parse it before comparing with numbers such as
         * limit_number.
         */
        private String try_logs_count;
        private String is_finished;
        private String is_hide_price;
        private String type;
        private String get_points;
        private String is_full;
        private String produce_points;
        private String goods_alias;
        private String goods_thumb;
        private String views;
        private String only_one_order;
        private String limit_reg_time;
        /**
         * Separate from the outer TryGoodDetailsBean status field; the two are never synced by
         * this code.
         */
        private String status;
        /**
         * limit_number, apply_count and surplus_number are three independent strings; setting
         * apply_count to "5" leaves surplus_number unchanged, so no remainder is computed here.
         */
        private String limit_number;
        private String apply_count;
        private String surplus_number;


        private String sort_order;
        /**
         * start_time and end_time are plain text with no ordering check, so an end before the
         * start is stored as given.
         */
        private String start_time;
        private String end_time;
        private String unit;

        /**
         * Accessors appear in a different order from the field list, but each getter and setter
         * still pairs with the same-named field.
         */
        public String getLimit_number() {
            return limit_number;
        }

        public void setLimit_number(String limit_number) {
            this.limit_number = limit_number;
        }

        public String getApply_count() {
            return apply_count;
        }

        public void setApply_count(String apply_count) {
            this.apply_count = apply_count;
        }

        public String getSurplus_number() {
            return surplus_number;
        }

        public void setSurplus_number(String surplus_number) {
            this.surplus_number = surplus_number;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLimit_reg_time() {
            return limit_reg_time;
        }

        public void setLimit_reg_time(String limit_reg_time) {
            this.limit_reg_time = limit_reg_time;
        }

        public String getOnly_one_order() {
            return only_one_order;
        }

        public void setOnly_one_order(String only_one_order) {
            this.only_one_order = only_one_order;
        }

        public String getAct_id() {
            return act_id;
        }

        public void setAct_id(String act_id) {
            this.act_id = act_id;
        }

        public String getSeckill_id() {
            return seckill_id;
        }

        public void setSeckill_id(String seckill_id) {
            this.seckill_id = seckill_id;
        }

        public String getAct_name() {
            return act_name;
        }

        public void setAct_name(String act_name) {
            this.act_name = act_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getBuy_type() {
            return buy_type;
        }

        public void setBuy_type(String buy_type) {
            this.buy_type = buy_type;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getIncrease() {
            return increase;
        }

        public void setIncrease(String increase) {
            this.increase = increase;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getExchange_rate() {
            return exchange_rate;
        }

        public void setExchange_rate(String exchange_rate) {
            this.exchange_rate = exchange_rate;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getActive_status() {
            return active_status;
        }

        public void setActive_status(String active_status) {
            this.active_status = active_status;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public String getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(String is_delete) {
            this.is_delete = is_delete;
        }

        public String getActivity_price() {
            return activity_price;
        }

        public void setActivity_price(String activity_price) {
            this.activity_price = activity_price;
        }

        public String getTry_logs_count() {
            return try_logs_count;
        }

        public void setTry_logs_count(String try_logs_count) {
            this.try_logs_count = try_logs_count;
        }

        public String getIs_finished() {
            return is_finished;
        }

        public void setIs_finished(String is_finished) {
            this.is_finished = is_finished;
        }

        public String getIs_hide_price() {
            return is_hide_price;
        }

        public void setIs_hide_price(String is_hide_price) {
            this.is_hide_price = is_hide_price;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getGet_points() {
            return get_points;
        }

        public void setGet_points(String get_points) {
            this.get_points = get_points;
        }

        public String getIs_full() {
            return is_full;
        }

        public void setIs_full(String is_full) {
            this.is_full = is_full;
        }

        public String getProduce_points() {
            return produce_points;
        }

        public void setProduce_points(String produce_points) {
            this.produce_points = produce_points;
        }

        public String getGoods_alias() {
            return goods_alias;
        }

        public void setGoods_alias(String goods_alias) {
            this.goods_alias = goods_alias;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getViews() {
            return views;
        }

        public void setViews(String views) {
            this.views = views;
        }

        public String getSort_order() {
            return sort_order;
        }

        public void setSort_order(String sort_order) {
            this.sort_order = sort_order;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * Mixes int and String fields; the int fields read as 0 when never set, which cannot be told
     * apart from a real value of 0.
     */
    public static class ShopInfoBean implements Serializable {

        private String shop_title;
        private String focus_counts;
        /**
         * Unlike focus_counts, which is text, this count is a primitive int, so it never reads as
         * null.
         */
        private int goods_count;
        private String kf_qq;
        private String shop_logo;
        private String shop_name;
        /**
         * Primitive int defaulting to 0 when unset.
         */
        private int rank;
        private String seller_id;
        private String shop_type;
        /**
         * Held as int while the flags in TryGoodsBean are Strings, so code comparing flags across
         * the two classes must handle both types.
         */
        private int is_ziying;
        private String shop_keyword;
        private String kf_tel;
        private String kf_qq2;
        /**
         * Typed as Object, unlike the String fields kf_qq and kf_qq2, so it can hold a value of
         * any runtime type.
         */
        private Object kf_qq1;

        public String getShop_title() {
            return shop_title;
        }

        public String getFocus_counts() {
            return focus_counts;
        }

        public int getGoods_count() {
            return goods_count;
        }

        public String getKf_qq() {
            return kf_qq;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getShop_name() {
            return shop_name;
        }

        public int getRank() {
            return rank;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getShop_type() {
            return shop_type;
        }

        public int getIs_ziying() {
            return is_ziying;
        }

        public String getShop_keyword() {
            return shop_keyword;
        }

        public String getKf_tel() {
            return kf_tel;
        }

        public String getKf_qq2() {
            return kf_qq2;
        }

        /**
         * Returns the stored value with its runtime type unknown at compile time; callers must
         * test with instanceof before casting.
         */
        public Object getKf_qq1() {
            return kf_qq1;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public void setFocus_counts(String focus_counts) {
            this.focus_counts = focus_counts;
        }

        public void setGoods_count(int goods_count) {
            this.goods_count = goods_count;
        }

        public void setKf_qq(String kf_qq) {
            this.kf_qq = kf_qq;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }

        public void setIs_ziying(int is_ziying) {
            this.is_ziying = is_ziying;
        }

        public void setShop_keyword(String shop_keyword) {
            this.shop_keyword = shop_keyword;
        }

        public void setKf_tel(String kf_tel) {
            this.kf_tel = kf_tel;
        }

        public void setKf_qq2(String kf_qq2) {
            this.kf_qq2 = kf_qq2;
        }

        /**
         * Accepts any object; for Java serialization of the enclosing bean to succeed, the value
         * stored here must itself be serializable at runtime, or be null.
         */
        public void setKf_qq1(Object kf_qq1) {
            this.kf_qq1 = kf_qq1;
        }
    }

    /**
     * Holds goods data apart from TryGoodsBean; both classes carry goods_id, goods_name and
     * market_price, but nothing here links or copies values between them.
     */
    public static class GoodsBean implements Serializable {

        private String goods_id;
        private String goods_name;
        private String goods_desc;
        private String favourable_activity_type;
        private String favourable_activity_id;
        private String goods_subtitle;
        private String customer_service;
        private String market_price;
        /**
         * Element types come from the goods package; the list is held by reference and returned as
         * stored, without copying.
         */
        private List<GoodsGalleryBean> goods_gallery;
        /**
         * Reuses the nested GoodsAttrBean type of GoodsDetailBean, so changes to that class change
         * what this list holds.
         */
        private List<GoodsDetailBean.GoodsAttrBean> goods_attr;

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

        public String getGoods_desc() {
            return goods_desc;
        }

        public void setGoods_desc(String goods_desc) {
            this.goods_desc = goods_desc;
        }

        public String getFavourable_activity_type() {
            return favourable_activity_type;
        }

        public void setFavourable_activity_type(String favourable_activity_type) {
            this.favourable_activity_type = favourable_activity_type;
        }

        public String getFavourable_activity_id() {
            return favourable_activity_id;
        }

        public void setFavourable_activity_id(String favourable_activity_id) {
            this.favourable_activity_id = favourable_activity_id;
        }

        public String getGoods_subtitle() {
            return goods_subtitle;
        }

        public void setGoods_subtitle(String goods_subtitle) {
            this.goods_subtitle = goods_subtitle;
        }

        public String getCustomer_service() {
            return customer_service;
        }

        public void setCustomer_service(String customer_service) {
            this.customer_service = customer_service;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        /**
         * Returns the live list; edits through it are visible to every other holder of this
         * GoodsBean.
         */
        public List<GoodsGalleryBean> getGoods_gallery() {
            return goods_gallery;
        }

        public void setGoods_gallery(List<GoodsGalleryBean> goods_gallery) {
            this.goods_gallery = goods_gallery;
        }

        public List<GoodsDetailBean.GoodsAttrBean> getGoods_attr() {
            return goods_attr;
        }

        public void setGoods_attr(List<GoodsDetailBean.GoodsAttrBean> goods_attr) {
            this.goods_attr = goods_attr;
        }

    }

    /**
     * Groups the text and nested object used for sharing; each field is null until its setter
     * runs.
     */
    public static class ShareDataBean implements Serializable {

        private String share_title;
        private String share_desc;
        private String share_url;
        /**
         * A further nested object, so reaching its fields requires two null checks: share_data,
         * then share_wechat_mini.
         */
        private ShareWechatMiniDTO share_wechat_mini;

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public ShareWechatMiniDTO getShare_wechat_mini() {
            return share_wechat_mini;
        }

        public void setShare_wechat_mini(ShareWechatMiniDTO share_wechat_mini) {
            this.share_wechat_mini = share_wechat_mini;
        }

        /**
         * Static and nested two levels deep; like the others it keeps no reference to its
         * enclosing objects.
         */
        public static class ShareWechatMiniDTO implements Serializable {
            private String user_name;
            private String path;
            private String web_path_url;
            /**
             * Kept as a String; this class does not encode, decode or size-check its content.
             */
            private String hd_image_data;
            /**
             * Primitive int, so an unset value reads as 0 rather than null.
             */
            private int mini_program_type;
            /**
             * Defaults to false when unset; the getter uses the is prefix because the field is a
             * primitive boolean.
             */
            private boolean with_share_ticket;

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getWeb_path_url() {
                return web_path_url;
            }

            public void setWeb_path_url(String web_path_url) {
                this.web_path_url = web_path_url;
            }

            public String getHd_image_data() {
                return hd_image_data;
            }

            public void setHd_image_data(String hd_image_data) {
                this.hd_image_data = hd_image_data;
            }

            public int getMini_program_type() {
                return mini_program_type;
            }

            public void setMini_program_type(int mini_program_type) {
                this.mini_program_type = mini_program_type;
            }

            /**
             * Named with is instead of get, following the usual JavaBeans form for a boolean
             * property.
             */
            public boolean isWith_share_ticket() {
                return with_share_ticket;
            }

            public void setWith_share_ticket(boolean with_share_ticket) {
                this.with_share_ticket = with_share_ticket;
            }
        }
    }

    /**
     * Each instance describes one entry of the users list in the outer bean; all its fields are
     * text and null until set.
     */
    public static class WinPeopleBean implements Serializable {

        private String id;
        private String user_id;
        private String order_id;
        private String code;
        /**
         * Carries a seckill_id and goods_id like TryGoodsBean, but the code does not check that
         * they match the activity they are listed under.
         */
        private String seckill_id;
        private String goods_id;
        private String status;
        /**
         * created_at and updated_at are stored as raw text; nothing here parses them or checks
         * that one is not later than the other.
         */
        private String created_at;
        private String updated_at;
        /**
         * Stored and returned exactly as set; the class does no formatting or validation of the
         * value.
         */
        private String mobile_phone;
        private String portrait;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getSeckill_id() {
            return seckill_id;
        }

        public void setSeckill_id(String seckill_id) {
            this.seckill_id = seckill_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getMobile_phone() {
            return mobile_phone;
        }

        public void setMobile_phone(String mobile_phone) {
            this.mobile_phone = mobile_phone;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }
    }

}
