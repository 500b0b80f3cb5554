/*
 * Serializable holder for one banner entry, with six String fields and plain getters and setters;
 * toString prints five of them.
 */
package com.example.vhalllib.bean;

import java.io.Serializable;

//广告 轮播图 bean
public class AdBannerBean implements Serializable {

    private String id;
    private String cateid;
    private String image;
    /**
     * is_show is a String, not a boolean, so this class does no parsing or defaulting of it; an
     * unset value stays null.
     */
    private String is_show;
    private String url;
    /**
     * app_path has accessors but is the one field toString leaves out, so it does not appear in
     * that text.
     */
    private String app_path;

    public String getApp_path() {
        return app_path;
    }

    public void setApp_path(String app_path) {
        this.app_path = app_path;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCateid() {
        return cateid;
    }

    public void setCateid(String cateid) {
        this.cateid = cateid;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "AdBannerBean{" +
                "id='" + id + '\'' +
                ", cateid='" + cateid + '\'' +
                ", image='" + image + '\'' +
                ", is_show='" + is_show + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
