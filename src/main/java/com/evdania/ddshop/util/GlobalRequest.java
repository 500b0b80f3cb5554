package com.evdania.ddshop.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ChatUrlBean;
import com.evdania.ddshop.bean.UpdateBean;
import com.evdania.ddshop.bean.mine.UserDataBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.IsLoginCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MessageUnReadListener;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.activity.login.RegisterActivity;
import com.evdania.ddshop.view.activity.order.OrderLogisticsActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import org.json.JSONObject;

import app.fastlogin.OneClickLogin;

/**
 * Requests and jumps that many screens share: sign-in checks, the login entry, messages, chat,
 * sharing records, app update and the crash log upload. Results reach the callers through
 * CallbackUtils.NormalCallback (code 200 on success).
 */
public class GlobalRequest {

    private static final String API = "https://api.shop.example/api/app/";

    /**
     * 上传崩溃日志
     */
    public static void updateCollapse(String content, CallbackUtils.NormalCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("client_type", "android");
        OkUtil.postRequest(API + "v3/app/collapse", GlobalRequest.class, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                callback.onSuccess(200, response.body() == null ? "" : response.body().getMessage());
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                callback.onFailed(response.code(), "");
            }
        });
    }

    /**
     * Succeeds when a token is stored and the server accepts it; fails without a request when no
     * token is stored.
     */
    public static void checkLogin(Context context, CallbackUtils.NormalCallback callback) {
        if (!PreferencesManger.isLogin()) {
            callback.onFailed(401, "未登录");
            return;
        }
        OkUtil.getHeaderRequest(API + "v3/user", context, new JsonCallback<ResponseBean<UserDataBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<UserDataBean>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    callback.onSuccess(200, "");
                } else {
                    callback.onFailed(401, "未登录");
                }
            }

            @Override
            public void onError(Response<ResponseBean<UserDataBean>> response) {
                callback.onFailed(response.code(), "未登录");
            }
        });
    }

    /**
     * checkLogin whose outcome also reaches isLoginCallback as true or false.
     */
    public static void checkLogin(Context context, CallbackUtils.NormalCallback callback, IsLoginCallback isLoginCallback) {
        checkLogin(context, new CallbackUtils.NormalCallback() {
            @Override
            public void onSuccess(int code, String msg) {
                callback.onSuccess(code, msg);
                isLoginCallback.isLoginResult(true);
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                isLoginCallback.isLoginResult(false);
            }
        });
    }

    /**
     * Succeeds when the phone number is already registered; fails with code 200 when it is not, with
     * the error's code on error.
     */
    public static void checkPhone(Context context, String mobile, String nationalCode, CallbackUtils.NormalCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", mobile);
        params.put("national_code", nationalCode == null ? "" : nationalCode);
        OkUtil.postHeaderRequest(API + "v3/user/checkPhone", context, params, new JsonCallback<ResponseBean<Boolean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Boolean>> response) {
                if (response.body() != null && Boolean.TRUE.equals(response.body().getData())) {
                    callback.onSuccess(200, response.body().getMessage());
                } else {
                    callback.onFailed(200, "");
                }
            }

            @Override
            public void onError(Response<ResponseBean<Boolean>> response) {
                callback.onFailed(response.code(), "");
            }
        });
    }

    /**
     * Opens the logistics of an order.
     */
    public static void checkOrderLogistics(Activity activity, String orderId) {
        if (activity == null || TextUtils.isEmpty(orderId)) {
            return;
        }
        Intent intent = new Intent(activity, OrderLogisticsActivity.class);
        intent.putExtra("order_id", orderId);
        activity.startActivity(intent);
    }

    /**
     * Opens the phone sign-in and registration screen; with forResult (and an activity) its
     * result comes back under requestCode. redirect is opened after signing in.
     */
    public static void startRegisterAct(Context context, boolean forResult, int requestCode, String redirect) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("redirect", redirect);
        if (forResult && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Sends a signed-out user to sign in: one-click sign-in through the carrier first, the phone
     * sign-in screen when it fails or another way is chosen.
     */
    public static void tryToFastLogin(Context context, Activity activity) {
        tryToFastLogin(context, activity, "");
    }

    /**
     * showTip: say first that signing in is needed.
     */
    public static void tryToFastLogin(Context context, Activity activity, boolean showTip) {
        if (showTip) {
            ToastUtils.show("请先登录");
        }
        tryToFastLogin(context, activity, "");
    }

    /**
     * redirect: a page to open once signed in ("" for none).
     */
    public static void tryToFastLogin(Context context, Activity activity, String redirect) {
        String page = redirect == null ? "" : redirect;
        if (activity == null) {
            startRegisterAct(context, false, 0, page);
            return;
        }
        HashMap<String, String> config = new HashMap<>();
        config.put("appid", "YOUR_GENAUTH_APP_ID");
        config.put("appKey", "YOUR_GENAUTH_APP_KEY");
        config.put("yonghuxiyi", String.valueOf(PreferencesManger.getValue("userAgreeUrl", "")));
        config.put("yinsizhengce", String.valueOf(PreferencesManger.getValue("privacyPolicyUrl", "")));
        config.put("appName", String.valueOf(PreferencesManger.getValue("shop_name", "")));
        config.put("logo_icon", String.valueOf(PreferencesManger.getValue("logo_url", "")));
        config.put("redirect", page);
        // "1" signed in (OneClickLogin saves the token and opens the page), "4" cancelled.
        OneClickLogin.getInstance().init(context, activity, new JSONObject(config), result -> {
            String code = result.optString("errorCode");
            if ("2".equals(code) || "3".equals(code)) {
                startRegisterAct(activity, false, 0, page);
            }
        });
    }

    /**
     * Reports a step of signing in on another device by a scanned code: status is "SCANED",
     * "CONFIRMED" or "FAIL"; url is the scanned address carrying the sign-in token.
     */
    public static void scanToLogin(Context context, String url, String status, CallbackUtils.NormalCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("url", url);
        params.put("status", status);
        OkUtil.postHeaderRequest(API + "v3/user/scanLogin", context, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                callback.onSuccess(200, response.body() == null ? "" : response.body().getMessage());
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                callback.onFailed(response.code(), "");
            }
        });
    }

    /**
     * Opens customer service chat; source names the page it is opened from.
     */
    public static void startChat(String source, Context context, CallbackUtils.NormalCallback callback) {
        startChat("", source, context, callback);
    }

    /**
     * Opens the chat with a shop's service (shopName), or the platform's when it is empty.
     */
    public static void startChat(String shopName, String source, Context context, CallbackUtils.NormalCallback callback) {
        startChat(shopName, source, context, callback, "", "");
    }

    /**
     * As above; goodsId and sellerId, when not empty, name the goods and the shop's seller the chat is about.
     */
    public static void startChat(String shopName, String source, Context context, CallbackUtils.NormalCallback callback, String goodsId, String sellerId) {
        if (!PreferencesManger.isLogin()) {
            tryToFastLogin(context, context instanceof Activity ? (Activity) context : null, true);
            callback.onFailed(401, "未登录");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("shop_name", shopName == null ? "" : shopName);
        params.put("source", source == null ? "" : source);
        if (!TextUtils.isEmpty(goodsId)) params.put("goods_id", goodsId);
        if (!TextUtils.isEmpty(sellerId)) params.put("seller_id", sellerId);
        OkUtil.getHeaderRequest(API + "v3/chat/url", context, params, new JsonCallback<ResponseBean<ChatUrlBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<ChatUrlBean>> response) {
                if (response.body() == null || response.body().getData() == null
                        || TextUtils.isEmpty(response.body().getData().getChat_url())) {
                    callback.onFailed(404, "");
                    return;
                }
                WebShopActivity.start(context, TextUtils.isEmpty(shopName) ? "在线客服" : shopName,
                        response.body().getData().getChat_url(), 2);
                callback.onSuccess(200, "");
            }

            @Override
            public void onError(Response<ResponseBean<ChatUrlBean>> response) {
                callback.onFailed(response.code(), "");
            }
        });
    }

    /**
     * The unread message count, also posted on "refresh_unread_msg_num"; listener may be null.
     */
    public static void getUnReadMsgCount(Context context, MessageUnReadListener listener) {
        if (!PreferencesManger.isLogin()) {
            return;
        }
        OkUtil.getHeaderRequest(API + "v3/message/unread", context, new JsonCallback<ResponseBean<Integer>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Integer>> response) {
                int count = response.body() == null || response.body().getData() == null ? 0 : response.body().getData();
                LiveEventBus.get("refresh_unread_msg_num").post(count);
                if (listener != null) {
                    listener.onSuccess(200, count);
                }
            }

            @Override
            public void onError(Response<ResponseBean<Integer>> response) {
                if (listener != null) {
                    listener.onFailed(response.code(), "");
                }
            }
        });
    }

    /**
     * Marks one notification read.
     */
    public static void singleReadMsg(Context context, String notifyItemId, CallbackUtils.NormalCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("notify_item_id", notifyItemId);
        postMessage(context, API + "v3/message/read", params, callback);
    }

    /**
     * Marks the chat messages of one shop's service read.
     */
    public static void singleServiceReadMsg(Context context, String sellerId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("seller_id", sellerId);
        postMessage(context, API + "v3/message/serviceRead", params, null);
    }

    /**
     * Marks every message of one category (alias) read.
     */
    public static void clearAllMsgByAlias(Context context, String alias, CallbackUtils.NormalCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("alias", alias);
        postMessage(context, API + "v3/message/clear", params, callback);
    }

    private static void postMessage(Context context, String url, HashMap<String, String> params, CallbackUtils.NormalCallback callback) {
        OkUtil.postHeaderRequest(url, context, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                LiveEventBus.get("refresh_msg_list").post("");
                getUnReadMsgCount(context, null);
                if (callback != null) {
                    callback.onSuccess(200, response.body() == null ? "" : response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                if (callback != null) {
                    callback.onFailed(response.code(), "");
                }
            }
        });
    }

    /**
     * Signs the contract with the given id for the signed-in user.
     */
    public static void signContract(Context context, CallbackUtils.NormalCallback callback, String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        OkUtil.postHeaderRequest(API + "v3/contract/sign", context, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                callback.onSuccess(200, response.body() == null ? "" : response.body().getMessage());
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                callback.onFailed(response.code(), "签署失败");
            }
        });
    }

    /**
     * Loads the signed-in user's certification state and opens the certification screen that fits
     * it.
     */
    public static void getUserInfo(Context context) {
        if (context instanceof Activity) {
            UserOperationUtils.zizhiJudgeEnterprise((Activity) context);
        }
    }

    /**
     * Records a share: type "1" a store, "2" goods, "3" goods from a live room.
     */
    public static void postShareGoodsOrStore(Context context, String id, String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("type", type);
        OkUtil.postHeaderRequest(API + "v3/share/record", context, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
            }
        });
    }

    /**
     * Keeps the server's latest version (PreferencesManger.saveUpdateBean) and succeeds when it answers.
     */
    public static void checkForUpdate(Context context, CallbackUtils.NormalCallback callback) {
        OkUtil.getRequest(API + "v3/app/version", context, new JsonCallback<ResponseBean<UpdateBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<UpdateBean>> response) {
                UpdateBean update = response.body() == null ? null : response.body().getData();
                if (update != null) {
                    PreferencesManger.saveUpdateBean(update);
                    callback.onSuccess(200, update.getVersionName());
                } else {
                    callback.onFailed(204, "");
                }
            }

            @Override
            public void onError(Response<ResponseBean<UpdateBean>> response) {
                callback.onFailed(response.code(), "");
            }
        });
    }
}
