/*
 * Models a response made of a count plus a result wrapper whose data list holds order entries.
 * Each entry carries seller and shop details, order ids, links and a nested list of goods. Access
 * runs through getResult and getData, then each DataBean and its getGoods list of GoodsBean. Every
 * value is a String or a list, and all start null because no constructors are declared, so each
 * level needs a null check. All four classes implement Serializable, which default Java
 * serialization requires of every object in the tree.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class CommentNoCommentListBean implements Serializable {

    private ResultBean result;
    /**
     * A String here, whereas CommentHasCommentListBean stores the same-named count as an int, so
     * moving the value between them needs parsing.
     */
    private String noCommentCount;

    public String getNoCommentCount() {
        return noCommentCount;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setNoCommentCount(String noCommentCount) {
        this.noCommentCount = noCommentCount;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Has the same wrapper shape as in CommentHasCommentListBean, but its entries are order
     * records rather than single comments.
     */
    public static class ResultBean implements Serializable {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One order, identified by both order_id and order_sn, with its links and the goods it
         * contains in goods.
         */
        public static class DataBean implements Serializable {

            private String seller_id;
            private String comment_url;
            private String pc_continue_comment;
            private String shop_name;
            private String consignee;
            /**
             * Raw time text that is not parsed here.
             */
            private String add_time;
            private String pc_evaluated;
            private String order_sn;
            /**
             * order_id and order_sn are separate String fields, and nothing here ties one to the
             * other.
             */
            private String order_id;
            private String orderDetail_url;
            /**
             * Holds GoodsBean items and is null until setGoods is called; the setter keeps the
             * caller's list rather than copying it.
             */
            private List<GoodsBean> goods;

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

            public String getOrder_id() {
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

            public void setOrder_id(String order_id) {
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
             * One goods line inside an order, with its id, name, link and a single image string.
             */
            public static class GoodsBean implements Serializable {

                private String goods_id;
                private String goods_name;
                private String pc_goods_url;
                /**
                 * A single image value, unlike the images list on comment entries in
                 * CommentHasCommentListBean.
                 */
                private String image;

                public String getGoods_id() {
                    return goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getImage() {
                    return image;
                }

                public String getPc_goods_url() {
                    return pc_goods_url;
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

                public void setPc_goods_url(String pc_goods_url) {
                    this.pc_goods_url = pc_goods_url;
                }
            }
        }
    }
}
