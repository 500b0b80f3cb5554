/*
 * Holds one coupon's display and usage data: identity, name and style, value and unit, validity
 * windows, claim state and jump links. Every field is set and read through plain accessors with no
 * checks. All values except type_values and is_select are strings, so callers parse or compare
 * amounts, dates and flags as text. is_select is the only primitive and reads false until set.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;

/**
 * Coupon entry.
 */
public class CustomActIdsData implements Serializable {

    private String id;//优惠券id ）自定义活动设置无效 领取使用
    private String name;//优惠券名称 --
    private String style; //优惠券 样式 --
    private String type;//优惠券类型 1表示直接减钱，2表示打折 --
    private String type_money;//面值 --
    private String show_name;
    private String show_type_name;//显示类型
    private String content;//内容描述（满0.01减10） --
    private String unit;//单位（1元，2折）--
    private String send_type;//领取方式，2线上领取，1线下领取未知
    private String money;//金额 --
    /**
     * Two windows are kept, use_start_date/use_end_date and start_time/end_time, each as strings
     * set on their own; nothing here orders them or checks one against the other.
     */
    private String use_start_date;//使用开始时间 --
    private String use_end_date;//使用结束时间 --
    private String end_time;//结束时间 --
    private String start_time;//开始时间 --
    /**
     * Held as text, so checking an order total against it needs parsing; a direct string
     * comparison would rank "9" above "10".
     */
    private String min_amount;//最低使用金额 --
    /**
     * Held as one string, unlike list-typed id fields elsewhere such as
     * CategoriesBean.activity_id.
     */
    private String good_ids;
    /**
     * Typed as Object, so its runtime type depends on what set it; a reader must test it with
     * instanceof before casting.
     */
    private Object type_values;//类型对应的值，00表示全部  --
    /**
     * A string, so a claimed check must compare with the text "1", not with a number.
     */
    private String is_receive;//是否已领取，1已领取，0没未领取 --
    private String url_app;//跳转app链接 --
    private String url_pc;//跳转pc链接 --
    /**
     * A primitive boolean that reads false until setIs_select is called; its getter is
     * isIs_select.
     */
    private boolean is_select;
    private String category_name;

    public String getCategory_name() {
        return category_name;
    }

    public String getContent() {
        return content;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getGood_ids() {
        return good_ids;
    }

    public String getId() {
        return id;
    }

    public String getIs_receive() {
        return is_receive;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getSend_type() {
        return send_type;
    }

    public String getShow_name() {
        return show_name;
    }

    public String getShow_type_name() {
        return show_type_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStyle() {
        return style;
    }

    public String getType() {
        return type;
    }

    public String getType_money() {
        return type_money;
    }

    /**
     * Returns the stored Object without conversion.
     */
    public Object getType_values() {
        return type_values;
    }

    public String getUnit() {
        return unit;
    }

    public String getUrl_app() {
        return url_app;
    }

    public String getUrl_pc() {
        return url_pc;
    }

    public String getUse_end_date() {
        return use_end_date;
    }

    public String getUse_start_date() {
        return use_start_date;
    }

    public boolean isIs_select() {
        return is_select;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setGood_ids(String good_ids) {
        this.good_ids = good_ids;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_receive(String is_receive) {
        this.is_receive = is_receive;
    }

    /**
     * Only this setter changes is_select; nothing in the class resets it.
     */
    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }

    public void setMin_amount(String min_amount) {
        this.min_amount = min_amount;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSend_type(String send_type) {
        this.send_type = send_type;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public void setShow_type_name(String show_type_name) {
        this.show_type_name = show_type_name;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_money(String type_money) {
        this.type_money = type_money;
    }

    public void setType_values(Object type_values) {
        this.type_values = type_values;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUrl_app(String url_app) {
        this.url_app = url_app;
    }

    public void setUrl_pc(String url_pc) {
        this.url_pc = url_pc;
    }

    public void setUse_end_date(String use_end_date) {
        this.use_end_date = use_end_date;
    }

    public void setUse_start_date(String use_start_date) {
        this.use_start_date = use_start_date;
    }
}
