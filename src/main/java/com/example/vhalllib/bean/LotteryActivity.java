/*
 * Holds one lottery activity's values in twelve fields: id, alias, room_id, unit, limit, total,
 * title, status, countdown, thumb, disable_push and is_push. They sit behind plain getters and
 * setters with no checks or conversions. The only constructor is the implicit no-argument one, so
 * an instance starts with zeros and nulls and is filled through the setters.
 */
package com.example.vhalllib.bean;

import java.io.Serializable;

public class LotteryActivity implements Serializable {
    /**
     * id is an int while room_id is a String, so the two are not interchangeable. An unset id
     * reads 0.
     */
    private int id;
    private String alias;
    private String room_id;
    private String unit;
    /**
     * limit, total and countdown are ints with no range check, so negative or zero values are
     * stored as given. Each reads 0 when never set.
     */
    private int limit;
    private int total;
    private String title;
    private String status;
    private int countdown;
    private String thumb;
    /**
     * disable_push and is_push are Strings, not booleans, so any value, null included, passes
     * through unchanged.
     */
    private String disable_push;
    private String is_push;

    public String getAlias() {
        return alias;
    }

    public int getCountdown() {
        return countdown;
    }

    public String getDisable_push() {
        return disable_push;
    }

    public int getId() {
        return id;
    }

    public String getIs_push() {
        return is_push;
    }

    public int getLimit() {
        return limit;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getStatus() {
        return status;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public String getUnit() {
        return unit;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setDisable_push(String disable_push) {
        this.disable_push = disable_push;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_push(String is_push) {
        this.is_push = is_push;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
