/*
 * Gathers public static final constants: mostly lower-case string identifiers named for shop
 * settings, page labels, account and session fields, live video and chat, privacy choices and
 * permissions. It also holds a few literal values: a display name, a scale written as text, two
 * key texts named as RSA public keys, and three ints. Every field is a compile-time constant, so
 * Java inlines its value into each class that reads it, and a changed value reaches only the
 * classes that are recompiled. The class has no methods and keeps no state.
 */
package com.evdania.ddshop.app;

public class DbConstants {

    /**
     * 商城颜色
     */
    public static final String CONFIG_SCHEME_SHOP_COLOR = "config_scheme_shop_color";

    /**
     * The LABEL_ALIAS values drop the prefix. LABEL_ALIAS_CART is just "cart", so a value seen
     * alone shows nothing of the group it belongs to.
     */
    public static final String LABEL_ALIAS_ZIXUN_HOME_PAGE = "zixun_home_page";
    public static final String LABEL_ALIAS_HOME = "home";
    public static final String LABEL_ALIAS_CATEGORY = "category";
    public static final String LABEL_ALIAS_CART = "cart";
    public static final String LABEL_ALIAS_ORDER = "order";
    public static final String LABEL_ALIAS_MINE = "mine";
    public static final String LABEL_ALIAS_ACTIVITY = "activity";
    public static final String LABEL_ALIAS_DISTRIBUTION = "distribution";

    public static final String LABEL_ALIAS_PUBLIC = "public";
    public static final String LABEL_ALIAS_INDEX = "index";
    public static final String LABEL_ALIAS_NOTICE = "notice";
    public static final String SERVICE_PHONE = "service_phone";
    /**
     * ONLINE_SERVICE holds "service", which also appears inside "service_phone". Only whole-string
     * equals keeps the two apart.
     */
    public static final String ONLINE_SERVICE = "service";
    public static final String SHOP_NAME = "shop_name";
    public static final String LOGO_WITH_SHOP_NAME = "logo_with_shop_name";
    public static final String SHOP_WEBSITE = "shop_website";

    /**
     * 第三方分享链接
     */
    public static final String THIRD_PARTY_SHARING_URL = "third_party_sharing_url";
    /**
     * The value "app_wechat_login" speaks of login rather than the can-use wording of the name.
     */
    public final static String CAN_USE_WECHAT = "app_wechat_login";
    /**
     * Unlike the identifiers around it, this constant is display text itself, a Chinese name, not
     * an identifier.
     */
    public static final String SHOP_CONFIG_INTEGRAL_NAME = "多多币";

    /**
     * The scale is kept as the String "100", not an int, so arithmetic needs a parse first.
     * Integer.parseInt("100") gives 100, and the parse throws NumberFormatException if the text is
     * ever not a number.
     */
    public static final String SHOP_CONFIG_INTEGRAL_SCALE = "100";

    /**
     * These four values are camelCase, such as userAgreeId and privacyPolicyUrl, while the brief
     * policy key below is snake_case. A lookup must copy the case exactly.
     */
    public static final String USER_AGREE_ID = "userAgreeId";
    public static final String USER_AGREE_URL = "userAgreeUrl";
    public static final String PRIVACY_POLICY_ID = "privacyPolicyId";
    public static final String PRIVACY_POLICY_URL = "privacyPolicyUrl";
    public final static String PRIVACY_POLICY_BRIEFLY_URL = "privacy_policy_briefly_url";

    /**
     * 调整的主题模式
     */
    //文字大小
    public final static String TEXT_SIZE_MODE = "text_size_mode";
    //NormalSizeMode
    public final static String NORMAL_SIZE_MODE = "NormalSizeMode";
    //BigSizeMode
    public final static String BIG_SIZE_MODE = "BigSizeMode";

    //腾讯视频
    public final static String TX_SOURCE = "tx_source";
    public final static String TX_SDKAPPID = "tx_sdkappid";
    public final static String TX_USERSIG = "tx_usersig";
    public final static String TX_USERID = "tx_userid";
    public final static String TX_SESSION_ID = "tx_session_id";
    /**
     * The value keeps a capital L inside, "tx_setLogLevel", unlike the other lower-case tx_ keys.
     */
    public final static String TX_SETLOGLEVEL = "tx_setLogLevel";

    //开启腾讯视频
    public final static String IS_OPEN_TX = "is_open_tx";

    public final static String IS_SHOW_LIVE_BUTTON = "is_show_live_button";

    //tx_chat_url
    public final static String TX_CHAT_URL = "tx_chat_url";

    public final static String JAVA_IM_WSS_URL = "java_im_wss_url";

    //IM渠道ID
    public final static String IM_CHANNEL_ID = "im_channel_id";

    //CHAT_PLATFORM_ID
    public final static String CHAT_PLATFORM_ID = "chat_platform_id";

    //PLATFORM_ID
    public final static String PLATFORM_ID = "platform_id";

    //视频数据剩余有效时间
    public final static String TX_EFFECTIVE_TIME = "tx_effective_time";

    //设备唯一值
    public final static String DEVICE_ID = "device_id";

    /**
     * 声音
     */
    public final static String VOICE_NOTIFICATION = "voice_notification";

    /**
     * 直播间评论框最大消息条数
     */
    public final static int LIVE_SHOW_COMMENT_MAX_COUNT = 2000;

    /**
     * Both live-comment limits are plain int literals inlined like the strings, so a classes that
     * reads them keeps the old number until it is recompiled.
     */
    public final static int LIVE_COMMENT_SCROLLING_INTERVAL_TIME = 1000;

    /**
     * The value "server_is_show" shares no words with the name, so searches by name and by value
     * land in different places.
     */
    public final static String IS_USE_LATEST_HOTLINE_URL = "server_is_show";

    /**
     * This value ends in "1", while the search key and icon values next to it are upper-case words
     * with no suffix.
     */
    public static final String AI_ASSISTANT_ID = "ai_assistant_id1";
    public static final String AI_ASSISTANT_SEARCH_KEY = "AI_ASSISTANT_SEARCH_KEY";
    public static final String AI_ASSISTANT_SEARCH_ICON = "AI_ASSISTANT_SEARCH_ICON";

    /**
     * 密码规则地址
     */
    public final static String PASSWORD_RULE = "password_rule";

    /**
     * logo url
     */
    public final static String LOGO_URL = "logo_url";
    /**
     * LOGO_COLOR sits beside LOGO_URL, and the two values differ only in their last word.
     */
    public final static String LOGO_COLOR = "logo_color";

    /**
     * app权限地址
     */
    public final static String APP_PERMISSIONS_URL = "app_permissions_url";

    /**
     * 手机号
     */
    public final static String MOBILE = "mobile";

    /**
     * 账号
     */
    public final static String ACCOUNT = "account";

    /**
     * token
     */
    public final static String TOKEN = "token";

    /**
     * apiTtoken
     */
    public final static String API_TOKEN = "apiTtoken";

    /**
     * 火山的用户id
     */
    public final static String VOLCANO_BEAN_USER_ID = "";

    public final static String HOTFIX_PATCH_QUARY = "";

    /**
     * 用户id
     */
    public final static String USER_ID = "user_id";

    /**
     * RSA公钥
     */
    public final static String RSA_PUBLIC_KEY_NET_REQUEST = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAyoP+fFUbCNpyt9wi64APYI8+UNYi17MmJMCp0MaPp5Wjv+7W5MjbOgipM0kpv4hoNQLNv0s+2Ar/mYccT0MR2ie6UragAciA05+1NqZ8QPBCe9Jfwzywvn0L+dPB/brpeVtJWIROBWFbJ+Z+EIZFG5NjAwj7Xx5ebwvVZoawJTLSijpWXB8rApB2sHsDXZu3X7kFQZwD6ekiua2yDUWaTJdrXp0APXo3JDepvmAb39CwXE6ctiTKls0QIngjx9ChpwGciR5iQUM0oTZP+AL+pjkG7XteM7Mr+hRzhlkCZjtUW/SvRvMVwtwwYD4vKwwHutOMP+794gPYuPZYjMSt3wIDAQAB";
    public final static String RSA_PUBLIC_KEY_PASSWORD = "MIIBIjANBgkqhkiG9w0JUGKHOBVONV7PXKMBOlSKLQMDkuT/jO8KclBsSmWzukv2CR6Fpv1RFk0il+wJ2bxhKvnrQWQgCDZr9ep4yHOquX7uGlegyWIaW2ie4ovv+//+9/56QquKWKIlYgQaF8CedmxP0P5scAbDnrsKDmaSPjZS/dHfdjEI5sBc3VKhvA/zKPbzM8k6o3pHHrtRdDCcIUFDrKpTMDM7mcS0/R9XgO0E6mPIn/IbqhsZtENUh9a2NhKNzJziNmdsZN1TtOcrmc4RILl5Km34nV4JVizciAj8AO3w0yErZDQ2scSkdbWmS3YkXXagdOCgGlsccVyNC92EjVgVf8tfS2HAmmT+DQvoxSgmDoVu0r9pe/mMCvUGYdSKIGCL";


    /**
     * RSA公钥版本号
     */
    public final static int RSA_PUBLIC_VERSION = 2022;

    /**
     * 读取联系人权限
     */
    public final static String OPERATED_PERMISSION_READ_CONTACTS = "android.permission.READ_CONTACTS";

    /**
     * 拒绝的权限
     */
    public final static String REJECT_PERMISSION_RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    /**
     * Each REJECT_PERMISSION value is the full Android permission name, the same text as the
     * matching android.Manifest.permission constant. It can therefore be compared directly with
     * permission strings the platform returns.
     */
    public final static String REJECT_PERMISSION_READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    public final static String REJECT_PERMISSION_READ_MEDIA_AUDIO= "android.permission.READ_MEDIA_AUDIO";
    public final static String REJECT_PERMISSION_READ_MEDIA_VIDEO = "android.permission.READ_MEDIA_VIDEO";
    public final static String REJECT_PERMISSION_READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    public final static String REJECT_PERMISSION_WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    public final static String REJECT_PERMISSION_CAMERA = "android.permission.CAMERA";
    public final static String REJECT_PERMISSION_ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    public final static String REJECT_PERMISSION_ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";

    /**
     * 完成操作指引
     */
    public final static String COMPLETED_USE_PLAN = "completed_use_plan";

    /**
     * 应用模式《sellerMode》
     */
    public final static String APP_MODE_SELLER = "app_mode_seller";

    /**
     * This value matches its name in snake_case, unlike the upper-case LIMIT_DEVICE_LOGIN_NUMBER
     * value that follows.
     */
    public static final String ENTER_CHAT_ACTIVITY = "enter_chat_activity";

    /**
     * 限制同一账号登录设备数量
     */
    public static final String LIMIT_DEVICE_LOGIN_NUMBER = "LIMIT_DEVICE_LOGIN_NUMBER";

    /**
     * 隐私协议弹窗
     */
    public static final String NEED_SHOW_PRIVACY_POLICY_DIALOG = "need_show_privacy_policy_dialog";
    /**
     * The two personalization keys differ only in their last word, advertisement or
     * recommendation, so a partial match would mix them up.
     */
    public static final String SELECTED_PERSONALIZED_ADVERTISEMENT = "selected_personalized_advertisement";
    public static final String SELECTED_PERSONALIZED_RECOMMENDATION = "selected_personalized_recommendation";
    /**
     * The value drops the SHOP_CONFIG_ prefix of the name and is just "sign_verify_type".
     */
    public static final String SHOP_CONFIG_SIGN_VERIFY_TYPE = "sign_verify_type";

    /**
     * Both ISSHOW values mix case and end in "isShow" with a capital S, so "my_asset_isshow" would
     * not match.
     */
    public static final String MY_ASSET_ISSHOW = "my_asset_isShow";
    public static final String MY_DEPOSIT_BILL_ISSHOW = "my_deposit_bill_isShow";

}
