/*
 * Holds a nested, serializable snapshot of bonus data: a RedCount with three count strings, and a
 * RedInfoBean that pairs a Meta/Pagination block with a list of RedListBean entries. Each
 * RedListBean carries its own ShopName and GoodsName lists, so reading a shop name goes list,
 * data, entry, seller_limit, shop_name, with a null check at each step because nothing here fills
 * defaults. Every class only holds fields: setters assign, getters return the same reference, and
 * no method computes or validates anything.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this writes the whole nested graph, which relies on every nested type here also
 * implementing Serializable. No serialVersionUID is declared, so adding or removing a field
 * changes the computed one, and copies serialized before the change then fail to load with
 * InvalidClassException.
 */
public class RedBean implements Serializable{

    /**
     * Both fields start null and stay null until their setters run, so callers must check before
     * dereferencing either one.
     */
    private RedCount bonusCount;
    private RedInfoBean list;

    public RedCount getBonusCount() {
        return bonusCount;
    }

    public RedInfoBean getList() {
        return list;
    }

    public void setBonusCount(RedCount bonusCount) {
        this.bonusCount = bonusCount;
    }

    public void setList(RedInfoBean list) {
        this.list = list;
    }

    /**
     * The three counts are kept as strings, so a caller that needs arithmetic must parse them and
     * handle null or non-numeric text itself.
     */
    public static class RedCount implements Serializable{

        private String canuse_count;
        private String expired_count;
        private String used_count;

        public String getCanuse_count() {
            return canuse_count;
        }

        public String getExpired_count() {
            return expired_count;
        }

        public String getUsed_count() {
            return used_count;
        }

        public void setCanuse_count(String canuse_count) {
            this.canuse_count = canuse_count;
        }

        public void setExpired_count(String expired_count) {
            this.expired_count = expired_count;
        }

        public void setUsed_count(String used_count) {
            this.used_count = used_count;
        }
    }

    /**
     * Pairs a Meta block with the entry list. setData stores the given list reference as is, so
     * later changes to that list show through getData.
     */
    public static class RedInfoBean implements Serializable{

        private Meta meta;
        private List<RedListBean> data;

        public Meta getMeta() {
            return meta;
        }

        public List<RedListBean> getData() {
            return data;
        }

        public void setMeta(Meta meta) {
            this.meta = meta;
        }

        public void setData(List<RedListBean> data) {
            this.data = data;
        }
    }

    /**
     * Every field except isNotSingleShow is a string that defaults to null, and the two lists may
     * be null rather than empty, so iterate them only after a null check.
     */
    public static class RedListBean implements Serializable{
        /**
         * Defaults to false. Its accessors are isNotSingleShow and setNotSingleShow, so under
         * JavaBeans naming the property is notSingleShow while the field keeps the is prefix; a
         * mapper working by property name and one working by field name see different keys.
         */
        private boolean isNotSingleShow;
        private String type_id;
        private String type_name;
        private String min_goods_amount;
        private String type_money;
        private String send_type;
        private String use_start_date_format;
        private String use_end_date_format;
        private String use_end_date;
        private String is_new_guest;
        private String info;
        private String limit_shop_title;
        private String limit_title;
        private String limit_info;
        private String limit_shop_info;
        /**
         * seller_limit holds ShopName items and limit holds GoodsName items; the field names do
         * not mirror the element types, so check the type when touching either.
         */
        private List<ShopName> seller_limit;
        private List<GoodsName> limit;

        public boolean isNotSingleShow() {
            return isNotSingleShow;
        }

        public void setNotSingleShow(boolean notSingleShow) {
            isNotSingleShow = notSingleShow;
        }

        public String getType_id() {
            return type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public String getMin_goods_amount() {
            return min_goods_amount;
        }

        public String getType_money() {
            return type_money;
        }

        public String getSend_type() {
            return send_type;
        }

        public String getUse_start_date_format() {
            return use_start_date_format;
        }

        public String getUse_end_date_format() {
            return use_end_date_format;
        }

        public String getUse_end_date() {
            return use_end_date;
        }

        public String getIs_new_guest() {
            return is_new_guest;
        }

        public String getInfo() {
            return info;
        }

        public String getLimit_shop_title() {
            return limit_shop_title;
        }

        public String getLimit_title() {
            return limit_title;
        }

        public String getLimit_info() {
            return limit_info;
        }

        public String getLimit_shop_info() {
            return limit_shop_info;
        }

        public List<ShopName> getSeller_limit() {
            return seller_limit;
        }

        public List<GoodsName> getLimit() {
            return limit;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setMin_goods_amount(String min_goods_amount) {
            this.min_goods_amount = min_goods_amount;
        }

        public void setType_money(String type_money) {
            this.type_money = type_money;
        }

        public void setSend_type(String send_type) {
            this.send_type = send_type;
        }

        public void setUse_start_date_format(String use_start_date_format) {
            this.use_start_date_format = use_start_date_format;
        }

        public void setUse_end_date_format(String use_end_date_format) {
            this.use_end_date_format = use_end_date_format;
        }

        public void setUse_end_date(String use_end_date) {
            this.use_end_date = use_end_date;
        }

        public void setIs_new_guest(String is_new_guest) {
            this.is_new_guest = is_new_guest;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setLimit_shop_title(String limit_shop_title) {
            this.limit_shop_title = limit_shop_title;
        }

        public void setLimit_title(String limit_title) {
            this.limit_title = limit_title;
        }

        public void setLimit_info(String limit_info) {
            this.limit_info = limit_info;
        }

        public void setLimit_shop_info(String limit_shop_info) {
            this.limit_shop_info = limit_shop_info;
        }

        public void setSeller_limit(List<ShopName> seller_limit) {
            this.seller_limit = seller_limit;
        }

        public void setLimit(List<GoodsName> limit) {
            this.limit = limit;
        }
    }

    /**
     * Only wraps a Pagination, so getMeta().getPagination() is null whenever the block was never
     * set.
     */
    public static class Meta implements Serializable{

        private Pagination pagination;

        public Pagination getPagination() {
            return pagination;
        }

        public void setPagination(Pagination pagination) {
            this.pagination = pagination;
        }
    }

    public static class ShopName implements Serializable{

        private String shop_name;

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }
    }

    public static class GoodsName implements Serializable{

        private String goods_name;
        private String cat_name;

        public String getGoods_name() {
            return goods_name;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }
    }

    /**
     * All five fields are ints, so unset values read as 0 rather than null: a fresh instance
     * reports current_page 0 and total_pages 0, and callers cannot tell an absent value from a
     * real zero.
     */
    public static class Pagination implements Serializable{

        private int count;
        private int total;
        private int total_pages;
        private int per_page;
        private int current_page;

        public int getCount() {
            return count;
        }

        public int getTotal() {
            return total;
        }

        public int getTotal_pages() {
            return total_pages;
        }

        public int getPer_page() {
            return per_page;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotal_pages(int total_pages) {
            this.total_pages = total_pages;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }
    }
}
