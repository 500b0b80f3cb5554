/*
 * Models a response made of a count plus a result wrapper whose data list holds per-comment
 * entries. Each entry carries goods, seller and shop details, content, a numeric rank, a timestamp
 * string and an image list. Reading goes through getResult, then getData, then each DataBean. Any
 * level can be null when it was never set, since no constructors are declared and every object
 * field starts null. Each nested class implements Serializable, which default Java serialization
 * needs for the whole tree, including the list elements.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class CommentHasCommentListBean implements Serializable {

    /**
     * Held as an int, so it reads 0 when unset, while CommentNoCommentListBean keeps the
     * same-named count as a String.
     */
    private int noCommentCount;
    private ResultBean result;

    public int getNoCommentCount() {
        return noCommentCount;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setNoCommentCount(int noCommentCount) {
        this.noCommentCount = noCommentCount;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Adds one nesting level between the outer bean and the list, so callers must go through
     * getResult before reaching the entries.
     */
    public static class ResultBean implements Serializable{
        /**
         * Null until setData is called, so callers iterating it must handle null as well as an
         * empty list.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean implements Serializable{

            private String seller_id;
            private String goods_id;
            private String goods_thumb;
            private String goods_name;
            private String pc_goods_url;
            private String nickname;
            private String pc_seller_url;
            private String shop_name;
            private String status;
            private String content;
            /**
             * Unlike the other fields, rank is a primitive int, so an unset value reads as 0
             * rather than null.
             */
            private int rank;
            private String check_comment;
            /**
             * Kept as raw text; no date parsing or format check happens here.
             */
            private String created_at;
            private List<String> images;

            public String getCheck_comment() {
                return check_comment;
            }

            public String getContent() {
                return content;
            }

            public String getCreated_at() {
                return created_at;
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

            public List<String> getImages() {
                return images;
            }

            public String getNickname() {
                return nickname;
            }


            public String getPc_goods_url() {
                return pc_goods_url;
            }

            public String getPc_seller_url() {
                return pc_seller_url;
            }

            public int getRank() {
                return rank;
            }

            public String getSeller_id() {
                return seller_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getStatus() {
                return status;
            }

            public void setCheck_comment(String check_comment) {
                this.check_comment = check_comment;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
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

            /**
             * Stores the given list itself rather than a copy, so the caller and this bean share
             * it.
             */
            public void setImages(List<String> images) {
                this.images = images;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPc_goods_url(String pc_goods_url) {
                this.pc_goods_url = pc_goods_url;
            }

            public void setPc_seller_url(String pc_seller_url) {
                this.pc_seller_url = pc_seller_url;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public void setSeller_id(String seller_id) {
                this.seller_id = seller_id;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
