/*
 * Login screen that signs a user in with account and password, with a phone number and SMS code,
 * or with WeChat, and only after the user agrees to the user agreement and privacy policy.
 * Password and SMS attempts share one path: onLoginClick checks input and agreement,
 * fetchCaptchaConfig asks the server whether a captcha is needed, and then either the captcha's
 * onValidate or the no-check branch sends message 1 to handler. handler runs loginWithPassword or
 * sendLoginCode, chosen by passwordLogin at that moment, and both requests read the captcha token
 * kept in validateCode. WeChat user info arrives on an event bus and goes to loginWithWechat.
 * After a login, the "705" event and the redirected flag decide whether this screen closes itself
 * or leaves that to redirect navigation, and child screens report back through onActivityResult.
 */
package com.evdania.ddshop.view.activity.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.app.ComNum;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.AreaCodeBean;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.GenerateBean;
import com.evdania.ddshop.bean.WXUserInfo;
import com.evdania.ddshop.bean.login.RegisterBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.WebUrlGenerateListener;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.RSA.RSAUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.AreaCodeActivity;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.base.BasePersonActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xjnyhg.R;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import app.ui.dialog.AlertDialogBuilder;

/**
 * Views below are injected by ButterKnife.bind in onCreate, so they are null until that call;
 * every handler in this class runs after it.
 */
@SuppressLint("LogNotTimber")
public class AccountLoginActivity extends BasePersonActivity {
    @BindView(R.id.iv_choose)
    ImageView iv_choose;
    @BindView(R.id.btn_login)
    ShapeTextView btn_login;
    @BindView(R.id.layout_agreement)
    LinearLayout layout_agreement;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    @BindView(R.id.et_account)
    EditText et_account;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.layout_pwd)
    LinearLayout layout_pwd;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.layout_code1)
    LinearLayout layout_code1;
    @BindView(R.id.tv_forget)
    TextView mTextForget;
    @BindView(R.id.iv_show_hide_pwd)
    ImageView iv_show_hide_pwd;
    @BindView(R.id.tv_register)
    TextView mTextRegister;
    @BindView(R.id.title_back)
    ImageView title_back;
    @BindView(R.id.logo_iv)
    ImageView logo_iv;
    @BindView(R.id.platform_name_tv)
    TextView platform_name_tv;
    @BindView(R.id.text_account_pwd)
    TextView text_account_pwd;
    @BindView(R.id.ll_wechat)
    LinearLayout ll_wechat;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.tv_area_code)
    TextView tv_area_code;

    /**
     * Gates every login path: onLoginClick and onWxLoginClick show the agreement dialog while it
     * is false, and each dialog's confirm handler sets it true. The checkbox image and the first
     * span of the agreement text also toggle it, and onNewIntent resets it.
     */
    public boolean agreeChecked = false; //是否点击同意按钮
    public boolean pwdVisible = false; //密码是否可见
    /**
     * True shows the account and password fields, false shows the phone field in layout_code1.
     * handler reads it only when message 1 arrives, so switching mode between tapping login and
     * finishing the captcha changes which request is sent.
     */
    public boolean passwordLogin = true; //是否用密码登录
    /**
     * Calling code without a plus sign, sent as national_code and to checkPhone. It is replaced
     * together with areaName from an area chosen in AreaCodeActivity.
     */
    public String areaCode = "86";
    public String areaName = "中国";

    /**
     * Overwritten in onCreate from the "redirect" extra, so it may be null. Every use goes through
     * TextUtils.isEmpty, which treats null and "" alike, and it is forwarded to registration and
     * LoginCodeActivity.
     */
    public String redirectUrl = "";
    /**
     * Built with the no-argument constructor on the thread that creates the activity, the main
     * thread, so the captcha callback and the config response continue on the UI thread. Message 1
     * is the only one handled; onActivityResult also uses this handler for a delayed post.
     */
    public Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (passwordLogin) {
                    loginWithPassword();
                } else {
                    //发送验证码
                    sendLoginCode();
                }
            }
        }
    };

    // 是否已经重定向
    public boolean redirected = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the caller passed no "redirect".
        redirectUrl = getIntent().getStringExtra("redirect");
        // Binding has to come before initViews, which touches the bound views.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        initViews();
        //接收微信登录的返回值
        LiveEventBus.get(ComNum.WX_LOGIN_SUCCESS, WXUserInfo.class).observe(this, this::onWxUserInfo);
        // This screen posts "705" after a successful password or WeChat login, and this observer
        // reacts to it. Both observers are bound to this activity's lifecycle.
        LiveEventBus.get("705", String.class).observe(this, this::onRequestErrorEvent);
    }

    /**
     * When redirected is true, the WebUrlGenerateListener given to NavigateUtils.navigate calls
     * finish instead, so this observer leaves the screen open.
     */
    private void onRequestErrorEvent(String msg) {
        if (!redirected) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels in-flight OkGo requests tagged with this activity. It also releases the Captcha
        // singleton, which showCaptcha initialises with this activity.
        OkGo.getInstance().cancelTag(this);
        Captcha.getInstance().destroy();
    }

    /**
     * Flips the agreement state and swaps the checkbox icon. Only the selected icon is tinted with
     * the main color. The same icon update is repeated in the agree handlers and in the first
     * agreement span.
     */
    private void onCheckClick(View view) {
        agreeChecked = !agreeChecked;
        if (agreeChecked) {
            iv_choose.setImageResource(R.mipmap.icon_selected);
            iv_choose.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            iv_choose.setImageResource(R.mipmap.icon_un_selected);
        }
    }

    /**
     * Hides the soft keyboard, posts "cancel_login" with an empty payload, then closes.
     * onBackPressed posts the same event, so both ways out report a cancelled login.
     */
    private void onBackClick(View view) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        LiveEventBus.get("cancel_login").post("");
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Log.d("TAG", "onBackPressed: fanhui");
        LiveEventBus.get("cancel_login").post("");
    }

    /**
     * mTextRegister has two roles. In password mode it reads "新用户注册" and opens registration; in
     * SMS mode it reads "账号密码登录" and switches back. In the else branch passwordLogin is false, so
     * the flip always makes it true and only the first inner branch runs there.
     */
    private void onRegisterClick(View view) {
        if (passwordLogin) {
            if (!CommonUtils.isClickEnable()) {
                return;
            }
            GlobalRequest.startRegisterAct(this, true, 1, redirectUrl);
        } else {
            passwordLogin = !passwordLogin;
            if (passwordLogin) {
                layout_code1.setVisibility(View.GONE);
                layout_pwd.setVisibility(View.VISIBLE);
                text_account_pwd.setVisibility(View.VISIBLE);
                mTextRegister.setText("新用户注册");
                mTextForget.setText("忘记密码");
            } else {
                layout_code1.setVisibility(View.VISIBLE);
                layout_pwd.setVisibility(View.GONE);
                text_account_pwd.setVisibility(View.GONE);
                mTextRegister.setText("账号密码登录");
                mTextForget.setText("新用户注册");
            }
        }

    }

    /**
     * Switches et_pwd between plain and masked text and sets the eye icon to match pwdVisible.
     */
    private void togglePwdVisible(View view) {
        pwdVisible = !pwdVisible;
        if (pwdVisible) {
            iv_show_hide_pwd.setImageResource(R.mipmap.icon_pwd_visible);
            et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            iv_show_hide_pwd.setImageResource(R.mipmap.icon_pwd_invisible);
            et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // After the input type changes, the cursor is put back at the end of the typed text.
        et_pwd.setSelection(et_pwd.getText().toString().length());
    }

    /**
     * Mirrors onRegisterClick. In password mode this label opens password recovery with request
     * code 2; in SMS mode it reads "新用户注册" and opens registration. onActivityResult acts on the
     * child's result code, not on this request code.
     */
    private void onForgetClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (passwordLogin) {
            startActivityForResult(new Intent(this, ForgetPwdSettingActivity.class), 2);
        } else {
            //新用户注册
            GlobalRequest.startRegisterAct(this, true, 1, redirectUrl);
        }
    }

    /**
     * Swaps the visible set between layout_pwd plus text_account_pwd and layout_code1 alone, and
     * rewrites both labels to match. This is the same block as the else branch of onRegisterClick.
     */
    private void toggleLoginMode(View view) {
        passwordLogin = !passwordLogin;
        if (passwordLogin) {
            layout_code1.setVisibility(View.GONE);
            layout_pwd.setVisibility(View.VISIBLE);
            text_account_pwd.setVisibility(View.VISIBLE);
            mTextRegister.setText("新用户注册");
            mTextForget.setText("忘记密码");
        } else {
            layout_code1.setVisibility(View.VISIBLE);
            layout_pwd.setVisibility(View.GONE);
            text_account_pwd.setVisibility(View.GONE);
            mTextRegister.setText("账号密码登录");
            mTextForget.setText("新用户注册");
        }
    }

    /**
     * 点击了同意并登录的按钮
     */
    private void onAgreeLoginClick(View view) {
        // The field checks already passed in onLoginClick before the dialog opened, so this goes
        // straight to the captcha config.
        agreeChecked = true;
        iv_choose.setImageResource(R.mipmap.icon_selected);
        iv_choose.getDrawable().setTint(CommonUtils.getMainColor());
        fetchCaptchaConfig();
    }

    /**
     * 密码登录
     */
    public final void loginWithPassword() {
        // Reached only through handler message 1, after the captcha is passed or skipped.
        HashMap<String, String> param = new HashMap<>();
        param.put("user_name", et_account.getText().toString().trim());
        // The password is hashed with MD5 and the digest is RSA-encrypted. Unlike user_name it is
        // not trimmed, so leading or trailing spaces become part of the hash.
        param.put("password", RSAUtil.encrypt(CommonUtils.stringToMd5(et_pwd.getText().toString())));
        // validateCode is null until a captcha succeeds and keeps its last value after that. The
        // literal "noyidun" is sent when there is none.
        param.put("validate", TextUtils.isEmpty(validateCode) ? "noyidun" : validateCode);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/login", this, param, new DialogCallback<ResponseBean<RegisterBean>>(AccountLoginActivity.this) {
            @Override
            public void onError(Response<ResponseBean<RegisterBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<ResponseBean<RegisterBean>> response) {
                // Token and the untrimmed account text are saved before any branch below runs, so
                // every outcome has them stored.
                PreferencesManger.saveToken(response.body().getData().getToken());
                PreferencesManger.saveValue("account", AccountLoginActivity.this.et_account.getText().toString());
                if (!TextUtils.isEmpty(redirectUrl)) {
                    //redirect包含/login?lgToken
                    if (redirectUrl.contains("/login?lgToken=")) {
                        // A redirect carrying "/login?lgToken=" goes to scanToLogin with status
                        // "SCANED". Both callbacks ignore the result and redirected stays false,
                        // so the "705" post at the end closes this screen.
                        GlobalRequest.scanToLogin(AccountLoginActivity.this, redirectUrl, "SCANED", new CallbackUtils.NormalCallback() {
                            @Override
                            public void onFailed(int code, String msg) {

                            }

                            @Override
                            public void onSuccess(int code, String msg) {

                            }
                        });
                    } else {
                        // The server's redirect_url takes precedence over the passed redirect and
                        // gets source=invite, joined with "?" if it has none and "&" otherwise.
                        // For example "/p" becomes "/p?source=invite" and "/p?a=1" becomes
                        // "/p?a=1&source=invite".
                        if (!TextUtils.isEmpty(response.body().getData().getRedirect_url())) {
                            String redirect_url = response.body().getData().getRedirect_url() + (!response.body().getData().getRedirect_url().contains("?") ? "?" : "&") + "source=invite";
                            NavigateUtils.navigate(1, AccountLoginActivity.this, redirect_url, redirectUrl, new WebUrlGenerateListener() {
                                @Override
                                public void onWebUrlFinish(int code) {
                                    finish();
                                }

                                @Override
                                public void onWebUrlSuccess(GenerateBean data) {
                                    finish();
                                }
                            });
                            // Set before "705" is posted at the end, so onRequestErrorEvent skips
                            // its finish and the listener's callbacks close the screen.
                            redirected = true;
                        } else {
                            // With no server redirect, navigation goes to the passed redirect.
                            // redirected stays false, so the "705" post closes this screen.
                            NavigateUtils.navigate(AccountLoginActivity.this, redirectUrl);
                        }

                    }
                } else {
                    // Without a passed redirect, only a server redirect_url triggers navigation,
                    // built as above. With neither, the screen is closed by the "705" event alone.
                    if (!TextUtils.isEmpty(response.body().getData().getRedirect_url())) {
                        String redirect_url = response.body().getData().getRedirect_url() + (!response.body().getData().getRedirect_url().contains("?") ? "?" : "&") + "source=invite";
                        NavigateUtils.navigate(1, AccountLoginActivity.this, redirect_url, redirectUrl, new WebUrlGenerateListener() {
                            @Override
                            public void onWebUrlFinish(int code) {
                                finish();
                            }

                            @Override
                            public void onWebUrlSuccess(GenerateBean data) {
                                finish();
                            }
                        });
                        redirected = true;
                    }
                }
                // Posted on every successful response; the observer registered in onCreate reacts
                // to it.
                LiveEventBus.get("705").post("");
            }
        });
    }

    /**
     * Set by the checkPhone callbacks before fetchCaptchaConfig runs. sendLoginCode's success path
     * forwards it as the "registerAndLogin" extra.
     */
    public boolean mobileUnregistered = false; //手机号码是否未注册

    /**
     * Checks input before anything is sent. Password mode needs a non-empty account and password;
     * SMS mode needs a non-empty phone that passes CommonUtils.checkPhone. A missing agreement
     * opens a dialog whose confirm button resumes the flow, and every successful path ends in
     * fetchCaptchaConfig.
     */
    private void onLoginClick(View view) {
        hideKeyboard();
        if (passwordLogin) {
            if (TextUtils.isEmpty(et_account.getText().toString())) {
                ToastUtils.show("请输入用户名");
                return;
            }
            if (TextUtils.isEmpty(et_pwd.getText().toString())) {
                ToastUtils.show("请输入密码");
                return;
            }
            if (!agreeChecked) {
                // The dialog is marked non-cancelable. "同意并登录" runs onAgreeLoginClick, while "取消"
                // only closes it and leaves agreeChecked false. The link targets come from the
                // stored "userAgreeUrl" and "privacyPolicyUrl".
                new AlertDialogBuilder(this).builder()
                        .setNegativeText("取消").setPositiveButton("同意并登录", this::onAgreeLoginClick)
                        .setAgreementContent("请先阅读并同意《用户协议》《隐私政策》",
                                "", PreferencesManger.getValue("userAgreeUrl", String.class).toString(), PreferencesManger.getValue("privacyPolicyUrl", String.class).toString())
                        .setCancelable(false)
                        .show();
            } else {
                fetchCaptchaConfig();
            }
        } else {
            //校验手机号码
            if (android.text.TextUtils.isEmpty(et_mobile.getText().toString())) {
                ToastUtils.show("请输入手机号码");
                return;
            }
            if (!CommonUtils.checkPhone(et_mobile.getText().toString())) {
                ToastUtils.show("请输入正确的手机号码");
                return;
            }
            if (!agreeChecked) {
                new AlertDialogBuilder(this).builder()
                        .setNegativeText("取消").setPositiveButton("同意并登录", this::onAgreeMobileLoginClick)
                        .setAgreementContent("请先阅读并同意《用户协议》《隐私政策》",
                                "", PreferencesManger.getValue("userAgreeUrl", String.class).toString(), PreferencesManger.getValue("privacyPolicyUrl", String.class).toString())
                        .setCancelable(false)
                        .show();
            } else {
                // checkPhone sets the registration state. onSuccess means the number is known.
                // onFailed with code 200 is treated as an unregistered number and asks whether to
                // create an account. Any other code only shows the server message.
                GlobalRequest.checkPhone(this, et_mobile.getText().toString().trim(), areaCode, new CallbackUtils.NormalCallback() {
                    @Override
                    public void onFailed(int code, String msg) {
                        if (code != 200) {
                            ToastUtils.show(msg);
                        } else {
                            mobileUnregistered = true;
                            // "不同意" stops the flow with mobileUnregistered already true. "同意"
                            // continues to the captcha with it true.
                            new AlertDialogBuilder(AccountLoginActivity.this).builder()
                                    .setNegativeButton("不同意", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                        }
                                    })
                                    .setPositiveButton("同意", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            fetchCaptchaConfig();
                                        }
                                    })
                                    .setMessage("该手机号未注册，是否创建账号？")
                                    .setCancelable(false)
                                    .show();
                        }
                    }

                    @Override
                    public void onSuccess(int code, String msg) {
                        mobileUnregistered = false;
                        fetchCaptchaConfig();
                    }

                });
            }
        }
    }

    /**
     * 点击了同意并登录的按钮
     */
    private void onAgreeMobileLoginClick(View view) {
        // Runs the same phone check and dialog as the agreed branch of onLoginClick, but after the
        // agreement dialog's confirm. The phone format was already checked before that dialog
        // opened.
        agreeChecked = true;
        iv_choose.setImageResource(R.mipmap.icon_selected);
        iv_choose.getDrawable().setTint(CommonUtils.getMainColor());
        GlobalRequest.checkPhone(this, et_mobile.getText().toString().trim(), areaCode, new CallbackUtils.NormalCallback() {
            @Override
            public void onFailed(int code, String msg) {
                if (code != 200) {
                    ToastUtils.show(msg);
                } else {
                    mobileUnregistered = true;
                    new AlertDialogBuilder(AccountLoginActivity.this).builder()
                            .setNegativeButton("不同意", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            })
                            .setPositiveButton("同意", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    fetchCaptchaConfig();
                                }
                            })
                            .setMessage("该手机号未注册，是否创建账号？")
                            .setCancelable(false)
                            .show();
                }
            }

            @Override
            public void onSuccess(int code, String msg) {
                mobileUnregistered = false;
                fetchCaptchaConfig();
            }

        });
    }

    /**
     * 获取网易易盾配置
     */
    public final void fetchCaptchaConfig() {
        // Reads net_east_is_check from the common config. Exactly "0" skips the captcha and sends
        // message 1 at once. Any other value, including empty, needs captcha_id and opens the
        // captcha, and a null data object ends with nothing shown.
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this
                , new DialogCallback<ResponseBean<ConfigBean>>(AccountLoginActivity.this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                        ConfigBean data = response.body().getData();
                        if (data != null) {
                            // On the "0" path the request goes out with validateCode as left by an
                            // earlier captcha, or with "noyidun".
                            if (!TextUtils.isEmpty(data.getNet_east_is_check()) && "0".equals(data.getNet_east_is_check())) {
                                //不显示验证码
                                handler.sendEmptyMessage(1);
                            } else {
                                if (TextUtils.isEmpty(data.getCaptcha_id())) {
                                    ToastUtils.show("未获取到验证信息");
                                } else {
                                    showCaptcha(data.getCaptcha_id());
                                }
                            }

                        }
                    }
                });
    }

    /**
     * Written only in the captcha's onValidate and never cleared, so a later attempt that skips
     * the captcha reuses it.
     */
    public String validateCode;

    /**
     * 显示网易易盾验证码
     */
    public final void showCaptcha(String captchaId) {
        // The listener is the only way the flow continues. A non-empty validate token is stored
        // and message 1 sent; an empty token or an error only shows a toast; closing does nothing,
        // which leaves the user on this screen to retry.
        CaptchaConfiguration captchaConfig = new CaptchaConfiguration.Builder()
                // 图片验证码的验证ID
                .captchaId(captchaId)
                // 配置回调验证结果的监听
                .listener(new CaptchaListener() {
                    @Override
                    public void onClose(Captcha.CloseType type) {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show("验证出错");
                    }

                    @Override
                    public void onReady() {

                    }

                    @Override
                    public void onValidate(String result, String validate, String message) {
                        //验证码结果
                        if (!TextUtils.isEmpty(validate)) {
                            validateCode = validate;
                            //开始登录
                            handler.sendEmptyMessage(1);
                        } else {
                            ToastUtils.show("验证失败");
                        }

                    }
                })
                .build(AccountLoginActivity.this);

        // The singleton is initialised again with the new configuration on every call, and
        // onDestroy releases it.
        Captcha
                .getInstance()
                .init(captchaConfig)
                .validate();
    }

    /**
     * 发送登录验证码
     */
    public final void sendLoginCode() {
        // Asks for an SMS code for the phone with type "9", the captcha token and the area code.
        // On success it opens LoginCodeActivity with request code 1, carrying the data that screen
        // receives.
        HashMap<String, String> param = new HashMap<>();
        param.put("mobile_phone", et_mobile.getText().toString());
        param.put("type", "9");
        param.put("validate", TextUtils.isEmpty(validateCode) ? "noyidun" : validateCode);
        param.put("national_code", areaCode);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/sendCode", this, param, new DialogCallback<BaseMessageBean>(AccountLoginActivity.this) {

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                // onActivityResult handles a child result code 1 as a finished login.
                Intent intent = new Intent(AccountLoginActivity.this, LoginCodeActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("redirect", redirectUrl);
                intent.putExtra("validate", TextUtils.isEmpty(validateCode) ? "noyidun" : validateCode);
                intent.putExtra("area_code", areaCode);
                intent.putExtra("area", areaName);
                intent.putExtra("mobile", et_mobile.getText().toString());
                intent.putExtra("registerAndLogin", mobileUnregistered);
                startActivityForResult(intent, 1);
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // The error payload is read by casting to MyException. Any other exception
                    // type throws here, is caught below, and falls back to the default error
                    // handling.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    String msg = ((MyException) response.getException()).getErrorBean().getMessage();
                    // Code 1004 shows the server message and still opens the code entry screen,
                    // but without the "registerAndLogin" extra.
                    if (code != 1004) {
                        super.onError(response);
                    } else {
                        ToastUtils.show(msg);
                        //跳转到验证码输入页面
                        Intent intent = new Intent(AccountLoginActivity.this, LoginCodeActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("redirect", redirectUrl);
                        intent.putExtra("validate", TextUtils.isEmpty(validateCode) ? "noyidun" : validateCode);
                        intent.putExtra("area_code", areaCode);
                        intent.putExtra("area", areaName);
                        intent.putExtra("mobile", et_mobile.getText().toString());
                        startActivityForResult(intent, 1);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    /**
     * 点击了微信登录按钮
     */
    private void onWxLoginClick(View view) {
        //检查协议是否勾选
        if (!agreeChecked) {
            // A tap without agreement shows the agreement dialog and returns. Its confirm runs
            // onWxAgreeLogin, which repeats the request below.
            new AlertDialogBuilder(AccountLoginActivity.this).builder()
                    .setNegativeText("取消").setPositiveButton("同意并登录", this::onWxAgreeLogin)
                    .setAgreementContent("请先阅读并同意《用户协议》《隐私政策》",
                            "", PreferencesManger.getValue("userAgreeUrl", String.class).toString(), PreferencesManger.getValue("privacyPolicyUrl", String.class).toString())
                    .setCancelable(false)
                    .show();
            return;
        }
        // The SendAuth request asks for the user-info scope with a fixed state string. No answer
        // comes back here: WeChat user info arrives later through the WX_LOGIN_SUCCESS event
        // observed in onCreate.
        SendAuth.Req req = new SendAuth.Req();

        req.scope = "snsapi_userinfo";//必传

        req.state = "evdania_wx_login";//必传

        // The API object is created and registered on every tap, before the install check and
        // sendReq.
        final IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");//注册

        // Without WeChat installed nothing is sent.
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtils.show("请安装微信后再分享吧~");
            return;
        }

        iwxapi.sendReq(req);

    }

    /**
     * 点击了微信同意登录按钮
     */
    private void onWxAgreeLogin(View view) {
        // Marks agreement, updates the checkbox, then sends the same auth request as the agreed
        // path of onWxLoginClick.
        agreeChecked = true;
        iv_choose.setImageResource(R.mipmap.icon_selected);
        iv_choose.getDrawable().setTint(CommonUtils.getMainColor());
        SendAuth.Req req = new SendAuth.Req();

        req.scope = "snsapi_userinfo";//必传

        req.state = "evdania_wx_login";//必传

        final IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");//注册

        if (!iwxapi.isWXAppInstalled()) {
            ToastUtils.show("请安装微信后再分享吧~");
            return;
        }

        iwxapi.sendReq(req);
    }

    /**
     * 接收微信sdk发送的用户信息
     */
    private void onWxUserInfo(WXUserInfo wxUserInfo) {
        // Passes the event bus payload on to the login request.
        loginWithWechat(wxUserInfo);
    }

    //开始微信登录
    public final void loginWithWechat(WXUserInfo wxUserInfo) {
        // Sends the WeChat unionid, openid, nickname and avatar URL. What happens next depends on
        // the returned token.
        HashMap<String, String> param = new HashMap<>();
        param.put("unionid", wxUserInfo.getUnionid());
        param.put("openid", wxUserInfo.getOpenid());
        param.put("nickname", wxUserInfo.getNickname());
        param.put("headimgurl", wxUserInfo.getHeadimgurl());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/wechatLogin", this, param,
                new DialogCallback<ResponseBean<RegisterBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<RegisterBean>> response) {
                        if (response.body().getData() != null) {
                            // With a non-empty token: save it, navigate to any passed redirect,
                            // post "705" and finish. With an empty token: open BindMobileActivity
                            // with request code 3, passing the user info and hiding its skip icon.
                            if (!response.body().getData().getToken().isEmpty()) {
                                PreferencesManger.saveToken(response.body().getData().getToken());   //保存token
                                if (!TextUtils.isEmpty(redirectUrl)) {
                                    NavigateUtils.navigate(AccountLoginActivity.this, redirectUrl);
                                }
                                LiveEventBus.get("705").post("");
                                // redirected is never set on this path, so the "705" observer also
                                // calls finish.
                                finish();
                            } else {
                                //跳转到绑定手机号界面
                                ActivityUtil.create(AccountLoginActivity.this)
                                        .go(BindMobileActivity.class)
                                        .put("showJumpBindIcon", false)
                                        .put("wxUserInfo", wxUserInfo)
                                        .startForResult(3);
                            }
                        } else {
                            ToastUtils.show("登录失败");
                        }

                    }
                });
    }

    private void onAreaCodeClick(View view) {
        // onActivityResult reads a chosen area from a child result code 3.
        startActivityForResult(new Intent(this, AreaCodeActivity.class), 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the child's result code, not the request code. 1 is handled as a finished
        // login and 3 as a chosen area code.
        if (resultCode == 1) {
            if (!TextUtils.isEmpty(redirectUrl)) {
                //redirect包含/login?lgToken
                if (redirectUrl.contains("/login?lgToken=")) {
                    // A QR-login redirect is confirmed through scanToLogin, and the screen closes
                    // at once without waiting for the callbacks.
                    GlobalRequest.scanToLogin(this, redirectUrl, "SCANED", new CallbackUtils.NormalCallback() {
                        @Override
                        public void onFailed(int code, String msg) {

                        }

                        @Override
                        public void onSuccess(int code, String msg) {

                        }
                    });
                    finish();
                } else {
                    // Other redirects open after a 500 ms delay on the main-thread handler, and
                    // then this screen closes.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            NavigateUtils.navigate(AccountLoginActivity.this, redirectUrl);
                            finish();
                        }
                    }, 500);
                }
            } else {
                finish();
            }

        } else if (resultCode == 3) {
            // data must be non-null and hold a Serializable AreaCodeBean under "areaCode". With
            // the default values the label reads "中国(+86)".
            AreaCodeBean selectedAreaCode = (AreaCodeBean) data.getSerializableExtra("areaCode");
            areaCode = selectedAreaCode.getCode();
            areaName = selectedAreaCode.getArea();
            tv_area_code.setText(areaName + "(+" + areaCode + ")");
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch into the existing instance resets the checkbox so agreement is asked again.
        // All other fields keep their values.
        agreeChecked = false;
        iv_choose.setImageResource(R.mipmap.icon_un_selected);
    }

    /**
     * 初始化同意协议文本
     */
    public final void initAgreementText() {
        // This plain text is replaced by the spannable version at the end of the method.
        tv_agreement.setText("我已认真阅读、理解并同意《用户协议》《隐私政策》");
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        String agreeStr = "我已认真阅读、理解并同意《用户协议》《隐私政策》";
        stringBuilder.append(agreeStr);
        final ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                agreeChecked = !agreeChecked;
                if (agreeChecked) {
                    iv_choose.setImageResource(R.mipmap.icon_selected);
                    iv_choose.getDrawable().setTint(CommonUtils.getMainColor());
                } else {
                    iv_choose.setImageResource(R.mipmap.icon_un_selected);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The lead-in stays dark gray with no underline, so only the two titles show the
                // main color.
                ds.setColor(Color.parseColor("#333333"));
                ds.setUnderlineText(false);
            }
        };
        final ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebShopActivity.start(AccountLoginActivity.this, "", PreferencesManger.getValue("userAgreeUrl", String.class).toString(), 2);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);
            }
        };
        final ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebShopActivity.start(AccountLoginActivity.this, "", PreferencesManger.getValue("privacyPolicyUrl", String.class).toString(), 2);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);
            }
        };
        // Spans sit on character offsets of the 24-character agreeStr. 0–12 is the lead-in that
        // toggles the checkbox, 12–18 is "《用户协议》" and 18–24 is "《隐私政策》". Changing the text means
        // recounting these offsets.
        stringBuilder.setSpan(clickableSpan1, 0, 12, 0);
        stringBuilder.setSpan(clickableSpan2, 12, 18, 0);
        stringBuilder.setSpan(clickableSpan3, 18, 24, 0);
        // LinkMovementMethod passes taps on to the ClickableSpans; without it the spans are drawn
        // but never clicked.
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());//必须设置这句代码
        tv_agreement.setText(stringBuilder, TextView.BufferType.SPANNABLE);
    }

    @SuppressLint("CheckResult")
    public final void initViews() {
        // A logo URL stored under "logo_color" loads with the bundled image as placeholder. If
        // none is stored, the bundled image is shown.
        if (TextUtils.isEmpty((String) PreferencesManger.getValue("logo_color",""))) {
            GlideEngine.loadImage(this, R.mipmap.ic_bottom_center, logo_iv);
        } else {
            GlideEngine.loadImageWithPlaceHolder(this, (String) PreferencesManger.getValue("logo_color",""), logo_iv,
                    R.mipmap.ic_bottom_center, 0);
        }
        try {
            // Shop name falls back to the built-in text when no "shop_name" is stored. The
            // encoding round-trip declares UnsupportedEncodingException, which is why the try is
            // here; Java always supports UTF-8, so the catch does not run.
            platform_name_tv.setText("买好货上" + ((String) PreferencesManger.getValue("shop_name", new String("示例商城".getBytes("UTF-8"), "UTF-8"))));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        title_back.setOnClickListener(this::onBackClick);
        mTextRegister.setOnClickListener(this::onRegisterClick);
        iv_show_hide_pwd.setOnClickListener(this::togglePwdVisible);
        mTextForget.setOnClickListener(this::onForgetClick);
        // The login button is filled with the same main color used for the checkbox tint and the
        // agreement links.
        btn_login.setMSolid(CommonUtils.getMainColor());
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLoginClick(v);
            }
        });
        text_account_pwd.setOnClickListener(this::toggleLoginMode);
        iv_choose.setOnClickListener(this::onCheckClick);
        initAgreementText();
        // The WeChat entry is shown only when the stored "app_wechat_login" flag equals "1".
        // Missing, blank or any other value hides it.
        if (!CommonUtils.isBlank(PreferencesManger.getValue("app_wechat_login", "").toString()) &&
                PreferencesManger.getValue("app_wechat_login", "").toString().equals("1")) {
            ll_wechat.setVisibility(View.VISIBLE);
        } else {
            ll_wechat.setVisibility(View.GONE);
        }
        tv_wechat.setOnClickListener(this::onWxLoginClick);
        // The area code row is looked up with findViewById instead of being bound.
        findViewById(R.id.layout_area_code).setOnClickListener(this::onAreaCodeClick);
    }
}
