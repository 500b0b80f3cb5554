/*
 * Result holder with a token, a redirect_url, an is_show_industry_chain flag and an action string;
 * action has only a getter, so it stays null unless filled by reflection or Java deserialization.
 */
package com.evdania.ddshop.bean.login;

import java.io.Serializable;

public class RegisterBean implements Serializable {
    private String token;
    private String redirect_url;
    /**
     * Defaults to false when never set; isIs_show_industry_chain maps to the property
     * is_show_industry_chain.
     */
    private boolean is_show_industry_chain;
    private String action;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public boolean isIs_show_industry_chain() {
        return is_show_industry_chain;
    }

    public void setIs_show_industry_chain(boolean is_show_industry_chain) {
        this.is_show_industry_chain = is_show_industry_chain;
    }

    public String getAction() {
        return action;
    }
}
