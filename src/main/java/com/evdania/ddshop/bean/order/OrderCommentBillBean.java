/*
 * Holds order-level Strings, an int order_id and a list of nested GoodsBean entries with text,
 * rank and image fields. Every accessor plainly reads or writes its field, so unset Strings and
 * lists are null and order_id is 0. Unlike OrderBean's OrderInfoBean, order_id here is an int.
 * Matching the two needs Integer.parseInt on the String side or String.valueOf on this one.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so this class and its nested GoodsBean each get a computed
 * value that changes whenever a field changes.
 */
public class OrderCommentBillBean implements Serializable{

    private String consignee;
    private String seller_id;
    private String order_sn;
    private String orderDetail_url;
    /**
     * An int, so a missing value reads as 0 and ids above Integer.MAX_VALUE cannot be held.
     */
    private int order_id;
    private String add_time;
    private String comment_url;
    private String shop_name;
    private List<GoodsBean> goods;
    /**
     * Both pc_ fields are Strings rather than booleans, and nothing here says which text counts as
     * set.
     */
    private String pc_continue_comment;
    private String pc_evaluated;

    public String getAdd_time() {
        return add_time;
    }

    public String getComment_url() {
        return comment_url;
    }

    public String getConsignee() {
        return consignee;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public String getOrderDetail_url() {
        return orderDetail_url;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPc_continue_comment() {
        return pc_continue_comment;
    }

    public String getPc_evaluated() {
        return pc_evaluated;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setComment_url(String comment_url) {
        this.comment_url = comment_url;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public void setOrderDetail_url(String orderDetail_url) {
        this.orderDetail_url = orderDetail_url;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setPc_continue_comment(String pc_continue_comment) {
        this.pc_continue_comment = pc_continue_comment;
    }

    public void setPc_evaluated(String pc_evaluated) {
        this.pc_evaluated = pc_evaluated;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    /**
     * A different class from OrderBean's nested GoodsBean despite the same simple name; the two
     * share no fields by inheritance.
     */
    public static class GoodsBean implements Serializable{

        private String content;
        private String goods_id;
        /**
         * A String, so sorting ranks as text puts "10" before "9"; parse first for numeric order.
         */
        private String rank;
        private String pc_goods_url;
        private String image;
        private String goods_name;
        /**
         * Kept alongside the single image field; nothing keeps image equal to any element of
         * images.
         */
        private List<String> images;

        public String getContent() {
            return content;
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

        public List<String> getImages() {
            return images;
        }

        public String getPc_goods_url() {
            return pc_goods_url;
        }

        public String getRank() {
            return rank;
        }

        public void setContent(String content) {
            this.content = content;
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

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setPc_goods_url(String pc_goods_url) {
            this.pc_goods_url = pc_goods_url;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }
    }
}
