/*
 * Mutable banner entry of image, type and value strings. The class does not interpret type or
 * value, so any dispatch on type happens in calling code.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class StoreIndexBannerBean implements Serializable {
    private String value;
    private String type;
    private String img;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
