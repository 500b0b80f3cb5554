/*
 * Holds one banner entry as ten independent text fields with plain getters and setters. No value
 * is checked, converted or derived, and a field never set stays null.
 */
package com.evdania.ddshop.bean.TryGoods;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so Java derives one from the class shape.
 */
public class TryGoodsBannerBean implements Serializable{

    private String id;
    private String image;
    private String title;
    /**
     * Kept as text; the class does not check its format.
     */
    private String theme_color;
    private String cateid;
    private String url;
    /**
     * web_url, web_path, app_path and mini_url are set independently; this class never chooses
     * among them.
     */
    private String web_url;
    private String web_path;
    private String app_path;
    private String mini_url;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTheme_color() {
        return theme_color;
    }

    public void setTheme_color(String theme_color) {
        this.theme_color = theme_color;
    }

    public String getCateid() {
        return cateid;
    }

    public void setCateid(String cateid) {
        this.cateid = cateid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public String getWeb_path() {
        return web_path;
    }

    public void setWeb_path(String web_path) {
        this.web_path = web_path;
    }

    public String getApp_path() {
        return app_path;
    }

    public void setApp_path(String app_path) {
        this.app_path = app_path;
    }

    public String getMini_url() {
        return mini_url;
    }

    public void setMini_url(String mini_url) {
        this.mini_url = mini_url;
    }
}
