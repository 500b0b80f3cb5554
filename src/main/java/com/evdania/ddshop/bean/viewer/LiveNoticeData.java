package com.evdania.ddshop.bean.viewer;

import android.text.TextUtils;

import com.example.vhalllib.bean.GoodsBean2;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Live notice payload. It is not Serializable itself, though its nested ShareWechatMiniDTO is.
 * Only the share data can be put into a Bundle as a Serializable.
 */
public class LiveNoticeData {
    private String alias;
    private String anchor_name;
    private String booking_people;
    /**
     * goods and records stay null until set; there is no empty-list default.
     */
    private List<GoodsBean2> goods;
    /**
     * Held as a string, unlike the boolean is_booking and is_show_booking flags.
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
    private List<RecordsBean> records;
    private String seller_id;
    private String service_time;
    private String share_desc;
    private String share_title;
    private String share_url;
    private ShareWechatMiniDTO share_wechat_mini;
    private String shop_name;
    private String title;

    /**
     * One past-broadcast entry in records. Not Serializable, unlike ShareWechatMiniDTO.
     */
    public static class RecordsBean implements MultiItemEntity{
        /**
         * Item type reported by every record; its value is 0.
         */
        public final static int PLAYBACK = 0;
        private String anchor_name;
        private String goods_count;
        private String h5_url;
        private String heart_num;
        private String id;
        private String live_time;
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

        public void setAnchor_name(String str) {
            this.anchor_name = str;
        }

        public void setGoods_count(String str) {
            this.goods_count = str;
        }

        public void setH5_url(String str) {
            this.h5_url = str;
        }

        public void setHeart_num(String str) {
            this.heart_num = str;
        }

        public void setId(String str) {
            this.id = str;
        }

        public void setLive_time(String str) {
            this.live_time = str;
        }

        public void setLive_user_number(String str) {
            this.live_user_number = str;
        }

        public void setPortrait(String str) {
            this.portrait = str;
        }

        public void setPoster(String str) {
            this.poster = str;
        }

        public void setTitle(String str) {
            this.title = str;
        }

        /**
         * Always returns PLAYBACK. No field affects it, so all records report the same type.
         */
        @Override
        public int getItemType() {
            return PLAYBACK;
        }
    }

    /**
     * Static, so it can be created and deserialized without a LiveNoticeData instance. Its fields
     * are only String, int and boolean, so default serialization covers them. It is a separate
     * type from LiveSquareInitBean.ShareWechatMiniDTO even though the fields match.
     */
    public static class ShareWechatMiniDTO implements Serializable{
        private String hd_image_data;
        /**
         * Primitive, so it reads 0 when never set; with_share_ticket likewise reads false.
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

        public void setHd_image_data(String str) {
            this.hd_image_data = str;
        }

        public void setMini_program_type(int i) {
            this.mini_program_type = i;
        }

        public void setPath(String str) {
            this.path = str;
        }

        public void setUser_name(String str) {
            this.user_name = str;
        }

        public void setWeb_path_url(String str) {
            this.web_path_url = str;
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

    public String getBooking_people() {
        // Never returns null or empty: null or "" becomes "0". A whitespace-only value passes
        // through unchanged. The field itself keeps the raw value, so code inside this class
        // reading it directly can still see null.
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
     * Uses the get prefix for a boolean, while is_show_booking uses isIs_. Renaming either
     * accessor changes its bean property name.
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

    public void setAlias(String str) {
        this.alias = str;
    }

    public void setAnchor_name(String str) {
        this.anchor_name = str;
    }

    /**
     * Stores the raw value. The "0" fallback happens only in the getter.
     */
    public void setBooking_people(String str) {
        this.booking_people = str;
    }

    public void setGoods(List<GoodsBean2> list) {
        this.goods = list;
    }

    public void setIs_attension(String str) {
        this.is_attension = str;
    }

    public void setIs_booking(boolean is_booking) {
        this.is_booking = is_booking;
    }

    public void setIs_show_booking(boolean is_show_booking) {
        this.is_show_booking = is_show_booking;
    }

    public void setLive_time(String str) {
        this.live_time = str;
    }

    public void setLive_time_format(String str) {
        this.live_time_format = str;
    }

    public void setLiving_status(String str) {
        this.living_status = str;
    }

    public void setMsg(String str) {
        this.msg = str;
    }

    public void setNotice_desc(String str) {
        this.notice_desc = str;
    }

    public void setPortrait(String str) {
        this.portrait = str;
    }

    public void setPoster(String str) {
        this.poster = str;
    }

    public void setRecords(List<RecordsBean> list) {
        this.records = list;
    }

    public void setSeller_id(String str) {
        this.seller_id = str;
    }

    public void setService_time(String str) {
        this.service_time = str;
    }

    public void setShare_desc(String str) {
        this.share_desc = str;
    }

    public void setShare_title(String str) {
        this.share_title = str;
    }

    public void setShare_url(String str) {
        this.share_url = str;
    }

    public void setShare_wechat_mini(ShareWechatMiniDTO shareWechatMiniDTO) {
        this.share_wechat_mini = shareWechatMiniDTO;
    }

    public void setShop_name(String str) {
        this.shop_name = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }
}
