/*
 * Mutable holder for an information index page: a page title, share title, description and
 * share_url, a ShareWechatMiniBean share object, a futures flag and a list of page components.
 * Every field has a plain getter and setter with no checks, so any value, including null, is
 * stored as given.
 */
package com.evdania.ddshop.bean.information;

import com.evdania.ddshop.bean.ShareWechatMiniBean;
import java.io.Serializable;

public class ZiXunIndexPageBean implements Serializable {
    private String page_title;
    /**
     * The setter stores the caller's list reference and the getter hands back that same reference,
     * so changes made through either side show up in the bean.
     */
    private java.util.List<ZiXunPublicPageBean> data;
    private boolean is_load_futures;
    private String share_url;
    private String title;
    private String description;
    private ShareWechatMiniBean share_wechat_mini;

    public String getPage_title() {
        return page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public java.util.List<ZiXunPublicPageBean> getData() {
        return data;
    }

    public void setData(java.util.List<ZiXunPublicPageBean> data) {
        this.data = data;
    }

    /**
     * JavaBeans introspection turns isIs_load_futures into the property is_load_futures, matching
     * the field name; the field defaults to false when never set.
     */
    public boolean isIs_load_futures() {
        return is_load_futures;
    }

    public void setIs_load_futures(boolean is_load_futures) {
        this.is_load_futures = is_load_futures;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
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

    public ShareWechatMiniBean getShare_wechat_mini() {
        return share_wechat_mini;
    }

    public void setShare_wechat_mini(ShareWechatMiniBean share_wechat_mini) {
        this.share_wechat_mini = share_wechat_mini;
    }
}
