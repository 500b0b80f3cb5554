/*
 * Runs the phone registration screen: the user enters a number, picks a dialing code and accepts
 * the agreements, and the screen then checks whether the number is already registered. If it is
 * not, a server config decides whether a captcha must be passed before an SMS code is requested.
 * Both paths end in handler message 1, which calls sendCode. sendCode posts the number, dialing
 * code and captcha token, then opens LoginCodeActivity with request code 1. onActivityResult
 * branches on the result code to finish, follow a redirect or apply a new dialing code, and the
 * fields agreed, validate, nationalCode and areaName hold the state these steps share.
 */
package com.evdania.ddshop.view.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.AreaCodeBean;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.AreaCodeActivity;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.xjnyhg.R;

import java.util.HashMap;

import app.ui.dialog.AlertDialogBuilder;

public class RegisterActivity extends BaseActivity {

    /**
     * RegisterActivity_ViewBinding assigns these fields directly by name, so each must keep its
     * name and stay visible within the package.
     */
    @BindView(R.id.et_mobile)
    EditText et_mobile;

    @BindView(R.id.et_invite)
    EditText et_invite;

    @BindView(R.id.btn_register)
    ShapeTextView btn_register;

    @BindView(R.id.layout_agreement)
    LinearLayout layout_agreement;

    @BindView(R.id.iv_choose)
    ImageView iv_choose;

    @BindView(R.id.tv_agreement)
    TextView tv_agreement;

    @BindView(R.id.tv_area_code)
    TextView tv_area_code;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.logo_iv)
    ImageView logo_iv;

    /**
     * Captcha token, null until showCaptcha's onValidate sets it; while it is empty, callers send
     * the literal "noyidun" in its place.
     */
    public String validate;
    /**
     * Consent state, toggled by the checkbox and by the first span of the agreement text;
     * onRegisterClick asks for consent while it is false, and onAgreeClick forces it to true.
     */
    public boolean agreed = false;
    /**
     * Dialing code without the plus sign, starting at 86 with areaName 中国; both are replaced when
     * a child returns result code 3.
     */
    public String nationalCode = "86";
    public String areaName = "中国";
    /**
     * Target to open after registration, read from the launching intent; getStringExtra can leave
     * it null, and the TextUtils.isEmpty checks treat null like empty.
     */
    public String redirect = "";
    /**
     * Creation time of this screen in epoch milliseconds, forwarded to LoginCodeActivity only on
     * the successful-send path.
     */
    public long comeInTime = 0;

    @Override
    public String getPageTitle() {
        return "手机快速注册";
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this::onBackClick);

        // Fills the register button with the app's main color at runtime rather than a fixed
        // layout color.
        btn_register.setMSolid(CommonUtils.getMainColor());
        btn_register.setOnClickListener(this::onRegisterClick);

        iv_choose.setOnClickListener(this::onChooseClick);
        tv_area_code.setOnClickListener(this::onAreaCodeClick);

        initAgreement();
    }

    @Override
    public void initView() {

        ImmersionBar.with(this).statusBarDarkFont(true).init();

        comeInTime = System.currentTimeMillis();

        // A non-empty logo_color preference is loaded as the logo source, with the bundled icon as
        // placeholder; otherwise the bundled icon is loaded directly.
        if (TextUtils.isEmpty((String) PreferencesManger.getValue("logo_color", ""))) {
            GlideEngine.loadImage(this, R.mipmap.ic_bottom_center, logo_iv);
        } else {
            GlideEngine.loadImageWithPlaceHolder(this, (String) PreferencesManger.getValue("logo_color", ""), logo_iv, R.mipmap.ic_bottom_center, 0);
        }

        redirect = getIntent().getStringExtra("redirect");
        // The layout has its own back button (iv_back), so the base class title bar is hidden.
        getTitleLayout().setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode alone, not requestCode, so any child returning the same code
        // takes the same branch: 1 follows the redirect or finishes, 3 applies a dialing code, and
        // 2 just closes.
        if (resultCode == 1) {
            if (!TextUtils.isEmpty(redirect)) {
                // A redirect containing the scan-login path is reported as "SCANED" through
                // GlobalRequest, and the screen finishes at once without waiting for the callback,
                // which ignores both outcomes.
                if (redirect.contains("/login?lgToken=")) {
                    GlobalRequest.scanToLogin(RegisterActivity.this, redirect, "SCANED", new CallbackUtils.NormalCallback() {
                        @Override
                        public void onSuccess(int code, String successMessage) {

                        }

                        @Override
                        public void onFailed(int errCode, String errMessage) {

                        }
                    });
                    finish();
                } else {
                    // Any other redirect is opened through NavigateUtils after a 500 ms delay on
                    // the handler, and the screen finishes right after navigating.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            NavigateUtils.navigate(RegisterActivity.this, redirect);
                            finish();
                        }
                    }, 500);

                }
            } else {
                finish();
            }
        } else if (resultCode == 3) {
            // Expects data to carry an AreaCodeBean under "areaCode"; the label then shows, for
            // example, "+86".
            AreaCodeBean areaBean = (AreaCodeBean) data.getSerializableExtra("areaCode");
            nationalCode = areaBean.getCode();
            areaName = areaBean.getArea();
            tv_area_code.setText("+" + nationalCode);
        } else if (resultCode == 2) {
            finish();
        }
    }

    // 消息 1：发送短信验证码
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only message 1 is handled; the config path and the captcha path both send it to
            // reach sendCode.
            if (msg.what == 1) {
                sendCode();
            }
        }
    };

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Positive button of the consent dialog: it marks consent and tints the checkbox, then runs
     * the same registered-number check as the agreed branch of onRegisterClick, so the user need
     * not tap register again.
     */
    private void onAgreeClick(View view) {
        agreed = true;
        iv_choose.setImageResource(R.mipmap.icon_selected);
        iv_choose.getDrawable().setTint(CommonUtils.getMainColor());

        // onSuccess means the number is already registered: the dialog offers AccountLoginActivity
        // with an empty redirect and finishes this screen, while the 继续注册 listener does nothing.
        GlobalRequest.checkPhone(RegisterActivity.this, et_mobile.getText().toString().trim(), nationalCode, new CallbackUtils.NormalCallback() {
            @Override
            public void onSuccess(int code, String successMessage) {
                new AlertDialogBuilder(RegisterActivity.this)
                        .builder()
                        .setMsg("该手机号已注册,是否直接登录?")
                        .setNegativeButton("继续注册", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton("立即登录", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(RegisterActivity.this, AccountLoginActivity.class);
                                intent.putExtra("redirect", "");
                                startActivity(intent);
                                finish();
                            }
                        })
                        .show();
            }

            @Override
            public void onFailed(int errCode, String errMessage) {
                // An errCode of 200 in onFailed is the path that continues registration by loading
                // the captcha config; any other code is only shown as a toast.
                if (errCode != 200) {
                    ToastUtils.show(errMessage);
                } else {
                    requestCaptchaConfig();
                }
            }
        });
    }

    private void onRegisterClick(View view) {
        // Validation reads the untrimmed text, checking emptiness first and then
        // CommonUtils.checkPhone, while the server check below sends the trimmed number.
        if (TextUtils.isEmpty(et_mobile.getText().toString())) {
            ToastUtils.show("请输入手机号码");
            return;
        }

        if (!CommonUtils.checkPhone(et_mobile.getText().toString())) {
            ToastUtils.show("请输入正确的手机号码");
            return;
        }
        if (!agreed) {
            // Without consent, a non-cancelable dialog shows both agreement links from
            // preferences; its positive button calls onAgreeClick, which carries the flow on.
            new AlertDialogBuilder(this)
                    .builder()
                    .setNegativeText("取消")
                    .setPositiveButton("同意并注册", this::onAgreeClick)
                    .setAgreementMsg("请先阅读并同意《用户协议》《隐私政策》", "", PreferencesManger.getValue("userAgreeUrl", String.class).toString(), PreferencesManger.getValue("privacyPolicyUrl", String.class).toString())
                    .setCancelable(false)
                    .show();
        } else {

            // Same check and branches as in onAgreeClick; a change to one should be made in both.
            GlobalRequest.checkPhone(RegisterActivity.this, et_mobile.getText().toString().trim(), nationalCode, new CallbackUtils.NormalCallback() {
                @Override
                public void onSuccess(int code, String successMessage) {
                    new AlertDialogBuilder(RegisterActivity.this)
                            .builder()
                            .setMsg("该手机号已注册,是否直接登录?")
                            .setNegativeButton("继续注册", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setPositiveButton("立即登录", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(RegisterActivity.this, AccountLoginActivity.class);
                                    intent.putExtra("redirect", "");
                                    startActivity(intent);
                                    finish();
                                }
                            })
                            .show();
                }

                @Override
                public void onFailed(int errCode, String errMessage) {
                    if (errCode != 200) {
                        ToastUtils.show(errMessage);
                    } else {
                        requestCaptchaConfig();
                    }

                }
            });
        }
    }

    private void onChooseClick(View view) {
        // The selected icon is tinted with the main color, while the unselected icon is set
        // without any tint call.
        agreed = !agreed;
        if (agreed) {
            iv_choose.setImageResource(R.mipmap.icon_selected);
            iv_choose.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            iv_choose.setImageResource(R.mipmap.icon_un_selected);
        }
    }

    private void onAreaCodeClick(View view) {
        Intent intent = new Intent(RegisterActivity.this, AreaCodeActivity.class);
        // Request code 3; the returned dialing code is matched in onActivityResult by result code
        // 3.
        startActivityForResult(intent, 3);
    }

    /**
     * 发送短信
     */
    public final void sendCode() {
        // Builds the SMS request: the number with type "3", the dialing code, and the captcha
        // token, or "noyidun" when config skipped the captcha.
        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("mobile_phone", et_mobile.getText().toString());
        postParams.put("type", "3");
        postParams.put("validate", TextUtils.isEmpty(validate) ? "noyidun" : validate);
        postParams.put("national_code", nationalCode);

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/sendCode", this, postParams, new DialogCallback<BaseMessageBean>(this) {

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // Reads the server error from MyException; a different exception type or a
                    // missing error bean lands in the catch, which falls back to the default error
                    // handling.
                    int errorCode = ((MyException) response.getException()).getErrorBean().getCode();
                    String msg = ((MyException) response.getException()).getErrorBean().getMessage();
                    // Code 1004 still moves on: its message is toasted and the code-entry screen
                    // opens with the same extras as on success, except comeInTime.
                    if (errorCode == 1004) {
                        ToastUtils.show(msg);
                        Intent intent = new Intent(RegisterActivity.this, LoginCodeActivity.class);
                        intent.putExtra("mobile", et_mobile.getText().toString());
                        intent.putExtra("parent_id", et_invite.getText().toString());
                        intent.putExtra("type", 1);
                        intent.putExtra("validate", TextUtils.isEmpty(validate) ? "noyidun" : validate);
                        intent.putExtra("area_code", nationalCode);
                        intent.putExtra("area", areaName);
                        intent.putExtra("redirect", redirect);
                        startActivityForResult(intent, 1);
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                // Hands the next step everything it needs: the number, the invite code as
                // parent_id, type 1, the token, dialing code and area name, the redirect and the
                // entry time. Request code 1 brings its result back here.
                Intent intent = new Intent(RegisterActivity.this, LoginCodeActivity.class);
                intent.putExtra("mobile", et_mobile.getText().toString());
                intent.putExtra("parent_id", et_invite.getText().toString());
                intent.putExtra("type", 1);
                intent.putExtra("validate", TextUtils.isEmpty(validate) ? "noyidun" : validate);
                intent.putExtra("area_code", nationalCode);
                intent.putExtra("area", areaName);
                intent.putExtra("redirect", redirect);
                intent.putExtra("comeInTime",comeInTime);
                startActivityForResult(intent, 1);
            }
        });

    }

    public final void initAgreement() {
        // This plain text is replaced at the end of the method by the spanned version.
        tv_agreement.setText("我已认真阅读、理解并同意《用户协议》《隐私政策》");

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("我已认真阅读、理解并同意《用户协议》《隐私政策》");
        // Offsets are character indices with an exclusive end. 0–12 covers "我已认真阅读、理解并同意" and
        // toggles agreement like the checkbox. Editing the text means recounting every offset.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Same toggle as onChooseClick; keep the two in step.
                agreed = !agreed;
                if (agreed) {
                    iv_choose.setImageResource(R.mipmap.icon_selected);
                    iv_choose.getDrawable().setTint(CommonUtils.getMainColor());
                } else {
                    iv_choose.setImageResource(R.mipmap.icon_un_selected);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The consent phrase keeps the body color with no underline, so only the two
                // titles look like links.
                ds.setColor(Color.parseColor("#333333"));
                ds.setUnderlineText(false);
            }
        }, 0, 12, 0);
        // 12–18 covers 《用户协议》, six characters including the brackets, and opens the userAgreeUrl
        // preference.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebShopActivity.start(RegisterActivity.this, "", PreferencesManger.getValue("userAgreeUrl", String.class).toString(), 2);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);
            }
        }, 12, 18, 0);
        // 18–24 covers 《隐私政策》, ending at the string length of 24, and opens the privacyPolicyUrl
        // preference.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebShopActivity.start(RegisterActivity.this, "", PreferencesManger.getValue("privacyPolicyUrl", String.class).toString(), 2);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);
            }
        }, 18, 24, 0);
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the spans would
        // not react.
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        tv_agreement.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * 获取验证码相关配置信息
     */
    public final void requestCaptchaConfig() {
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                // A null data body does nothing, so the user gets no message on that path.
                ConfigBean configBean = response.body().getData();
                if (configBean != null) {
                    // net_east_is_check equal to "0" skips the captcha and sends the code with no
                    // token. Any other value, empty included, requires a non-empty captcha_id, and
                    // a missing id is toasted.
                    if (!TextUtils.isEmpty(configBean.getNet_east_is_check()) && "0".equals(configBean.getNet_east_is_check())) {
                        handler.sendEmptyMessage(1);
                    } else {
                        if (!TextUtils.isEmpty(configBean.getCaptcha_id())) {
                            showCaptcha(configBean.getCaptcha_id());
                        } else {
                            ToastUtils.show("未获取到验证信息");
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取验证码
     */
    public final void showCaptcha(String captchaId) {
        // The captcha is bound to this activity; only onValidate and onError act, and close and
        // ready events are ignored.
        CaptchaConfiguration captchaConfig = new CaptchaConfiguration.Builder()
                .captchaId(captchaId)//配置验证码id
                .listener(new CaptchaListener() {
                    @Override
                    public void onClose(Captcha.CloseType closeType) {

                    }

                    @Override
                    public void onReady() {

                    }

                    @Override
                    public void onValidate(String result, String validate, String msg) {
                        // The parameter shadows the field, hence the qualified assignment; the
                        // token is stored before message 1 triggers sendCode, which reads it.
                        if(!TextUtils.isEmpty(validate)){
                            RegisterActivity.this.validate = validate;
                            handler.sendEmptyMessage(1);
                        }else {
                            ToastUtils.show("验证失败");
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show("验证出错");
                    }
                })
                .build(RegisterActivity.this);

        // The shared Captcha instance is re-initialized with this config on each call, then
        // validation starts.
        Captcha.getInstance().init(captchaConfig).validate();
    }

    @Override
    public void onDestroy() {
        // Releases the shared Captcha instance before the base activity tears down.
        Captcha.getInstance().destroy();
        super.onDestroy();
    }

}
