/*
 * Models a coupon listing as nested static classes. CouponBean holds a CouponsCount with canuse,
 * expired and used counts, plus a CouponInfoBean that carries the CouponListBean items, an
 * is_can_exchange string and a Meta whose Pagination gives page numbers and sizes. Each
 * CouponListBean can carry lists of GoodsName and ShopName entries. Every nested class is static
 * and Serializable, so each can be created and serialized without a CouponBean instance, and all
 * of them only store and return what their setters receive.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

//优惠券
public class CouponBean implements Serializable {

    private CouponsCount couponsCount;

    /**
     * Despite its name this field is a CouponInfoBean, not a java.util.List. The coupon items sit
     * in its data list, reached as getList().getData(), and each step may be null until set.
     */
    private CouponInfoBean list;

    public CouponsCount getCouponsCount() {
        return couponsCount;
    }

    public void setCouponsCount(CouponsCount couponsCount) {
        this.couponsCount = couponsCount;
    }

    public CouponInfoBean getList() {
        return list;
    }

    public void setList(CouponInfoBean list) {
        this.list = list;
    }

    /**
     * Meta adds one level between CouponInfoBean and the page numbers, so the current page is read
     * as getMeta().getPagination().getCurrent_page(), with a null check needed at each step.
     */
    public static class Meta implements Serializable {

        private Pagination pagination;

        public Pagination getPagination() {
            return pagination;
        }

        public void setPagination(Pagination pagination) {
            this.pagination = pagination;
        }
    }

    /**
     * Page fields are ints, so any value never set stays 0, and nothing here checks that
     * current_page lies within total_pages.
     */
    public static class Pagination implements Serializable {
        private int count;
        private int current_page;
        private int per_page;
        /**
         * No page field is computed from another: setting total to 45 with per_page 10 leaves
         * total_pages at whatever was set, or 0 by default.
         */
        private int total;
        private int total_pages;

        public int getCount() {
            return count;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public int getPer_page() {
            return per_page;
        }

        public int getTotal() {
            return total;
        }

        public int getTotal_pages() {
            return total_pages;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotal_pages(int total_pages) {
            this.total_pages = total_pages;
        }
    }

    /**
     * These counts are strings even though Pagination uses ints, so they must be parsed before any
     * arithmetic, with null or empty values handled first.
     */
    public static class CouponsCount implements Serializable {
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
     * One coupon entry. Amounts, times and type codes are all strings, and the raw and _format
     * time variants sit side by side with nothing keeping them consistent.
     */
    public static class CouponListBean implements Serializable {

        private String coupon_id;
        private String desc;
        private String desc_show;
        /**
         * start_time and end_time are stored as given; no method here parses them or checks that
         * the start comes before the end.
         */
        private String end_time;
        private String end_time_format;
        private String info;

        /**
         * is_new_guest is text rather than a boolean and stays null when never set, so any check
         * on it must handle null.
         */
        private String is_new_guest;

        /**
         * Stays null until setLimit runs; each GoodsName pairs a category name with a goods name.
         */
        private List<GoodsName> limit;
        private String limit_info;
        private String limit_shop_info;
        private String limit_shop_title;
        private String limit_title;
        private String list_desc;
        /**
         * min_amount and money are text, so comparing an order total against min_amount needs
         * parsing first, because as strings "100" orders before "20".
         */
        private String min_amount;
        private String money;
        private String name;
        private String order;
        private String seller_id;

        /**
         * Each ShopName carries only a shop name, and the list stays null until setSeller_limit
         * runs.
         */
        private List<ShopName> seller_limit;
        private String shop_name;
        private String start_time;
        private String start_time_format;
        private String style;
        private String style_type;
        private String type;

        private String unit;
        /**
         * The only field that is neither a string nor a list: a boolean that starts false and is
         * never filled from any other field here.
         */
        private boolean isNotSingleShow;

        /**
         * The setter drops the is prefix, so the JavaBean pair for this boolean is
         * isNotSingleShow() and setNotSingleShow().
         */
        public boolean isNotSingleShow() {
            return isNotSingleShow;
        }

        public void setNotSingleShow(boolean notSingleShow) {
            isNotSingleShow = notSingleShow;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getDesc() {
            return desc;
        }

        public String getDesc_show() {
            return desc_show;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getEnd_time_format() {
            return end_time_format;
        }

        public String getInfo() {
            return info;
        }

        public String getIs_new_guest() {
            return is_new_guest;
        }

        public List<GoodsName> getLimit() {
            return limit;
        }

        public String getLimit_info() {
            return limit_info;
        }

        public String getLimit_shop_info() {
            return limit_shop_info;
        }

        public String getLimit_shop_title() {
            return limit_shop_title;
        }

        public String getLimit_title() {
            return limit_title;
        }

        public String getList_desc() {
            return list_desc;
        }

        public String getMin_amount() {
            return min_amount;
        }

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public String getOrder() {
            return order;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public List<ShopName> getSeller_limit() {
            return seller_limit;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getStart_time_format() {
            return start_time_format;
        }

        public String getStyle() {
            return style;
        }

        public String getStyle_type() {
            return style_type;
        }

        public String getType() {
            return type;
        }


        public String getUnit() {
            return unit;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDesc_show(String desc_show) {
            this.desc_show = desc_show;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setEnd_time_format(String end_time_format) {
            this.end_time_format = end_time_format;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setIs_new_guest(String is_new_guest) {
            this.is_new_guest = is_new_guest;
        }

        public void setLimit(List<GoodsName> limit) {
            this.limit = limit;
        }

        public void setLimit_info(String limit_info) {
            this.limit_info = limit_info;
        }

        public void setLimit_shop_info(String limit_shop_info) {
            this.limit_shop_info = limit_shop_info;
        }

        public void setLimit_shop_title(String limit_shop_title) {
            this.limit_shop_title = limit_shop_title;
        }

        public void setLimit_title(String limit_title) {
            this.limit_title = limit_title;
        }

        public void setList_desc(String list_desc) {
            this.list_desc = list_desc;
        }

        public void setMin_amount(String min_amount) {
            this.min_amount = min_amount;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setSeller_limit(List<ShopName> seller_limit) {
            this.seller_limit = seller_limit;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setStart_time_format(String start_time_format) {
            this.start_time_format = start_time_format;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public void setStyle_type(String style_type) {
            this.style_type = style_type;
        }

        public void setType(String type) {
            this.type = type;
        }


        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * Holds a category name and a goods name for one entry of a coupon's limit list.
     */
    public static class GoodsName implements Serializable {
        private String cat_name;
        private String goods_name;

        public String getCat_name() {
            return cat_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }
    }

    /**
     * Holds a single shop name for one entry of a coupon's seller_limit list.
     */
    public static class ShopName implements Serializable {
        private String shop_name;

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }
    }


    /**
     * Wrapper returned by CouponBean.getList(): data holds the coupon entries and meta holds the
     * paging numbers.
     */
    public static class CouponInfoBean implements Serializable {

        private List<CouponListBean> data;
        /**
         * is_can_exchange is a string, not a boolean, so it must be compared as text, and it stays
         * null until set.
         */
        private String is_can_exchange;
        private Meta meta;

        public List<CouponListBean> getData() {
            return data;
        }

        public String getIs_can_exchange() {
            return is_can_exchange;
        }

        public Meta getMeta() {
            return meta;
        }

        /**
         * The setter stores the list reference it is given, so later changes to that list show
         * through getData().
         */
        public void setData(List<CouponListBean> data) {
            this.data = data;
        }

        public void setIs_can_exchange(String is_can_exchange) {
            this.is_can_exchange = is_can_exchange;
        }

        public void setMeta(Meta meta) {
            this.meta = meta;
        }
    }
}
