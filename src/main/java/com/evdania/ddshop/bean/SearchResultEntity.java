/*
 * Holds a general goods search result: the keywords, a list of brands and a list of goods entries.
 * It is shaped much like the coupon search result, but its goods fields are snake_case and its
 * group flag follows a different rule. The outer class is not Serializable, while both nested
 * beans are. Nothing here copies lists, so getters and setters hand the same list objects back and
 * forth.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class SearchResultEntity {

    private String keywords;
    private List<BrandsBean> brands;
    private List<ListBean> list;

    public List<BrandsBean> getBrands() {
        return brands;
    }

    public String getKeywords() {
        return keywords;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setBrands(List<BrandsBean> brands) {
        this.brands = brands;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Same fields as the coupon result's BrandsBean, but a separate type, so an instance of one
     * cannot be used where the other is expected.
     */
    public static class BrandsBean  implements Serializable{
        /**
         * Public and false by default. It can be set through setSelected or directly, and since
         * there is no getter it is only read through the field.
         */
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

    /**
     * One goods entry of a general search. is_ziying and sort_order are ints here, while the
     * coupon goods entry keeps its flags as strings.
     */
    public static class ListBean implements Serializable{
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String shop_price_format;
        private String act_type;
        private String shop_name;
        private int is_ziying;
        private String seller_id;
        private String shop_price;
        private int sort_order;
        private String unit;
        private String attribute_source;
        /**
         * Kept as the raw string. isIs_group turns it into a boolean, and no getter returns the
         * string itself.
         */
        private String is_group;
        private String act_name;
        private String highlight_goods_name;
        private String shop_sign;

        public String getAct_name() {
            return act_name;
        }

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

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getHighlight_goods_name() {
            return highlight_goods_name;
        }

        public int getIs_ziying() {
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

        public String getShop_price_format() {
            return shop_price_format;
        }

        public String getShop_sign() {
            return shop_sign;
        }

        public int getSort_order() {
            return sort_order;
        }

        public String getUnit() {
            return unit;
        }

        /**
         * Returns true only for the exact strings "1" and "true". null, "0", the empty string,
         * "TRUE" and "yes" all give false: "1" gives true, while null gives false.
         */
        public boolean isIs_group() {
            return "1".equals(is_group)||"true".equals(is_group);
        }

        public void setAct_name(String act_name) {
            this.act_name = act_name;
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

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public void setHighlight_goods_name(String highlight_goods_name) {
            this.highlight_goods_name = highlight_goods_name;
        }

        /**
         * Stores the raw string unchanged. Any value other than "1" or "true" will read as false
         * through isIs_group.
         */
        public void setIs_group(String is_group) {
            this.is_group = is_group;
        }

        public void setIs_ziying(int is_ziying) {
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

        public void setShop_price_format(String shop_price_format) {
            this.shop_price_format = shop_price_format;
        }

        public void setShop_sign(String shop_sign) {
            this.shop_sign = shop_sign;
        }

        public void setSort_order(int sort_order) {
            this.sort_order = sort_order;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
