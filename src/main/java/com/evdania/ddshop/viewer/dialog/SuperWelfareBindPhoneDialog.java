/*
 * Binds a phone number to the logged-in account with an SMS code. Tapping the get-code button
 * checks the number and fetches the common config. It then either sends the SMS directly or first
 * runs a NetEase captcha, whose validate token travels with the SMS request; both routes reach
 * sendSmsCode through the handler's message 1. A successful send starts a 60-second countdown and
 * sets canSendCode to false, which freezes the button's look and blocks new requests until the
 * timer's onFinish restores them. Confirming posts the phone, code, country code and token, then
 * saves the number, posts an edit_phone event and closes.
 */
package com.evdania.ddshop.viewer.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.DialogViewerSuperWelfareBindPhoneBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.xjnyhg.R;

import java.util.HashMap;

import app.ui.SpanTextBuilder;

/**
 * 绑定手机号弹窗
 */
public class SuperWelfareBindPhoneDialog extends BaseCenterDialogFragment {
    public DialogViewerSuperWelfareBindPhoneBinding binding;
    /**
     * Created once in initView and started after each sent code; onDismiss cancels it so no tick
     * writes to the views after the dialog closes.
     */
    public CodeCountDownTimer timer;
    /**
     * Holds the captcha token from onValidate; it stays null when the config turns the captcha
     * off, and sendSmsCode then sends a fixed literal in its place.
     */
    public String validate;
    /**
     * False from a successful send until the countdown ends. While false, requestCaptcha refuses
     * with a toast and the text watcher leaves the button alone.
     */
    public boolean canSendCode = true;
    /**
     * Sent as national_code with both the SMS request and the bind request.
     */
    public String nationalCode = "86";//国家区号
    public String countryName = "中国";

    @Override
    public int getLayoutId() {
        return R.layout.dialog_viewer_super_welfare_bind_phone;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setFullScreen(true);

        (binding = (DialogViewerSuperWelfareBindPhoneBinding) dataBinding).ivCloseDialog.setOnClickListener(this::onCancelClick);
        binding.tvGetCode.setBackgroundResource(R.drawable.lv_shape_corner_f71111_to_ff2db2_17);
        binding.tvGetCode.setTextColor(Color.parseColor("#ffffff"));

        // Runs for 60000 ms in total, with a tick every 1000 ms.
        timer = new CodeCountDownTimer(1000 * 60, 1000);
        binding.tvGetCode.setOnClickListener(this::onSendCodeClick);
        binding.stvSuperWelfareBtn.setOnClickListener(this::onConfirmClick);

        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // During a countdown the timer owns the button's text and colors, so edits to the
                // number must not restyle or re-enable it.
                if (!canSendCode) {
                    return;
                }
                String phoneNum = s.toString();
                // Only emptiness is tested while typing; the phone-format check waits for a click.
                if (TextUtils.isEmpty(phoneNum)) {
                    binding.tvGetCode.setEnabled(false);
                    binding.tvGetCode.setTextColor(Color.parseColor("#999999"));
                    binding.tvGetCode.setBackgroundResource(R.drawable.lv_shape_corner_f2f2f2_17);
                } else {
                    binding.tvGetCode.setEnabled(true);
                    binding.tvGetCode.setTextColor(Color.parseColor("#ffffff"));
                    binding.tvGetCode.setBackgroundResource(R.drawable.shape_corner_f71111_fa5f5f_15);
                }
            }
        });

        // Only the look is set here and the button stays enabled, so an empty number is caught
        // again in onSendCodeClick until the watcher calls setEnabled.
        binding.tvGetCode.setTextColor(Color.parseColor("#999999"));
        binding.tvGetCode.setBackgroundResource(R.drawable.lv_shape_corner_f2f2f2_17);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSendCodeClick(View view) {
        // Uses the same checks in the same order as onConfirmClick: an empty field shows its hint,
        // and a number rejected by CommonUtils.checkPhone shows the format toast.
        if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
            ToastUtils.show(binding.etPhone.getHint());
            return;
        }
        if (!CommonUtils.checkPhone(binding.etPhone.getText().toString())) {
            ToastUtils.show("请输入正确的手机号码");
            return;
        }
        requestCaptcha();
    }

    private void onConfirmClick(View view) {
        if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
            ToastUtils.show(binding.etPhone.getHint());
            return;
        }
        if (!CommonUtils.checkPhone(binding.etPhone.getText().toString())) {
            ToastUtils.show("请输入正确的手机号码");
            return;
        }
        // The code is only checked for being non-empty; whether it is correct is decided by the
        // bind request.
        if (TextUtils.isEmpty(binding.etVerifyCode.getText().toString())) {
            ToastUtils.show("请输入短信验证码");
            return;
        }

        bindPhone();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // timer is assigned in initView, so it is null only if the dialog is dismissed before
        // initView ran.
        if (null != timer) {
            timer.cancel();
        }
    }

    public class CodeCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows the whole seconds left. For example, 42600 ms remaining gives 42600 / 1000 =
            // 42, rendered as grey 重新获取 followed by a dark 42s.
            CharSequence text = new SpanTextBuilder()
                    .append("重新获取", Color.parseColor("#999999"))
                    .append(millisUntilFinished / 1000L + "s", Color.parseColor("#333333"))
                    .build();
            binding.tvGetCode.setText(text);
            binding.tvGetCode.setBackgroundResource(R.drawable.lv_shape_corner_f2f2f2_17);
        }

        @Override
        public void onFinish() {
            // sendSmsCode sets the tag to "code" before it starts the timer, so a countdown that
            // follows a send ends with the retry text.
            if (!TextUtils.isEmpty(binding.tvGetCode.getTag().toString())) {
                binding.tvGetCode.setText("重新获取");
            } else {
                binding.tvGetCode.setText("获取验证码");
            }

            // Re-opens sending and restores the active style regardless of what the phone field
            // now holds.
            canSendCode = true;
            binding.tvGetCode.setTextColor(Color.parseColor("#ffffff"));
            binding.tvGetCode.setBackgroundResource(R.drawable.shape_corner_f71111_fa5f5f_15);
        }
    }

    public final void bindPhone() {
        final HashMap<String, String> params = new HashMap<>();
        params.put("phone", binding.etPhone.getText().toString());
        params.put("code", binding.etVerifyCode.getText().toString());
        params.put("national_code", nationalCode);
        // The stored login token identifies the account that receives the number.
        params.put("token", PreferencesManger.getToken());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/bind/phone", this, params, new DialogCallback<BaseMessageBean>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("操作成功");
                // Saves the number under mobile and posts an empty payload on edit_phone for
                // listeners. dismiss then triggers onDismiss, which cancels the timer.
                PreferencesManger.saveValue("mobile", binding.etPhone.getText().toString());
                LiveEventBus.get("edit_phone").post("");
                dismiss();
            }
        });
    }


    public final void requestCaptcha() {
        // Refuses during a countdown before any network call is made.
        if (!canSendCode) {
            ToastUtils.show("短信已经发送");
            return;
        }

        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                        // If the config body carries no data, nothing happens: no SMS is sent and
                        // no toast is shown.
                        ConfigBean configBean = response.body().getData();
                        if (configBean != null) {
                            // A config value of exactly "0" turns the captcha off and sends the
                            // SMS at once. Any other value, including none, needs a captcha id,
                            // and without one the flow stops with a toast.
                            if (!TextUtils.isEmpty(configBean.getNet_east_is_check()) && "0".equals(configBean.getNet_east_is_check())) {
                                //关闭验证码
                                handler.sendEmptyMessage(1);
                            } else {
                                if (TextUtils.isEmpty(configBean.getCaptcha_id())) {
                                    ToastUtils.show("未获取到验证信息");
                                    return;
                                }
                                showCaptcha(configBean.getCaptcha_id());
                            }
                        }

                    }
                }
        );
    }

    /**
     * Both the config switch and a passed captcha post message 1, so sendSmsCode has a single
     * entry point; other message codes are ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    sendSmsCode();
                    break;
            }
        }
    };

    public final void showCaptcha(String captchaId){
        CaptchaConfiguration configuration =
                new CaptchaConfiguration.Builder()
                        .captchaId(captchaId)
                        .listener(new CaptchaListener() {
                            @Override
                            public void onValidate(String result, String validate, String message) {
                                // An empty token counts as a failed check and leaves canSendCode
                                // unchanged, so the user can tap again.
                                if(!TextUtils.isEmpty(validate)){
                                    SuperWelfareBindPhoneDialog.this.validate = validate;
                                    handler.sendEmptyMessage(1);

                                }else{
                                    ToastUtils.show("验证失败");
                                }

                            }

                            @Override
                            public void onError(int code, String message) {
                                ToastUtils.show("验证出错");
                            }

                            @Override
                            public void onClose(Captcha.CloseType closeType) {
                            }

                            @Override
                            public void onReady() {
                            }
                        }).build(getActivity());

        // init applies the configuration built above and validate opens the challenge; the outcome
        // arrives in the listener's callbacks.
        Captcha captcha = Captcha.getInstance().init(configuration);
        captcha.validate();
    }

    public final void sendSmsCode() {
        final HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", binding.etPhone.getText().toString());
        params.put("type", "16");
        params.put("validate", TextUtils.isEmpty(validate) ? "noyidun":validate);
        params.put("national_code", nationalCode);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/sendCode", this, params, new DialogCallback<BaseMessageBean>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                // The tag makes the countdown's onFinish show the retry text. Starting the timer
                // and clearing canSendCode together lock the button until onFinish runs.
                binding.tvGetCode.setTag("code");
                timer.start();
                canSendCode = false;
                binding.tvGetCode.setBackgroundResource(R.drawable.lv_shape_corner_f2f2f2_17);
            }
        });
    }

    /**
     * build passes only the cancel flag to the new dialog.
     */
    public static class Builder {
        public boolean cancelable = true;
        public boolean captchaEnabled = true;

        public Builder() {
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public SuperWelfareBindPhoneDialog build() {
            SuperWelfareBindPhoneDialog dialog = new SuperWelfareBindPhoneDialog();
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
