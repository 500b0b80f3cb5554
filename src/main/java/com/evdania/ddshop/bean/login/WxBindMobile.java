/*
 * Holds a single token string with a getter and setter; null until set.
 */
package com.evdania.ddshop.bean.login;

import java.io.Serializable;

public class WxBindMobile implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
