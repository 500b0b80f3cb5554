/*
 * Mutable holder for a single token string, null until it is set or deserialized.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class ShanghaiSendCodeBean implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
