/*
 * Shows a full-screen phone verification sheet that collects an SMS code and passes it to a
 * CaptchaCallback. Tapping get-code first loads the common config from the server. Depending on
 * its flags, it either sends the SMS directly or runs a captcha whose validate token is then sent
 * with the SMS request. Both routes reach sendSmsCode through message 1 on the shared handler, and
 * validateToken carries the captcha result between them. The dialog closes on its close icon, on
 * confirm when dismissOnConfirm is set, or on a dismiss_security_verification_dialog event.
 */
package com.evdania.ddshop.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.DialogSecurityVerificationBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.SmsTimeUtilsVerify;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.xjnyhg.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 安全验证弹窗
 */
public class SecurityVerificationDialog extends BaseDialogFragment {
    /**
     * Receives the typed code on confirm; when it is null the confirm button does nothing, not
     * even dismiss.
     */
    public CaptchaCallback callback;
    /**
     * Null or empty means no registered phone: the user types one into phonePhone, and that entry
     * is sent with the SMS request instead.
     */
    public String phone;
    /**
     * Sent as national_code with every SMS request; no code in this class reassigns it.
     */
    public String nationalCode = "86";
    /**
     * Default SMS type; build2 overrides it only when the builder's smsType is non-empty.
     */
    public String smsType = "26";
    /**
     * Set by a successful captcha; while it is empty, the SMS request sends a fixed literal in the
     * validate field instead.
     */
    public String validateToken;
    /**
     * build2 always overwrites this with the builder's cancelable flag.
     */
    public boolean dismissOnConfirm = true;
    public DialogSecurityVerificationBinding verificationBinding;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_security_verification;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        verificationBinding = (DialogSecurityVerificationBinding) binding;
        verificationBinding.ivVerifyDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 发送验证码逻辑
        verificationBinding.phoneGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchCaptchaId();
            }
        });

        // 提交验证时则验证的是短信验证码逻辑
        verificationBinding.btnVerifyPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when CommonUtils.isClickEnable() reports false, before the
                // callback is touched.
                if (!CommonUtils.isClickEnable()) return;
                if (callback != null) {
                    // The code is passed as typed, untrimmed, even though refreshConfirmButton
                    // checks the trimmed text.
                    callback.onValidated(verificationBinding.phoneCode.getText().toString());
                    if (dismissOnConfirm) {
                        dismiss();
                    }
                }
            }
        });

        // Without a preset phone, the number field is made editable with a white background and a
        // notice that this number becomes the registered one; otherwise the masked number from
        // CommonUtils.hidePhone appears only as a hint.
        if (TextUtils.isEmpty(phone)) {
            verificationBinding.phonePhone.setEnabled(true);
            verificationBinding.tvPhoneVerifyMsg.setText("*您未设置注册手机，安全验证通过后，此手机号将作为您在商城的注册手机使用");
            verificationBinding.stlPhoneNumber.setSolid(Color.parseColor("#ffffff"));
        } else {
            verificationBinding.tvPhoneVerifyMsg.setText("*此手机为您在商城绑定的注册手机号");
            verificationBinding.phonePhone.setHint(CommonUtils.hidePhone(phone));
        }
        // Must follow the setOnClickListener calls above, since setting a click listener makes a
        // view clickable again; the button starts disabled until refreshConfirmButton enables it.
        verificationBinding.btnVerifyPhone.setClickable(false);
        verificationBinding.btnVerifyPhone.setBackgroundResource(R.drawable.btn_unenable_4d333333_40dp);
        verificationBinding.phoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only edits to the code field re-check the button; edits to the phone field do
                // not trigger it.
                refreshConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Observed with this fragment as lifecycle owner, so the subscription ends with it; any
        // post on this key closes the dialog.
        LiveEventBus.get("dismiss_security_verification_dialog", String.class).observe(this, this::onDismissEvent);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Replaces the fragmentManager field with the child manager before initData runs.
        fragmentManager = getChildFragmentManager();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // The window fills the screen with bottom gravity and dimming off, using the
            // black_percent_80 color as its own backdrop.
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.color.black_percent_80);
            window.setDimAmount(0f);
            window.getAttributes().gravity = Gravity.BOTTOM;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // initData runs only after the window has been configured.
        initData(savedInstanceState);
    }

    /**
     * The button is enabled only when the trimmed code is non-empty and a phone is either preset
     * or typed. Example: preset phone and code " 12 " enable it; no preset phone, a blank phone
     * field and code "1234" keep it disabled.
     */
    public final void refreshConfirmButton() {
        if ((TextUtils.isEmpty(phone) && TextUtils.isEmpty(verificationBinding.phonePhone.getText().toString().trim()))
                || TextUtils.isEmpty(verificationBinding.phoneCode.getText().toString().trim())) {
            verificationBinding.btnVerifyPhone.setClickable(false);
            verificationBinding.btnVerifyPhone.setBackgroundResource(R.drawable.btn_unenable_4d333333_40dp);
        } else {
            verificationBinding.btnVerifyPhone.setClickable(true);
            verificationBinding.btnVerifyPhone.setBackgroundResource(R.drawable.btn_normal_40dp);
        }
    }

    private void onDismissEvent(String s) {
        dismiss();
    }

    /**
     * Handler() with no arguments binds to the looper of the thread that constructs the dialog;
     * message 1 is the only trigger for sendSmsCode, from both the config path and the captcha
     * path.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                sendSmsCode();
            }
        }
    };

    /**
     * 从服务端获取CaptchaId，用于初始化易盾SDK
     */
    public final void fetchCaptchaId() {
        OkUtil.getRequestMD5("https://api.mall.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(getContext()) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean config = response.body().getData();
                // A null data object ends the flow silently, so neither a captcha nor an SMS
                // follows.
                if (config != null) {
                    // A net_east_is_check of "0" skips the captcha and sends the SMS at once,
                    // using whatever validateToken already holds; any other value, including
                    // empty, goes on to the captcha.
                    if (!TextUtils.isEmpty(config.getNet_east_is_check()) && "0".equals(config.getNet_east_is_check())) {
                        handler.sendEmptyMessage(1);
                        return;
                    }
                    if (TextUtils.isEmpty(config.getCaptcha_id())) {
                        ToastUtils.show("未获取到验证信息");
                        return;
                    }
                    showCaptcha(config.getCaptcha_id());
                }
            }
        });
    }

    /**
     * 显示验证码弹框
     */
    public final void showCaptcha(String captchaId) {
        // The captcha SDK is initialised with the server's id, and validate() shows its challenge.
        // Only onValidate with a non-empty validate string continues to the SMS step; ready and
        // close events are ignored.
        CaptchaConfiguration config = new CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .listener(new CaptchaListener() {
                    @Override
                    public void onReady() {
                    }

                    @Override
                    public void onValidate(String result, String validate, String msg) {
                        if (!TextUtils.isEmpty(validate)) {
                            // Stored before message 1 is posted, so sendSmsCode reads it as the
                            // validate parameter.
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

                }).build(getContext());
        Captcha captcha = Captcha.getInstance().init(config);
        captcha.validate();
    }

    /**
     * 发送验证码
     */
    public final void sendSmsCode() {
        Map<String, String> params = new HashMap<>(3);
        String inputPhone = verificationBinding.phonePhone.getText().toString().trim();
        // Prefers the preset phone and falls back to the trimmed input, which may be empty because
        // get-code is not gated on it.
        params.put("mobile_phone", TextUtils.isEmpty(phone) ? inputPhone : phone);
        params.put("type", smsType);
        params.put("validate", TextUtils.isEmpty(validateToken) ? "noyidun" : this.validateToken);
        params.put("national_code", nationalCode);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/user/sendCode", this, params, new DialogCallback<BaseMessageBean>(getContext()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                // On success, SmsTimeUtilsVerify starts a countdown on the get-code button; no
                // failure handling is overridden here.
                SmsTimeUtilsVerify.check(1, false);
                SmsTimeUtilsVerify.startCountdown(verificationBinding.phoneGetCode);
            }
        });
    }

    /**
     * 提交验证时的回调接口
     */
    public interface CaptchaCallback {
        /**
         * @param code 用户输入的短信验证码
         */
        void onValidated(String code);
    }

    /**
     * 安全验证弹窗的构造器类，用于创建和配置SecurityVerificationDialog实例
     * 提供链式调用方式来设置弹窗的各种属性，如手机号、回调函数、短信类型等
     * 最后通过build2方法构建并返回配置好的弹窗实例
     */
    public static class SecurityVerificationBuilder {
        public CaptchaCallback callback;
        public String phone;
        public String smsType;
        public boolean dismissOnConfirm = false;
        public boolean cancelable = true;

        /**
         * 设置用户手机号
         * @param phone 用户的手机号码
         * @return 返回当前Builder实例，便于链式调用
         */
        public SecurityVerificationBuilder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        /**
         * 设置验证码验证的回调函数
         * @param callback 验证码验证成功后的回调接口
         * @return 返回当前Builder实例，便于链式调用
         */
        public SecurityVerificationBuilder setCallback(CaptchaCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * 设置验证码发送的短信类型
         * @param type 短信类型标识
         * @return 返回当前Builder实例，便于链式调用
         */
        public SecurityVerificationBuilder setSmsType(String type) {
            this.smsType = type;
            return this;
        }

        /**
         * 设置验证成功后是否自动关闭弹窗
         * @param dismiss 是否验证成功后自动关闭，true表示自动关闭，false表示不自动关闭
         * @return 返回当前Builder实例，便于链式调用
         */
        public SecurityVerificationBuilder setCancelable(boolean dismiss) {
            // This one flag drives both whether back and outside taps can cancel the dialog and,
            // through build2, whether confirm dismisses it.
            this.cancelable = dismiss;
            return this;
        }

        /**
         * 构建并返回配置好的安全验证弹窗实例
         * @return 返回配置好的SecurityVerificationDialog实例
         */
        public SecurityVerificationDialog build2() {
            SecurityVerificationDialog dialogFragment = new SecurityVerificationDialog();
            dialogFragment.callback = callback;
            dialogFragment.phone = phone;
            // A null or empty smsType keeps the dialog's default type.
            if (!TextUtils.isEmpty(smsType)) {
                dialogFragment.smsType = smsType;
            }
            // dismissOnConfirm takes the cancelable value, not the builder's dismissOnConfirm
            // field.
            dialogFragment.dismissOnConfirm = cancelable;
            dialogFragment.setCancelable(cancelable);
            return dialogFragment;
        }
    }


}
