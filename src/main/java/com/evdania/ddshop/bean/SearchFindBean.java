/*
 * Holds one search entry as three strings, a title plus mini_url and app_path, each with a plain
 * getter and setter and no derived logic.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class SearchFindBean implements Serializable {
    private String title;
    private String mini_url;
    private String app_path;

    public String getApp_path() {
        return app_path;
    }

    public String getMini_url() {
        return mini_url;
    }

    public String getTitle() {
        return title;
    }

    public void setApp_path(String app_path) {
        this.app_path = app_path;
    }

    public void setMini_url(String mini_url) {
        this.mini_url = mini_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
