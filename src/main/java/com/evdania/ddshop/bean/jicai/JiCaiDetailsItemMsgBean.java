/*
 * Title and message pair that can be built empty or with both values at once.
 */
package com.evdania.ddshop.bean.jicai;

import java.io.Serializable;

public class JiCaiDetailsItemMsgBean implements Serializable {
    private String title;
    private String msg;

    /**
     * Declaring the two-argument constructor removes Java's implicit default one, so this empty
     * constructor keeps no-argument creation possible.
     */
    public JiCaiDetailsItemMsgBean() {
    }

    public JiCaiDetailsItemMsgBean(String title, String msg) {
        this.title = title;
        this.msg = msg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
