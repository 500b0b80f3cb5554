/*
 * Holds one change-log record: a log id, user id, change type and description, two time strings,
 * and point and money values. Every field is a String reached through a plain getter and setter,
 * with nothing parsed, checked or derived.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class DooDooBean implements Serializable {

    private String change_desc;

    /**
     * change_time and time are separate fields and neither is computed from the other, so both
     * must be set if both are read.
     */
    private String change_time;

    private String change_type;

    private String frozen_money;

    /**
     * log_id is a string, so ids compare as text and keep any leading zeros.
     */
    private String log_id;

    /**
     * pay_points, rank_points, frozen_money and user_money are all text, so any sum needs parsing
     * first, and in text order "9" sorts after "10".
     */
    private String pay_points;

    private String rank_points;

    private String time;

    private String user_id;

    private String user_money;

    public String getChange_desc() {
        return change_desc;
    }

    public String getChange_time() {
        return change_time;
    }

    public String getChange_type() {
        return change_type;
    }

    public String getFrozen_money() {
        return frozen_money;
    }

    public String getLog_id() {
        return log_id;
    }

    public String getPay_points() {
        return pay_points;
    }

    public String getRank_points() {
        return rank_points;
    }

    public String getTime() {
        return time;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_money() {
        return user_money;
    }

    public void setChange_desc(String change_desc) {
        this.change_desc = change_desc;
    }

    public void setChange_time(String change_time) {
        this.change_time = change_time;
    }

    public void setChange_type(String change_type) {
        this.change_type = change_type;
    }

    public void setFrozen_money(String frozen_money) {
        this.frozen_money = frozen_money;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public void setPay_points(String pay_points) {
        this.pay_points = pay_points;
    }

    public void setRank_points(String rank_points) {
        this.rank_points = rank_points;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }
}
