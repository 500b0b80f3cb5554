/*
 * Banner entry pairing an image with an app_path string; neither is validated, so an empty or null
 * app_path is stored as given.
 */
package com.evdania.ddshop.bean.jicai;

import java.io.Serializable;

public class JiCaiMainBannerBean implements Serializable {
    private String image;
    private String app_path;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getApp_path() {
        return app_path;
    }

    public void setApp_path(String app_path) {
        this.app_path = app_path;
    }
}
