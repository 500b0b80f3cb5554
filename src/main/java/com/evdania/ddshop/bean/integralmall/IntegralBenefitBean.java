/*
 * Holds a list of banner entries. Each entry is a Serializable BannerBean with an image, a title,
 * a theme color, a numeric id and cateid, and several link strings. Both classes only store and
 * return values, and the banner list is kept and handed back by reference.
 */
package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;
import java.util.List;

public class IntegralBenefitBean implements Serializable {

    /**
     * Null until set. The list's runtime class must be serializable for an IntegralBenefitBean to
     * serialize.
     */
    private List<BannerBean> banner;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public static class BannerBean implements Serializable{

        /**
         * Five separate link strings sit side by side: app_path, mini_url, url, web_path and
         * web_url. Nothing here chooses among them, so the caller decides which one to follow.
         */
        private String app_path;
        /**
         * cateid and id are ints, so a value never set reads 0 and cannot be told apart from a
         * real 0.
         */
        private int cateid;
        private int id;
        private String image;
        private String mini_url;
        /**
         * Plain text. Any parsing into a color is left to the caller.
         */
        private String theme_color;
        private String title;
        private String url;
        private String web_path;
        private String web_url;

        public String getApp_path() {
            return app_path;
        }

        public void setApp_path(String app_path) {
            this.app_path = app_path;
        }

        public int getCateid() {
            return cateid;
        }

        public void setCateid(int cateid) {
            this.cateid = cateid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getMini_url() {
            return mini_url;
        }

        public void setMini_url(String mini_url) {
            this.mini_url = mini_url;
        }

        public String getTheme_color() {
            return theme_color;
        }

        public void setTheme_color(String theme_color) {
            this.theme_color = theme_color;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getWeb_path() {
            return web_path;
        }

        public void setWeb_path(String web_path) {
            this.web_path = web_path;
        }

        public String getWeb_url() {
            return web_url;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }
    }
}
