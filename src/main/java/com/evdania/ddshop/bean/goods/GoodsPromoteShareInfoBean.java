/*
 * Carries the data for sharing one goods item: a link, a title and a description, a thumbnail,
 * prices and unit, a name and a portrait, a time and a QR code string, activity identifiers, an
 * app logo and a shop name. It also holds a nested ShareWechatMiniDTO with the mini-program
 * options. All values go in and out through plain accessors without conversion or checks, and
 * references stay null until set. Prices and ids are strings, so any comparison or arithmetic on
 * them is left to the reader.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialized form depends on the exact field set. Renaming
 * a field changes it.
 */
public class GoodsPromoteShareInfoBean implements Serializable {
    private String url;
    private String share_title;
    private String share_desc;
    private String goods_thumb;
    private ShareWechatMiniDTO share_wechat_mini;
    private String goods_name;
    private String name;
    private String portrait;
    /**
     * shop_price and price are two separate strings, and neither is derived from the other here,
     * so code that shows both must read each one.
     */
    private String shop_price;
    private String unit;
    private String time;
    private String qrCode;
    private String price;
    /**
     * The boolean getter is named isIs_promote because the field already starts with is_.
     * JavaBeans introspection lowercases the part after "is" and sees a property named is_promote.
     */
    private boolean is_promote;
    /**
     * The gift and favourable activity ids, the activity type and activity_name are independent
     * strings. Nothing requires a type to come with an id, or a name to be present.
     */
    private String gift_activity_id;
    private String favourable_activity_id;
    private String favourable_activity_type;
    private String activity_name;
    private String app_logo;
    private String shop_name;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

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

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public ShareWechatMiniDTO getShare_wechat_mini() {
        return share_wechat_mini;
    }

    public void setShare_wechat_mini(ShareWechatMiniDTO share_wechat_mini) {
        this.share_wechat_mini = share_wechat_mini;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isIs_promote() {
        return is_promote;
    }

    public void setIs_promote(boolean is_promote) {
        this.is_promote = is_promote;
    }

    public String getGift_activity_id() {
        return gift_activity_id;
    }

    public void setGift_activity_id(String gift_activity_id) {
        this.gift_activity_id = gift_activity_id;
    }

    public String getFavourable_activity_id() {
        return favourable_activity_id;
    }

    public void setFavourable_activity_id(String favourable_activity_id) {
        this.favourable_activity_id = favourable_activity_id;
    }

    public String getFavourable_activity_type() {
        return favourable_activity_type;
    }

    public void setFavourable_activity_type(String favourable_activity_type) {
        this.favourable_activity_type = favourable_activity_type;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getApp_logo() {
        return app_logo;
    }

    public void setApp_logo(String app_logo) {
        this.app_logo = app_logo;
    }

    public String getShop_name() {
        return shop_name;
    }

    /**
     * Kept separate from GoodsShareBean.ShareWechatMiniDTO even though it has the same fields.
     * Moving data between the two means copying each field one by one.
     */
    public static class ShareWechatMiniDTO implements Serializable {
        /**
         * An int that is 0 when unset. Any integer is accepted.
         */
        private int mini_program_type;
        /**
         * The image data is held as a single String, with no check on its encoding or size.
         */
        private String hd_image_data;
        private String path;
        /**
         * Its accessor isWith_share_ticket follows the boolean getter convention, so introspection
         * sees a property named with_share_ticket. The value is false when unset.
         */
        private boolean with_share_ticket;
        private String user_name;
        private String web_path_url;

        public int getMini_program_type() {
            return mini_program_type;
        }

        public void setMini_program_type(int mini_program_type) {
            this.mini_program_type = mini_program_type;
        }

        public String getHd_image_data() {
            return hd_image_data;
        }

        public void setHd_image_data(String hd_image_data) {
            this.hd_image_data = hd_image_data;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public boolean isWith_share_ticket() {
            return with_share_ticket;
        }

        public void setWith_share_ticket(boolean with_share_ticket) {
            this.with_share_ticket = with_share_ticket;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getWeb_path_url() {
            return web_path_url;
        }

        public void setWeb_path_url(String web_path_url) {
            this.web_path_url = web_path_url;
        }
    }
}
