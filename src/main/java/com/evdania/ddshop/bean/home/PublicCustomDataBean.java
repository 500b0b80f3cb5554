package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one configurable home-page block. It has a name, url and value, an alias, a paging flag
 * and several lists. The category and shop lists are built from RecommendCatBean and
 * RecommendShopBean. The goods lists hold PublicHomeRecommendGoodsBean items. Getters hand back
 * the stored references directly, so a caller that adds to a returned list changes this object's
 * state.
 */
public class PublicCustomDataBean implements Serializable {
    private String name;
    private String url;
    private String value;
    /**
     * cat, cat_list and recommend_good_category start null, unlike the three goods lists below, so
     * readers must null-check these but not a freshly built object's goods lists.
     */
    private List<RecommendCatBean> cat;
    private List<RecommendCatBean> cat_list;
    private List<RecommendCategoryBean> recommend_good_category;
    /**
     * The three goods lists are initialised to empty ArrayLists, so getters on a new object return
     * an empty list rather than null. A setter called with null still replaces them with null.
     */
    private List<PublicHomeRecommendGoodsBean> recommend_good_data = new ArrayList<>();
    private List<PublicHomeRecommendGoodsBean> goods_data = new ArrayList<>();
    private List<PublicHomeRecommendGoodsBean> goods = new ArrayList<>();
    private String alias;
    /**
     * Explicit false matches the primitive default; a reader sees false until
     * setNo_last_page(true) is called.
     */
    private boolean no_last_page = false;
    public List<PublicHomeRecommendGoodsBean> getRecommend_good_data() {
        return recommend_good_data;
    }

    public void setRecommend_good_data(List<PublicHomeRecommendGoodsBean> recommend_good_data) {
        this.recommend_good_data = recommend_good_data;
    }
    public List<PublicHomeRecommendGoodsBean> getGoods_data() {
        return goods_data;
    }

    public void setGoods_data(List<PublicHomeRecommendGoodsBean> goods_data) {
        this.goods_data = goods_data;
    }

    public List<PublicHomeRecommendGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<PublicHomeRecommendGoodsBean> goods) {
        this.goods = goods;
    }

    public boolean isNo_last_page() {
        return no_last_page;
    }

    public void setNo_last_page(boolean no_last_page) {
        this.no_last_page = no_last_page;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public List<RecommendCategoryBean> getRecommend_good_category() {
        return recommend_good_category;
    }

    public void setRecommend_good_category(List<RecommendCategoryBean> recommend_good_category) {
        this.recommend_good_category = recommend_good_category;
    }

    public List<RecommendCatBean> getCat_list() {
        return cat_list;
    }

    public void setCat_list(List<RecommendCatBean> cat_list) {
        this.cat_list = cat_list;
    }

    public List<RecommendCatBean> getCat() {
        return cat;
    }

    public void setCat(List<RecommendCatBean> cat) {
        this.cat = cat;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    /**
     * A category with an id, name, cat_alars and list of shops, plus a selected flag that can be
     * toggled locally.
     */
    public static class RecommendCatBean implements Serializable {
        private String cat_alars;
        private String cat_id;
        private String cat_name;
        /**
         * Exposed through isSelected/setSelected rather than getIsSelected, so the JavaBeans
         * property name is "selected"; it starts false.
         */
        private boolean isSelected;
        /**
         * Null until set; each RecommendShopBean in it carries the shop's own identifiers and
         * images.
         */
        private List<RecommendShopBean> shop;

        public String getCat_alars() {
            return cat_alars;
        }

        public void setCat_alars(String cat_alars) {
            this.cat_alars = cat_alars;
        }

        public String getCat_id() {
            return cat_id;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public List<RecommendShopBean> getShop() {
            return shop;
        }

        public void setShop(List<RecommendShopBean> shop) {
            this.shop = shop;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

    /**
     * One shop entry: seller id, name, description, logo, sign values and street_spjpg, all
     * Strings.
     */
    public static class RecommendShopBean implements Serializable {
        private String seller_id;
        private String shop_desc;
        private String shop_logo;
        private String shop_name;
        private String sign;
        /**
         * A String here, whereas PublicHomeRecommendGoodsBean declares sign_type as int, so values
         * cannot be compared across the two types without conversion.
         */
        private String sign_type;
        private String street_spjpg;

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getShop_desc() {
            return shop_desc;
        }

        public void setShop_desc(String shop_desc) {
            this.shop_desc = shop_desc;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getSign_type() {
            return sign_type;
        }

        public void setSign_type(String sign_type) {
            this.sign_type = sign_type;
        }

        public String getStreet_spjpg() {
            return street_spjpg;
        }

        public void setStreet_spjpg(String street_spjpg) {
            this.street_spjpg = street_spjpg;
        }
    }
}
