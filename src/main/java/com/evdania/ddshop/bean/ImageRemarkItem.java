/*
 * Wraps a single path string with a getter and setter; the path is null until set.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class ImageRemarkItem implements Serializable {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
