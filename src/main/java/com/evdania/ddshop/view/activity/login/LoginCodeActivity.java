/*
 * Runs the phone-code screen that either registers a new account or logs in with a code sent by
 * SMS or voice call. initView reads the intent extras (type, mobile, area code, redirect) and
 * starts the resend countdown. Tapping "get code" loads the remote config, which either sends the
 * code at once or shows a NetEase captcha first; both routes end in handler messages that call
 * sendCode. When VerificationView reports a finished code, one of three submit methods runs,
 * chosen by loginType and registerAndLogin. On success each saves the token, posts on LiveEventBus
 * and hands off to a redirect helper. The helpers share navigatedToWeb with the callers to decide
 * who finishes the activity.
 */
package com.evdania.ddshop.view.activity.login;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.GenerateBean;
import com.evdania.ddshop.bean.login.RegisterBean;
import com.evdania.ddshop.bean.login.ServiceLoginBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.WebUrlGenerateListener;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.SmsTimeUtils;
import com.evdania.ddshop.view.activity.mine.setting.IndustryOfInterestActivity;
import com.evdania.ddshop.view.base.BaseActivity;
import com.evdania.ddshop.widget.VerificationView;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.xjnyhg.R;

import java.util.HashMap;
import java.util.Map;

import app.ui.SpanTextBuilder;

// 登录验证码页
public class LoginCodeActivity extends BaseActivity {

    @BindView(R.id.tv_get_code)
    TextView tv_get_code;//获取验证码

    @BindView(R.id.tv_phone_number)
    TextView tv_phone_number;//手机号码

    /**
     * Set from the "validate" intent extra and replaced by the captcha's validate value in
     * showCaptcha; sendCode sends it with every request.
     */
    public String validateToken;
    /**
     * initView overwrites this default with the "area_code" extra; it is sent as national_code.
     */
    public String areaCode = "86";//默认为中国的区号
    public String areaName = "中国";//默认为中国
    public String mobilePhone;
    /**
     * 1 means register; any other value means login. It picks the title, the sendCode type and the
     * submit endpoint.
     */
    public int loginType;
    /**
     * Read only when registering, and sent as parent_id by registerWithCode.
     */
    public String parentId;

    @BindView(R.id.verificationView)
    VerificationView verificationView;

    /**
     * The "redirect" intent extra. A value containing "/login?lgToken=" is treated as a
     * scan-to-login link and is never opened as a page.
     */
    public String redirectUrl = "";

    /**
     * Blocks repeat submissions of a completed code. Only the register and login error
     * callbacks set it back to true.
     */
    public boolean verifyEnabled = true;

    @Override
    public int getContentLayout() {
        return R.layout.activity_login_code;
    }

    @Override
    public String getPageTitle() {
        return "";
    }

    @Override
    public void initData() {
        // The listener gets the typed text and a flag that is true once the code is complete.
        verificationView.setListener((s, aBoolean) -> {
            if (aBoolean && verifyEnabled) {
                // Cleared before the delay so that a second completion during the 1000 ms wait or
                // the request is ignored.
                verifyEnabled = false;
                CommonUtils.showLoadingDialog(LoginCodeActivity.this);
                // Keeps the loading dialog up for 1000 ms, then cancels it before the request
                // starts its own DialogCallback dialog.
                handler.postDelayed(() -> {
                    CommonUtils.cancelLoadingDialog();
                    if (loginType == 1) {//注册
                        registerWithCode(s);
                    } else {//登录
                        // registerAndLogin comes from the intent extra of the same name and
                        // defaults to false, so plain phone login is the usual path.
                        if (registerAndLogin) {// 登录时是否先注册再登录
                            loginOrRegisterWithCode(s);
                        } else {// 登录
                            phoneLoginWithCode(s);
                        }
                    }
                }, 1000);
            }
            return null;
        });

        tv_get_code.setOnClickListener(this::onGetCodeClick);
    }

    @Override
    public void initView() {
        redirectUrl = getIntent().getStringExtra("redirect");
        // Falls back to the time the screen was opened when the caller passes no "comeInTime".
        comeInTime = getIntent().getLongExtra("comeInTime", System.currentTimeMillis());

        getGuideView().setVisibility(View.INVISIBLE);
        // A missing "type" extra defaults to 1, so the screen opens in register mode.
        loginType = getIntent().getIntExtra("type", 1);
        if (loginType == 1) {//注册
            getTitleText().setText("手机快速注册");
            parentId = getIntent().getStringExtra("parent_id");
        } else {//登录
            getTitleText().setText("手机号快捷登录");
        }
        mobilePhone = getIntent().getStringExtra("mobile");
        registerAndLogin = getIntent().getBooleanExtra("registerAndLogin", false);
        validateToken = getIntent().getStringExtra("validate");
        areaCode = getIntent().getStringExtra("area_code");
        areaName = getIntent().getStringExtra("area");
        // Shows "+" and the masked mobile number only; the area code is not part of the text.
        tv_phone_number.setText("+" + CommonUtils.hidePhone(mobilePhone));

        // Both branches start the countdown on tv_get_code; in the else branch, check(1, false) is
        // called first.
        if (SmsTimeUtils.check(1, true)) {//如果之前倒计时计时没有完成

            SmsTimeUtils.startCountdown(tv_get_code);

        } else {

            SmsTimeUtils.check(1, false);
            SmsTimeUtils.startCountdown(tv_get_code);
        }

        showVoiceCodeButton();
    }

    /**
     * 获取验证码点击事件
     */
    private void onGetCodeClick(View view) {
        // A click never sends directly: getCaptchaConfig decides whether a captcha is needed and
        // then posts message 1.
        getCaptchaConfig();
    }

    /**
     * Created at field initialisation on the main thread, so every sendCode call it makes runs
     * there. Message 1 sends an SMS code and message 2 a voice code; any other what value is
     * ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    sendCode();
                    break;

                case 2:
                    sendCode("voice");
                    break;
            }
        }
    };

    public final void sendCode() {
        // An empty channel means an SMS code: no "channel" parameter is sent.
        sendCode("");
    }

    public final void sendCode(String channel) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", mobilePhone);
        // When no captcha token is held, a fixed placeholder string is sent in its place.
        params.put("validate", TextUtils.isEmpty(validateToken) ? "noyidun" : validateToken);
        params.put("national_code", areaCode);

        //type 3 注册  9 登录
        String type = loginType == 1 ? "3" : "9";
        params.put("type", type);

        if (!TextUtils.isEmpty(channel)) {
            params.put("channel", channel);
        }

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/sendCode", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Only an SMS send restarts the countdown; a voice send just shows a toast and
                // leaves the timer as it is.
                if (TextUtils.isEmpty(channel)) {
                    ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                    SmsTimeUtils.check(1, false);
                    SmsTimeUtils.startCountdown(tv_get_code);
                } else {
                    ToastUtils.show("验证码发送成功，请注意接收电话");
                }
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                // Error handling is left entirely to DialogCallback.
                super.onError(response);
            }
        });
    }

    public final void showVoiceCodeButton() {
        try {
            // Only the stored value "1" shows the voice option; any other value, or an exception
            // while reading it or building the label, hides the button.
            if ("1".equals(PreferencesManger.getValue("voice_notification", "").toString())) {
                tv_get_voice_code.setVisibility(View.VISIBLE);
                tv_get_voice_code.setText(new SpanTextBuilder().append("收不到短信？试试").appendColored("语音验证码", CommonUtils.getMainColor()).getBuilder());
                tv_get_voice_code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Routes through the handler as message 2, which calls sendCode("voice").
                        handler.sendEmptyMessage(2);
                    }
                });
            } else {
                tv_get_voice_code.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            tv_get_voice_code.setVisibility(View.GONE);
        }
    }

    @BindView(R.id.tv_get_voice_code)
    TextView tv_get_voice_code;

    /**
     * 配置验证码
     */
    public final void getCaptchaConfig() {
        // A response with null data does nothing. A Net_east_is_check of "0" skips the captcha and
        // sends with whatever validateToken already holds.
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", LoginCodeActivity.this, new DialogCallback<ResponseBean<ConfigBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean configBean = response.body().getData();
                if (configBean != null) {
                    if (!TextUtils.isEmpty(configBean.getNet_east_is_check()) && "0".equals(configBean.getNet_east_is_check())) {
                        handler.sendEmptyMessage(1);
                        return;
                    }

                    if (TextUtils.isEmpty(configBean.getCaptcha_id())) {
                        // Without a captcha id the flow stops here with a toast, and no code is
                        // sent.
                        ToastUtils.show("未获取到验证信息");
                    } else {
                        showCaptcha(configBean.getCaptcha_id());
                    }
                }
            }
        });
    }

    /**
     * Opens the captcha for the given id. Only a non-empty validate value is stored as the token
     * and triggers sending the code.
     */
    public final void showCaptcha(String captchaId) {

        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .listener(new CaptchaListener() {
                    @Override
                    public void onReady() {
                    }

                    @Override
                    public void onValidate(String result, String validate, String message) {
                        if (!TextUtils.isEmpty(validate)) {
                            validateToken = validate;
                            handler.sendEmptyMessage(1);
                        } else {
                            ToastUtils.show("验证失败");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show("验证出错");
                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {
                    }
                })
                .build(this);

        // init must run before validate, which shows the captcha; onDestroy releases the shared
        // instance.
        Captcha.getInstance().init(configuration).validate();
    }

    //注册
    public final void registerWithCode(String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", mobilePhone);
        params.put("code", code);
        // parentId is sent as it came from the intent; national_code is not sent for registration.
        params.put("parent_id", parentId);
        params.put("agreement", "1");

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/register", LoginCodeActivity.this, params, new DialogCallback<ResponseBean<RegisterBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<RegisterBean>> response) {
                PreferencesManger.saveToken(response.body().getData().getToken());
                PreferencesManger.saveValue("mobile", mobilePhone);

                LiveEventBus.get("705").post("register");

                // The industry prompt is considered only when the response has no redirect_url.
                // For example, an empty redirect_url with is_show_industry_chain true gives show =
                // true, while any non-empty redirect_url gives false.
                boolean show = TextUtils.isEmpty(response.body().getData().getRedirect_url()) ? response.body().getData().isIs_show_industry_chain() : false;

                // May set navigatedToWeb, in which case the web-URL listener finishes the activity
                // with result 2 instead of the lines below.
                handleInviteRedirect(response.body().getData().getRedirect_url(), show);

                if (!navigatedToWeb) {
                    //注册成功
                    setResult(1);
                    LoginCodeActivity.this.finish();
                }
            }

            @Override
            public void onError(Response<ResponseBean<RegisterBean>> response) {
                // Re-arms verificationView so the user can correct the code and submit again.
                verifyEnabled = true;
                super.onError(response);
            }
        });
    }

    //验证码登录
    public final void phoneLoginWithCode(String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", mobilePhone);
        params.put("code", code);
        params.put("national_code", areaCode);

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/phoneLogin", LoginCodeActivity.this, params, new DialogCallback<ResponseBean<RegisterBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<RegisterBean>> response) {
                PreferencesManger.saveToken(response.body().getData().getToken());
                PreferencesManger.saveValue("mobile", mobilePhone);

                // Runs before the event post and before setResult(1); navigatedToWeb must be
                // settled by now for the finish check below.
                navigateAfterScan(response.body().getData().getRedirect_url());

                LiveEventBus.get("705").post("");
                //登录成功
                setResult(1);
                if (!navigatedToWeb) {
                    LoginCodeActivity.this.finish();
                }
            }

            @Override
            public void onError(Response<ResponseBean<RegisterBean>> response) {
                verifyEnabled = true;
                super.onError(response);
            }
        });
    }

    public final void loginOrRegisterWithCode(String code) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile_phone", mobilePhone);
        params.put("national_code", areaCode);
        params.put("code", code);

        // Uses OkUtil.postRequest, while the other two submit methods use postHeaderRequest.
        OkUtil.postRequest("https://api.shop.example/api/app/v3/user/phoneLoginOrRegister", LoginCodeActivity.this, params, new DialogCallback<ResponseBean<ServiceLoginBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ServiceLoginBean>> response) {
                PreferencesManger.saveToken(response.body().getData().getToken());
                PreferencesManger.saveValue("mobile", mobilePhone);

                navigateAfterScan(response.body().getData().getRedirect_url());

                LiveEventBus.get("705").post("");
                //登录成功
                setResult(1);
                if (!navigatedToWeb) {
                    LoginCodeActivity.this.finish();
                }
            }

            @Override
            public void onError(Response<ResponseBean<ServiceLoginBean>> response) {
                verifyEnabled = true;
                super.onError(response);
            }
        });
    }

    /**
     * Chooses where to go after login. If the intent redirect is a scan-to-login link, it reports
     * "SCANED" through scanToLogin and ignores the result. Otherwise, a response URL opens as a
     * web page with "source=invite" appended, and the listener finishes the activity. For example,
     * "/page?id=1" becomes "/page?id=1&source=invite" and "/page" becomes "/page?source=invite".
     * Failing that, a non-scan intent redirect is opened directly.
     */
    public final void navigateAfterScan(String redirectUrlFromResponse) {
        if (!TextUtils.isEmpty(redirectUrl)) {
            if (redirectUrl.contains("/login?lgToken=")) {
                //去扫码登录
                GlobalRequest.scanToLogin(this, redirectUrl, "SCANED", new CallbackUtils.NormalCallback() {
                    @Override
                    public void onSuccess(int i, String s) {}

                    @Override
                    public void onFailed(int i, String s) {}
                });
            } else {
                if (!TextUtils.isEmpty(redirectUrlFromResponse)) {
                    NavigateUtils.navigate(1, this, redirectUrlFromResponse + (redirectUrlFromResponse.contains("?") ? "&" : "?") + "source=invite", redirectUrl, new WebUrlGenerateListener() {
                        @Override
                        public void onWebUrlSuccess(GenerateBean bean) {
                            LoginCodeActivity.this.finish();
                        }

                        @Override
                        public void onWebUrlFinish(int msgError) {
                            LoginCodeActivity.this.finish();
                        }
                    });

                    // Tells the caller not to finish; either listener callback finishes the
                    // activity once the URL is resolved.
                    navigatedToWeb = true;
                } else {
                    // This path leaves navigatedToWeb false, so the caller finishes the activity
                    // right after starting the navigation.
                    NavigateUtils.navigate(this, redirectUrl);

                }
            }
        } else {
            // With no intent redirect, only a response URL causes navigation; otherwise the caller
            // just finishes.
            if (!TextUtils.isEmpty(redirectUrlFromResponse)) {
                NavigateUtils.navigate(1, this, redirectUrlFromResponse + (redirectUrlFromResponse.contains("?") ? "&" : "?") + "source=invite", redirectUrl, new WebUrlGenerateListener() {
                    @Override
                    public void onWebUrlSuccess(GenerateBean bean) {
                        LoginCodeActivity.this.finish();
                    }

                    @Override
                    public void onWebUrlFinish(int msgError) {
                        LoginCodeActivity.this.finish();
                    }
                });

                navigatedToWeb = true;
            }
        }
    }

    public long comeInTime;

    /**
     * Read from the intent in initView; when true, a login code goes to phoneLoginOrRegister.
     */
    public boolean registerAndLogin;
    // 注册完成以后跳转
    public final void handleInviteRedirect(String redirectUrl, boolean show) {
        if (show) {
            IndustryOfInterestActivity.start(this, this.redirectUrl);
            setResult(2);
            LoginCodeActivity.this.finish();
        } else {
            if (!TextUtils.isEmpty(this.redirectUrl)) {
                if (this.redirectUrl.contains("/login?lgToken=")) {
                    // 扫码登录地址在这里不跳转
                } else {
                    if (!TextUtils.isEmpty(redirectUrl)) {
                        // Set before navigate, unlike navigateAfterScan, so it is already true
                        // when registerWithCode checks it.
                        navigatedToWeb = true;
                        NavigateUtils.navigate(1, this, redirectUrl + (redirectUrl.contains("?") ? "&" : "?") + "source=invite", this.redirectUrl, new WebUrlGenerateListener() {
                            @Override
                            public void onWebUrlSuccess(GenerateBean bean) {
                                LoginCodeActivity.this.setResult(2);
                                LoginCodeActivity.this.finish();
                            }

                            @Override
                            public void onWebUrlFinish(int msgError) {
                                LoginCodeActivity.this.setResult(2);
                                LoginCodeActivity.this.finish();
                            }
                        });
                    }
                }
            } else {
                if (!TextUtils.isEmpty(redirectUrl)) {
                    navigatedToWeb = true;
                    NavigateUtils.navigate(1, this, redirectUrl + (redirectUrl.contains("?") ? "&" : "?") + "source=invite", this.redirectUrl, new WebUrlGenerateListener() {
                        @Override
                        public void onWebUrlSuccess(GenerateBean bean) {
                            LoginCodeActivity.this.setResult(2);
                            LoginCodeActivity.this.finish();
                        }

                        @Override
                        public void onWebUrlFinish(int msgError) {
                            LoginCodeActivity.this.setResult(2);
                            LoginCodeActivity.this.finish();
                        }
                    });
                }
            }
        }
    }

    /**
     * Written only by the redirect helpers, and read by the submit callbacks to decide whether to
     * finish now or leave it to a WebUrlGenerateListener.
     */
    public boolean navigatedToWeb = false;

    @Override
    public void onDestroy() {
        // The captcha is a shared singleton, so it is released here before the activity is torn
        // down.
        Captcha.getInstance().destroy();
        super.onDestroy();
    }

}
