/*
 * Holds the state of one live room as a flat Serializable bean: room and stream identifiers,
 * anchor and user details, counters, display flags, and lists of goods, gifts, chat history,
 * leaderboard entries and banners. Most setters store their argument unchanged. Seventeen of them
 * first pass it through Utils2.stripTrailingZero, so those getters return that call's result
 * rather than the raw argument. getIs_show_cart is the only getter that substitutes a default.
 * toString reports only the fields from id through accessToken.
 */
package com.example.vhalllib.bean;

import android.text.TextUtils;

import app.util.Utils2;

import java.io.Serializable;
import java.util.List;

public class LiveRoomInfo implements Serializable {

    /**
     * The setters for id and the four vhall_* ids below pass their values through
     * Utils2.stripTrailingZero. Assigning these fields any other way would skip that step.
     */
    private String id;// 直播间id
    private String vhall_id;// 微吼直播间id
    private String vhall_room_id;
    private String vhall_event_channel_id;
    private String vhall_channel_id;
    private String user_id;
    /**
     * setAnchor_phone also passes its value through stripTrailingZero, while anchor_name next to
     * it is stored as given.
     */
    private String anchor_phone;
    private String anchor_name;
    private String alias;
    private String title;
    private String poster;
    private String welcome;
    private String portrait;
    private String notice;
    private String desc;
    /**
     * The setters for live_time, live_user_number, add_user_numbe, living_status, room_status,
     * heart_num, play_id and stream_id all go through stripTrailingZero. add_user_rule, video_flv,
     * video_m3u8 and the other strings around them are stored unchanged.
     */
    private String live_time;
    private String live_user_number;
    private String add_user_numbe;// 报名人数
    private String add_user_rule;
    private String living_status;// 直播状态
    private String room_status;
    private String heart_num;
    private String play_id;// 回放id
    private String stream_id;// 拉流使用的id
    private String video_flv;
    private String is_member;
    private String shop_attention;
    private String video_m3u8;
    private String role_name;
    /**
     * accessToken is stored as given and is the last field toString prints. No field declared
     * after it appears in that output.
     */
    private String accessToken;

    private String avatar;// 头像
    private String room_user_id;
    private String data;// 主播公告
    private String share_url;// 分享链接
    private String nickname;// 用户昵称
    private String focus_counts;
    private String superWelfareThumb;// 超级福利页背景图
    private List<AdBannerBean> ad_banner;// 滚动广告

    /**
     * The explicit false matches Java's default for boolean fields. Both flags read false until
     * setHas_login or setHas_join_super_welfare runs.
     */
    private boolean has_login = false;
    private boolean has_join_super_welfare = false;
    /**
     * rank, is_ziying and service_time are ints, so they read 0 when never set and can never be
     * null. The String fields, by contrast, read null.
     */
    private int rank;
    private String is_modify;
    private int is_ziying; // 是否自营
    /**
     * Read this value through getIs_show_cart, which turns null or "" into "1". The field itself
     * keeps whatever setIs_show_cart stored.
     */
    private String is_show_cart;// 是否显示购物车
    private String coupon_activity_buy_record;// 是否抢购过优惠券
    private String has_coupon_activity;// 是否有优惠券活动
    private String screen_display;
    /**
     * explain_goods holds a single GoodsBean2, separate from goods_list and top_goods_list below.
     */
    private GoodsBean2 explain_goods;
    private String shop_sign;// 用户标识
    /**
     * seller_id and shop_attention are normalised by their setters, while shop_name and shop_sign
     * are stored as given.
     */
    private String seller_id;// 商户id
    private int service_time;// 服务器时间
    private String shop_name;
    private String h5_url;
    private String heart_num_key;
    /**
     * max_heart_num and heart_num_key are stored as given, while heart_num is normalised. Code
     * comparing max_heart_num with heart_num should not assume both went through the same step.
     */
    private String max_heart_num;
    private List<LeaderBoardBean> leader_board;
    private String leader_board_title;

    /**
     * Each list field keeps the exact List passed to its setter, and its getter returns that same
     * List. Edits through any reference show through all of them, and each list reads null until
     * set.
     */
    private List<ChatMessage2> messageHistoryList;
    private List<LiveGiftBean> gift_list;
    private boolean can_leave_message;
    private boolean show_chat;
    private WelfareList welfare_list;
    private List<GoodsBean2> goods_list;
    private List<GoodsBean2> top_goods_list;

    public String getAccessToken() {
        return accessToken;
    }

    public List<AdBannerBean> getAd_banner() {
        return ad_banner;
    }

    public String getAdd_user_numbe() {
        return add_user_numbe;
    }

    public String getAdd_user_rule() {
        return add_user_rule;
    }

    public String getAlias() {
        return alias;
    }

    public String getAnchor_name() {
        return anchor_name;
    }

    public String getAnchor_phone() {
        return anchor_phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCoupon_activity_buy_record() {
        return coupon_activity_buy_record;
    }

    public String getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public GoodsBean2 getExplain_goods() {
        return explain_goods;
    }

    public String getFocus_counts() {
        return focus_counts;
    }

    public List<LiveGiftBean> getGift_list() {
        return gift_list;
    }

    public List<GoodsBean2> getGoods_list() {
        return goods_list;
    }

    public String getH5_url() {
        return h5_url;
    }

    public String getHas_coupon_activity() {
        return has_coupon_activity;
    }

    public String getHeart_num() {
        return heart_num;
    }

    public String getHeart_num_key() {
        return heart_num_key;
    }

    public String getId() {
        return id;
    }

    public String getIs_member() {
        return is_member;
    }

    public String getIs_modify() {
        return is_modify;
    }

    public String getIs_show_cart() {
        // TextUtils.isEmpty is true for null and for "", so both yield "1". After
        // setIs_show_cart(null) or setIs_show_cart("") this returns "1"; after
        // setIs_show_cart("0") it returns "0". A whitespace-only value such as " " is returned
        // unchanged.
        return TextUtils.isEmpty(is_show_cart) ? "1" : is_show_cart;
    }

    public int getIs_ziying() {
        return is_ziying;
    }

    public List<LeaderBoardBean> getLeader_board() {
        return leader_board;
    }

    public String getLeader_board_title() {
        return leader_board_title;
    }

    public String getLive_time() {
        return live_time;
    }

    public String getLive_user_number() {
        return live_user_number;
    }

    public String getLiving_status() {
        return living_status;
    }

    public String getMax_heart_num() {
        return max_heart_num;
    }

    public List<ChatMessage2> getMessageHistoryList() {
        return messageHistoryList;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNotice() {
        return notice;
    }

    public String getPlay_id() {
        return play_id;
    }


    public String getPortrait() {
        return portrait;
    }

    public String getPoster() {
        return poster;
    }

    public int getRank() {
        return rank;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getRoom_status() {
        return room_status;
    }

    public String getRoom_user_id() {
        return room_user_id;
    }

    public String getScreen_display() {
        return screen_display;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public int getService_time() {
        return service_time;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShop_attention() {
        return shop_attention;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_sign() {
        return shop_sign;
    }

    public String getStream_id() {
        return stream_id;
    }

    public String getSuperWelfareThumb() {
        return superWelfareThumb;
    }

    public String getTitle() {
        return title;
    }

    public List<GoodsBean2> getTop_goods_list() {
        return top_goods_list;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        // user_name is declared just below, among the accessors, rather than with the other
        // fields. Java field order has no effect on this, and toString leaves user_name out.
        return user_name;
    }

    private String user_name;

    public String getVhall_channel_id() {
        return vhall_channel_id;
    }

    public String getVhall_event_channel_id() {
        return vhall_event_channel_id;
    }

    public String getVhall_id() {
        return vhall_id;
    }

    public String getVhall_room_id() {
        return vhall_room_id;
    }

    public String getVideo_flv() {
        return video_flv;
    }

    public String getVideo_m3u8() {
        return video_m3u8;
    }

    public String getWelcome() {
        return welcome;
    }

    public WelfareList getWelfare_list() {
        return welfare_list;
    }

    public boolean isCan_leave_message() {
        return can_leave_message;
    }

    public boolean isHas_join_super_welfare() {
        return has_join_super_welfare;
    }

    public boolean isHas_login() {
        return has_login;
    }

    public boolean isShow_chat() {
        return show_chat;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAd_banner(List<AdBannerBean> ad_banner) {
        this.ad_banner = ad_banner;
    }

    public void setAdd_user_numbe(String add_user_numbe) {
        // Stores the result of Utils2.stripTrailingZero, not the argument, so getAdd_user_numbe
        // returns that result. The other normalising setters in this class follow the same
        // pattern.
        this.add_user_numbe = Utils2.stripTrailingZero(add_user_numbe);
    }

    public void setAdd_user_rule(String add_user_rule) {
        this.add_user_rule = add_user_rule;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAnchor_name(String anchor_name) {
        this.anchor_name = anchor_name;
    }

    public void setAnchor_phone(String anchor_phone) {
        this.anchor_phone = Utils2.stripTrailingZero(anchor_phone);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCan_leave_message(boolean can_leave_message) {
        this.can_leave_message = can_leave_message;
    }

    public void setCoupon_activity_buy_record(String coupon_activity_buy_record) {
        this.coupon_activity_buy_record = coupon_activity_buy_record;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExplain_goods(GoodsBean2 explain_goods) {
        this.explain_goods = explain_goods;
    }

    public void setFocus_counts(String focus_counts) {
        this.focus_counts = focus_counts;
    }

    public void setGift_list(List<LiveGiftBean> gift_list) {
        this.gift_list = gift_list;
    }

    public void setGoods_list(List<GoodsBean2> goods_list) {
        this.goods_list = goods_list;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public void setHas_coupon_activity(String has_coupon_activity) {
        this.has_coupon_activity = has_coupon_activity;
    }

    public void setHas_join_super_welfare(boolean has_join_super_welfare) {
        this.has_join_super_welfare = has_join_super_welfare;
    }

    public void setHas_login(boolean has_login) {
        this.has_login = has_login;
    }

    public void setHeart_num(String heart_num) {
        // heart_num is normalised here, whereas setHeart_num_key and setMax_heart_num below store
        // their arguments unchanged.
        this.heart_num = Utils2.stripTrailingZero(heart_num);
    }

    public void setHeart_num_key(String heart_num_key) {
        this.heart_num_key = heart_num_key;
    }

    public void setId(String id) {
        // The stored id is stripTrailingZero's result, so getId() returns that result rather than
        // the string that was passed in.
        this.id = Utils2.stripTrailingZero(id);
    }

    public void setIs_member(String is_member) {
        this.is_member = is_member;
    }

    public void setIs_modify(String is_modify) {
        this.is_modify = is_modify;
    }

    public void setIs_show_cart(String is_show_cart) {
        // No default is applied here: null or "" is stored as is, and only getIs_show_cart maps it
        // to "1".
        this.is_show_cart = is_show_cart;
    }

    public void setIs_ziying(int is_ziying) {
        this.is_ziying = is_ziying;
    }

    public void setLeader_board(List<LeaderBoardBean> leader_board) {
        this.leader_board = leader_board;
    }

    public void setLeader_board_title(String leader_board_title) {
        this.leader_board_title = leader_board_title;
    }

    public void setLive_time(String live_time) {
        this.live_time = Utils2.stripTrailingZero(live_time);
    }

    public void setLive_user_number(String live_user_number) {
        this.live_user_number = Utils2.stripTrailingZero(live_user_number);
    }

    public void setLiving_status(String living_status) {
        this.living_status = Utils2.stripTrailingZero(living_status);
    }

    public void setMax_heart_num(String max_heart_num) {
        this.max_heart_num = max_heart_num;
    }

    public void setMessageHistoryList(List<ChatMessage2> messageHistoryList) {
        // Stores the caller's list itself, so ChatMessage2 entries added to that list later are
        // visible through getMessageHistoryList.
        this.messageHistoryList = messageHistoryList;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPlay_id(String play_id) {
        this.play_id = Utils2.stripTrailingZero(play_id);
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public void setRoom_status(String room_status) {
        this.room_status = Utils2.stripTrailingZero(room_status);
    }

    public void setRoom_user_id(String room_user_id) {
        this.room_user_id = room_user_id;
    }

    public void setScreen_display(String screen_display) {
        this.screen_display = screen_display;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = Utils2.stripTrailingZero(seller_id);
    }

    public void setService_time(int service_time) {
        this.service_time = service_time;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setShop_attention(String shop_attention) {
        this.shop_attention = Utils2.stripTrailingZero(shop_attention);
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setShop_sign(String shop_sign) {
        this.shop_sign = shop_sign;
    }

    public void setShow_chat(boolean show_chat) {
        this.show_chat = show_chat;
    }

    public void setStream_id(String stream_id) {
        this.stream_id = Utils2.stripTrailingZero(stream_id);
    }

    public void setSuperWelfareThumb(String superWelfareThumb) {
        this.superWelfareThumb = superWelfareThumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop_goods_list(List<GoodsBean2> top_goods_list) {
        this.top_goods_list = top_goods_list;
    }

    public void setUser_id(String user_id) {
        // user_id is normalised here, while setUser_name stores its argument unchanged.
        this.user_id = Utils2.stripTrailingZero(user_id);
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setVhall_channel_id(String vhall_channel_id) {
        this.vhall_channel_id = Utils2.stripTrailingZero(vhall_channel_id);
    }

    public void setVhall_event_channel_id(String vhall_event_channel_id) {
        this.vhall_event_channel_id = Utils2.stripTrailingZero(vhall_event_channel_id);
    }

    public void setVhall_id(String vhall_id) {
        this.vhall_id = Utils2.stripTrailingZero(vhall_id);
    }

    public void setVhall_room_id(String vhall_room_id) {
        this.vhall_room_id = Utils2.stripTrailingZero(vhall_room_id);
    }

    public void setVideo_flv(String video_flv) {
        this.video_flv = video_flv;
    }

    public void setVideo_m3u8(String video_m3u8) {
        this.video_m3u8 = video_m3u8;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }

    public void setWelfare_list(WelfareList welfare_list) {
        this.welfare_list = welfare_list;
    }

    @Override
    public String toString() {
        // Output is labelled LiveViewerBean{...} and lists id through accessToken in declaration
        // order, including accessToken in full. avatar and every field after it, plus user_name,
        // are left out. Values print as they are, null included; for example, an unset id shows as
        // id='null'.
        return "LiveViewerBean{" +
                "id='" + id + '\'' +
                ", vhall_id='" + vhall_id + '\'' +
                ", vhall_room_id='" + vhall_room_id + '\'' +
                ", vhall_event_channel_id='" + vhall_event_channel_id + '\'' +
                ", vhall_channel_id='" + vhall_channel_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", anchor_phone='" + anchor_phone + '\'' +
                ", anchor_name='" + anchor_name + '\'' +
                ", alias='" + alias + '\'' +
                ", title='" + title + '\'' +
                ", poster='" + poster + '\'' +
                ", welcome='" + welcome + '\'' +
                ", portrait='" + portrait + '\'' +
                ", notice='" + notice + '\'' +
                ", desc='" + desc + '\'' +
                ", live_time='" + live_time + '\'' +
                ", live_user_number='" + live_user_number + '\'' +
                ", add_user_numbe='" + add_user_numbe + '\'' +
                ", add_user_rule='" + add_user_rule + '\'' +
                ", living_status='" + living_status + '\'' +
                ", room_status='" + room_status + '\'' +
                ", heart_num='" + heart_num + '\'' +
                ", play_id='" + play_id + '\'' +
                ", stream_id='" + stream_id + '\'' +
                ", video_flv='" + video_flv + '\'' +
                ", is_member='" + is_member + '\'' +
                ", shop_attention='" + shop_attention + '\'' +
                ", video_m3u8='" + video_m3u8 + '\'' +
                ", role_name='" + role_name + '\'' +
                ", accessToken='" + accessToken + '\'' +
                '}';
    }
}
