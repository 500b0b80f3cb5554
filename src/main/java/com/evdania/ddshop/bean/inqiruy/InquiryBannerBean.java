/*
 * Holds one banner entry as text fields for its title, image, several link targets and display
 * color, and can also carry a nested list of further banners of the same type. Accessors only read
 * or write single fields, with no checks, and unset fields stay null.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.util.List;

public class InquiryBannerBean {

    private String id;
    private String title;
    /**
     * The link fields are independent: setting one fills none of the others, so a reader picks the
     * one it needs and handles nulls.
     */
    private String url;
    private String web_path;
    private String app_path;
    private String mini_url;
    private String image;
    private String theme_color;
    private String cateid;
    private String web_url;
    /**
     * Self-typed list, so one instance can act as a container whose entries are banners while its
     * own scalar fields stay empty.
     */
    private List<InquiryBannerBean> banner;


    public String getApp_path() {
        return app_path;
    }

    public List<InquiryBannerBean> getBanner() {
        return banner;
    }

    public String getCateid() {
        return cateid;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMini_url() {
        return mini_url;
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

    public void setBanner(List<InquiryBannerBean> banner) {
        this.banner = banner;
    }

    public void setCateid(String cateid) {
        this.cateid = cateid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMini_url(String mini_url) {
        this.mini_url = mini_url;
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
