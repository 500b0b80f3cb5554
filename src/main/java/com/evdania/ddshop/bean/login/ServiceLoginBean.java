/*
 * Holds the result of a login: a token and a redirect link, both plain strings stored and returned
 * as given and null until their setters run.
 */
package com.evdania.ddshop.bean.login;

import java.io.Serializable;

/**
 * <p>登录的结果</p>
 */

public class ServiceLoginBean implements Serializable {
    //跳转链接地址
    private String redirect_url;
    private String token;

    public String getRedirect_url() {
        return redirect_url;
    }

    public String getToken() {
        return token;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
