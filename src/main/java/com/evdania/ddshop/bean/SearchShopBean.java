/*
 * Holds a shop search result as a tree of plain serializable objects: an outer list of ListBeanX
 * entries, each carrying one shop's fields plus its own list of StoreStreetGoodsBean items. There
 * is no logic. Getters return the stored references, so a caller that modifies a returned list
 * changes the bean itself. Any field never set stays null, or 0 for the int fields.
 */
package com.evdania.ddshop.bean;

import com.evdania.ddshop.bean.store.StoreStreetGoodsBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialization identity is computed from the class
 * structure and changes whenever fields or nested types change.
 */
public class SearchShopBean implements Serializable {

    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    public static class ListBeanX implements Serializable {
        private String focus_counts;
        private int is_ziying;
        /**
         * Shares the name list with the outer field but holds goods, not shops, so the two levels
         * must not be confused when iterating.
         */
        private List<StoreStreetGoodsBean> list;
        private int rank;
        private String seller_id;
        private String shop_logo;
        private String shop_name;
        private String shop_sign;

        public String getFocus_counts() {
            return focus_counts;
        }

        public int getIs_ziying() {
            return is_ziying;
        }

        public List<StoreStreetGoodsBean> getList() {
            return list;
        }

        public int getRank() {
            return rank;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_sign() {
            return shop_sign;
        }

        public void setFocus_counts(String focus_counts) {
            this.focus_counts = focus_counts;
        }

        public void setIs_ziying(int is_ziying) {
            this.is_ziying = is_ziying;
        }

        public void setList(List<StoreStreetGoodsBean> list) {
            this.list = list;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setShop_sign(String shop_sign) {
            this.shop_sign = shop_sign;
        }
    }
}
