/*
 * Routes a link string to the right screen or action: http(s) links open in an in-app web page or
 * an external browser, and custom-scheme links are matched by their last path segment to native
 * screens, event-bus posts, login prompts, map navigation, payment, clipboard or other apps. The
 * navigate overloads all end in the six-argument navigate, which stores the activity type in a
 * static field that startAct later reads to choose between the two web activities. For a logged-in
 * user, site links first go through generate, which asks the server for an authenticated redirect
 * URL before opening the page. A static flag keeps only one such request in flight, and any
 * parsing or dispatch error falls back to a plain ACTION_VIEW intent.
 */
package com.evdania.ddshop.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.GenerateBean;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.WebUrlGenerateListener;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.SecondWebShopActivity;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.viewer.view.LiveSquareActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import app.ui.dialog.AlertDialogBuilder;

import live.LiveUtils;

/**
 * 应用层跳转管理类
 */
public class NavigateUtils {

    /**
     * Shared by all callers: true from the start of a generate request until its onFinish (or a
     * 4019 retry) clears it, so a second generate call while one is pending returns at once with
     * no page opened.
     */
    private static boolean isRequesting;
    /**
     * Set by every call of the six-argument navigate and read by startAct: 0 opens
     * WebShopActivity, any other value opens SecondWebShopActivity with the nextRoute. The
     * generate callbacks read it when the response arrives, so they use the value from the latest
     * navigate call.
     */
    private static int mActivityType = 0;

    /**
     * Fetches payment parameters for the given id from the server's coupon payInfo endpoint and,
     * on success, hands them to WxPayUtils.weixinPay; otherwise it shows the server message in a
     * dialog.
     */
    private static void callWxResult(String params, Context context) {
        Map<String,String> infoParams = new HashMap<>();
        infoParams.put("id", params);
        infoParams.put("platform", "1");
        // The "platform" value "1" is sent with every request; the id comes straight from the
        // link's "id" query parameter.
        OkUtil.postHeaderRequest("https://api.mallsite.example/api/app/v3/couponAct/payInfo", context, infoParams, new JsonCallback<JSONObject>() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                try {
                    // Only a body code of 200 counts as success; any other code goes to the dialog
                    // branch even though the HTTP call itself succeeded.
                    int code = jsonObject.getIntValue("code");
                    String msg = jsonObject.getString("message");
                    if (code == 200) {

                        JSONObject data = response.body().getJSONObject("data");
                        JSONObject payment = data.getJSONObject("payment");
                        String appid = payment.getString("appid");
                        String partnerid = payment.getString("partnerid");
                        String prepayid = payment.getString("prepayid");
                        String noncestr = payment.getString("noncestr");
                        // The server sends the timestamp as a number, while the bean stores it as
                        // a String, so it is read as a long and concatenated with "" to convert
                        // it.
                        String timestamp = payment.getLong("timestamp") + "";
                        String packageX = payment.getString("package");
                        String sign = payment.getString("sign");
                        WxPayParamsBean.DataBean.PaymentBean wxResqBean = new WxPayParamsBean.DataBean.PaymentBean();
                        wxResqBean.setAppid(appid);
                        wxResqBean.setPartnerid(partnerid);
                        wxResqBean.setPrepayid(prepayid);
                        wxResqBean.setNoncestr(noncestr);
                        wxResqBean.setTimestamp(timestamp);
                        wxResqBean.setPackageX(packageX);
                        wxResqBean.setSign(sign);
                        // The "weixin_buy_record" tag goes to the pay helper together with the
                        // filled bean and context.
                        WxPayUtils.weixinPay(wxResqBean,context,"weixin_buy_record");
                    } else {
                        // A non-200 reply with no message is dropped silently, with no dialog or
                        // toast.
                        if (TextUtils.isEmpty(msg)) {
                            return;
                        }
                        // The dialog is built on MyApplication's top activity rather than on the
                        // given context, so it appears over whatever screen is in front when the
                        // reply arrives.
                        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(MyApplication.getTopActivity());
                        alertDialogBuilder.create()
                                .setCancelable(false)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .setMessage(msg)
                                .show();
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only logged; the user sees nothing.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Exchanges a site URL for an authenticated one: it posts the cleaned URL as redirect_url,
     * opens the returned auth_url (or the cleaned URL if none comes back) through startAct, and
     * reports the outcome to the optional listener.
     */
    private static void generate(Context context, String noTokenUrl, String nextRoute, WebUrlGenerateListener webUrlGenerateListener) {
        if (isRequesting) {
            return;
        }
        isRequesting = true;

        // Removes the app-entry and no-login flags before the URL is sent, e.g.
        // "page?a=1&appNoLogin=0&b=2" becomes "page?a=1&b=2". Only the "&"-prefixed forms are
        // removed, so a flag right after "?" is kept.
        String finalUrl = noTokenUrl.replace("&is_app_enter=1", "")
                .replace("&is_app_enter=0", "")
                .replace("&appNoLogin=1", "")
                .replace("&appNoLogin=0", "");

        Map<String, String> params = new HashMap<>();
        params.put("redirect_url", finalUrl);

        // No loading dialog is shown when the caller is already one of the two web activities; a
        // failure while showing it is only logged so the request still goes out.
        if (!(context instanceof WebShopActivity) && !(context instanceof SecondWebShopActivity)) {
            try {
                CommonUtils.showLoadingDialog(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        OkUtil.postHeaderRequest("https://api.mallsite.example/api/app/v3/user/generate", context, params, new JsonCallback<ResponseBean<GenerateBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GenerateBean>> response) {
                GenerateBean data = response.body().getData();
                // A reply without data or with an empty auth_url still opens the page, using the
                // cleaned URL without authentication, and the listener gets no success callback.
                if (data == null || TextUtils.isEmpty(data.getAuth_url())) {
                    startAct(mActivityType, context, "", finalUrl, 2, nextRoute);
                } else {
                    // The auth URL opens first, then the listener receives the whole GenerateBean.
                    startAct(mActivityType, context, "", data.getAuth_url(), 2, nextRoute);
                    if (webUrlGenerateListener != null) {
                        webUrlGenerateListener.onWebUrlSuccess(data);
                    }
                }
            }

            @Override
            public void onError(Response<ResponseBean<GenerateBean>> response) {
                try {
                    // The cast assumes the failure carries a MyException with an error bean; any
                    // other exception type, or a missing bean, is caught below and handled as a
                    // generic failure.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    if (code == 403) {
                        // On error code 403 nothing is opened and the listener gets no
                        // onWebUrlFinish(1).
                        return;
                    } else if (code == 4019) {
                        // For error code 4019 the shop config is refreshed and the same request is
                        // retried; the flag is cleared first because otherwise the guard at the
                        // top of generate would reject the retry.
                        MainIconUtils.getShopConfig(null);
                        isRequesting = false;
                        generate(context, finalUrl, nextRoute, webUrlGenerateListener);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Every other failure still opens the unauthenticated URL and reports 1 to the
                // listener.
                startAct(mActivityType, context, "", finalUrl, 2, nextRoute);
                if (webUrlGenerateListener != null) {
                    webUrlGenerateListener.onWebUrlFinish(1);
                }
            }

            // Runs after success or failure: the listener gets onWebUrlFinish(0) and the in-flight
            // flag is cleared so the next generate call can proceed.
            @Override
            public void onFinish() {
                super.onFinish();
                if (webUrlGenerateListener != null) {
                    webUrlGenerateListener.onWebUrlFinish(0);
                }
                isRequesting = false;
                // Any context that is not a WebShopActivity has its loading dialog cancelled here
                // and returns; the second block is reached only for a WebShopActivity context, or
                // when that cancel throws, and cancels again unless the context is also a
                // SecondWebShopActivity.
                if (!(context instanceof WebShopActivity)) {
                    try {
                        CommonUtils.cancelLoadingDialog();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!(context instanceof SecondWebShopActivity)) {
                    try {
                        CommonUtils.cancelLoadingDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Returns true when some installed activity can handle the intent; a null context falls back
     * to the top activity, and false is returned if that is null too.
     */
    public static boolean isAppInstalled(Context context, Intent intent) {
        if (context == null) {
            context = MyApplication.getTopActivity();
        }
        if (null == context) {
            return false;
        }

        // 是否有能响应跳转URI的APP
        return (intent.resolveActivity(context.getPackageManager()) != null);
    }

    /**
     * Convenience form with force fixed to false, so whitelisted external links ask before opening
     * a browser.
     */
    public static void navigate(int activityType, Context context, String url, String nextRoute, WebUrlGenerateListener webUrlGenerateListener) {
        navigate(activityType, context, url, false, nextRoute, webUrlGenerateListener);
    }

    /**
     * Opens a URL in an in-app web page: any nonzero activityType uses SecondWebShopActivity and
     * passes nextRoute, while 0 uses WebShopActivity, which takes no route. Both launch from
     * MyApplication's top activity, and launch errors are only logged.
     */
    private static void startAct(int activityType, Context context, String title, String url, int type, String nextRoute) {
        try {
            Activity mContext = MyApplication.getTopActivity();

            if (activityType != 0) {
                SecondWebShopActivity.start(mContext, title, url, type, nextRoute);
            } else {
                WebShopActivity.start(mContext, title, url, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Simplest form: WebShopActivity (type 0), no forced browser, empty nextRoute and no listener.
     */
    public static void navigate(Context context, String url) {
        navigate(0, context, url, false, "", null);
    }

    public static void navigate(Context context, String url, boolean force) {
        navigate(0, context, url, force, "", null);
    }


    /**
     * Main dispatcher; it always records activityType first so that startAct, including the one
     * reached later through generate, uses it.
     */
    public static void navigate(int activityType, Context context, String url, boolean force, String nextRoute, WebUrlGenerateListener webUrlGenerateListener) {
        TLog.i("要打开的协议", url);
        NavigateUtils.mActivityType = activityType;
        // Empty or null URLs do nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (url.startsWith("http")) {
            // A link goes outside the app only when it is on the "/m." mobile host or is not a
            // "mallsite" link at all, and also passes the whitelist; every other http link opens
            // inside the app.
            if (!TextUtils.isEmpty("mallsite") && (url.contains("/m." + "mallsite") || !url.contains("mallsite")) && CommonUtils.isOpenAppBrowserByWhiteList(url)) {
                // With force the link is handed to the system viewer at once, with no
                // confirmation.
                if (force) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                    context.startActivity(intent);
                } else {
                    if (CommonUtils.isOpenAppBrowserByWhiteList(url)) {
                        // Without force the user is asked first; the URL opens in the system
                        // viewer only after the positive button, and cancelling does nothing.
                        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(MyApplication.getTopActivity());
                        alertDialogBuilder.create()
                                .setCancelable(false)
                                .setTitle("是否在浏览器中打开此链接？")
                                .setCancelable(false)
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .setPositiveButton("打开链接", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Uri uri = Uri.parse(url);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                                        context.startActivity(intent);
                                    }
                                })
                                .show();
                    } else {
                        LiveEventBus.get("open_white_list_url").post(url);
                    }

                }
            } else {
                // Without a stored token the page opens as-is; with one, generate first swaps it
                // for an authenticated URL.
                if (TextUtils.isEmpty(PreferencesManger.getToken())) {
                    startAct(mActivityType, context, "", url, 2, nextRoute);
                } else {
                    generate(context, url, nextRoute, webUrlGenerateListener);
                }
            }
            // Every http(s) link ends here, so the scheme handling below sees only non-http links.
            return;
        }

        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            uri.getHost();
            // Most of the checks below require both a "/segment" substring in the URL and an exact
            // last-path-segment match.
            String mName = uri.getLastPathSegment();

            // Home links switch the main screen: "my_order" opens the order list with the
            // order_type extra; other known types post a tab name on "go_cart_event" and then
            // bring MainActivity forward. A home link without a type does nothing.
            if (url.contains("/home") && mName.equals("home")) {

                String type = uri.getQueryParameter("type");

                if (!TextUtils.isEmpty(type)) {
                    if ("my_order".equals(type)) {
                        String order_type = uri.getQueryParameter("order_type");
                        Intent intent = new Intent(context, MyOrderActivity.class);
                        intent.putExtra("type", order_type);
                        context.startActivity(intent);
                        return;
                    } else {

                        if ("home".equals(type)) {
                            String industry_id = uri.getQueryParameter("industry_id");
                            // With industry_id set, the home tab is selected and the id is also
                            // posted so the home screen can move to that subject.
                            if (!TextUtils.isEmpty(industry_id)) {
                                LiveEventBus.get("go_cart_event").post("home");
                                LiveEventBus.get("go_home_subject_index").post(industry_id);
                            } else {
                                LiveEventBus.get("go_cart_event").post("home");
                            }
                        } else if ("category".equals(type)) {
                            LiveEventBus.get("go_cart_event").post("category");
                        } else if ("promote".equals(type)) {
                            // Promote and appMessage require login; when logged out, a fast login
                            // starts and MainActivity is not launched.
                            if (!PreferencesManger.isLogin()) {
                                GlobalRequest.tryToFastLogin(context, (Activity) context, true);
                                return;
                            } else {
                                LiveEventBus.get("go_cart_event").post("distribution");
                            }
                        } else if ("appMessage".equals(type)) {
                            if (!PreferencesManger.isLogin()) {
                                GlobalRequest.tryToFastLogin(context, (Activity) context, true);
                                return;
                            } else {
                                LiveEventBus.get("go_cart_event").post("distribution");
                            }
                        } else if ("car".equals(type)) {
                            LiveEventBus.get("go_cart_event").post("cart");
                        } else if ("my".equals(type)) {
                            LiveEventBus.get("go_cart_event").post("mine");
                        } else if ("activityTemplate".equals(type)) {
                            LiveEventBus.get("go_cart_event").post("distribution");
                        } else if ("zixun_home_page".equals(type)) {
                            LiveEventBus.get("go_cart_event").post("zixun_home_page");

                        }

                        // An unrecognised type still brings MainActivity forward, just without a
                        // tab event.
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        return;
                    }
                }
                return;
            }


            if (!TextUtils.isEmpty(mName)) {
                if (mName.equals("live_square")) {
                    Intent intent = new Intent(context, LiveSquareActivity.class);
                    context.startActivity(intent);
                    return;
                }
            }

            if (url.contains("/mylive") && mName.equals("mylive")) {
                LiveUtils.startMyLive(context);
                return;
            }


            // Promote and jicai_order links only start a fast login when logged out; when logged
            // in they fall through to the scheme checks below.
            if (url.contains("/promote") && mName.equals("promote")) {
                if (!PreferencesManger.isLogin()) {
                    GlobalRequest.tryToFastLogin(context, (Activity) context, true);
                    return;
                }
            }
            if (url.contains("/jicai_order") && mName.equals("jicai_order")) {
                if (!PreferencesManger.isLogin()) {
                    GlobalRequest.tryToFastLogin(context, (Activity) context, true);
                    return;
                }
            }
            if (url.contains("/to_login") && mName.equals("to_login")) {

                String nextUrl = "";
                if (url.contains("redirect=")) {
                    nextUrl = url.split("redirect=")[1];
                }
                if (!TextUtils.isEmpty(nextUrl) && !url.contains(PreferencesManger.getValue("h5url", String.class).toString()) && CommonUtils.isOpenAppBrowserByWhiteList(nextUrl)) {
                    CommonUtils.goToBrowser(context, nextUrl);
                } else {
                    LiveEventBus.get("schema_to_login").post("");
                    LiveEventBus.get("outLogin").post(nextUrl);
                }
                return;
            }
            // Same redirect handling as to_login, but only the "outLogin" event is posted, and the
            // calling activity is then finished.
            if (url.contains("/close_h5_and_login") && mName.equals("close_h5_and_login")) {

                String nextUrl = "";
                if (url.contains("redirect=")) {
                    nextUrl = url.split("redirect=")[1];
                }
                if (!TextUtils.isEmpty(nextUrl) && !url.contains(PreferencesManger.getValue("h5url", String.class).toString()) && CommonUtils.isOpenAppBrowserByWhiteList(nextUrl)) {
                    CommonUtils.goToBrowser(context, nextUrl);
                } else {
                    LiveEventBus.get("outLogin").post(nextUrl);
                }

                try {
                    if (context != null) {
                        ((Activity) context).finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            // App-specific commands; each branch matches its path segment, and unmatched ones go
            // to the system.
            if ("mallsiteapp".equals(scheme)) {
                if (url.contains("/appLoadWebpage") && mName.equals("appLoadWebpage")) {// app内嵌网页通用协议

                    String realUrl;
                    if (url.contains("url=")) {
                        realUrl = url.split("url=")[1];
                    } else {
                        realUrl = uri.getQueryParameter("url");
                    }
                    // The page title comes from the target URL's own "title" parameter; a blank
                    // one becomes an empty title.
                    String title = Uri.parse(realUrl).getQueryParameter("title");
                    if (CommonUtils.isBlank(title)) {
                        title = "";
                    }

                    startAct(mActivityType, context, title, realUrl, 2, nextRoute);
                } else if (url.contains("/appToBrowser") && mName.equals("appToBrowser")) {

                    String realUrl;
                    if (url.contains("url=")) {
                        realUrl = url.split("url=")[1];
                    } else {
                        realUrl = uri.getQueryParameter("url");
                    }
                    CommonUtils.goToBrowser(context, realUrl);
                } else if (url.contains("/setScreenOrientation") && mName.equals("setScreenOrientation")) {
                    CommonUtils.setClickEnable();
                } else if (url.contains("/com_cert") && mName.equals("com_cert")) {
                    // Logged-out users get a fast login; logged-in users have their user info
                    // fetched again.
                    if (!PreferencesManger.isLogin()) {
                        GlobalRequest.tryToFastLogin(context, (Activity) context, true);
                        return;
                    }
                    GlobalRequest.getUserInfo(context);

                } else if (url.contains("/openMap") && mName.equals("openMap")) {

                    String type = uri.getQueryParameter("type");
                    String longitude = uri.getQueryParameter("longitude");
                    String latitude = uri.getQueryParameter("latitude");
                    String addressName = uri.getQueryParameter("addressName");

                    // Navigation starts only when type, longitude, latitude and addressName are
                    // all present; a number that fails to parse throws into the catch fallback.
                    if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(addressName)) {

                        // Types "1", "2" and "3" each pick a different map app; the 0.0
                        // coordinates and null start name are passed as the origin. Any other type
                        // does nothing.
                        if (type.equals("1")) {
                            if (MapUtil.isBaiduMapInstalled()) {
                                MapUtil.openBaiDuNavi(context, 0.0, 0.0, null, Double.parseDouble(latitude), Double.parseDouble(longitude), addressName);
                            } else {
                                ToastUtils.show("尚未安装百度地图");
                            }
                        } else if (type.equals("2")) {
                            if (MapUtil.isGdMapInstalled()) {
                                MapUtil.openGaoDeNavi(context, 0.0, 0.0, null, Double.parseDouble(latitude), Double.parseDouble(longitude), addressName);
                            } else {
                                ToastUtils.show("尚未安装高德地图");
                            }
                        } else if (type.equals("3")) {
                            if (MapUtil.isTencentMapInstalled()) {
                                MapUtil.openTencentMap(context, 0.0, 0.0, null, Double.parseDouble(latitude), Double.parseDouble(longitude), addressName);
                            } else {
                                ToastUtils.show("尚未安装腾讯地图");
                            }
                        }
                    }
                } else if (url.contains("/callWxPay") && mName.equals("callWxPay")) {
                    // The payment id is required; without it only a toast is shown.
                    String params = uri.getQueryParameter("id");
                    if (!TextUtils.isEmpty(params)) {
                        callWxResult(params, context);
                    } else {
                        ToastUtils.show("缺少参数：id");
                    }
                } else if (url.contains("/sendNativeMessage") && mName.equals("sendNativeMessage")) {
                    String danger_category_id = uri.getQueryParameter("danger_category_id");
                    // The id is posted as-is, even when the parameter is missing and the value is
                    // null.
                    LiveEventBus.get("danger_category_id_selected").post(danger_category_id);
                } else if (url.contains("/writeToClipboard") && mName.equals("writeToClipboard")) {
                    String content = uri.getQueryParameter("content");
                    String toastString = uri.getQueryParameter("toastString");
                    // Without toastString the default copy overload is used; otherwise that text
                    // is passed to the other overload.
                    if (TextUtils.isEmpty(toastString)) {
                        CommonUtils.copyClipboard(context, content);
                    } else {
                        CommonUtils.copyClipboard(context, content, toastString);
                    }
                } else {
                    // 未识别的协议交给系统处理
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    // A link no activity can handle shows a "page not found" toast instead of
                    // throwing.
                    if (isAppInstalled(context, intent)) {
                        context.startActivity(intent);
                    } else {
                        ToastUtils.show("找不到页面");
                    }
                }
            } else if (scheme.equals("fleetdriver") ||
                    scheme.equals("fleetshipper") ||
                    scheme.equals("paihaotong")) {

                // These three schemes go to LaunchAppUtil.jumpToAPP, and every other scheme goes
                // to jumpToBrowser; both casts assume the context is an Activity.
                LaunchAppUtil.jumpToAPP(context, (Activity) context, url);
            } else {
                //其他 schema 跳转浏览器
                LaunchAppUtil.jumpToBrowser(context, (Activity) context, url);
            }
        } catch (Exception e) {
            // Any exception thrown while parsing or dispatching ends here; the raw URL is then
            // offered to the system viewer, or a "page not found" toast is shown if nothing can
            // handle it.
            TLog.i("协议解析发生异常", e.getMessage());
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            if (isAppInstalled(context, intent)) {
                context.startActivity(intent);
            } else {
                ToastUtils.show("找不到页面");
            }
        }
    }
}
