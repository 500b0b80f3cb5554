/*
 * Carries one banner record as plain mutable state: seventeen private fields, each exposed by a
 * getter and setter that read or assign it with no checks or conversions. Numeric fields such as
 * the time bounds, sort and seckill_id default to 0, and text fields default to null, when never
 * set. The class implements Serializable with no explicit serialVersionUID, so the stream identity
 * is computed from the class shape. Adding, removing or retyping a field therefore makes
 * previously serialized instances unreadable.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class BannerEntity implements Serializable {

    private int cateid;
    /**
     * end_time and start_time are plain ints with no ordering check, so nothing here ensures
     * start_time is not after end_time.
     */
    private int end_time;
    private int id;
    private String image;
    private String imagetype;
    /**
     * The three show flags are Strings rather than booleans, so a caller must compare their text,
     * and an unset flag is null rather than false.
     */
    private String is_show;
    private String mini_is_show;
    private String mini_url;
    /**
     * Held as an int here, while CategoryEntity.BannerBean keeps its seckill_id as a String, so
     * copying between the two types needs a conversion.
     */
    private int seckill_id;
    private int sort;
    private int start_time;
    private String theme_color;
    private int time_type;
    private String title;
    private String url;
    private String web_is_show;
    private String web_url;

    public int getCateid() {
        return cateid;
    }

    public int getEnd_time() {
        return end_time;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImagetype() {
        return imagetype;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getMini_is_show() {
        return mini_is_show;
    }

    public String getMini_url() {
        return mini_url;
    }

    public int getSeckill_id() {
        return seckill_id;
    }

    public int getSort() {
        return sort;
    }

    public int getStart_time() {
        return start_time;
    }

    public String getTheme_color() {
        return theme_color;
    }

    public int getTime_type() {
        return time_type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getWeb_is_show() {
        return web_is_show;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setCateid(int cateid) {
        this.cateid = cateid;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImagetype(String imagetype) {
        this.imagetype = imagetype;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setMini_is_show(String mini_is_show) {
        this.mini_is_show = mini_is_show;
    }

    public void setMini_url(String mini_url) {
        this.mini_url = mini_url;
    }

    public void setSeckill_id(int seckill_id) {
        this.seckill_id = seckill_id;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public void setTheme_color(String theme_color) {
        this.theme_color = theme_color;
    }

    public void setTime_type(int time_type) {
        this.time_type = time_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWeb_is_show(String web_is_show) {
        this.web_is_show = web_is_show;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}
