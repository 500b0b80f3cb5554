/*
 * Holds one string, stored in the field url and exposed only through getFile and setFile.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class UploadBean implements Serializable {

    private String url;


    public String getFile() {
        return url;
    }

    public void setFile(String url) {
        this.url = url;
    }

}
