/*
 * Holds one super welfare as plain fields with getters and setters. No setter validates its value,
 * and the object keeps no logic of its own.
 */
package com.example.vhalllib.bean;

import java.io.Serializable;

/**
 * A super welfare of the live room: what it gives, its status, the comment that joins it and the seconds left.
 */
public class SuperWelfareBean implements Serializable {
    private String id;
    private String title;
    private String thumb;
    /**
     * A String, never parsed into a number here.
     */
    private String money;
    /**
     * Stored as given. The class defines no set of valid status values.
     */
    private String status;
    private String wishing;
    /**
     * Nothing in this class counts it down or clamps it, so zero or a negative value is stored as
     * is.
     */
    private int countdown;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWishing() {
        return wishing;
    }

    public void setWishing(String wishing) {
        this.wishing = wishing;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }
}
