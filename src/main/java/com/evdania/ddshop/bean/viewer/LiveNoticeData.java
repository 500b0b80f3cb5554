/*
 * Holds one live notice with its goods, past records and sharing data. Getters return stored
 * values unchanged, except getBooking_people, which substitutes "0" for a null or empty count.
 * getGoods and getRecords return the same List objects given to their setters, so a change made
 * through either reference shows in the other. The outer class is not Serializable, while
 * ShareWechatMiniDTO is. RecordsBean implements MultiItemEntity so that the library's multi-type
 * adapter can ask each record for its view type.
 */
package com.evdania.ddshop.bean.viewer;

import android.text.TextUtils;

import com.example.vhalllib.bean.GoodsBean2;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class LiveNoticeData {
    private String alias;
    private String anchor_name;
    private String booking_people;
    /**
     * GoodsBean2 comes from another package. This class only stores the list and never reads its
     * items.
     */
    private List<GoodsBean2> goods;
    /**
     * is_attension is a String, while is_booking and is_show_booking are booleans, so the first is
     * compared as text and the other two are tested directly. The three are independent, and none
     * is set from another.
     */
    private String is_attension;
    private boolean is_booking;
    private boolean is_show_booking;
    private String live_time;
    private String live_time_format;
    private String living_status;
    private String msg;
    private String notice_desc;
    private String portrait;
    private String poster;
    /**
     * This is null until setRecords is called. Every element reports the same item type; see
     * getItemType.
     */
    private List<RecordsBean> records;
    private String seller_id;
    private String service_time;
    private String share_desc;
    private String share_title;
    private String share_url;
    /**
     * The field is typed as LiveNoticeData.ShareWechatMiniDTO, so an instance of
     * LiveSquareInitBean's class of the same name cannot be passed to setShare_wechat_mini.
     */
    private ShareWechatMiniDTO share_wechat_mini;
    private String shop_name;
    private String title;

    /**
     * Each record answers getItemType from the library's MultiItemEntity interface. Because the
     * method returns a constant, every record in a list maps to the same view type. Unlike
     * ShareWechatMiniDTO, this class is not Serializable.
     */
    public static class RecordsBean implements MultiItemEntity{
        /**
         * Value 0 is the type every record reports, so adapter code keyed on item type only ever
         * sees this value from records.
         */
        public final static int PLAYBACK = 0;
        private String anchor_name;
        private String goods_count;
        private String h5_url;
        private String heart_num;
        private String id;
        private String live_time;
        /**
         * live_user_number, heart_num and goods_count are kept as text, so counts must be parsed
         * before any arithmetic. Parsing null throws NumberFormatException.
         */
        private String live_user_number;
        private String portrait;
        private String poster;
        private String title;

        public String getAnchor_name() {
            return this.anchor_name;
        }

        public String getGoods_count() {
            return this.goods_count;
        }

        public String getH5_url() {
            return this.h5_url;
        }

        public String getHeart_num() {
            return this.heart_num;
        }

        public String getId() {
            return this.id;
        }

        public String getLive_time() {
            return this.live_time;
        }

        public String getLive_user_number() {
            return this.live_user_number;
        }

        public String getPortrait() {
            return this.portrait;
        }

        public String getPoster() {
            return this.poster;
        }

        public String getTitle() {
            return this.title;
        }

        public void setAnchor_name(String anchor_name) {
            this.anchor_name = anchor_name;
        }

        public void setGoods_count(String goods_count) {
            this.goods_count = goods_count;
        }

        public void setH5_url(String h5_url) {
            this.h5_url = h5_url;
        }

        public void setHeart_num(String heart_num) {
            this.heart_num = heart_num;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLive_time(String live_time) {
            this.live_time = live_time;
        }

        public void setLive_user_number(String live_user_number) {
            this.live_user_number = live_user_number;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int getItemType() {
            return PLAYBACK;
        }
    }

    /**
     * This class is Serializable, so it can go through Java serialization on its own even though
     * LiveNoticeData, which holds it, cannot. Its six fields are Strings, an int and a boolean.
     */
    public static class ShareWechatMiniDTO implements Serializable{
        private String hd_image_data;
        /**
         * The int and boolean fields are primitives, so mini_program_type reads 0 and
         * with_share_ticket reads false until set. Unlike the String fields, they never read as
         * null.
         */
        private int mini_program_type;
        private String path;
        private String user_name;
        private String web_path_url;
        private boolean with_share_ticket;

        public String getHd_image_data() {
            return this.hd_image_data;
        }

        public int getMini_program_type() {
            return this.mini_program_type;
        }

        public String getPath() {
            return this.path;
        }

        public String getUser_name() {
            return this.user_name;
        }

        public String getWeb_path_url() {
            return this.web_path_url;
        }

        public boolean isWith_share_ticket() {
            return this.with_share_ticket;
        }

        public void setHd_image_data(String hd_image_data) {
            this.hd_image_data = hd_image_data;
        }

        public void setMini_program_type(int mini_program_type) {
            this.mini_program_type = mini_program_type;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setWeb_path_url(String web_path_url) {
            this.web_path_url = web_path_url;
        }

        public void setWith_share_ticket(boolean with_share_ticket) {
            this.with_share_ticket = with_share_ticket;
        }
    }

    public String getAlias() {
        return this.alias;
    }

    public String getAnchor_name() {
        return this.anchor_name;
    }

    /**
     * TextUtils.isEmpty is true for both null and length 0, so a null or "" count returns "0". A
     * value of "12" returns "12", and " " returns " " because whitespace is not trimmed. The field
     * itself is left unchanged.
     */
    public String getBooking_people() {
        if(TextUtils.isEmpty(booking_people))return "0";
        return booking_people;
    }

    public List<GoodsBean2> getGoods() {
        return this.goods;
    }

    public String getIs_attension() {
        return this.is_attension;
    }

    /**
     * This getter uses the get prefix for a boolean, while isIs_show_booking uses is; both read
     * their field directly.
     */
    public boolean getIs_booking() {
        return this.is_booking;
    }

    public String getLive_time() {
        return this.live_time;
    }

    public String getLive_time_format() {
        return this.live_time_format;
    }

    public String getLiving_status() {
        return this.living_status;
    }

    public String getMsg() {
        return this.msg;
    }

    public String getNotice_desc() {
        return this.notice_desc;
    }

    public String getPortrait() {
        return this.portrait;
    }

    public String getPoster() {
        return this.poster;
    }

    public List<RecordsBean> getRecords() {
        return this.records;
    }

    public String getSeller_id() {
        return this.seller_id;
    }

    public String getService_time() {
        return this.service_time;
    }

    public String getShare_desc() {
        return this.share_desc;
    }

    public String getShare_title() {
        return this.share_title;
    }

    public String getShare_url() {
        return this.share_url;
    }

    public ShareWechatMiniDTO getShare_wechat_mini() {
        return this.share_wechat_mini;
    }

    public String getShop_name() {
        return this.shop_name;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isIs_show_booking() {
        return this.is_show_booking;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAnchor_name(String anchor_name) {
        this.anchor_name = anchor_name;
    }

    /**
     * The value is stored as given, so after setBooking_people("") the field holds "" while
     * getBooking_people returns "0".
     */
    public void setBooking_people(String booking_people) {
        this.booking_people = booking_people;
    }

    /**
     * The caller's List reference is kept without copying, so later changes the caller makes to
     * that list appear through getGoods.
     */
    public void setGoods(List<GoodsBean2> goods) {
        this.goods = goods;
    }

    public void setIs_attension(String is_attension) {
        this.is_attension = is_attension;
    }

    public void setIs_booking(boolean is_booking) {
        this.is_booking = is_booking;
    }

    public void setIs_show_booking(boolean is_show_booking) {
        this.is_show_booking = is_show_booking;
    }

    public void setLive_time(String live_time) {
        this.live_time = live_time;
    }

    public void setLive_time_format(String live_time_format) {
        this.live_time_format = live_time_format;
    }

    public void setLiving_status(String living_status) {
        this.living_status = living_status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNotice_desc(String notice_desc) {
        this.notice_desc = notice_desc;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setService_time(String service_time) {
        this.service_time = service_time;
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

    /**
     * This accepts only LiveNoticeData.ShareWechatMiniDTO. A null argument is stored and later
     * returned as null.
     */
    public void setShare_wechat_mini(ShareWechatMiniDTO shareWechatMiniDTO) {
        this.share_wechat_mini = shareWechatMiniDTO;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
