/*
 * Category pair of display name and id, both stored as strings with no validation, so an empty or
 * null id is accepted as given.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;

public class CategoryBean implements Serializable {
    private String cat_name;
    private String cat_id;

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }
}
