package com.example.vhalllib.bean;

import java.io.Serializable;

/**
 * A gift that can be sent in the live room, and the page of the gift pager it is shown on.
 */
public class LiveGiftBean implements Serializable {
    private String id;
    private String name;
    private String thumb;
    private String money;
    private int page;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
