/*
 * Holds a single id string with a getter and setter; it is null until set.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;

public class InquiryAddSuccessBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
