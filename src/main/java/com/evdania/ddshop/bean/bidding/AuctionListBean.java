/*
 * Defines a list of auction goods plus a server time, and nests three data types: GoodsDataDTO for
 * each auction item, BannerDTO for a banner entry and ShareDataDTO for share text and links. The
 * outer class itself uses only GoodsDataDTO; AuctionNewMainData refers to the banner and share
 * types. Every class here is Serializable, and every accessor stores and returns references
 * without copying or validation.
 */
package com.evdania.ddshop.bean.bidding;

import com.evdania.ddshop.bean.ShareWechatMiniBean;

import java.io.Serializable;
import java.util.List;

public class AuctionListBean implements Serializable {

    /**
     * Held as a String with no parsing. It is kept at list level, while each GoodsDataDTO also
     * carries its own now_time.
     */
    private String service_time;
    /**
     * Null until setData is called, so a missing list and an empty list are two states a caller
     * must handle.
     */
    private List<GoodsDataDTO> data;

    /**
     * Returns the stored reference, so adding or removing items through it changes this bean.
     */
    public List<GoodsDataDTO> getData() {
        return data;
    }

    public String getService_time() {
        return service_time;
    }

    public void setData(List<GoodsDataDTO> data) {
        this.data = data;
    }

    public void setService_time(String service_time) {
        this.service_time = service_time;
    }

    /**
     * One auction item. Most values, including prices, deposits, counts and times, are Strings, so
     * nothing here parses, compares or formats them. The three booleans default to false.
     */
    public static class GoodsDataDTO implements Serializable {

        private String seckill_id;
        /**
         * The field name is used as it stands, and its reader is isHas_applie.
         */
        private boolean has_applie;
        private String act_id;
        private boolean is_stream_beat;
        /**
         * mode is a free-form String, and no set of modes is checked here.
         */
        private String mode;
        /**
         * seckill_code is stored next to seckill_id as a separate String, and neither is derived
         * from the other here.
         */
        private String seckill_code;
        /**
         * The starting price is a String, so a value such as "100.00" stays exactly as stored and
         * must be converted before any arithmetic.
         */
        private String auction_start_price;
        private String deposit;
        /**
         * Stored separately from deposit, so neither value is derived from the other here. Setting
         * one leaves the other unchanged.
         */
        private String deposit_format;
        /**
         * Counts such as apply_count, bid_number and views are Strings, so an unset count reads as
         * null rather than 0.
         */
        private String apply_count;
        private String bid_number;
        private String no_applies_text;
        private String views;
        private String unit;
        /**
         * number and per_person_number are both Strings, so comparing them needs numeric
         * conversion outside this class.
         */
        private String number;
        private String shop_name;
        private String per_person_number;
        private String activity_price;
        private String image;
        private String goods_name;
        private String desc;
        private String com_name;
        /**
         * Like deposit_format, this field is independent of activity_price. Updating the price
         * without this field leaves the two out of step.
         */
        private String activity_price_format;
        private String seller_id;
        /**
         * now_time, start_time and end_time are plain Strings. Ordering them, for example deciding
         * whether one time is before another, needs parsing outside this class.
         */
        private String now_time;
        /**
         * Held as a free-form String, and no set of allowed values is enforced here.
         */
        private String status;
        private String start_time;
        private String sign;
        private String end_time;
        /**
         * Defaults to false when not set. Like the other booleans, its reader puts an is prefix
         * before the full field name, giving isIs_guest_show_price.
         */
        private boolean is_guest_show_price;

        public String getSeckill_id() {
            return seckill_id;
        }

        public boolean isHas_applie() {
            return has_applie;
        }

        public String getAct_id() {
            return act_id;
        }

        public boolean isIs_stream_beat() {
            return is_stream_beat;
        }

        public String getMode() {
            return mode;
        }

        public String getSeckill_code() {
            return seckill_code;
        }

        public String getAuction_start_price() {
            return auction_start_price;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getDeposit_format() {
            return deposit_format;
        }

        public String getApply_count() {
            return apply_count;
        }

        public String getBid_number() {
            return bid_number;
        }

        public String getNo_applies_text() {
            return no_applies_text;
        }

        public String getViews() {
            return views;
        }

        public String getUnit() {
            return unit;
        }

        public String getNumber() {
            return number;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getPer_person_number() {
            return per_person_number;
        }

        public String getActivity_price() {
            return activity_price;
        }

        public String getImage() {
            return image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getDesc() {
            return desc;
        }

        public String getCom_name() {
            return com_name;
        }

        public String getActivity_price_format() {
            return activity_price_format;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getNow_time() {
            return now_time;
        }

        public String getStatus() {
            return status;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getSign() {
            return sign;
        }

        public String getEnd_time() {
            return end_time;
        }

        public boolean isIs_guest_show_price() {
            return is_guest_show_price;
        }

        public void setSeckill_id(String seckill_id) {
            this.seckill_id = seckill_id;
        }

        /**
         * The boolean setters take primitives, so null cannot be passed and only true or false is
         * ever stored.
         */
        public void setHas_applie(boolean has_applie) {
            this.has_applie = has_applie;
        }

        public void setAct_id(String act_id) {
            this.act_id = act_id;
        }

        public void setIs_stream_beat(boolean is_stream_beat) {
            this.is_stream_beat = is_stream_beat;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setSeckill_code(String seckill_code) {
            this.seckill_code = seckill_code;
        }

        public void setAuction_start_price(String auction_start_price) {
            this.auction_start_price = auction_start_price;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public void setDeposit_format(String deposit_format) {
            this.deposit_format = deposit_format;
        }

        public void setApply_count(String apply_count) {
            this.apply_count = apply_count;
        }

        public void setBid_number(String bid_number) {
            this.bid_number = bid_number;
        }

        public void setNo_applies_text(String no_applies_text) {
            this.no_applies_text = no_applies_text;
        }

        public void setViews(String views) {
            this.views = views;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setPer_person_number(String per_person_number) {
            this.per_person_number = per_person_number;
        }

        public void setActivity_price(String activity_price) {
            this.activity_price = activity_price;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setCom_name(String com_name) {
            this.com_name = com_name;
        }

        public void setActivity_price_format(String activity_price_format) {
            this.activity_price_format = activity_price_format;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setNow_time(String now_time) {
            this.now_time = now_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setIs_guest_show_price(boolean is_guest_show_price) {
            this.is_guest_show_price = is_guest_show_price;
        }


    }

    /**
     * A banner entry with several link fields: url, web_url, web_path, app_path and mini_url. The
     * class stores each one on its own and does not choose among them.
     */
    public static class BannerDTO implements Serializable {

        private String app_path;
        /**
         * cateid and id are Strings, so identifiers are never range-checked or compared as numbers
         * here.
         */
        private String cateid;
        private String id;
        private String image;
        private String mini_url;
        /**
         * Kept as a String exactly as given, with no colour parsing done here.
         */
        private String theme_color;
        private String title;
        private String url;
        private String web_path;
        private String web_url;

        public String getApp_path() {
            return app_path;
        }

        public String getCateid() {
            return cateid;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getMini_url() {
            return mini_url;
        }

        public String getTheme_color() {
            return theme_color;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getWeb_path() {
            return web_path;
        }

        public String getWeb_url() {
            return web_url;
        }

        public void setApp_path(String app_path) {
            this.app_path = app_path;
        }

        public void setCateid(String cateid) {
            this.cateid = cateid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setMini_url(String mini_url) {
            this.mini_url = mini_url;
        }

        public void setTheme_color(String theme_color) {
            this.theme_color = theme_color;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWeb_path(String web_path) {
            this.web_path = web_path;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }
    }

    /**
     * A share payload made of description, title and URL strings plus a ShareWechatMiniBean
     * object. AuctionNewMainData holds one of these as its share_data.
     */
    public static class ShareDataDTO implements Serializable {

        private String share_desc;
        private String share_title;
        private String share_url;
        /**
         * A nested object that stays null until set. getShare_wechat_mini returns the same
         * reference that was passed in.
         */
        private ShareWechatMiniBean share_wechat_mini;

        public String getShare_desc() {
            return share_desc;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public ShareWechatMiniBean getShare_wechat_mini() {
            return share_wechat_mini;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setShare_wechat_mini(ShareWechatMiniBean share_wechat_mini) {
            this.share_wechat_mini = share_wechat_mini;
        }
    }
}
