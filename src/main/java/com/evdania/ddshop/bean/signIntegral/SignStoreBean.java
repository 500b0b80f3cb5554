/*
 * One shape reused at several levels of the sign-in and task data. An instance can hold further
 * SignStoreBean entries in the sign_data and task_data lists and in my_data, plus two lists of
 * SignBannerBean banners. Which fields are filled depends on the data at each level, and any field
 * that is absent stays null. Almost every flag and count is a string; row_sign_numb is the only
 * int in the outer class, so it defaults to 0 instead of null. Accessors pass values through with
 * no checks.
 */
package com.evdania.ddshop.bean.signIntegral;

import java.util.List;

public class SignStoreBean {

    private String app_integral_sign_color;  //背景颜色
    /**
     * is_over, is_show, is_enable, is_big, is_to_complate and is_sign are string flags, not
     * booleans, so checks must compare text, and a missing flag is null rather than false.
     */
    private String is_over;
    private String id;
    private String type;
    /**
     * Kept as one raw string; this class does not parse it.
     */
    private String config;
    private String name;  // 签到集豆
    private String desc;        //  连续签到领取更多积分
    private String icon;
    private String integral;   //奖励豆数
    private String alias;
    private String flip_display;
    private String is_show;
    private String h5_url;
    private String app_url;
    private String days;    //  连续天数
    /**
     * A list of this same type whose elements may themselves carry sign_data, task_data or
     * my_data, so code that walks it cannot assume a fixed depth.
     */
    private List<SignStoreBean> sign_data;
    /**
     * A single nested instance of this class, held by reference; it is null when the data has no
     * such entry.
     */
    private SignStoreBean my_data;
    private String is_sign;    //  0,未签到, 1已签到
    private String integral_num;    //  连续签到奖励
    private String regular;
    /**
     * A second self-typed list kept apart from sign_data; the two lists are set and read
     * independently.
     */
    private List<SignStoreBean> task_data;
    /**
     * Because this is an int, an unset value reads 0 and cannot be told apart from a real 0.
     */
    private int row_sign_numb;
    private String is_enable;
    /**
     * Two banner lists share the same element type. The setters store the given lists themselves
     * rather than copies, and app_integral_sign_nav_banner is held separately from this one.
     */
    private List<SignBannerBean> app_integral_sign_banner;
    private List<SignBannerBean> app_integral_sign_nav_banner; // 签到赚豆 顶部banner数组
    private String is_big;  //是否爆满
    private String my_integral; // 逛店赚豆累计获得的豆
    private String is_to_complate;

    public String getIs_to_complate() {
        return is_to_complate;
    }

    public void setIs_to_complate(String is_to_complate) {
        this.is_to_complate = is_to_complate;
    }

    public String getMy_integral() {
        return my_integral;
    }

    public void setMy_integral(String my_integral) {
        this.my_integral = my_integral;
    }

    public String getApp_integral_sign_color() {
        return app_integral_sign_color;
    }

    public void setApp_integral_sign_color(String app_integral_sign_color) {
        this.app_integral_sign_color = app_integral_sign_color;
    }

    public String getIs_big() {
        return is_big;
    }

    public void setIs_big(String is_big) {
        this.is_big = is_big;
    }

    public String getFlip_display() {
        return flip_display;
    }

    public void setFlip_display(String flip_display) {
        this.flip_display = flip_display;
    }

    public List<SignBannerBean> getApp_integral_sign_nav_banner() {
        return app_integral_sign_nav_banner;
    }

    public void setApp_integral_sign_nav_banner(List<SignBannerBean> app_integral_sign_nav_banner) {
        this.app_integral_sign_nav_banner = app_integral_sign_nav_banner;
    }

    public String getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(String is_enable) {
        this.is_enable = is_enable;
    }

    public List<SignBannerBean> getApp_integral_sign_banner() {
        return app_integral_sign_banner;
    }

    public void setApp_integral_sign_banner(List<SignBannerBean> app_integral_sign_banner) {
        this.app_integral_sign_banner = app_integral_sign_banner;
    }

    public int getRow_sign_numb() {
        return row_sign_numb;
    }

    public void setRow_sign_numb(int row_sign_numb) {
        this.row_sign_numb = row_sign_numb;
    }

    public String getIs_over() {
        return is_over;
    }

    public void setIs_over(String is_over) {
        this.is_over = is_over;
    }

    public String getIntegral_num() {
        return integral_num;
    }

    public void setIntegral_num(String integral_num) {
        this.integral_num = integral_num;
    }

    public List<SignStoreBean> getTask_data() {
        return task_data;
    }

    public void setTask_data(List<SignStoreBean> task_data) {
        this.task_data = task_data;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it alters this bean's data.
     */
    public List<SignStoreBean> getSign_data() {
        return sign_data;
    }

    public void setSign_data(List<SignStoreBean> sign_data) {
        this.sign_data = sign_data;
    }

    /**
     * May return null. The nested object has the same shape, so its own my_data and lists may in
     * turn be set or null.
     */
    public SignStoreBean getMy_data() {
        return my_data;
    }

    public void setMy_data(SignStoreBean my_data) {
        this.my_data = my_data;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(String is_sign) {
        this.is_sign = is_sign;
    }

    public String getRegular() {
        return regular;
    }

    public void setRegular(String regular) {
        this.regular = regular;
    }

    /**
     * Banner entry whose link fields (app_path, url, web_path, web_url, mini_url) sit side by side
     * as plain strings; this class does not choose among them.
     */
    public static class SignBannerBean {

        private String app_path;
        private String url;
        private String web_path;
        /**
         * cateid and id are ints, so a missing value reads 0, while the string fields read null.
         */
        private int cateid;
        private String web_url;
        private int id;
        private String image;
        private String mini_url;
        /**
         * Typed as Object, so whatever value the data supplies is held without conversion, and
         * callers must check its runtime type, and check for null, before using it as text.
         */
        private Object title;
        /**
         * Stored as given; no colour parsing or validation happens here.
         */
        private String theme_color;

        public String getApp_path() {
            return app_path;
        }

        public void setApp_path(String app_path) {
            this.app_path = app_path;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getWeb_path() {
            return web_path;
        }

        public void setWeb_path(String web_path) {
            this.web_path = web_path;
        }

        public int getCateid() {
            return cateid;
        }

        public void setCateid(int cateid) {
            this.cateid = cateid;
        }

        public String getWeb_url() {
            return web_url;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getMini_url() {
            return mini_url;
        }

        public void setMini_url(String mini_url) {
            this.mini_url = mini_url;
        }

        public Object getTitle() {
            return title;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public String getTheme_color() {
            return theme_color;
        }

        public void setTheme_color(String theme_color) {
            this.theme_color = theme_color;
        }
    }
}
