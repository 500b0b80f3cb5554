/*
 * Holds one product-detail response with nested seller, shop, tracking, order-line and
 * discount-ladder records, all as plain get/set pairs with no logic or validation. The outer class
 * and each nested class implement Serializable, so a whole instance can go through Java
 * serialization with its nested objects, provided the list elements from the goods package are
 * serializable too. Most numeric-looking values, such as prices, counts and deposit, are Strings
 * that callers must parse. Only rank, service_time and is_finished use primitive types.
 */
package com.evdania.ddshop.bean.jicai;

import com.evdania.ddshop.bean.goods.GoodsDetailBean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping fields changes that value and stops older serialized instances from being read back.
 */
public class JiCaiGoodsDetailsBean implements Serializable {

    /**
     * Kept separately from ShopInfo.seller_id and not linked to it, so setting one leaves the
     * other unchanged.
     */
    private String seller_id;
    private ShopInfo shop_info;

    /**
     * Null until setBuried_data is called, so a chained call such as
     * getBuried_data().getDiscount_method() throws a NullPointerException when no value was
     * supplied.
     */
    private BuriedDataBean buried_data;

    /**
     * Groups four strings under buried_data; all start null and are only stored and returned,
     * never combined or checked.
     */
    public static class BuriedDataBean implements Serializable{

        private String discount_method;

        private String discount_terms;

        private String focus_buy_activity_id;

        private String focus_buy_activity_name;

        public String getDiscount_method() {
            return discount_method;
        }

        public String getDiscount_terms() {
            return discount_terms;
        }

        public String getFocus_buy_activity_id() {
            return focus_buy_activity_id;
        }

        public String getFocus_buy_activity_name() {
            return focus_buy_activity_name;
        }

        public void setDiscount_method(String discount_method) {
            this.discount_method = discount_method;
        }

        public void setDiscount_terms(String discount_terms) {
            this.discount_terms = discount_terms;
        }

        public void setFocus_buy_activity_id(String focus_buy_activity_id) {
            this.focus_buy_activity_id = focus_buy_activity_id;
        }

        public void setFocus_buy_activity_name(String focus_buy_activity_name) {
            this.focus_buy_activity_name = focus_buy_activity_name;
        }
    }

    public BuriedDataBean getBuried_data() {
        return buried_data;
    }

    public void setBuried_data(BuriedDataBean buried_data) {
        this.buried_data = buried_data;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public ShopInfo getShop_info() {
        return shop_info;
    }

    public void setShop_info(ShopInfo shop_info) {
        this.shop_info = shop_info;
    }

    /**
     * Every field of this shop record is a String except rank, which is a float and so reads 0.0
     * rather than null when never set.
     */
    public static class ShopInfo implements Serializable {

        private String focus_counts;

        private String goods_count;

        private String is_ziying;

        /**
         * kf_qq, kf_qq1 and kf_qq2 are three separate fields with their own accessors, and none
         * falls back to another when null.
         */
        private String kf_qq;

        private String kf_qq1;

        private String kf_qq2;

        private String kf_tel;

        /**
         * As a primitive float, an unset rank reads as 0.0f, so a caller cannot tell a missing
         * rank from a real zero.
         */
        private float rank;

        private String seller_id;

        private String shop_keyword;

        private String shop_logo;

        private String shop_name;

        private String shop_title;

        private String shop_type;

        public String getFocus_counts() {
            return focus_counts;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public String getIs_ziying() {
            return is_ziying;
        }

        public String getKf_qq() {
            return kf_qq;
        }

        public String getKf_qq1() {
            return kf_qq1;
        }

        public String getKf_qq2() {
            return kf_qq2;
        }

        public String getKf_tel() {
            return kf_tel;
        }

        public float getRank() {
            return rank;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getShop_keyword() {
            return shop_keyword;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_title() {
            return shop_title;
        }

        public String getShop_type() {
            return shop_type;
        }

        public void setFocus_counts(String focus_counts) {
            this.focus_counts = focus_counts;
        }

        public void setGoods_count(String goods_count) {
            this.goods_count = goods_count;
        }

        public void setIs_ziying(String is_ziying) {
            this.is_ziying = is_ziying;
        }

        public void setKf_qq(String kf_qq) {
            this.kf_qq = kf_qq;
        }

        public void setKf_qq1(String kf_qq1) {
            this.kf_qq1 = kf_qq1;
        }

        public void setKf_qq2(String kf_qq2) {
            this.kf_qq2 = kf_qq2;
        }

        public void setKf_tel(String kf_tel) {
            this.kf_tel = kf_tel;
        }

        public void setRank(float rank) {
            this.rank = rank;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setShop_keyword(String shop_keyword) {
            this.shop_keyword = shop_keyword;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }
    }

    /**
     * Holds another instance of this same class, so objects can nest as deep as the setters build
     * them; Java serialization writes a shared or cyclic reference once and restores it as the
     * same object.
     */
    private JiCaiGoodsDetailsBean goods;

    private String act_id;

    private String act_desc;

    private String act_type_desc;

    /**
     * buy_number, limit_number, min_number, pre_min_number and surplus_number are all Strings;
     * comparing them needs parsing first, because string order puts "10" before "9".
     */
    private String buy_number;

    private String deposit;
    /**
     * Stored as text with no format enforced here; turning it into a time is left to callers.
     */
    private String end_time;

    /**
     * Set independently of shop_price, so nothing keeps the formatted text in step with the raw
     * price.
     */
    private String format_shop_price;

    private String goods_brief;

    private String goods_thumb;

    private String goods_name;

    private String goods_desc;

    /**
     * The element type comes from the goods package; Java serialization of this bean succeeds only
     * if each element is itself serializable.
     */
    private List<GoodsGalleryBean> goods_gallery;

    /**
     * Reuses the attribute record nested in GoodsDetailBean, so the same serialization condition
     * applies to its elements.
     */
    private List<GoodsDetailBean.GoodsAttrBean> goods_attr;

    private String pre_min_number;

    /**
     * pre_discount_ladder and discount_ladder share the DisCountLadderBean type but are separate
     * fields; each setter stores the list reference it is given.
     */
    private List<DisCountLadderBean> pre_discount_ladder;

    private List<DisCountLadderBean> discount_ladder;

    private String goods_id;

    /**
     * Primitive boolean, false until set; its getter is isIs_finished, the is-prefix pattern
     * applied to the field name.
     */
    private boolean is_finished;

    /**
     * Primitive int, so an unset value reads as 0 rather than null.
     */
    private int service_time;

    private String limit_number;

    private String min_number;

    /**
     * OrderListBean entries carry only a desc string.
     */
    private List<OrderListBean> order_list;

    private String goods_subtitle;

    private String shop_price;

    private String surplus_number;

    /**
     * Stored as a String like the other counts; no arithmetic is done on it here.
     */
    private String total;

    private String unit;

    private String video;

    /**
     * Separate from video, and nothing here checks that a duration exists when a video is set.
     */
    private String video_duration;

    public String getAct_desc() {
        return act_desc;
    }

    public String getAct_id() {
        return act_id;
    }

    public String getAct_type_desc() {
        return act_type_desc;
    }

    public String getBuy_number() {
        return buy_number;
    }

    public String getDeposit() {
        return deposit;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits, such as toggling selected
     * on an entry, are seen by every holder of this bean.
     */
    public List<DisCountLadderBean> getDiscount_ladder() {
        return discount_ladder;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getFormat_shop_price() {
        return format_shop_price;
    }

    /**
     * Returns the nested instance directly, so changes made through it alter the object this bean
     * holds.
     */
    public JiCaiGoodsDetailsBean getGoods() {
        return goods;
    }

    public List<GoodsDetailBean.GoodsAttrBean> getGoods_attr() {
        return goods_attr;
    }

    public String getGoods_brief() {
        return goods_brief;
    }

    public String getGoods_desc() {
        return goods_desc;
    }

    public List<GoodsGalleryBean> getGoods_gallery() {
        return goods_gallery;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_subtitle() {
        return goods_subtitle;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getLimit_number() {
        return limit_number;
    }

    public String getMin_number() {
        return min_number;
    }

    public List<OrderListBean> getOrder_list() {
        return order_list;
    }

    public List<DisCountLadderBean> getPre_discount_ladder() {
        return pre_discount_ladder;
    }

    public String getPre_min_number() {
        return pre_min_number;
    }

    public int getService_time() {
        return service_time;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getSurplus_number() {
        return surplus_number;
    }

    public String getTotal() {
        return total;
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

    public boolean isIs_finished() {
        return is_finished;
    }

    public void setAct_desc(String act_desc) {
        this.act_desc = act_desc;
    }

    public void setAct_id(String act_id) {
        this.act_id = act_id;
    }

    public void setAct_type_desc(String act_type_desc) {
        this.act_type_desc = act_type_desc;
    }

    public void setBuy_number(String buy_number) {
        this.buy_number = buy_number;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setDiscount_ladder(List<DisCountLadderBean> discount_ladder) {
        this.discount_ladder = discount_ladder;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFormat_shop_price(String format_shop_price) {
        this.format_shop_price = format_shop_price;
    }

    public void setGoods(JiCaiGoodsDetailsBean goods) {
        this.goods = goods;
    }

    public void setGoods_attr(List<GoodsDetailBean.GoodsAttrBean> goods_attr) {
        this.goods_attr = goods_attr;
    }

    public void setGoods_brief(String goods_brief) {
        this.goods_brief = goods_brief;
    }

    public void setGoods_desc(String goods_desc) {
        this.goods_desc = goods_desc;
    }

    public void setGoods_gallery(List<GoodsGalleryBean> goods_gallery) {
        this.goods_gallery = goods_gallery;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_subtitle(String goods_subtitle) {
        this.goods_subtitle = goods_subtitle;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public void setIs_finished(boolean is_finished) {
        this.is_finished = is_finished;
    }

    public void setLimit_number(String limit_number) {
        this.limit_number = limit_number;
    }

    public void setMin_number(String min_number) {
        this.min_number = min_number;
    }

    public void setOrder_list(List<OrderListBean> order_list) {
        this.order_list = order_list;
    }

    public void setPre_discount_ladder(List<DisCountLadderBean> pre_discount_ladder) {
        this.pre_discount_ladder = pre_discount_ladder;
    }

    public void setPre_min_number(String pre_min_number) {
        this.pre_min_number = pre_min_number;
    }

    public void setService_time(int service_time) {
        this.service_time = service_time;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public void setSurplus_number(String surplus_number) {
        this.surplus_number = surplus_number;
    }

    public void setTotal(String total) {
        this.total = total;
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
     * One entry of order_list; desc is its only field and starts null.
     */
    public static class OrderListBean implements Serializable {

        private String desc;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * One rung of a discount ladder, used in both of this bean's ladder lists and in
     * JiCaiDisCountAdapterBean's list.
     */
    public static class DisCountLadderBean implements Serializable {

        private String desc;

        /**
         * Defaults to false; no rule here says that only one entry in a list may be selected.
         */
        private boolean selected;

        public String getDesc() {
            return desc;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * Changes only this entry, and other entries in the same list keep their value, so a
         * single-choice selection needs the caller to clear the rest.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
