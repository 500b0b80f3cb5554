/*
 * Holds four user profile strings, openid, nickname, headimgurl and unionid, each with a plain
 * getter and setter.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class WXUserInfo implements Serializable {
    /**
     * All four start null, and the setters store values exactly as given, null included, so
     * readers must handle null.
     */
    private String openid;
    private String nickname;
    private String headimgurl;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
