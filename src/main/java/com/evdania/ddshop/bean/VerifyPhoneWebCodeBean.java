/*
 * Holds one user id string with a getter and setter; it is null until set.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class VerifyPhoneWebCodeBean implements Serializable {
    private String user_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
