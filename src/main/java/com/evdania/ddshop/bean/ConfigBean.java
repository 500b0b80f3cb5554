/*
 * Holds a flat set of configuration values as a plain serializable data holder, plus two nested
 * holders: one with a single rules string and one describing a bottom item, which carries its own
 * list of key/name/value entries. Values enter through the setters and are read back through the
 * getters with no validation or conversion, so flags and numbers kept as text stay text. The whole
 * object graph can go through Java serialization because the outer class and every nested class
 * implement Serializable. The one computed accessor is the text getter of the nested bottom item,
 * which substitutes a string resource when the stored text is empty.
 */
package com.evdania.ddshop.bean;

import android.text.TextUtils;

import com.evdania.ddshop.app.MyApplication;
import com.xjnyhg.R;

import java.io.Serializable;
import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every reference field
 * null and limit_device_login_number at 0 until setters run. No serialVersionUID is declared, so
 * the JVM derives one from the class shape. Adding, removing or retyping a field changes that
 * value, and instances serialized before the change then fail to deserialize with
 * InvalidClassException.
 */
public class ConfigBean implements Serializable {
    /**
     * Fields such as android_force, is_show_live_button, integral_scale and auction_add_time are
     * plain Strings, and nothing here parses them. Null or arbitrary text passes straight through
     * to whatever reads them, so any comparison or number conversion, with its handling of null
     * and bad input, belongs to the caller.
     */
    private String about_us;
    private String ali_chat;
    private String android_content;
    private String android_download_url;
    private String android_force;
    private String android_hotfix_version;
    private String android_version;
    /**
     * The app_cart, app_category, app_home, app_my and app_promote groups share one shape: a
     * select and a no_select value, each with its own *_type string. The two shared colors sit
     * apart in app_select_color and app_no_select_color. Nothing ties the members of a group
     * together, so one can be set while its partner stays null.
     */
    private String app_cart_no_select;
    private String app_cart_no_select_type;
    private String app_cart_select;
    private String app_cart_select_type;
    private String app_category_no_select;
    private String app_category_no_select_type;
    private String app_category_select;
    private String app_category_select_type;
    private String app_home_no_select;
    private String app_home_no_select_type;
    private String app_home_select;
    private String app_home_select_type;
    private String app_img;
    private String app_img_path;
    private String app_img_time;
    private String app_my_no_select;
    private String app_my_no_select_type;
    private String app_my_select;
    private String app_my_select_type;
    private String app_no_select_color;
    private String app_open_customer_service_pop;
    private String app_permissions_url;
    private String app_promote_no_select;
    private String app_promote_no_select_type;
    private String app_promote_select;
    private String app_promote_select_type;
    private String app_select_color;
    /**
     * The five app_start_iphone_*_img fields differ only by the number in their names. They are
     * independent strings with no fallback between them, so a size that was never set reads as
     * null even when another size is present.
     */
    private String app_start_iphone_1080_img;
    private String app_start_iphone_2088_img;
    private String app_start_iphone_2208_img;
    private String app_start_iphone_2688_img;
    private String app_start_iphone_750_img;
    private String app_wechat_login;
    private String auction_add_time;
    private String auction_last_time;
    private String bank_account;
    private String bank_code;
    private String body_class;
    /**
     * This is a nested object rather than a string, so it is null until setBottom_ucenter_img is
     * called. The empty-text fallback in its getText_desc applies only once an instance exists. A
     * caller must null-check this reference before reaching into it.
     */
    private BottomUcenterImg bottom_ucenter_img;
    private String buried_company_id;
    private String captcha_id;
    private String currency_format;
    private String cut_price_image;
    private String h5_url;
    private String host;
    private String integral_name;
    private String integral_scale;
    private String is_show_live_button;
    private String licence_url;
    /**
     * This is the only primitive field in the class, so it can never be null. An unset value reads
     * as 0, which cannot be told apart from a value explicitly set to 0.
     */
    private int limit_device_login_number;
    private String m_down_img;
    private String m_down_url;
    private String m_url;
    private String need_zizhi;
    private String net_east_is_check;
    private String new_privacy_policy_url;
    private String new_user_agree_url;
    private String online_service;
    private String open_bank;
    /**
     * The declared type List is not itself Serializable. Serializing this bean succeeds only if
     * the list object actually stored here is serializable, as ArrayList is, and its String
     * elements are. A null list and an empty list are distinct states and both are kept as given.
     */
    private List<String> open_the_whitelist_in_app;
    private String platform_id;
    private String privacy_policy;
    private String privacy_policy_briefly_url;
    private String privacy_policy_url;
    private String promote_address;
    private String promote_alias;
    private String qq;
    private String registered_mobile_is_required;
    /**
     * The rules holder is null until set. Code that reads getRules().getPassword() must check the
     * outer reference first.
     */
    private RulesBean rules;
    private String search_keywords;
    private String server_is_show;
    private String service_phone;
    private String shop_address;
    private String shop_color;
    private String shop_logo;
    private String shop_name;
    private String sign_verify_type;
    private String sn_prefix;
    private String third_party_sharing_url;
    private String user_agree;
    private String user_agree_url;
    private String voice_notification;
    private String wap_logo;
    private String wap_logo_color;
    private String watermark;
    private String zizhi_notice_desc;
    /**
     * The field names, spelled as they stand, are also the field names in the default Java
     * serialized form. Renaming one changes its accessor names and stops older serialized data
     * from filling it.
     */
    private String zizhi_titie_desc;

    /**
     * This accessor pair reads and writes its backing field directly, with no copy, check or
     * default. So does every other pair below, except getText_desc in the nested bottom item
     * class.
     */
    public String getAbout_us() {
        return about_us;
    }

    public void setAbout_us(String about_us) {
        this.about_us = about_us;
    }

    public String getAli_chat() {
        return ali_chat;
    }

    public void setAli_chat(String ali_chat) {
        this.ali_chat = ali_chat;
    }

    public String getAndroid_content() {
        return android_content;
    }

    public void setAndroid_content(String android_content) {
        this.android_content = android_content;
    }

    public String getAndroid_download_url() {
        return android_download_url;
    }

    public void setAndroid_download_url(String android_download_url) {
        this.android_download_url = android_download_url;
    }

    public String getAndroid_force() {
        return android_force;
    }

    public void setAndroid_force(String android_force) {
        this.android_force = android_force;
    }

    public String getAndroid_hotfix_version() {
        return android_hotfix_version;
    }

    public void setAndroid_hotfix_version(String android_hotfix_version) {
        this.android_hotfix_version = android_hotfix_version;
    }

    public String getAndroid_version() {
        return android_version;
    }

    public void setAndroid_version(String android_version) {
        this.android_version = android_version;
    }

    /**
     * These select and no_select accessors return whatever was last stored, null included. No
     * *_type value is checked against its image value when either is set.
     */
    public String getApp_cart_no_select() {
        return app_cart_no_select;
    }

    public void setApp_cart_no_select(String app_cart_no_select) {
        this.app_cart_no_select = app_cart_no_select;
    }

    public String getApp_cart_no_select_type() {
        return app_cart_no_select_type;
    }

    public void setApp_cart_no_select_type(String app_cart_no_select_type) {
        this.app_cart_no_select_type = app_cart_no_select_type;
    }

    public String getApp_cart_select() {
        return app_cart_select;
    }

    public void setApp_cart_select(String app_cart_select) {
        this.app_cart_select = app_cart_select;
    }

    public String getApp_cart_select_type() {
        return app_cart_select_type;
    }

    public void setApp_cart_select_type(String app_cart_select_type) {
        this.app_cart_select_type = app_cart_select_type;
    }

    public String getApp_category_no_select() {
        return app_category_no_select;
    }

    public void setApp_category_no_select(String app_category_no_select) {
        this.app_category_no_select = app_category_no_select;
    }

    public String getApp_category_no_select_type() {
        return app_category_no_select_type;
    }

    public void setApp_category_no_select_type(String app_category_no_select_type) {
        this.app_category_no_select_type = app_category_no_select_type;
    }

    public String getApp_category_select() {
        return app_category_select;
    }

    public void setApp_category_select(String app_category_select) {
        this.app_category_select = app_category_select;
    }

    public String getApp_category_select_type() {
        return app_category_select_type;
    }

    public void setApp_category_select_type(String app_category_select_type) {
        this.app_category_select_type = app_category_select_type;
    }

    public String getApp_home_no_select() {
        return app_home_no_select;
    }

    public void setApp_home_no_select(String app_home_no_select) {
        this.app_home_no_select = app_home_no_select;
    }

    public String getApp_home_no_select_type() {
        return app_home_no_select_type;
    }

    public void setApp_home_no_select_type(String app_home_no_select_type) {
        this.app_home_no_select_type = app_home_no_select_type;
    }

    public String getApp_home_select() {
        return app_home_select;
    }

    public void setApp_home_select(String app_home_select) {
        this.app_home_select = app_home_select;
    }

    public String getApp_home_select_type() {
        return app_home_select_type;
    }

    public void setApp_home_select_type(String app_home_select_type) {
        this.app_home_select_type = app_home_select_type;
    }

    public String getApp_img() {
        return app_img;
    }

    public void setApp_img(String app_img) {
        this.app_img = app_img;
    }

    public String getApp_img_path() {
        return app_img_path;
    }

    public void setApp_img_path(String app_img_path) {
        this.app_img_path = app_img_path;
    }

    public String getApp_img_time() {
        return app_img_time;
    }

    public void setApp_img_time(String app_img_time) {
        this.app_img_time = app_img_time;
    }

    public String getApp_my_no_select() {
        return app_my_no_select;
    }

    public void setApp_my_no_select(String app_my_no_select) {
        this.app_my_no_select = app_my_no_select;
    }

    public String getApp_my_no_select_type() {
        return app_my_no_select_type;
    }

    public void setApp_my_no_select_type(String app_my_no_select_type) {
        this.app_my_no_select_type = app_my_no_select_type;
    }

    public String getApp_my_select() {
        return app_my_select;
    }

    public void setApp_my_select(String app_my_select) {
        this.app_my_select = app_my_select;
    }

    public String getApp_my_select_type() {
        return app_my_select_type;
    }

    public void setApp_my_select_type(String app_my_select_type) {
        this.app_my_select_type = app_my_select_type;
    }

    public String getApp_no_select_color() {
        return app_no_select_color;
    }

    public void setApp_no_select_color(String app_no_select_color) {
        this.app_no_select_color = app_no_select_color;
    }

    public String getApp_open_customer_service_pop() {
        return app_open_customer_service_pop;
    }

    public void setApp_open_customer_service_pop(String app_open_customer_service_pop) {
        this.app_open_customer_service_pop = app_open_customer_service_pop;
    }

    public String getApp_permissions_url() {
        return app_permissions_url;
    }

    public void setApp_permissions_url(String app_permissions_url) {
        this.app_permissions_url = app_permissions_url;
    }

    public String getApp_promote_no_select() {
        return app_promote_no_select;
    }

    public void setApp_promote_no_select(String app_promote_no_select) {
        this.app_promote_no_select = app_promote_no_select;
    }

    public String getApp_promote_no_select_type() {
        return app_promote_no_select_type;
    }

    public void setApp_promote_no_select_type(String app_promote_no_select_type) {
        this.app_promote_no_select_type = app_promote_no_select_type;
    }

    public String getApp_promote_select() {
        return app_promote_select;
    }

    public void setApp_promote_select(String app_promote_select) {
        this.app_promote_select = app_promote_select;
    }

    public String getApp_promote_select_type() {
        return app_promote_select_type;
    }

    public void setApp_promote_select_type(String app_promote_select_type) {
        this.app_promote_select_type = app_promote_select_type;
    }

    public String getApp_select_color() {
        return app_select_color;
    }

    public void setApp_select_color(String app_select_color) {
        this.app_select_color = app_select_color;
    }

    public String getApp_start_iphone_1080_img() {
        return app_start_iphone_1080_img;
    }

    public void setApp_start_iphone_1080_img(String app_start_iphone_1080_img) {
        this.app_start_iphone_1080_img = app_start_iphone_1080_img;
    }

    public String getApp_start_iphone_2088_img() {
        return app_start_iphone_2088_img;
    }

    public void setApp_start_iphone_2088_img(String app_start_iphone_2088_img) {
        this.app_start_iphone_2088_img = app_start_iphone_2088_img;
    }

    public String getApp_start_iphone_2208_img() {
        return app_start_iphone_2208_img;
    }

    public void setApp_start_iphone_2208_img(String app_start_iphone_2208_img) {
        this.app_start_iphone_2208_img = app_start_iphone_2208_img;
    }

    public String getApp_start_iphone_2688_img() {
        return app_start_iphone_2688_img;
    }

    public void setApp_start_iphone_2688_img(String app_start_iphone_2688_img) {
        this.app_start_iphone_2688_img = app_start_iphone_2688_img;
    }

    public String getApp_start_iphone_750_img() {
        return app_start_iphone_750_img;
    }

    public void setApp_start_iphone_750_img(String app_start_iphone_750_img) {
        this.app_start_iphone_750_img = app_start_iphone_750_img;
    }

    public String getApp_wechat_login() {
        return app_wechat_login;
    }

    public void setApp_wechat_login(String app_wechat_login) {
        this.app_wechat_login = app_wechat_login;
    }

    public String getAuction_add_time() {
        return auction_add_time;
    }

    public void setAuction_add_time(String auction_add_time) {
        this.auction_add_time = auction_add_time;
    }

    public String getAuction_last_time() {
        return auction_last_time;
    }

    public void setAuction_last_time(String auction_last_time) {
        this.auction_last_time = auction_last_time;
    }

    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public String getBody_class() {
        return body_class;
    }

    public void setBody_class(String body_class) {
        this.body_class = body_class;
    }

    /**
     * The getter returns the stored nested instance itself. Calling its setters through the
     * returned reference changes this configuration object in place, and a caller keeps sharing
     * the instance passed to the setter.
     */
    public BottomUcenterImg getBottom_ucenter_img() {
        return bottom_ucenter_img;
    }

    public void setBottom_ucenter_img(BottomUcenterImg bottom_ucenter_img) {
        this.bottom_ucenter_img = bottom_ucenter_img;
    }

    public String getBuried_company_id() {
        return buried_company_id;
    }

    public void setBuried_company_id(String buried_company_id) {
        this.buried_company_id = buried_company_id;
    }

    public String getCaptcha_id() {
        return captcha_id;
    }

    public void setCaptcha_id(String captcha_id) {
        this.captcha_id = captcha_id;
    }

    public String getCurrency_format() {
        return currency_format;
    }

    public void setCurrency_format(String currency_format) {
        this.currency_format = currency_format;
    }

    public String getCut_price_image() {
        return cut_price_image;
    }

    public void setCut_price_image(String cut_price_image) {
        this.cut_price_image = cut_price_image;
    }

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getIntegral_name() {
        return integral_name;
    }

    public void setIntegral_name(String integral_name) {
        this.integral_name = integral_name;
    }

    public String getIntegral_scale() {
        return integral_scale;
    }

    public void setIntegral_scale(String integral_scale) {
        this.integral_scale = integral_scale;
    }

    public String getIs_show_live_button() {
        return is_show_live_button;
    }

    public void setIs_show_live_button(String is_show_live_button) {
        this.is_show_live_button = is_show_live_button;
    }

    public String getLicence_url() {
        return licence_url;
    }

    public void setLicence_url(String licence_url) {
        this.licence_url = licence_url;
    }

    /**
     * The getter returns 0 when the value was never set, because the field is a primitive int with
     * that default.
     */
    public int getLimit_device_login_number() {
        return limit_device_login_number;
    }

    /**
     * The setter accepts any int, including zero and negatives, with no range check.
     */
    public void setLimit_device_login_number(int limit_device_login_number) {
        this.limit_device_login_number = limit_device_login_number;
    }

    public String getM_down_img() {
        return m_down_img;
    }

    public void setM_down_img(String m_down_img) {
        this.m_down_img = m_down_img;
    }

    public String getM_down_url() {
        return m_down_url;
    }

    public void setM_down_url(String m_down_url) {
        this.m_down_url = m_down_url;
    }

    public String getM_url() {
        return m_url;
    }

    public void setM_url(String m_url) {
        this.m_url = m_url;
    }

    public String getNeed_zizhi() {
        return need_zizhi;
    }

    public void setNeed_zizhi(String need_zizhi) {
        this.need_zizhi = need_zizhi;
    }

    public String getNet_east_is_check() {
        return net_east_is_check;
    }

    public void setNet_east_is_check(String net_east_is_check) {
        this.net_east_is_check = net_east_is_check;
    }

    public String getNew_privacy_policy_url() {
        return new_privacy_policy_url;
    }

    public void setNew_privacy_policy_url(String new_privacy_policy_url) {
        this.new_privacy_policy_url = new_privacy_policy_url;
    }

    public String getNew_user_agree_url() {
        return new_user_agree_url;
    }

    public void setNew_user_agree_url(String new_user_agree_url) {
        this.new_user_agree_url = new_user_agree_url;
    }

    public String getOnline_service() {
        return online_service;
    }

    public void setOnline_service(String online_service) {
        this.online_service = online_service;
    }

    public String getOpen_bank() {
        return open_bank;
    }

    public void setOpen_bank(String open_bank) {
        this.open_bank = open_bank;
    }

    /**
     * The getter returns the stored list itself, not a copy. Adding or removing elements through
     * the returned reference changes this bean's state, and the list given to the setter stays
     * shared with its caller.
     */
    public List<String> getOpen_the_whitelist_in_app() {
        return open_the_whitelist_in_app;
    }

    public void setOpen_the_whitelist_in_app(List<String> open_the_whitelist_in_app) {
        this.open_the_whitelist_in_app = open_the_whitelist_in_app;
    }

    public String getPlatform_id() {
        return platform_id;
    }

    public void setPlatform_id(String platform_id) {
        this.platform_id = platform_id;
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }

    public void setPrivacy_policy(String privacy_policy) {
        this.privacy_policy = privacy_policy;
    }

    public String getPrivacy_policy_briefly_url() {
        return privacy_policy_briefly_url;
    }

    public void setPrivacy_policy_briefly_url(String privacy_policy_briefly_url) {
        this.privacy_policy_briefly_url = privacy_policy_briefly_url;
    }

    public String getPrivacy_policy_url() {
        return privacy_policy_url;
    }

    public void setPrivacy_policy_url(String privacy_policy_url) {
        this.privacy_policy_url = privacy_policy_url;
    }

    public String getPromote_address() {
        return promote_address;
    }

    public void setPromote_address(String promote_address) {
        this.promote_address = promote_address;
    }

    public String getPromote_alias() {
        return promote_alias;
    }

    public void setPromote_alias(String promote_alias) {
        this.promote_alias = promote_alias;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getRegistered_mobile_is_required() {
        return registered_mobile_is_required;
    }

    public void setRegistered_mobile_is_required(String registered_mobile_is_required) {
        this.registered_mobile_is_required = registered_mobile_is_required;
    }

    /**
     * The getter may return null when no rules holder has been set. Nothing here creates a default
     * instance.
     */
    public RulesBean getRules() {
        return rules;
    }

    public void setRules(RulesBean rules) {
        this.rules = rules;
    }

    public String getSearch_keywords() {
        return search_keywords;
    }

    public void setSearch_keywords(String search_keywords) {
        this.search_keywords = search_keywords;
    }

    public String getServer_is_show() {
        return server_is_show;
    }

    public void setServer_is_show(String server_is_show) {
        this.server_is_show = server_is_show;
    }

    public String getService_phone() {
        return service_phone;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }

    public String getShop_address() {
        return shop_address;
    }

    public void setShop_address(String shop_address) {
        this.shop_address = shop_address;
    }

    public String getShop_color() {
        return shop_color;
    }

    public void setShop_color(String shop_color) {
        this.shop_color = shop_color;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getSign_verify_type() {
        return sign_verify_type;
    }

    public void setSign_verify_type(String sign_verify_type) {
        this.sign_verify_type = sign_verify_type;
    }

    public String getSn_prefix() {
        return sn_prefix;
    }

    public void setSn_prefix(String sn_prefix) {
        this.sn_prefix = sn_prefix;
    }

    public String getThird_party_sharing_url() {
        return third_party_sharing_url;
    }

    public void setThird_party_sharing_url(String third_party_sharing_url) {
        this.third_party_sharing_url = third_party_sharing_url;
    }

    public String getUser_agree() {
        return user_agree;
    }

    public void setUser_agree(String user_agree) {
        this.user_agree = user_agree;
    }

    public String getUser_agree_url() {
        return user_agree_url;
    }

    public void setUser_agree_url(String user_agree_url) {
        this.user_agree_url = user_agree_url;
    }

    public String getVoice_notification() {
        return voice_notification;
    }

    public void setVoice_notification(String voice_notification) {
        this.voice_notification = voice_notification;
    }

    public String getWap_logo() {
        return wap_logo;
    }

    public void setWap_logo(String wap_logo) {
        this.wap_logo = wap_logo;
    }

    public String getWap_logo_color() {
        return wap_logo_color;
    }

    public void setWap_logo_color(String wap_logo_color) {
        this.wap_logo_color = wap_logo_color;
    }

    public String getWatermark() {
        return watermark;
    }

    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }

    public String getZizhi_notice_desc() {
        return zizhi_notice_desc;
    }

    public void setZizhi_notice_desc(String zizhi_notice_desc) {
        this.zizhi_notice_desc = zizhi_notice_desc;
    }

    /**
     * Like every other simple getter, this returns the raw field, so an empty string and null come
     * back exactly as stored.
     */
    public String getZizhi_titie_desc() {
        return zizhi_titie_desc;
    }

    public void setZizhi_titie_desc(String zizhi_titie_desc) {
        this.zizhi_titie_desc = zizhi_titie_desc;
    }

    /**
     * The class is static, so its instances hold no hidden reference to an outer ConfigBean and
     * can be created and serialized alone. It must stay Serializable: when rules is non-null,
     * serializing the outer bean would otherwise throw NotSerializableException. It holds one
     * string with plain accessors.
     */
    public static class RulesBean implements Serializable {
        private String password;

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }

    /**
     * The class is static, so it can be created without an outer ConfigBean and serialized without
     * dragging one along. It repeats the select and no_select image-plus-type pattern of the outer
     * class and adds app_url, h5_url, mini_url, router_alias, a text string and a params list. No
     * field constrains another, so any combination of nulls may be stored.
     */
    public static class BottomUcenterImg implements Serializable {
        private String app_url;
        private String h5_url;
        private String mini_url;
        private String no_select_img;
        private String no_select_type;
        /**
         * Each element must be a ParamsDTO, which is Serializable. The list object itself must
         * also be serializable for the enclosing bean to serialize. A null list differs from an
         * empty one, and both are stored unchanged.
         */
        private List<ParamsDTO> params;
        private String router_alias;
        private String select_img;
        private String select_type;
        private String text_desc;

        public String getApp_url() {
            return app_url;
        }

        public void setApp_url(String app_url) {
            this.app_url = app_url;
        }

        public String getH5_url() {
            return h5_url;
        }

        public void setH5_url(String h5_url) {
            this.h5_url = h5_url;
        }

        public String getMini_url() {
            return mini_url;
        }

        public void setMini_url(String mini_url) {
            this.mini_url = mini_url;
        }

        public String getNo_select_img() {
            return no_select_img;
        }

        public void setNo_select_img(String no_select_img) {
            this.no_select_img = no_select_img;
        }

        public String getNo_select_type() {
            return no_select_type;
        }

        public void setNo_select_type(String no_select_type) {
            this.no_select_type = no_select_type;
        }

        public List<ParamsDTO> getParams() {
            return params;
        }

        public void setParams(List<ParamsDTO> params) {
            this.params = params;
        }

        public String getRouter_alias() {
            return router_alias;
        }

        public void setRouter_alias(String router_alias) {
            this.router_alias = router_alias;
        }

        public String getSelect_img() {
            return select_img;
        }

        public void setSelect_img(String select_img) {
            this.select_img = select_img;
        }

        public String getSelect_type() {
            return select_type;
        }

        public void setSelect_type(String select_type) {
            this.select_type = select_type;
        }

        /**
         * TextUtils.isEmpty is true for null and for a zero-length string, and in either case the
         * string resource main_tab_title_act is returned instead of the field. For example, null
         * gives the resource text, "" gives the resource text, and a single space is not empty and
         * comes back as that space. The resource is looked up on each call through
         * MyApplication.getInstance(), so this getter depends on that instance being available.
         * The result also follows the current resources rather than being cached. The fallback is
         * never written into the field, so serialization carries the empty value and the fallback
         * is applied again on read.
         */
        public String getText_desc() {
            return TextUtils.isEmpty(text_desc) ? MyApplication.getInstance().getString(R.string.main_tab_title_act) : text_desc;
        }

        /**
         * The value is stored as given, so after setText_desc("") the getter returns the resource
         * fallback rather than the empty string. Reading the field directly and calling the getter
         * can therefore give different results.
         */
        public void setText_desc(String text_desc) {
            this.text_desc = text_desc;
        }

        /**
         * Each entry is a key, name and value triple of Strings, and the class is static and
         * Serializable so the enclosing list can be serialized. Nothing enforces unique keys:
         * entries with the same key are kept side by side in list order. Any lookup by key, and
         * which duplicate wins, is left to the code that reads the list.
         */
        public static class ParamsDTO implements Serializable {
            private String key;
            private String name;
            private String value;

            /**
             * The getter returns the raw key, which may be null or empty. Nothing here checks it
             * against name or value.
             */
            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * The value is returned exactly as stored, with no trimming or default.
             */
            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
