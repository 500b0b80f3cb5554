/*
 * Holds page colours, background images and the start and end of an activity countdown, with plain
 * getters and setters.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;

public class CustomActCountDownBean  implements Serializable {
    private String app_plate_bg_image;	//app页面背景图
    private String pc_plate_bg_image;	//pc页面背景图
    /**
     * A boxed Integer, so it stays null when unset, and unboxing it into an int, as in end minus
     * start, throws NullPointerException. Both times here are ints, unlike the string times in
     * CustomActDataAll.BuriedDataBean.
     */
    private Integer activity_start_time;	//开始时间
    private Integer activity_end_time;	//结束时间
    private String font_color;	//页面字体颜色
    private String countdown_font_color;	//倒计时字体颜色

    /**
     * Returns the boxed value as stored; it can be null, so check it before doing arithmetic.
     */
    public Integer getActivity_end_time() {
        return activity_end_time;
    }

    public Integer getActivity_start_time() {
        return activity_start_time;
    }

    public String getApp_plate_bg_image() {
        return app_plate_bg_image;
    }

    public String getCountdown_font_color() {
        return countdown_font_color;
    }

    public String getFont_color() {
        return font_color;
    }

    public String getPc_plate_bg_image() {
        return pc_plate_bg_image;
    }

    public void setActivity_end_time(Integer activity_end_time) {
        this.activity_end_time = activity_end_time;
    }

    public void setActivity_start_time(Integer activity_start_time) {
        this.activity_start_time = activity_start_time;
    }

    public void setApp_plate_bg_image(String app_plate_bg_image) {
        this.app_plate_bg_image = app_plate_bg_image;
    }

    public void setCountdown_font_color(String countdown_font_color) {
        this.countdown_font_color = countdown_font_color;
    }

    public void setFont_color(String font_color) {
        this.font_color = font_color;
    }

    public void setPc_plate_bg_image(String pc_plate_bg_image) {
        this.pc_plate_bg_image = pc_plate_bg_image;
    }
}
