/*
 * Holds a subscription check result: an is_subscribe flag, a message, a mini_code string and a
 * path. All members are plain accessors, and the class implements Serializable.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;

public class WxSubscribeBean implements Serializable{

    /**
     * Starts false until setIs_subscribe(true) is called; its getter is named isIs_subscribe.
     */
    private boolean is_subscribe;
    private String msg;
    private String mini_code;
    private String path;

    public String getMini_code() {
        return mini_code;
    }

    public String getMsg() {
        return msg;
    }

    public String getPath() {
        return path;
    }

    public boolean isIs_subscribe() {
        return is_subscribe;
    }

    public void setIs_subscribe(boolean is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public void setMini_code(String mini_code) {
        this.mini_code = mini_code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
