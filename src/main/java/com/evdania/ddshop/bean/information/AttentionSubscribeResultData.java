/*
 * Carries a subscription result: collect_data pairs a list of AttentionSubscribeBean entries with
 * a MetaBean from ResponseBean, and hot_subscribe is a second list of the same entry type. Each
 * entry holds ids, images, a name, a description and a follow flag that has a setter, while the
 * outer and CollectData fields are read-only here.
 */
package com.evdania.ddshop.bean.information;

import java.io.Serializable;

public class AttentionSubscribeResultData implements Serializable {

    /**
     * subscribe_id and id are separate fields, so code that looks up an entry must pick the right
     * one; both are text and may be null.
     */
    public static class AttentionSubscribeBean implements Serializable {
        private String subscribe_id;
        /**
         * is_follow is a primitive boolean read through isIs_follow, so it reads false when unset;
         * FollowResultBean keeps the same flag as a String, so a value from there needs converting
         * before setIs_follow.
         */
        private boolean is_follow;
        private String id;
        private String image;
        private String poster;
        private String name;
        private String desc;

        public String getSubscribe_id() {
            return subscribe_id;
        }

        public void setSubscribe_id(String subscribe_id) {
            this.subscribe_id = subscribe_id;
        }

        public boolean isIs_follow() {
            return is_follow;
        }

        public void setIs_follow(boolean is_follow) {
            this.is_follow = is_follow;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * Both lists hold the same entry type, so code handling one entry works for either; both stay
     * null until filled, and no setters exist for them.
     */
    private CollectData collect_data;
    private java.util.List<AttentionSubscribeBean> hot_subscribe;

    public CollectData getCollect_data() {
        return collect_data;
    }

    public java.util.List<AttentionSubscribeBean> getHot_subscribe() {
        return hot_subscribe;
    }

    public static class CollectData implements Serializable {
        private java.util.List<AttentionSubscribeBean> data;
        private com.evdania.ddshop.bean.net.ResponseBean.MetaBean meta;

        public java.util.List<AttentionSubscribeBean> getData() {
            return data;
        }

        public com.evdania.ddshop.bean.net.ResponseBean.MetaBean getMeta() {
            return meta;
        }
    }
}
