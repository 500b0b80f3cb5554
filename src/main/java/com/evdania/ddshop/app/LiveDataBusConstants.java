/*
 * Defines string keys that name app events: list and detail refreshes, login and account storage,
 * profile edits, coupons, withdrawal, transport choices and inquiry results. The class holds only
 * constants, and every value in it is a distinct string, so no two keys collide. The values use
 * three styles: numeric strings ("701" to "705"), lower-case snake case, and upper case. Because
 * any comparison of these keys is a plain string comparison, case and spelling must match exactly.
 */
package com.evdania.ddshop.app;

/**
 * Only static final String fields, never instantiated for state. Code comparing keys sees only the
 * value, so renaming a constant is harmless but editing a value changes the event it stands for.
 * Several values do not match their constant names: CANCEL_OR_BACK_LOGIN is "cancel_login",
 * REFRESH_TOTAL_QUOTE_PEICE is "refresh_total_quote_price", and the two transport keys spell
 * "into".
 */
public class LiveDataBusConstants {
    /**
     * 刷新机械加工列表 REFRESH_MECHANICAL
     */
    public static final String REFRESH_MECHANICAL = "701";
    /**
     * 刷新OEM列表 REFRESH_OEM
     */
    public static final String REFRESH_OEM = "702";
    //下载最新版本 START_DOWN
    public static final String START_DOWN = "703";
    //刷新订单列表 REFRESH_ORDER
    public static final String REFRESH_ORDER = "704";
    //登录成功，做一些操作 LOGIN_SUCCESS
    public static final String LOGIN_SUCCESS = "705";
    /**
     * 切换二货选中的标签页
     */
    public static final String CHANGE_EXCHANGE_SELECTED_TAB = "change_exchange_selected_tab";
    /**
     * 二货已购订单列表, 刷新已购订单列表
     */
    public static final String REFRESH_EXCHANGE_ORDER_LIST = "refresh_exchange_order_list";
    /**
     * 通用关闭事件
     */
    public static final String COMMON_CLOSE_EVENT = "common_close_event";

    /**
     * 取消登录或者返回登录界面
     */
    public static final String CANCEL_OR_BACK_LOGIN = "cancel_login";
    /**
     * 刷新退款列表
     */
    public static final String REFRESH_REFUND_LIST = "refresh_refund_list";
    /**
     * 开通HX账户
     */
    public static final String OPEN_HX = "open_hx";
    /**
     * 提现成功
     */
    public static final String HX_WITHDRAW_SUCCESS = "hx_withdraw_success";
    /**
     * 选择运输方式，需要刷新运输记录时的INF_ID
     */
    public static final String REFRESH_TRANSPORT_INFO_UN_SELECTED_HISTORY_ID = "refresh_transport_into_un_selected_history_id";
    /**
     * 刷新已选中的运输记录ID
     */
    public static final String REFRESH_TRANSPORT_INFO_SELECTED_HISTORY_ID = "refresh_transport_into_selected_history_id";
    /**
     * 直播发送超级福利评论
     */
    public static final String LIVE_SEND_SUPER_WELFARE_COMMENTS = "live_send_super_welfare_comments";
    //刷新我的询价 INQUIRY_BUY_ORDER_SUCCESS
    public static final String INQUIRY_BUY_ORDER_SUCCESS = "inquiry_buy_order_success";
    //刷新接单规格弹窗中的总报价价格 REFRESH_TOTAL_QUOTE_PEICE
    public static final String REFRESH_TOTAL_QUOTE_PEICE = "refresh_total_quote_price";
    //升级认证
    public static final String REFRESH_UN_CER = "refresh_un_cer";

    /**
     * Written in upper case, unlike the snake-case keys around it, so a lower-case
     * "add_coupon_success" would not equal it.
     */
    public static final String ADD_COUPON_SUCCESS = "ADD_COUPON_SUCCESS";

    /**
     * A different string from ADD_COUPON_SUCCESS, so buying and adding a coupon stay separate
     * events.
     */
    public static final String REFRESH_BUY_COUPON = "refresh_buy_coupon";

    /**
     * Upper case like ADD_COUPON_SUCCESS; the value repeats the constant name exactly.
     */
    public static final String GET_SHOP_CONFIG_SUCCESS = "GET_SHOP_CONFIG_SUCCESS";
/** 刷新我的询价 **/
public static final String REFRESH_INQUIRY_BUY_ORDER = "refresh_inquiry_buy_order";
    /** 刷新供货询价 **/
    public static final String REFRESH_INQUIRY_SUPPLY_ORDER = "refresh_inquiry_supply_order";

    /**
     * Pairs with INQUIRY_BUY_ORDER_SUCCESS; the two values differ only in "supply" versus "buy".
     */
    public static final String INQUIRY_SUPPLY_ORDER_SUCCESS = "inquiry_supply_order_success";
    /**
     * 刷新集采订单列表
     */
    public static final String REFRESH_JICAI_MY_ORDER = "refresh_jicai_my_order_list";
    /** 刷新退款详情 **/
    public static final String REFRESH_REFUND_DETAILS = "refresh_refund_details";
    /** 刷新订单详情 **/
    public static final String REFRESH_ORDER_DETAILS = "refresh_order_details";
    /**刷新我的询价详情**/
    public static final String REFRESH_MY_BUY_DETAILS = "refresh_my_buy_details";
    /**刷新签到游戏积分**/
    public static final String REFRESH_SIGN_GAME_SCORE = "refresh_sign_game_score";
    /**设置询价标题**/
    public static final String SET_INQUIRY_TITLE = "set_inquiry_title";
    /**从数据库删除账号成功**/
    public static final String DELETE_ACCOUNT_FROM_DB_SUCCESSFUL = "delete_account_from_db_successful";
    /**保存账号到数据库成功**/
    public static final String SAVE_ACCOUNT_TO_DB_SUCCESSFUL = "save_account_to_db_successful";
    /**刷新用户信息**/
    public static final String REFRESH_USER_INFO = "refresh_user_info";
    /**刷新消息列表**/
    public static final String REFRESH_MSG_LIST = "refresh_msg_list";
    /**
     * 修改昵称通知
     */
    public static final String EDIT_NICKNAME = "edit_nickname";
    /**
     * 修改手机号码
     */
    public static final String EDIT_PHONE = "edit_phone";
    /**
     * 修改头像
     */
    public static final String EDIT_HEAD = "edit_head";
    /**
     * Follows the edit_ pattern of the profile-edit keys around it.
     */
    public static final String EDIT_QI = "edit_qi";
    /**
     * 修改用户名
     */
    public static final String EDIT_USERNAME = "edit_username";
    /**
     * The value is the constant name in lower case, as it is for most of the snake-case keys.
     */
    public static final String ATTENTION_STORE = "attention_store";
}
