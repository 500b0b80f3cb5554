/*
 * Collects the share data for one goods item. This includes a link, a title, a description and a
 * goods URL, and ids and names for the goods, the brand and two levels of category. It also holds
 * prices and a unit, a name, a portrait, a time and a QR code string, activity fields, a shop
 * name, an app logo and a nested ShareWechatMiniDTO. Many fields overlap with
 * GoodsPromoteShareInfoBean, but this is a separate class and nothing converts between the two.
 * Each accessor pair reads or writes one field directly, so nothing is validated, copied or
 * defaulted beyond Java's null, false and 0.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

/**
 * Has no declared serialVersionUID, so the computed value moves whenever a field is added, removed
 * or renamed. Any stored serialized copy then fails to load.
 */
public class GoodsShareBean implements Serializable {
    private String url;
    /**
     * Typed with the ShareWechatMiniDTO nested in this class. A
     * GoodsPromoteShareInfoBean.ShareWechatMiniDTO can't be assigned here, even though it holds
     * the same fields.
     */
    private ShareWechatMiniDTO share_wechat_mini;
    /**
     * Read through isIs_promote_good, which introspection maps to a property named
     * is_promote_good. The value is false until set.
     */
    private boolean is_promote_good;
    private String shop_price;
    private String price;
    private String unit;
    private String goods_thumb;
    private String goods_name;
    /**
     * goods_sn and goodsId are two separate identifiers, and nothing links them, so either can be
     * set without the other.
     */
    private String goods_sn;
    private String shop_name;
    private String app_logo;
    private String title;
    private String desc;
    private String goods_url;
    /**
     * goodsId and brandName use camelCase while the fields around them use underscores. Any
     * binding that matches by field or property name expects those exact spellings.
     */
    private String goodsId;
    private String brandName;
    /**
     * Brand and both category levels each keep an id and a name in separate fields. The code never
     * checks that a name belongs to its id.
     */
    private String brand_id;
    private String goods_first_cate_id;
    private String goods_first_cate;
    private String goods_second_cate;
    private String goods_second_cate_id;
    private String name;
    /**
     * name, portrait, time and qrCode are plain strings taken as set. time is not parsed, and
     * qrCode has no format check.
     */
    private String portrait;
    private String time;
    private String qrCode;
    /**
     * The activity fields mirror those in GoodsPromoteShareInfoBean. Here too nothing requires the
     * id, the type and the name to be set together.
     */
    private String gift_activity_id;
    private String favourable_activity_id;
    private String favourable_activity_type;
    private String activity_name;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ShareWechatMiniDTO getShare_wechat_mini() {
        return share_wechat_mini;
    }

    public void setShare_wechat_mini(ShareWechatMiniDTO share_wechat_mini) {
        this.share_wechat_mini = share_wechat_mini;
    }

    public boolean isIs_promote_good() {
        return is_promote_good;
    }

    public void setIs_promote_good(boolean is_promote_good) {
        this.is_promote_good = is_promote_good;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getApp_logo() {
        return app_logo;
    }

    public void setApp_logo(String app_logo) {
        this.app_logo = app_logo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getGoods_url() {
        return goods_url;
    }

    public void setGoods_url(String goods_url) {
        this.goods_url = goods_url;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getGoods_first_cate_id() {
        return goods_first_cate_id;
    }

    public void setGoods_first_cate_id(String goods_first_cate_id) {
        this.goods_first_cate_id = goods_first_cate_id;
    }

    public String getGoods_first_cate() {
        return goods_first_cate;
    }

    public void setGoods_first_cate(String goods_first_cate) {
        this.goods_first_cate = goods_first_cate;
    }

    public String getGoods_second_cate() {
        return goods_second_cate;
    }

    public void setGoods_second_cate(String goods_second_cate) {
        this.goods_second_cate = goods_second_cate;
    }

    public String getGoods_second_cate_id() {
        return goods_second_cate_id;
    }

    public void setGoods_second_cate_id(String goods_second_cate_id) {
        this.goods_second_cate_id = goods_second_cate_id;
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

    /**
     * Holds the mini-program share options. mini_program_type is 0 and with_share_ticket is false
     * when unset. web_path_url, user_name, path and hd_image_data are free strings, and no check
     * links them.
     */
    public static class ShareWechatMiniDTO implements Serializable {
        private String web_path_url;
        private int mini_program_type;
        private String user_name;
        private String path;
        private String hd_image_data;
        private boolean with_share_ticket;

        public String getWeb_path_url() {
            return web_path_url;
        }

        public void setWeb_path_url(String web_path_url) {
            this.web_path_url = web_path_url;
        }

        public int getMini_program_type() {
            return mini_program_type;
        }

        public void setMini_program_type(int mini_program_type) {
            this.mini_program_type = mini_program_type;
        }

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

        public String getHd_image_data() {
            return hd_image_data;
        }

        public void setHd_image_data(String hd_image_data) {
            this.hd_image_data = hd_image_data;
        }

        public boolean isWith_share_ticket() {
            return with_share_ticket;
        }

        public void setWith_share_ticket(boolean with_share_ticket) {
            this.with_share_ticket = with_share_ticket;
        }
    }
}
