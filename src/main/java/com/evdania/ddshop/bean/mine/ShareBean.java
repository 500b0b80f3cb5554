/*
 * Mutable share data of url, title and description, plus a ShareWechatMiniBean field that has only
 * a getter.
 */
package com.evdania.ddshop.bean.mine;

import com.evdania.ddshop.bean.ShareWechatMiniBean;

import java.io.Serializable;

public class ShareBean implements Serializable {
    private String url;
    private String title;
    private String description;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * An ordinary field, though it is declared after the methods. With no setter, it stays null
     * unless deserialization or reflection fills it.
     */
    private ShareWechatMiniBean share_wechat_mini;

    public ShareWechatMiniBean getShare_wechat_mini() {
        return share_wechat_mini;
    }
}
