/*
 * Holds one buy-consultation entry (asker name and portrait, question content, shop reply and
 * portrait, and the created and updated times as strings) plus a nested container type.
 * GoodsBuyConsultData groups a list of these entries with goods name and thumbnail strings. It
 * also holds a goods field of its own type, so the name and thumbnail can sit either on the outer
 * object or on the inner one reached through getGoods(). All fields start null or false until set.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsBuyConsultBean implements Serializable {

    private String content;
    /**
     * A boolean that defaults to false; it is stored and returned as set, and nothing in this
     * class hides content based on it.
     */
    private boolean content_hidden;
    private String created_at;
    private String name;
    private String reply_content;
    private String shop_portrait;
    private String updated_at;
    private String user_portrait;

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getName() {
        return name;
    }

    public String getReply_content() {
        return reply_content;
    }

    public String getShop_portrait() {
        return shop_portrait;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUser_portrait() {
        return user_portrait;
    }

    public boolean isContent_hidden() {
        return content_hidden;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_hidden(boolean content_hidden) {
        this.content_hidden = content_hidden;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public void setShop_portrait(String shop_portrait) {
        this.shop_portrait = shop_portrait;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_portrait(String user_portrait) {
        this.user_portrait = user_portrait;
    }
    /**
     * A container bean. Its data list holds the entries, while goods_name and goods_thumb describe
     * the goods the entries belong to.
     */
    public static class GoodsBuyConsultData implements Serializable {
        /**
         * Null until setData runs; the getter returns this same list, so callers should check for
         * null before iterating.
         */
        private List<GoodsBuyConsultBean> data;
        /**
         * Same type as the enclosing class, so this inner object has its own data list and goods
         * fields; getGoods returns null unless setGoods was called.
         */
        private GoodsBuyConsultData goods;
        private String goods_name;
        private String goods_thumb;

        public List<GoodsBuyConsultBean> getData() {
            return data;
        }

        public GoodsBuyConsultData getGoods() {
            return goods;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setData(List<GoodsBuyConsultBean> data) {
            this.data = data;
        }

        public void setGoods(GoodsBuyConsultData goods) {
            this.goods = goods;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }
    }
}
