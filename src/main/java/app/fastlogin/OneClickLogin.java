/*
 * Runs a one-tap phone-number login and reports its outcome as JSON to a single callback. `init`
 * copies the config into `SdkConfig`, and `buildAuthUi` shows a loading dialog, reads the operator
 * type and configures the SDK authorization page. `initListener` then installs the token listener,
 * and `applyThemeAndStart` calls `loginAuth`. A returned token is posted to the backend, and on
 * success the auth page closes and message 273 makes `LoginHandler` parse the stored SDK result.
 * Results, callback and dialog live in static fields, so a newer login overwrites an older one's.
 */
package app.fastlogin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.cmic.gen.sdk.auth.GenTokenListener;
import com.cmic.gen.sdk.view.AuthLoginCallBack;
import com.cmic.gen.sdk.view.GenAuthLoginListener;
import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.cmic.gen.sdk.view.GenBackPressedListener;
import com.cmic.gen.sdk.view.GenLoginClickListener;
import com.cmic.gen.sdk.view.GenLoginPageInListener;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.login.RegisterBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import dialog.TipDialog;
import app.ui.dialog.AlertDialogBuilder;

/**
 * Holds one login attempt; instance fields carry the SDK helper, page theme and views, while
 * static fields are shared with `LoginHandler` and the static report methods.
 */
public class OneClickLogin {

    /**
     * JSON text of the last SDK token result, written by the token listener only while
     * `loginPending` is true and parsed by `LoginHandler` on message 273.
     */
    public static String authResult;

    /**
     * Receiver of the one report per attempt; set by `init` and cleared by `callbackError` or
     * `callbackSuccess` after they deliver, so only the first report reaches it.
     */
    public static LoginCallback loginCallback;

    /**
     * Only one loading dialog is tracked; `showLoadingDialog` dismisses the previous one before
     * storing a new one, and `dismissLoading` nulls this field.
     */
    public static Dialog loadingDialog;

    /**
     * Lazily created by `getInstance`; `init` must still be called on it before a login.
     */
    public static OneClickLogin instance;

    public TipDialog tracker;

    public String tag = "FastLoginModule";

    // SDK版本号
    public String sdkVersion = null;

    /**
     * Value of "operatortype" from the SDK network query; "1", "2" and "3" pick clause text,
     * clause URL and operator name, and any other value falls into the default branches.
     */
    public static String operatorType = "0";

    // 移动服务条款地址
    public String mobileClauseUrl = "https://wap.cmpassport.com/resources/html/contract.html";

    // 联通服务条款地址
    public String unicomClauseUrl = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdktrue";

    // 电信服务条款地址
    public String telecomClauseUrl = "https://e.189.cn/sdk/agreement/detail.do";

    // 控制是否记录授权结果，登录成功后不再记录
    public boolean loginPending = true;

    /**
     * Created in `initListener` and passed to `loginAuth`; it receives the SDK result for this
     * instance.
     */
    public GenTokenListener tokenListener;

    public GenAuthnHelper authHelper;

    public Activity activity;

    public Context context;

    /**
     * Token from the last SDK result that contained one; the same value is posted by
     * `requestTokenLogin`.
     */
    public String token;

    /**
     * Target opened after a successful backend login; it comes from the "redirect" config key, and
     * an empty value skips navigation.
     */
    public String redirectUrl;

    /**
     * Built in `buildAuthUi` and modified again in `applyThemeAndStart`, so `buildAuthUi` must run
     * before `initListener`.
     */
    public GenAuthThemeConfig.Builder themeBuilder;

    /**
     * Turns the stored `authResult` into the final report on the thread whose Looper it was
     * created with, which is the thread that constructed the `OneClickLogin` holding it.
     */
    public static class LoginHandler extends Handler {
        public LoginHandler() {
        }

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once the callback has been consumed, the message is ignored and nothing is reported
            // twice.
            if (OneClickLogin.getCallback() != null) {
                // 273 is the only message code handled; the token listener and the backend success
                // path both send it.
                if (msg.what == 273) {
                    String result = OneClickLogin.authResult;
                    // No stored result, for example when nothing was recorded because
                    // `loginPending` was false, is reported as failure "2".
                    if (TextUtils.isEmpty(result)) {
                        OneClickLogin.callbackError("2", "授权失败");
                        return;
                    }
                    try {
                        JSONObject resultJson = new JSONObject(result);
                        // Only resultCode "103000" counts as success; for instance,
                        // {"resultCode":"103000","token":"abc"} gives `callbackSuccess("1", …,
                        // "abc")`, and a missing key throws and reaches the catch below.
                        if (resultJson.getString("resultCode").equals("103000")) {
                            OneClickLogin.callbackSuccess("1", "token获取成功",
                                    resultJson.getString("token"));
                        } else {
                            OneClickLogin.callbackError("2", "授权失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The parser's message is appended to the failure text so the caller sees
                        // why parsing failed.
                        OneClickLogin.callbackError("2", "授权失败" + e.getMessage());
                    }
                }
            }
        }
    }

    public Handler handler = new LoginHandler();

    public String[] operatorNames = new String[]{"未知", "移动", "联通", "电信"};

    public String[] networkTypeNames = new String[]{"未知", "数据流量", "纯WiFi", "流量+WiFi"};

    public static OneClickLogin getInstance() {
        if (instance == null) {
            instance = new OneClickLogin();
        }

        return instance;
    }

    /**
     * Any exception from `isShowing` or `dismiss` is swallowed, and the finally block still clears
     * the field so the next dialog starts fresh.
     */
    public static void dismissLoading() {
        Log.i("开始动画", "结束");
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
        } finally {
            loadingDialog = null;
        }
    }

    /**
     * 记录取号时间并发起一键登录授权
     */
    public final void startLoginAuth() {
        // Resets the pre-fetch counter and stores the start time; the token listener subtracts it,
        // so a start at 1000 and a result at 1850 stores "850ms" in the result JSON.
        PrefsUtil.putLong(activity.getApplication(), "getPrePhoneTimes", 0L);
        // 记录开始取号的时间
        PrefsUtil.putLong(activity.getApplication(), "phoneTimes",
                System.currentTimeMillis());
        // Uses the `appId` and `appKey` that `init` copied from config; the outcome arrives in
        // `tokenListener.onGetTokenComplete`.
        authHelper.loginAuth(SdkConfig.appId, SdkConfig.appKey, tokenListener, 3333);
    }

    /**
     * Failures are delivered through `onSuccess` as {errorCode, msg, token:""}; the codes used in
     * this class are "2" for failure, "3" for another login method and "4" for cancel.
     */
    public static void callbackError(String rsp, String msg) {
        dismissLoading();
        if (null != loginCallback) {
            JSONObject jObject = new JSONObject();
            try {
                jObject.put("errorCode", rsp);
                jObject.put("msg", msg);
                jObject.put("token", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            loginCallback.onSuccess(jObject);

            // Clearing the callback makes every later `callbackError` or `callbackSuccess` call
            // only dismiss the loading dialog.
            loginCallback = null;
        }
    }

    /**
     * Same JSON shape as `callbackError`, plus an "operatorType" name added only when the token is
     * non-empty and the type is "1", "2" or "3"; other types leave the key out.
     */
    public static void callbackSuccess(String rsp, String msg, String token) {
        dismissLoading();
        if (null != loginCallback) {
            JSONObject jObject = new JSONObject();
            try {
                jObject.put("errorCode", rsp);
                jObject.put("msg", msg);
                jObject.put("token", token);

                if (!TextUtils.isEmpty(token)) {
                    switch (operatorType) {
                        // 移动
                        case "1":
                            jObject.put("operatorType", "中国移动");
                            break;

                        // 联通
                        case "2":
                            jObject.put("operatorType", "中国联通");
                            break;

                        // 电信
                        case "3":
                            jObject.put("operatorType", "中国电信");
                            break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loginCallback.onSuccess(jObject);

            loginCallback = null;
        }
    }

    /**
     * Re-arms `loginPending` so this attempt's result is recorded, installs the listener, and then
     * starts auth through `applyThemeAndStart`, which needs `authHelper` and `themeBuilder` from
     * `buildAuthUi`.
     */
    public final void initListener() {
        loginPending = true;
        tracker = new TipDialog(context);
        tokenListener = new GenTokenListener() {
            @Override
            public void onGetTokenComplete(int resultCode, JSONObject jObj) {
                // A null result is dropped without any report, so the loading dialog stays until
                // its timeout or a later callback.
                if (null == jObj) {
                    return;
                }

                try {
                    Log.e(tag, "SDKRequestCode" + resultCode);
                    // Timing and the result are stored only before a backend login has succeeded,
                    // so SDK callbacks after that do not overwrite `authResult`.
                    if (loginPending) {
                        long phoneTimes = PrefsUtil.getLong(activity.getApplication(),
                                "phoneTimes");
                        jObj.put("phoneTimes", (System.currentTimeMillis() - phoneTimes) + "ms");
                        authResult = jObj.toString();
                    }

                    // A result containing "token" goes to the backend first, and the handler runs
                    // only after that succeeds; without a token the stored result is parsed at
                    // once and, lacking a token, cannot count as success.
                    if (jObj.has("token")) {
                        token = jObj.optString("token");
                        HashMap<String, String> map = new HashMap<>(2);
                        map.put("token", token);
                        requestTokenLogin(context, token);
                    } else {
                        handler.sendEmptyMessage(273);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The only throwing call here is `put` on the result JSON, and its failure
                    // becomes report "2".
                    callbackError("2", "授权失败");
                }
            }
        };
        applyThemeAndStart();
    }

    /**
     * Shows the loading dialog, detects the operator, chooses the matching clause text and URL,
     * builds the page theme around the inflated custom layout, and wires that layout's back, logo
     * and other-method views.
     */
    public final void buildAuthUi() {
        showLoadingDialog(context);
        // 日志
        Log.e(tag, System.currentTimeMillis() + " ");
        System.out.print(System.currentTimeMillis());
        GenAuthnHelper.setDebugMode(true);

        authHelper = GenAuthnHelper.getInstance(context.getApplicationContext());

        // If the network query throws, the type falls back to "0" and the default clause branch is
        // used.
        try {
            JSONObject networkJson = authHelper.getNetworkType(context);
            operatorType = networkJson.optString("operatortype");
        } catch (Exception e) {
            e.printStackTrace();
            operatorType = "0";
        }

        String overlayText = "";
        String operatorUrl = "";
        // For example, type "2" selects the second clause text with `unicomClauseUrl`; "0", "" or
        // any unknown value selects the text naming only the user agreement and privacy policy,
        // with an empty URL.
        switch (operatorType) {

            // 移动
            case "1":
                overlayText = "请先阅读并同意《中国移动认证服务协议》《用户协议》《隐私政策》";
                operatorUrl = mobileClauseUrl;
                break;

            // 联通
            case "2":
                overlayText = "请先阅读并同意《中国联通服务条款和隐私政策》《用户协议》《隐私政策》";
                operatorUrl = unicomClauseUrl;
                break;
            case "3":
                overlayText = "请先阅读并同意《中国电信服务条款和隐私政策》《用户协议》《隐私政策》";
                operatorUrl = telecomClauseUrl;
                break;

            // 无sim卡、无网络或未知运营商
            default:
                overlayText = "请先阅读并同意《用户协议》《隐私政策》";
                operatorUrl = "";
                break;
        }

        // Only code "200087" is logged; the page-in event triggers no other action.
        authHelper.setPageInListener(new GenLoginPageInListener() {
            @Override
            public void onLoginPageInComplete(String code, JSONObject jObj) {
                if (code.equals("200087")) {
                    Log.d("initSDK", "page in---------------");
                }
            }
        });

        // 竖屏对应的授权页
        // 将xml布局文件加到授权页上

        /*************************************xml布局开始****************************************/
        RelativeLayout contentView = new RelativeLayout(context);
        contentView.setLayoutParams(
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT));

        // Inflated with `contentView` as parent only for layout parameters, without attaching, so
        // the SDK page can host the view itself.
        View customView = activity.getLayoutInflater()
                .inflate(R.layout.empty_layout, contentView, false);

        /*************************************xml布局结束****************************************/
        final String linkText = overlayText;
        final String linkUrl = operatorUrl;
        // 用户协议页webview可设置性质
        themeBuilder = new GenAuthThemeConfig.Builder().setWebDomStorage(true)
                // 设置状态栏的颜色
                .setStatusBar(Color.parseColor("#ffffff"), true)
                // 自定义授权页
                .setAuthContentView(customView)
                .setClauseLayoutResID(R.layout.title_layout,"back_iv")
                .setNavTextSize(16)
                .setNavTextColor(Color.parseColor("#333333"))
                // 手机号字体大小
                // 手机号字体颜色
                .setNumberSize(26, true)
                .setNumberColor(Color.parseColor("#333333"))
                // 设置手机号码的偏移量
                .setNumFieldOffsetY(241)
                // 登录按钮文字颜色
                // 登录按钮的背景资源
                // 登录按钮文字
                .setLogBtnTextColor(Color.parseColor("#ffffff"))
                .setLogBtnImgPath("umcsdk_login_btn_bg")
                .setLogBtnText("本机号码一键登录", Color.parseColor("#ffffff"),16,false)
                .setLogBtnOffsetY(360)
                .setLogBtn(-1, 44)
                .setLogBtnMargin(40, 40)
                // 设置授权页内点击返回的监听
                .setGenBackPressedListener(new GenBackPressedListener() {
                    @Override
                    public void onBackPressed() {
                        // The system back on the auth page counts as a cancel, reported as "4".
                        callbackError("4", "用户取消授权");
                    }
                })
                // 登录点击监听
                .setLogBtnClickListener(new GenLoginClickListener() {
                    @Override
                    public void onLoginClickStart(Context context, JSONObject jsonObject) {
                        // Shows the loading dialog while the SDK performs the login;
                        // `onLoginClickComplete` dismisses it.
                        showLoading(OneClickLogin.this,context);
                    }

                    @Override
                    public void onLoginClickComplete(Context context, JSONObject jsonObject) {
                        Log.i("开始动画","结束2");
                        dismissLoading();
                    }
                })
                .setGenAuthLoginListener(new GenAuthLoginListener() {
                    @Override
                    public void onAuthLoginListener(Context context, AuthLoginCallBack callBack) {
                        // The SDK waits on `callBack`, and only "同意并登录" passes true, so the empty
                        // cancel handler just closes the dialog and login does not continue; the
                        // agreement URLs come from `PreferencesManger`.
                        new AlertDialogBuilder(context).create()
                                .setCancelable(false)
                                .setLinkText(linkText, linkUrl,
                                        PreferencesManger.getValue("userAgreeUrl", String.class).toString(),
                                        PreferencesManger.getValue("privacyPolicyUrl", String.class).toString())
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).setPositiveButton("同意并登录", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callBack.onAuthLoginCallBack(true);
                            }
                        }).show();
                    }
                })
                // 设置勾选框的资源名
                .setCheckTipText("请认真阅读、理解并同意相关协议")
                .setCheckedImgPath("umcsdk_check_image")
                .setUncheckedImgPath("umcsdk_uncheck_image")
                // 设置CheckBox大小
                .setCheckBoxImgPath("umcsdk_check_image",
                        "umcsdk_uncheck_image", 16, 16)

                .setPrivacyState(false)
                .setPrivacyAlignment(
                        "我已认真阅读、理解并同意$$运营商条款$$用户协议隐私政策",
                        "用户协议", SdkConfig.userAgreeUrl,
                        "隐私政策", SdkConfig.privacyPolicyUrl, null, null, null, null)
                .setPrivacyText(11, Color.parseColor("#333333"),
                        Color.parseColor("#f71111"), true, false)
                .setClauseColor(Color.parseColor("#333333"), Color.parseColor("#f71111"))
                .setPrivacyMargin(50, 50)
                .setPrivacyOffsetY(310);

        // Applying the theme here is what lets `getAuthThemeConfig().getContentView()` below
        // return the inflated custom view.
        authHelper.setAuthThemeConfig(themeBuilder.build());


        /*************************************xml控件逻辑开始****************************************/
        // 日志
        Log.e(tag, System.currentTimeMillis() + " ");
        sdkVersion = "quick_login_android_5.9.6";
        // All view lookups below must match ids in `R.layout.empty_layout`, since that is the view
        // set as the auth content.
        View authPageView = authHelper.getAuthThemeConfig().getContentView();

        TextView numTv = authPageView.findViewById(R.id.welcome_tv);

        // The custom back button closes the auth page itself and reports cancel "4", the same as
        // the system back.
        authPageView.findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authHelper.quitAuthActivity();
                callbackError("4", "用户取消授权");
            }
        });
        ImageView iv_logo = (ImageView) authPageView.findViewById(R.id.iv_logo);
        // Loads `SdkConfig.logoIcon` set by `init`, with `icon_login1` shown as a placeholder.
        GlideEngine.loadImageWithPlaceHolder(context, SdkConfig.logoIcon, iv_logo, R.drawable.icon_login1, 47);
        // 其他方式登录：退出授权页并返回结果
        authPageView.findViewById(R.id.other_method_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page is closed before the report, so the caller receives "3" after the auth
                // page is gone.
                authHelper.quitAuthActivity();
                callbackError("3", "使用其他方式");
            }
        });
        /*************************************xml控件逻辑结束****************************************/
    }

    public OneClickLogin() {
    }

    /**
     * Stores context, activity and callback, then copies config into `SdkConfig`; any missing key
     * throws, and after that no page is built and no auth starts.
     */
    public void init(Context context, Activity activity, JSONObject config,
                     final LoginCallback callback) {
        this.context = context;
        this.activity = activity;
        OneClickLogin.loginCallback = callback;

        try {
            SdkConfig.appId = config.getString("appid");
            SdkConfig.appKey = config.getString("appKey");
            // The suffix is appended as a further query parameter, so "…?id=1" becomes
            // "…?id=1&show_header=no"; this assumes the configured URL already has a query string.
            SdkConfig.userAgreeUrl = config.getString("yonghuxiyi") + "&show_header=no";
            SdkConfig.privacyPolicyUrl = config.getString("yinsizhengce") + "&show_header=no";
            SdkConfig.appName = config.getString("appName");
            SdkConfig.logoIcon = config.getString("logo_icon");
            redirectUrl = config.getString("redirect");
        } catch (JSONException e) {
            // The callback is consumed here, so the UI build and auth below are skipped.
            callbackError("2", "参数传递错误");
            dismissLoading();
            e.printStackTrace();
            return;
        }
        // The order matters: `buildAuthUi` creates `authHelper` and `themeBuilder`, which
        // `initListener` then uses to start auth.
        buildAuthUi();
        initListener();
    }

    /**
     * 显示加载对话框，5秒后自动关闭
     */
    public final void showLoadingDialog(Context context) {
        dismissLoading();
        // The 5000 ms timer dismisses whatever `loadingDialog` holds when it fires, which may be a
        // dialog shown after this one.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dismissLoading();
            }
        }, 5000);
        Log.i("开始动画", "开始1");
        OneClickLogin.loadingDialog = new AlertDialog.Builder(context, R.style.dialogNoBackgroung).create();
        OneClickLogin.loadingDialog.setCancelable(false);
        OneClickLogin.loadingDialog.setCanceledOnTouchOutside(false);

        OneClickLogin.loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Any key release closes the dialog and clears the field; the back key is consumed
                // on both press and release, and other keys are passed on.
                boolean flag = false;
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    dialog.dismiss();
                    setLoadingDialog(null);
                }
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    flag = true;
                }
                return flag;
            }
        });

        // The custom loading layout is set after `show()`, replacing the dialog's default content.
        OneClickLogin.loadingDialog.show();
        OneClickLogin.loadingDialog.setContentView(LayoutInflater.from(context)
                        .inflate(R.layout.loading_alert, null));
    }

    /**
     * Adds window-mode and theme settings to the builder from `buildAuthUi`, reapplies the rebuilt
     * config, and then starts auth, so the page uses the final settings.
     */
    public final void applyThemeAndStart() {
        themeBuilder.setAuthPageWindowMode(0, 0).setThemeId(-1);

        authHelper.setAuthThemeConfig(themeBuilder.build());

        startLoginAuth();
    }

    /**
     * Posts client type, SDK token and, for types "1", "2" or "3", an operator name; other types
     * send no "operator" key.
     */
    public final void requestTokenLogin(final Context context, String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("client_type", "android");
        params.put("token", token);
        switch (operatorType) {

            // 移动
            case "1":
                params.put("operator", "中国移动");
                break;

            // 联通
            case "2":
                params.put("operator", "中国联通");
                break;

            // 电信
            case "3":
                params.put("operator", "中国电信");
                break;
            default:
                break;
        }
        OkUtil.postHeaderRequest(
                "https://api.shop.example/api/app/v3/user/tokenLogin",
                context, params,
                new DialogCallback<ResponseBean<RegisterBean>>(context) {
                    @Override
                    public void onError(Response<ResponseBean<RegisterBean>> response) {
                        super.onError(response);
                        authHelper.quitAuthActivity();
                        callbackError("2", "授权失败");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<RegisterBean>> response) {
                        TLog.i("登录返回信息：" + response.body().getData().toString());
                        PreferencesManger.saveToken(response.body().getData().getToken());

                        //跳转Redirect
                        if (!TextUtils.isEmpty(redirectUrl)) {
                            // A redirect containing "/login?lgToken=" goes to `scanToLogin` with
                            // status "SCANED", and both of its outcomes are ignored; any other
                            // redirect is opened by `NavigateUtils`.
                            if (redirectUrl.contains("/login?lgToken=")) {
                                GlobalRequest.scanToLogin(context, redirectUrl, "SCANED", new CallbackUtils.NormalCallback() {
                                    @Override
                                    public void onSuccess(int code, String msg) {

                                    }

                                    @Override
                                    public void onFailed(int code, String msg) {

                                    }
                                });
                            } else {
                                NavigateUtils.navigate(context, redirectUrl);
                            }
                        }

                        // Posts "register" on bus key "705" when the backend action is "register",
                        // and an empty string otherwise.
                        if ("register".equals(response.body().getData().getAction())) {
                            LiveEventBus.get("705").post("register");
                        } else {
                            LiveEventBus.get("705").post("");
                        }
                        authHelper.quitAuthActivity();
                        // The 200 ms delay lets the auth page close before the handler parses
                        // `authResult`; the report is built from the SDK result, not from this
                        // response.
                        handler.sendEmptyMessageDelayed(273, 200);
                        // Turning recording off here keeps later SDK callbacks from overwriting
                        // the `authResult` that the pending message will read.
                        setLoginPending(OneClickLogin.this, false);
                    }
                });
    }

    /**
     * Lets `LoginHandler` check whether a report is still expected.
     */
    public static LoginCallback getCallback() {
        return loginCallback;
    }

    public static boolean isLoginPending(OneClickLogin oneClickLogin) {
        return oneClickLogin.loginPending;
    }

    /**
     * Returns the value just set, so a call can also be used as an expression.
     */
    public static boolean setLoginPending(OneClickLogin oneClickLogin, boolean loginPending) {
        oneClickLogin.loginPending = loginPending;
        return loginPending;
    }

    public static String setToken(OneClickLogin oneClickLogin, String token) {
        oneClickLogin.token = token;
        return token;
    }

    public static String getToken(OneClickLogin oneClickLogin) {
        return oneClickLogin.token;
    }

    /**
     * Static bridge used by the login-click listener to show this instance's loading dialog.
     */
    public static void showLoading(OneClickLogin oneClickLogin, Context context) {
        oneClickLogin.showLoadingDialog(context);
    }

    /**
     * Used by the loading dialog's key listener to clear the field after dismissing it.
     */
    public static Dialog setLoadingDialog(Dialog dialog) {
        loadingDialog = dialog;
        return dialog;
    }

    public static GenAuthnHelper getAuthHelper(OneClickLogin login) {
        return login.authHelper;
    }

    public static Activity getActivity(OneClickLogin oneClickLogin) {
        return oneClickLogin.activity;
    }

    public static Context getContext(OneClickLogin oneClickLogin) {
        return oneClickLogin.context;
    }

    /**
     * Delegates to the instance method, so the same context and token rules apply.
     */
    public static void requestTokenLogin(OneClickLogin oneClickLogin, Context context, String token) {
        oneClickLogin.requestTokenLogin(context, token);
    }

    public static String getRedirectUrl(OneClickLogin oneClickLogin) {
        return oneClickLogin.redirectUrl;
    }
}
