/*
 * Holds the header data of a subscription detail view: an image, a name, a description, counts as
 * text, a collect flag, a live data count, a subscribe type and a list wrapper. SubscribeListBean
 * is a typed paged shape pairing SubscribeContentData rows with a MetaBean, while the list field
 * uses ListBean, whose data is an untyped ArrayList.
 */
package com.evdania.ddshop.bean.information;

import java.io.Serializable;
import java.util.ArrayList;

public class SubscribeDetailsBaseBean implements Serializable {
    private boolean is_collect;
    private LiveDataBean live_data;
    private String image;
    private String name;
    private String like_num;
    private String follow_people;
    /**
     * like_num, follow_people and content_num are strings, so showing them needs no conversion but
     * any arithmetic on them does.
     */
    private String content_num;
    private String desc;
    private String zixun_produce_id;
    private String zixun_url;
    /**
     * list holds a ListBean, not a SubscribeListBean, so its rows arrive with no element type and
     * no paging meta.
     */
    private ListBean list;
    private String subscribe_type;

    public boolean isIs_collect() {
        return is_collect;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public LiveDataBean getLive_data() {
        return live_data;
    }

    public void setLive_data(LiveDataBean live_data) {
        this.live_data = live_data;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getFollow_people() {
        return follow_people;
    }

    public void setFollow_people(String follow_people) {
        this.follow_people = follow_people;
    }

    public String getContent_num() {
        return content_num;
    }

    public void setContent_num(String content_num) {
        this.content_num = content_num;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getZixun_produce_id() {
        return zixun_produce_id;
    }

    public void setZixun_produce_id(String zixun_produce_id) {
        this.zixun_produce_id = zixun_produce_id;
    }

    public String getZixun_url() {
        return zixun_url;
    }

    public void setZixun_url(String zixun_url) {
        this.zixun_url = zixun_url;
    }

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public String getSubscribe_type() {
        return subscribe_type;
    }

    public void setSubscribe_type(String subscribe_type) {
        this.subscribe_type = subscribe_type;
    }

    public static class SubscribeListBean implements Serializable {
        private java.util.List<SubscribeContentData> data;
        private com.evdania.ddshop.bean.net.ResponseBean.MetaBean meta;

        public java.util.List<SubscribeContentData> getData() {
            return data;
        }

        public com.evdania.ddshop.bean.net.ResponseBean.MetaBean getMeta() {
            return meta;
        }
    }

    public static class LiveDataBean implements Serializable {
        /**
         * count is an int and reads 0 when live_data was set but count was not; live_data itself
         * is null when unset, so getLive_data().getCount() needs a null check first.
         */
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    public static class ListBean implements Serializable {
        /**
         * data is a raw ArrayList, so the compiler checks nothing about its elements; each element
         * must be cast, and a wrong cast fails with ClassCastException only when that element is
         * read.
         */
        private ArrayList data;

        public ArrayList getData() {
            return data;
        }

        public void setData(ArrayList data) {
            this.data = data;
        }
    }
}
