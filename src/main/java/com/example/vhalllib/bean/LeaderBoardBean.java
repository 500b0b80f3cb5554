/*
 * Holds one leader board row as plain string fields, read and written through getters and setters
 * with no checks or conversion.
 */
package com.example.vhalllib.bean;

import java.io.Serializable;

/**
 * A row of the live room's gift leader board. Type "1" marks the header row.
 */
public class LeaderBoardBean implements Serializable {
    private String type;
    private String portrait;
    private String nickname;
    /**
     * Kept as a String. Nothing here parses or sums it.
     */
    private String total_amount;
    private String seller_id;

    public LeaderBoardBean() {
    }

    /**
     * Builds a row that has only its type, with every other field null.
     */
    public LeaderBoardBean(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }
}
