/*
 * Holds the live room's settings as static fields shared by the whole process. The constants are
 * the SDK keys and the endpoint addresses. The mutable fields hold room, anchor and user values
 * that the live screens set and read. Nothing here checks or resets those fields, so a reader sees
 * whatever was stored last, or null or 0 before anything is stored.
 */
package app.log;

/**
 * The live room's settings: the live SDK's keys, the current room and anchor, and the live
 * service's addresses.
 */
public class AppConfig {
    /**
     * Keys for the live SDK. VHALL_SECRET_KEY is also appended to the text that SignUtil hashes
     * for a request's sign.
     */
    public static final String VHALL_APP_KEY = "";
    public static final String VHALL_APP_SECRET_KEY = "";
    public static final String VHALL_SECRET_KEY = "";

    /**
     * Every endpoint below is this base plus a "live/" path, so moving the service needs a change
     * only here.
     */
    public static final String LIVE_API = "https://api.liveshop.example/api/app/v3/";
    public static final String addCouponUrl = LIVE_API + "live/addCoupon";
    public static final String addGoodsUrl = LIVE_API + "live/addGoods";
    public static final String addWelfareUrl = LIVE_API + "live/addWelfare";
    public static final String anchorInfoUrl = LIVE_API + "live/anchorInfo";
    public static final String bannerUrl = LIVE_API + "live/banner";
    public static final String couponListUrl = LIVE_API + "live/couponList";
    public static final String deleteGoodsUrl = LIVE_API + "live/deleteGoods";
    public static final String deleteWelfareUrl = LIVE_API + "live/deleteWelfare";
    public static final String goodsListUrl = LIVE_API + "live/goodsList";
    public static final String interactUrl = LIVE_API + "live/interact";
    public static final String joinRoomUrl = LIVE_API + "live/joinRoom";
    public static final String pushEventUrl = LIVE_API + "live/pushEvent";
    public static final String screenTypeUrl = LIVE_API + "live/screenType";
    public static final String searchGoodsUrl = LIVE_API + "live/searchGoods";
    public static final String startMixUrl = LIVE_API + "live/startMix";
    public static final String stopMixUrl = LIVE_API + "live/stopMix";
    public static final String updateRoomInfoUrl = LIVE_API + "live/updateRoomInfo";
    public static final String uploadCoverUrl = LIVE_API + "live/uploadCover";
    public static final String welfareListUrl = LIVE_API + "live/welfareList";

    /**
     * Room, anchor and user state filled in at run time. The String fields stay null until they
     * are set.
     */
    public static String apiId;
    public static String userId;
    public static String userSig;
    public static String alias;
    public static String anchorName;
    public static String defaultAnchorName;
    public static String avatarUrl;
    public static String shareAvatarUrl;
    public static String posterUrl;
    public static String welcome;
    public static String notice;
    public static String qrCodeContent;
    public static String activityName;
    public static String roleName;
    public static String thirdPartyUserId;
    public static String vhallChannelId;
    public static String vhallToken;
    public static String streamId;
    public static String liveTime;
    public static String goodsEnabled;
    public static String likeCount;
    public static String adBannerJson;
    public static String leaderBoardConfig;
    /**
     * The numeric ids and serverTime default to 0 until set, so a stored 0 cannot be told apart
     * from an unset value.
     */
    public static int sdkAppId;
    public static int liveRoomId;
    public static int roomId;
    public static int rtcRoomId;
    public static int serverTime;
}
