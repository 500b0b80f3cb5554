/*
 * Mutable pair of two strings, a category id in camelCase and a title, each with a plain getter
 * and setter and no checks.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class StoreGoodsTitleBean implements Serializable {
    private String categoryId;
    private String title;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
