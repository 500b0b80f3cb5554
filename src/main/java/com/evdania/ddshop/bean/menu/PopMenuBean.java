/*
 * Describes one entry of a pop-up menu: an image resource id, a text and an optional alias, all
 * changeable through setters.
 */
package com.evdania.ddshop.bean.menu;

import java.io.Serializable;

/**
 * <p>pop item bean</p>
 */

public class PopMenuBean implements Serializable {
    private int imageResId;
    private String desc;
    private String alias;

    /**
     * Sets only the image and text; alias stays null until setAlias is called, so readers of
     * getAlias must allow for null.
     */
    public PopMenuBean(int imageResId, String desc) {
        this.imageResId = imageResId;
        this.desc = desc;
    }

    public String getAlias() {
        return alias;
    }

    public String getDesc() {
        return desc;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

}
