/*
 * Holds public static final constants for other classes to read: lower-case and camelCase string
 * keys named after app actions and refresh signals, numeric-text codes named for WeChat login,
 * payment and share results, upper-case download states, and one int. Every String value here is
 * distinct from the others, so equals tells any two of them apart. Each field is a compile-time
 * constant, which javac copies into every class that reads it, so a changed value reaches only the
 * classes that are recompiled. The class has no methods and keeps no state.
 */
package com.evdania.ddshop.app;

/**
 * 常量
 */
public class ComNum {

    /**
     * 打开推送通知
     */
    public final static String CLICK_NOTIFICATION = "click_notification";

    /**
     * 登出
     */
    public final static String LOGOUT = "logout";
    /**
     * There are three separate logout keys: "logout", this "logout_by_user", and "outLogin" under
     * OUT_LOGIN. Matching on one of these values does not match the other two.
     */
    public final static String LOGOUT_BY_USER = "logout_by_user";

    /**
     * 其他端登录
     */
    public final static String OTHER_ACCOUNT_LOGIN = "other_account_login";

    /**
     * 网络请求异常
     */
    public final static String REQUEST_NETWORK_ERROR = "request_error";

    /**
     * The value differs from REQUEST_NETWORK_ERROR's "request_error", so a timeout and a general
     * request error stay separate keys.
     */
    public final static String SOCKET_TIME_OUT_EXCEPTION = "socket_time_out_exception";

    public final static String COUNT_DOWN_TIME_FINISH = "count_down_time_finish";

    /**
     * 微信登录成功
     */
    public final static String WX_LOGIN_SUCCESS = "712";

    /**
     * 微信支付成功
     */
    public final static String WX_PAY_SUCCESS = "710";

    /**
     * 微信支付失败
     */
    public final static String WX_PAY_FAILURE = "711";

    /**
     * 微信分享成功
     */
    public final static String WX_SHARE_SUCCESS = "713";

    /**
     * 微信支付成功
     */
    public final static String WX_PAY_SUCCESS_BUY_RECORD = "714";

    /**
     * 微信支付失败
     */
    public final static String WX_PAY_FAILURE_BUY_RECORD = "715";

    /**
     * 更新拍品列表
     */
    public final static String REFRESH_AUCTION_LIST = "refresh_auction_list";

    /**
     * 搜索新的拍品数据
     */
    public final static String SEARCH_NEW_AUCTION_LIST = "search_new_auction_list";

    /**
     * 拍品列表标题栏刷新
     */
    public final static String SUBSCRIBE_REFRESH_TOP_BARS = "subscribe_refresh_tab_bars";

    /**
     * 刷新拍品关注
     */
    public final static String SUBSCRIBE_REFRESH_ATTENTION = "subscribe_refresh_attention";

    /**
     * 刷新日志
     */
    public final static String SUBSCRIBE_REFRESH_LOGS = "subscribe_refresh_logs";

    /**
     * 刷新搜索列表的日志
     */
    public final static String SUBSCRIBE_REFRESH_SEARCH_FRAGMENT_LOGS  = "subscribe_refresh_search_fragment_logs";

    public final static String CLOSE_DIALOG = "close_dialog";

    /**
     * The value grab_gift_list shares no words with the constant's name, so searching for the name
     * and searching for the string find different places.
     */
    public final static String UPDATE_WALFERE_STATE = "grab_gift_list";

    public final static String REFRESH_UNREAD_MSG_NUM = "refresh_unread_msg_num";

    /**
     * 删除信息
     */
    public final static String CLEAR_ALL_MSG = "clear_all_msg";

    /**
     * 选中支付方式
     */
    public final static String CHOICE_PAYMENT = "choice_payment";

    /**
     * 设置密码成功
     */
    public final static String SET_PASSWORD_SUCCESS = "set_password_success";

    /**
     * 退出登录
     */
    public final static String OUT_LOGIN = "outLogin";

    /**
     * 刷新购物车
     */
    public final static String REFRESH_CAR = "refreshCar";
    /**
     * "refreshCar" is a prefix of "refreshCarNum". Only whole-string equals keeps the two apart,
     * because startsWith("refreshCar") also accepts this key.
     */
    public final static String REFRESH_CAR_NUM = "refreshCarNum";

    /**
     * 加入购物车
     */
    public final static String ADD_CART_EVENT = "add_cart_event";

    public final static String GO_CART_EVENT = "go_cart_event";

    public final static String NO_COMMENT_EVENT = "no_comment_event";

    /**
     * 请求合同结束
     */
    public final static String REQUEST_CONTRACT_COMPLETE = "request_contract_complete";

    public final static String BID_TAKEN_EVENT = "bid_taken_event";

    /**
     * 隐藏我的订单的骨架屏
     */
    public final static String HIDE_MY_ORDER_SKELETON = "hide_my_order_skeleton";

    public final static String MY_ORDER_USUAL_DATA = "my_order_usual_data";

    public final static String CATEGORY_SHOW_RIGHT_MORE_CATE = "category_show_right_more_cate";

    /**
     * The value keeps the spelling hind_category_skeletonscreen exactly as the name has it. A
     * lookup written with other spelling will not match.
     */
    public final static String HIND_CATEGORY_SKELETONSCREEN = "hind_category_skeletonscreen";

    /**
     * 发送消息到最新竞价
     */
    public final static String SEND_LV_MESSAGE_GO_TO_BUYING = "send_lv_message_go_to_buying";

    /**
     * tabhost宽度
     */
    public final static int TABHOST_WIDTH = 5;

    public final static String UPDATE_CATEGORY_ACT_TITLE = "update_category_act_title";

    /**
     * REFRESH_DATA holds "refresh_tab_content", a value unlike its name, so text searches must use
     * the value.
     */
    public final static String REFRESH_DATA = "refresh_tab_content";

    /**
     * The value is camelCase like refreshCar, while most keys here are snake_case. Because equals
     * is case-sensitive, "refresh_mine" would not match it.
     */
    public final static String REFRESH_MINE = "refreshMine";

    /**
     * The name ends in NUMBER but the value ends in "numbers", so the two are not interchangeable
     * when searching.
     */
    public final static String SUBSCRIBE_ARTICLE_SOME_NUMBER = "subscribe_article_some_numbers";

    /**
     * 控制关注拍品成功刷新
     */
    public final static String SUBSCRIBE_FOLLOW_STATUS_CHANGE = "subscribe_follow_status_change";

    /**
     * 滑到顶部
     */
    public final static String SCROLL_TO_TOP = "scroll_to_top";

    public final static String SELECTED_DN_ARTICLE_NEW = "selected_dn_article_new";

    /**
     * 清除MineFragment中账户数据
     */
    public final static String CLEAR_MINE_FRAGMENT_DATA = "clear_mine_fragment_data";

    /**
     * 直播断开
     */
    public final static String PAUSE_LIVE_MEDIA = "pause_live_media";

    /**
     * 微信支付
     */
    public static final String WEI_XIN_PAY_TYPE_BUY_COUPON = "weixin_buy_coupon";

    /**
     * 微信支付
     */
    public static final String WEI_XIN_PAY_TYPE_BUY_RECORD = "weixin_buy_record";

    public final static String CHOICE_COUPON_BONUS = "choice_coupon_bonus";

    public static final String CASHIER_ACT_TO_PAY = "cashier_act_to_pay";

    public static final String ACTIVITY_ACT_TYPE = "activity_act_type";
    public static final String ACTIVITY_SHOW_TITLE = "activity_show_title";

    public static final String REFRESH_NEW_HOME_TOP_MSG = "refresh_new_home_top_msg";

    /**
     * 刷新首页之后
     */
    public static final String REFRESH_HOME_FINISH = "refresh_home_finish";

    public static final String LIVE_OVER = "live_over";

    public static final String DANGER_CATEGORY_ID_SELECTED = "danger_category_id_selected";

    public static final String ORDER_APPLY_DELIVERY_DELETE_GOODS = "order_apply_delivery_delete_goods";

    public static final String GET_MY_ADDRESS = "get_my_address";

    public static final String UPDATE_GOODS_ADDCARNORMALBOTTOM = "update_goods_addcarnormalbottom";

    public static final String REFRESH_DEPOSIT_LIST = "refresh_deposit_list";

    public static final String NEW_AUCTION_SELECTED_DIALOG_DISMISS = "new_auction_selected_dialog_dismiss";

    public static final String SHOW_NEW_RED_PACK_DIALOG = "show_new_red_pack_dialog";

    /**
     * 通知
     */
    public static final String RECEIVE_PUSH_NOTIFICATION = "receive_push_notification";

    public static final String NEW_INDEX_ZIXUN_FUTURES_POSITION = "new_index_zixun_futures_position";

    public static final String LIVE_SERVICE_START_SUCCESS = "live_service_start_success";

    public static final String REFRESH_COMMENT_SELECTED_TAB = "refresh_comment_selected_tab";
    public static final String REFRESH_QUOTATION_DATA_LIST = "refresh_quotation_data_list";

    public static final String REFRESH_COMMENT = "refresh_comment";

    /**
     * 发售列表刷新
     */
    public static final String REFRESH_PRESELL_LIST = "refresh_presell_list";

    public static final String GO_HOME_SUBJECT_INDEX = "go_home_subject_index";

    /**
     * 提问
     */
    public static final String REFRESH_QUESTION_CLEAR_FOCUS = "refresh_question_clear_focus";

    /**
     * 订阅 刷新提问列表
     */
    public static final String REFRESH_QUESTION_DATA = "refresh_question_data";

    /**
     * 活动
     */
    public static final String REFRESH_ACTIVITIES = "refresh_activies";

    /**
     * 竞拍出价记录
     */
    public static final String REFRESH_BIDDINGLOGS = "refresh_biddinglogs";

    /**
     * The try-goods keys all share the try_goods wording but have distinct values, so each one is
     * its own signal.
     */
    public static final String REFRESH_TRY_GOODS_DETAILS = "refresh_try_goods_details";
    public static final String REFRESH_TRY_GOODS_LIST = "refresh_try_goods_list";
    public static final String TRY_GOODS_SET_REPORT_NUMBER = "try_goods_set_report_number";
    public static final String TRY_GOODS_LIST_STOP_TIMER = "try_goods_list_stop_timer";
    public static final String REFRESH_TRY_GOODS_LOAD_FINISH = "refresh_try_goods_load_finish";
    public static final String REFRESH_TRY_GOODS_WAITING_TIME = "refresh_try_goods_waiting_time";
    public static final String DISMISS_SECURITY_VERIFICATION_DIALOG = "dismiss_security_verification_dialog";

    /**
     * 刷新首页底部
     */
    public static final String REFRESH_HOME_BOTTOM_BG = "refresh_home_bottom_bg";
    /**
     * The value drops the MAIN_ prefix of the name and is just "load_icon_image_finish".
     */
    public static final String MAIN_LOAD_ICON_IMAGE_FINISH = "load_icon_image_finish";

    /**
     * 监听拍卖会列表刷新
     */
    public static final String REFRESH_MEETING_LIST = "refreshMeetingList";

    public static final String INTEGRAL_SELECTED_PIC_URL = "integral_selected_pic_url";
    /**
     * This value differs from INTEGRAL_SELECTED_PIC_URL only by "un_", so a partial or contains
     * match would treat the two as one.
     */
    public static final String INTEGRAL_UN_SELECTED_PIC_URL = "integral_un_selected_pic_url";

    public static final String DELETE_ADDRESS = "delete_address";
    public static final String EDIT_ADDRESS = "edit_address";
    public static final String GET_LIMIT_ADDRESS = "get_limit_address";
    /**
     * The three address keys and this certification key are plain snake_case values that match
     * their names.
     */
    public static final String ENTERPRISE_CERTIFICATION_EDIT = "enterprise_certification_edit";

    public static final String USER_IS_NEED_VERIFY = "user_is_need_verify";

    /**
     * The value keeps the word "schema" exactly as the name does.
     */
    public static final String SCHEMA_TO_LOGIN = "schema_to_login";

    /**
     * 下载状态
     */
    public static final String DOWNLOAD_ERROR = "ERROR";
    /**
     * The download states are upper-case words, unlike the lower-case keys above. Because
     * comparison is case-sensitive, "error" or "success" would not equal them.
     */
    public static final String DOWNLOAD_PROGRESS = "PROGRESS";
    public static final String DOWNLOAD_SUCCESS = "SUCCESS";

}
