package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

/**
 * Holds one recommended goods item for the home page. It has identifiers, display text, price,
 * shop data and sign values. Optional nested objects cover activity, image, frequent-visit and
 * hot-heat data. The nested classes are plain holders reached only through this object's getters.
 * Unset fields read as null, false or 0, because nothing is defaulted or computed.
 */
public class PublicHomeRecommendGoodsBean implements Serializable {


    private String image;
    /**
     * Kept as a String flag, so readers compare text and must handle null.
     */
    private String is_ziying;
    private String unit;
    private String goods_id;
    private String goods_name;
    private String goods_thumb;
    /**
     * Price as text; any arithmetic or comparison needs parsing first, and null or malformed
     * values surface only at that point.
     */
    private String shop_price;
    private String seller_id;
    private String goods_type;
    private String goods_subtitle;

    /**
     * Primitive int defaulting to 0, so an object whose type was never set cannot be told apart
     * from one explicitly set to 0.
     */
    private int type;

    private String shop_name;

    private String ziying_sign;

    private String sign;

    /**
     * Also a primitive int, with the same 0-when-unset behaviour as type.
     */
    private int sign_type;
    private String pc_url;
    private String cat_id;

    /**
     * Null unless set; callers must check before reading its fields.
     */
    private HomeActivityInfo activity_info;

    /**
     * Independent of HomeActivityInfo.act_type: the two are separate fields and nothing here keeps
     * them equal.
     */
    private String act_type;
    /**
     * Primitive boolean, false until set; its getter is isIs_group.
     */
    private boolean is_group;

    /**
     * Not initialised, so it is null rather than empty until setImg_data is called.
     */
    private List<HomeAdImageRecommendData> img_data;

    /**
     * frequent_visits and hot_heat are optional nested objects, each null until set.
     */
    private HomeFrequentVisitsBean frequent_visits;
    private HomeHotHeatBean hot_heat;
    private String ad_name;
    private String attribute_source;
    private String coupon;

    public String getGoods_subtitle() {
        return goods_subtitle;
    }

    public void setGoods_subtitle(String goods_subtitle) {
        this.goods_subtitle = goods_subtitle;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIs_ziying() {
        return is_ziying;
    }

    public void setIs_ziying(String is_ziying) {
        this.is_ziying = is_ziying;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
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

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getZiying_sign() {
        return ziying_sign;
    }

    public void setZiying_sign(String ziying_sign) {
        this.ziying_sign = ziying_sign;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getSign_type() {
        return sign_type;
    }

    public void setSign_type(int sign_type) {
        this.sign_type = sign_type;
    }

    public String getPc_url() {
        return pc_url;
    }

    public void setPc_url(String pc_url) {
        this.pc_url = pc_url;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public HomeActivityInfo getActivity_info() {
        return activity_info;
    }

    public void setActivity_info(HomeActivityInfo activity_info) {
        this.activity_info = activity_info;
    }

    public String getAct_type() {
        return act_type;
    }

    public void setAct_type(String act_type) {
        this.act_type = act_type;
    }

    public boolean isIs_group() {
        return is_group;
    }

    public void setIs_group(boolean is_group) {
        this.is_group = is_group;
    }

    public List<HomeAdImageRecommendData> getImg_data() {
        return img_data;
    }

    public void setImg_data(List<HomeAdImageRecommendData> img_data) {
        this.img_data = img_data;
    }

    public HomeFrequentVisitsBean getFrequent_visits() {
        return frequent_visits;
    }

    public void setFrequent_visits(HomeFrequentVisitsBean frequent_visits) {
        this.frequent_visits = frequent_visits;
    }

    public HomeHotHeatBean getHot_heat() {
        return hot_heat;
    }

    public void setHot_heat(HomeHotHeatBean hot_heat) {
        this.hot_heat = hot_heat;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getAd_name() {
        return ad_name;
    }

    public void setAd_name(String ad_name) {
        this.ad_name = ad_name;
    }

    public String getAttribute_source() {
        return attribute_source;
    }

    public void setAttribute_source(String attribute_source) {
        this.attribute_source = attribute_source;
    }

    /**
     * Pairs a seller id with a sign string.
     */
    public static class HomeFrequentVisitsBean implements Serializable {

        private String seller_id;
        private String sign;

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }

    /**
     * Activity details: type_sign, description, act_type and price, all Strings, so activity_price
     * needs parsing like shop_price.
     */
    public static class HomeActivityInfo implements Serializable {

        private String type_sign;
        private String activity_desc;
        private String act_type;
        private String activity_price;

        public String getType_sign() {
            return type_sign;
        }

        public void setType_sign(String type_sign) {
            this.type_sign = type_sign;
        }

        public String getActivity_desc() {
            return activity_desc;
        }

        public void setActivity_desc(String activity_desc) {
            this.activity_desc = activity_desc;
        }

        public String getAct_type() {
            return act_type;
        }

        public void setAct_type(String act_type) {
            this.act_type = act_type;
        }

        public String getActivity_price() {
            return activity_price;
        }

        public void setActivity_price(String activity_price) {
            this.activity_price = activity_price;
        }
    }

    /**
     * One image link: the image address with alias, url and value strings, the same trio of link
     * fields that PublicCustomDataBean carries.
     */
    public static class HomeAdImageRecommendData implements Serializable {

        private String img_url;
        private String alias;
        private String url;
        private String value;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Link, name and a top value, all Strings; top must be parsed if treated as a number or rank.
     */
    public static class HomeHotHeatBean implements Serializable {
        private String h5_url;
        private String top;
        private String act_name;

        public String getH5_url() {
            return h5_url;
        }

        public void setH5_url(String h5_url) {
            this.h5_url = h5_url;
        }

        public String getTop() {
            return top;
        }

        public void setTop(String top) {
            this.top = top;
        }

        public String getAct_name() {
            return act_name;
        }

        public void setAct_name(String act_name) {
            this.act_name = act_name;
        }
    }


}
