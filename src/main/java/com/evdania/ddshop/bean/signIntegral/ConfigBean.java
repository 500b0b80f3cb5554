/*
 * Two configuration strings, plus a list of the same type, so one instance can nest further
 * ConfigBean entries.
 */
package com.evdania.ddshop.bean.signIntegral;

import java.util.List;

/**
 * 积分配置
 */
public class ConfigBean {
    /**
     * Package-private, so code in the same package can bypass getBean.
     */
    List<ConfigBean> bean;
    //关注用户加X豆
    private String focus;
    //浏览某用户加X豆
    private String look;

    public List<ConfigBean> getBean() {
        return bean;
    }

    public void setBean(List<ConfigBean> bean) {
        this.bean = bean;
    }

    public String getFocus() {
        return focus;
    }

    public void setFocus(String focus) {
        this.focus = focus;
    }

    public String getLook() {
        return look;
    }

    public void setLook(String look) {
        this.look = look;
    }

}
