/*
 * Holds a menu description: a chat URL, a style, a title, a list of DataBean entries and a list of
 * MyRelatedBean entries. Each entry carries link targets in several forms, among them app_path,
 * web_path and mini_url, plus an image and a title; related entries add url, web_url, ids and a
 * theme color. Only MyRelatedBean implements Serializable, while MineMenu and DataBean do not, so
 * Java serialization can write a single related entry but not a whole menu.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的导航
 */

public class MineMenu {
    private String chat_url;
    private String style;
    private String title;
    /**
     * data and my_related are independent lists, and each stays null until its setter is called.
     */
    private List<DataBean> data;
    private List<MyRelatedBean> my_related;

    public String getChat_url() {
        return chat_url;
    }

    public String getStyle() {
        return style;
    }

    public String getTitle() {
        return title;
    }

    public List<DataBean> getData() {
        return data;
    }

    public List<MyRelatedBean> getMy_related() {
        return my_related;
    }

    public void setChat_url(String chat_url) {
        this.chat_url = chat_url;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMy_related(List<MyRelatedBean> my_related) {
        this.my_related = my_related;
    }

    /**
     * Does not implement Serializable, unlike MyRelatedBean, and Java serialization requires every
     * object it reaches to implement it.
     */
    public static class DataBean {
        private String app_path;
        private String auction;
        private String image;
        private String mini_url;
        private String title;
        private String web_path;

        public String getApp_path() {
            return app_path;
        }

        public String getAuction() {
            return auction;
        }

        public String getImage() {
            return image;
        }

        public String getMini_url() {
            return mini_url;
        }

        public String getTitle() {
            return title;
        }

        public String getWeb_path() {
            return web_path;
        }

        public void setApp_path(String app_path) {
            this.app_path = app_path;
        }

        public void setAuction(String auction) {
            this.auction = auction;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setMini_url(String mini_url) {
            this.mini_url = mini_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWeb_path(String web_path) {
            this.web_path = web_path;
        }
    }

    /**
     * The only Serializable type in this class, so one related entry can be serialized on its own
     * without its enclosing MineMenu.
     */
    public static class MyRelatedBean implements Serializable{
        private String app_path;
        /**
         * cateid, id and src_id are ints that read 0 until set; all the other fields are Strings
         * that read null.
         */
        private int cateid;
        private int id;
        private String image;
        private String mini_url;
        private int src_id;
        /**
         * Stored as text; nothing here parses it into a color value.
         */
        private String theme_color;
        private String title;
        /**
         * Holds url and web_url alongside app_path, web_path and mini_url; the bean chooses none
         * of them, so callers decide which target to open.
         */
        private String url;
        private String web_path;
        private String web_url;

        public String getApp_path() {
            return app_path;
        }

        public int getCateid() {
            return cateid;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getMini_url() {
            return mini_url;
        }

        public int getSrc_id() {
            return src_id;
        }

        public String getTheme_color() {
            return theme_color;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getWeb_path() {
            return web_path;
        }

        public String getWeb_url() {
            return web_url;
        }

        public void setApp_path(String app_path) {
            this.app_path = app_path;
        }

        public void setCateid(int cateid) {
            this.cateid = cateid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setMini_url(String mini_url) {
            this.mini_url = mini_url;
        }

        public void setSrc_id(int src_id) {
            this.src_id = src_id;
        }

        public void setTheme_color(String theme_color) {
            this.theme_color = theme_color;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWeb_path(String web_path) {
            this.web_path = web_path;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }
    }
}
