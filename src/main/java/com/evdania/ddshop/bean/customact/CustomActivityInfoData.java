/*
 * Describes one activity or activity item: identifiers, names, display flags, timing, price,
 * status and style fields, almost all kept as strings. The data field holds further instances of
 * this same class, so one object can act as a group whose children share its shape, and goods
 * holds the products attached to it. CustomActInfoBean keeps a list of these in activity_info, and
 * CustomActStyleParamsBean reuses the class for its button style. Apart from style_params, the
 * lists and timeFlag, every field is a string that callers must null-check and parse themselves.
 */
package com.evdania.ddshop.bean.customact;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CustomActivityInfoData implements Serializable {
    private String id;
    private String act_id;
    private String act_name;
    private String act_type;
    private String act_logo;
    private String name;
    private String is_show;
    private String sort;
    /**
     * A recursive list: each child has all the same fields, including its own data. Code walking
     * it must recurse and stop at children whose data is null.
     */
    private List<CustomActivityInfoData> data;
    private String seckill_id;
    private String goods_id;
    /**
     * The times are strings here, while CustomActInfoBean has int fields with the same names.
     * Comparing the two needs parsing first, and Integer.parseInt throws NumberFormatException on
     * an empty or non-numeric string.
     */
    private String start_time;
    private String end_time;
    private String now_time;
    private String buy_type;
    /**
     * Also text, so it must be parsed before any numeric comparison, such as against a purchase
     * quantity.
     */
    private String limit_number;
    private String pc_url;
    private String image;
    private String activity_template_id;
    private String unit;
    /**
     * Lets each item carry its own style, separate from the block-level style_params of
     * CustomActInfoBean.
     */
    private CustomActStyleParamsBean style_params;
    private List<CustomActGoodsBean> goods;
    private String goods_name;
    private String activity_price;
    private String updated_at;

    private String status;
    private String status_msg;
    private String status_title;
    private String format_end_time;

    private String sign;
    /**
     * The price arrives twice, as activity_price and as the separate activity_price_format string;
     * nothing here derives one from the other.
     */
    private String activity_price_format;
    private String hour;
    private String alias;

    private String created_at;

    private String font_color;
    // "class" is a reserved word in Java
    @SerializedName("class")
    private String classX;

    private String button_color;
    /**
     * Starts false and changes only through setTimeFlag. Like the field of the same name in
     * CustomActInfoBean, nothing in these classes reads it.
     */
    private boolean timeFlag = false;

    public String getAct_id() {
        return act_id;
    }

    public String getAct_name() {
        return act_name;
    }

    public String getAct_type() {
        return act_type;
    }

    public String getAct_logo() {
        return act_logo;
    }

    public String getClassX() {
        return classX;
    }

    public String getSign() {
        return sign;
    }

    public String getAlias() {
        return alias;
    }

    public String getStatus_title() {
        return status_title;
    }

    public String getFormat_end_time() {
        return format_end_time;
    }

    public String getActivity_price() {
        return activity_price;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public List<CustomActGoodsBean> getGoods() {
        return goods;
    }

    public CustomActStyleParamsBean getStyle_params() {
        return style_params;
    }

    public String getUnit() {
        return unit;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getNow_time() {
        return now_time;
    }

    public boolean isTimeFlag() {
        return timeFlag;
    }

    public void setTimeFlag(boolean timeFlag) {
        this.timeFlag = timeFlag;
    }

    public String getActivity_price_format() {
        return activity_price_format;
    }

    public String getHour() {
        return hour;
    }

    public void setStyle_params(CustomActStyleParamsBean style_params) {
        this.style_params = style_params;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public String getStatus() {
        return status;
    }

    public String getFont_color() {
        return font_color;
    }

    public void setFont_color(String font_color) {
        this.font_color = font_color;
    }

    public void setAct_id(String act_id) {
        this.act_id = act_id;
    }

    public String getActivity_template_id() {
        return activity_template_id;
    }

    public void setActivity_template_id(String activity_template_id) {
        this.activity_template_id = activity_template_id;
    }

    public void setAct_type(String act_type) {
        this.act_type = act_type;
    }

    public String getLimit_number() {
        return limit_number;
    }

    public String getPc_url() {
        return pc_url;
    }

    public String getBuy_type() {
        return buy_type;
    }

    public String getSeckill_id() {
        return seckill_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getSort() {
        return sort;
    }

    public void setAct_logo(String act_logo) {
        this.act_logo = act_logo;
    }

    public void setAct_name(String act_name) {
        this.act_name = act_name;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setActivity_price(String activity_price) {
        this.activity_price = activity_price;
    }

    public void setActivity_price_format(String activity_price_format) {
        this.activity_price_format = activity_price_format;
    }

    public List<CustomActivityInfoData> getData() {
        return data;
    }

    public String getButton_color() {
        return button_color;
    }

    public void setButton_color(String button_color) {
        this.button_color = button_color;
    }

    public void setBuy_type(String buy_type) {
        this.buy_type = buy_type;
    }

    public void setClassX(String classX) {
        this.classX = classX;
    }

    public void setData(List<CustomActivityInfoData> data) {
        this.data = data;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFormat_end_time(String format_end_time) {
        this.format_end_time = format_end_time;
    }

    public void setGoods(List<CustomActGoodsBean> goods) {
        this.goods = goods;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setLimit_number(String limit_number) {
        this.limit_number = limit_number;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNow_time(String now_time) {
        this.now_time = now_time;
    }

    public void setPc_url(String pc_url) {
        this.pc_url = pc_url;
    }

    public void setSeckill_id(String seckill_id) {
        this.seckill_id = seckill_id;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    public void setStatus_title(String status_title) {
        this.status_title = status_title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
