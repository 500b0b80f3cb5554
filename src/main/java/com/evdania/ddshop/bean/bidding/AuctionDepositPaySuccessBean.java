/*
 * Holds the response for a paid auction deposit: an auction_id, a title and a message, plus a list
 * of recommended goods. The outer class and its nested RecommendBean are both Serializable. The
 * accessors only store and return references, so the list returned by getRecommend is the same
 * object passed to setRecommend.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

public class AuctionDepositPaySuccessBean implements Serializable  {
    private String auction_id;

    private String message;

    /**
     * This class never creates a list of its own, so the field is null until set and may also be
     * empty. Callers iterating it need to check for null.
     */
    private List<RecommendBean> recommend;

    private String title;

    public String getAuction_id() {
        return auction_id;
    }

    public String getMessage() {
        return message;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public String getTitle() {
        return title;
    }

    public void setAuction_id(String auction_id) {
        this.auction_id = auction_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRecommend(List<RecommendBean> recommend) {
        this.recommend = recommend;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One recommended goods item. Identifiers, price and unit are all kept as strings, so
     * shop_price is never parsed or rounded here. Any arithmetic on it must convert the value
     * first.
     */
    public static class RecommendBean implements Serializable {

        private String act_type;
        private String attribute_source;
        private String goods_id;
        private String goods_name;
        private String image;
        /**
         * The only boolean in this item, and it defaults to false when not set.
         */
        private boolean is_group;
        private String is_ziying;
        private String seller_id;
        private String shop_name;
        private String shop_price;
        private String sign;
        private String unit;

        public String getAct_type() {
            return act_type;
        }

        public String getAttribute_source() {
            return attribute_source;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getImage() {
            return image;
        }

        /**
         * The reader uses the get prefix rather than is for this boolean, which the JavaBeans
         * naming rules accept as a read accessor.
         */
        public boolean getIs_group() {
            return is_group;
        }

        /**
         * Unlike is_group, this flag is held as a String, so any check on it is a string
         * comparison rather than a boolean test.
         */
        public String getIs_ziying() {
            return is_ziying;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getSign() {
            return sign;
        }

        public String getUnit() {
            return unit;
        }

        public void setAct_type(String act_type) {
            this.act_type = act_type;
        }

        public void setAttribute_source(String attribute_source) {
            this.attribute_source = attribute_source;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIs_group(boolean is_group) {
            this.is_group = is_group;
        }

        public void setIs_ziying(String is_ziying) {
            this.is_ziying = is_ziying;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
