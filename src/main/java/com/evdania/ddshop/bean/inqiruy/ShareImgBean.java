/*
 * Holds one image string behind a getter and setter; it stays null until set.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;

public class ShareImgBean implements Serializable {
    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
