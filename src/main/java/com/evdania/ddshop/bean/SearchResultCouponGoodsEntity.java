/*
 * Holds a search result for coupon goods: an explanation text, the search keywords, a list of
 * goods entries and a list of brands. The outer class is not Serializable but both nested beans
 * are, so a single goods entry or brand can be serialized on its own while the whole result
 * cannot. Goods entries mix camelCase and snake_case field names, and their group status is worked
 * out from a string rather than stored as a boolean.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class SearchResultCouponGoodsEntity {

    private String coupon_explain;
    private String keywords;
    /**
     * The field is named data while its accessors are getList and setList. Binding by field name
     * therefore uses a data key, and binding by accessor uses a list property.
     */
    private List<ListBean> data;
    private List<BrandsBean> brands;

    public List<BrandsBean> getBrands() {
        return brands;
    }

    public String getCoupon_explain() {
        return coupon_explain;
    }

    public String getKeywords() {
        return keywords;
    }

    /**
     * Returns the data field itself, or null if it was never set.
     */
    public List<ListBean> getList() {
        return data;
    }

    public void setBrands(List<BrandsBean> brands) {
        this.brands = brands;
    }

    public void setCoupon_explain(String coupon_explain) {
        this.coupon_explain = coupon_explain;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setList(List<ListBean> list) {
        this.data = list;
    }

    /**
     * One goods entry of the result. Every field is a String, including flags such as isZiying,
     * isOpenChat and isGroup.
     */
    public static class ListBean implements Serializable {
        private String goodsName;
        private String shopPrice;
        private String unit;
        private String goodsThumb;
        private String actType;
        private String actName;
        private String goodsUrl;
        private String shopName;
        private String shopUrl;
        private String shop_sign;
        private String isZiying;
        private String peopleNumber;
        private String goods_id;
        private String isOpenChat;
        private String seller_id;
        private String highlight;
        private String actDesc;
        /**
         * There is no setter for this field, so it is only filled by something that writes fields
         * directly, such as reflection-based deserialization. Only getIsGroup reads it.
         */
        private String isGroup;
        private String attribute_source;

        public String getActDesc() {
            return actDesc;
        }

        public String getActName() {
            return actName;
        }

        public String getActType() {
            return actType;
        }

        public String getAttribute_source() {
            return attribute_source;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsThumb() {
            return goodsThumb;
        }

        public String getGoodsUrl() {
            return goodsUrl;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getHighlight() {
            return highlight;
        }

        public boolean getIsGroup() {
            // Returns false only for the exact strings "0" and "false". Everything else counts as
            // true, including null, the empty string, "FALSE" and "no": null gives true, while "0"
            // gives false. SearchResultEntity.ListBean.isIs_group reads its flag the other way
            // round, so a null flag gives opposite answers in the two beans.
            return !"0".equals(isGroup) && !"false".equals(isGroup);
        }

        public String getIsOpenChat() {
            return isOpenChat;
        }

        public String getIsZiying() {
            return isZiying;
        }

        public String getPeopleNumber() {
            return peopleNumber;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopPrice() {
            return shopPrice;
        }

        public String getShopUrl() {
            return shopUrl;
        }

        public String getShop_sign() {
            return shop_sign;
        }

        public String getUnit() {
            return unit;
        }

        public void setActDesc(String actDesc) {
            this.actDesc = actDesc;
        }

        public void setActName(String actName) {
            this.actName = actName;
        }

        public void setActType(String actType) {
            this.actType = actType;
        }

        public void setAttribute_source(String attribute_source) {
            this.attribute_source = attribute_source;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsThumb(String goodsThumb) {
            this.goodsThumb = goodsThumb;
        }

        public void setGoodsUrl(String goodsUrl) {
            this.goodsUrl = goodsUrl;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setHighlight(String highlight) {
            this.highlight = highlight;
        }

        public void setIsOpenChat(String isOpenChat) {
            this.isOpenChat = isOpenChat;
        }

        public void setIsZiying(String isZiying) {
            this.isZiying = isZiying;
        }

        public void setPeopleNumber(String peopleNumber) {
            this.peopleNumber = peopleNumber;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopPrice(String shopPrice) {
            this.shopPrice = shopPrice;
        }

        public void setShopUrl(String shopUrl) {
            this.shopUrl = shopUrl;
        }

        public void setShop_sign(String shop_sign) {
            this.shop_sign = shop_sign;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * Brand filter entry. isSelected is public and defaults to false, and it has a setter but no
     * getter, so readers use the field directly.
     */
    public static class BrandsBean implements Serializable{
        public boolean isSelected=false;
        private String brand_name;
        private int brand_id;

        public int getBrand_id() {
            return brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }
        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
