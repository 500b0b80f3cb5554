/*
 * Drives an SMS-code password reset. The get-code tap checks the number locally and then with the
 * server, and loads the common config. That config either shows a captcha or goes straight to
 * sending the code; both paths end in handler message 1 and sendSmsCode. The submit tap validates
 * the inputs against the optional length rule fetched in initView, checks the number again, then
 * posts RSA-encrypted passwords; on success it broadcasts set_password_success and closes. State
 * shared across these steps is the selected nationalCode, the captcha validateToken, the loaded
 * passwordConfig and a 60-second CodeCountDownTimer that locks the get-code button after a
 * successful send.
 */
package com.evdania.ddshop.view.activity.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.AreaCodeBean;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.login.PasswordConfigRuleBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.RSA.RSAUtil;
import com.evdania.ddshop.view.activity.AreaCodeActivity;
import com.evdania.ddshop.view.base.BaseActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.xjnyhg.R;

import java.util.HashMap;

public class ForgetPwdActivity extends BaseActivity {

    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_pwd1)
    EditText et_pwd1;
    @BindView(R.id.et_pwd2)
    EditText et_pwd2;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.btn_submit)
    ShapeTextView btn_submit;
    @BindView(R.id.tv_area_code)
    TextView tv_area_code;

    @BindView(R.id.tv_pwd_config_msg)
    TextView tv_pwd_config_msg;
    @BindView(R.id.ll_pwd_config)
    View ll_pwd_config;

    /**
     * Created in initView, started only after a successful SMS send, and cancelled in onDestroy.
     */
    public CodeCountDownTimer countDownTimer;
    /**
     * Sent as national_code with both server phone checks and with the SMS request; replaced by
     * the area picker result.
     */
    public String nationalCode = "86";
    public String areaName = "中国";

    @Override
    public int getContentLayout() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public String getPageTitle() {
        return "找回密码";
    }


    @Override
    public void initData() {
        tv_get_code.setOnClickListener(this::verifyPhone);
        btn_submit.setMSolid(CommonUtils.getMainColor());
        btn_submit.setOnClickListener(this::submitReset);
        et_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                et_mobile.removeTextChangedListener(this);
                // Clearing the number always disables the get-code button.
                if (TextUtils.isEmpty(et_mobile.getText().toString())) {
                    tv_get_code.setEnabled(false);
                } else {
                    // Only the two idle labels re-enable the button. While the countdown shows a
                    // label like "(重新获取45s)", neither match holds, so typing cannot unlock the
                    // button before onFinish.
                    if ("重新获取".equals(tv_get_code.getText().toString().trim()) || "获取验证码".equals(tv_get_code.getText().toString().trim())) {
                        tv_get_code.setEnabled(true);
                    }
                }
                et_mobile.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        findViewById(R.id.layout_area_code).setOnClickListener(this::openAreaCodePicker);
    }

    @Override
    public void initView() {
        getGuideView().setVisibility(View.INVISIBLE);
        // 60,000 ms in total with 1,000 ms ticks gives about sixty label updates per send.
        countDownTimer = new CodeCountDownTimer(60000, 1000);
        // The rule panel starts hidden; loadPasswordRule shows it only when the server returns a
        // non-empty err_msg.
        ll_pwd_config.setVisibility(View.GONE);
        loadPasswordRule();
    }

    /**
     * Null until the rule request succeeds with a config. submitReset skips the length checks
     * while this is null or while its err_msg is empty.
     */
    public PasswordConfigRuleBean passwordConfig;

    public final void loadPasswordRule() {
        // A missing body, data or config leaves passwordConfig untouched and the panel hidden.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/user/passwordRule", this, new HashMap<>(), new JsonCallback<ResponseBean<PasswordConfigRuleBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<PasswordConfigRuleBean>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                if (response.body().getData().getConfig() == null) {
                    return;
                }
                passwordConfig = response.body().getData().getConfig();
                if (!TextUtils.isEmpty(passwordConfig.getErr_msg())) {
                    tv_pwd_config_msg.setText(passwordConfig.getErr_msg());
                    ll_pwd_config.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts to result code 3 regardless of request code and expects an AreaCodeBean under the
        // areaCode extra. For example, an area with code 1 makes the label read the area name
        // followed by (+1).
        if (resultCode == 3) {
            AreaCodeBean code = (AreaCodeBean) data.getSerializableExtra("areaCode");
            nationalCode = code.getCode();
            areaName = code.getArea();
            tv_area_code.setText(areaName + "(+" + nationalCode + ")");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating tv_get_code after the screen is gone. The
        // captcha instance is a shared singleton and is released here too.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        Captcha.getInstance().destroy();
    }


    public final void loadCommonConfig() {
        // Runs after verifyPhone's server check succeeds. A null data payload does nothing, so no
        // SMS is sent.
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean data = response.body().getData();
                if (data != null) {
                    // Exactly "0" skips the captcha and sends the SMS through handler message 1.
                    // Any other value, including empty, requires a captcha id.
                    if (!TextUtils.isEmpty(data.getNet_east_is_check()) && "0".equals(data.getNet_east_is_check())) {
                        //网易验证关闭
                        handler.sendEmptyMessage(1);
                    } else {
                        String captchaId = data.getCaptcha_id();
                        if (TextUtils.isEmpty(captchaId)) {
                            ToastUtils.show("未获取到验证信息");
                            return;
                        }
                        initCaptcha(captchaId);
                    }
                }
            }
        });
    }

    /**
     * The no-captcha path and a successful captcha validation both post message 1 here, so
     * sendSmsCode is reached from one place.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                //不显示网易盾进行请求
                sendSmsCode();
            }
        }
    };

    /**
     * Builds a fresh configuration on each call and starts validation at once. Only onValidate
     * with a non-empty token continues to the SMS send.
     */
    public final void initCaptcha(String captchaId) {
        CaptchaListener captchaListener = new CaptchaListener() {
            @Override
            public void onReady() {
            }

            @Override
            public void onValidate(String result, String validate, String msg) {
                if (!TextUtils.isEmpty(validate)) {
                    //验证成功
                    validateToken = validate;
                    handler.sendEmptyMessage(1);
                } else {
                    //验证失败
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
        };
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .listener(captchaListener)
                .build(this);
        Captcha captcha = Captcha.getInstance().init(configuration);
        captcha.validate();
    }


    public final void sendSmsCode() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", et_mobile.getText().toString());
        params.put("type", "4");
        // Without a captcha token, the fixed marker noyidun is sent in its place.
        params.put("validate", TextUtils.isEmpty(validateToken) ? "noyidun" : validateToken);
        params.put("national_code", nationalCode);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/sendCode", this, params, new DialogCallback<BaseMessageBean>(ForgetPwdActivity.this) {
            @Override
            public void onError(Response<BaseMessageBean> response) {
                // If the exception is not a MyException or has no error bean, the cast or call
                // throws, and the default DialogCallback error handling runs instead.
                try {
                    // 错误码仅读取，不区分处理
                    ((MyException) response.getException()).getErrorBean().getCode();
                    ((MyException) response.getException()).getErrorBean().getCode();
                    //弹出错误toast
                    ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                // Starting the timer changes the label away from the idle texts, which together
                // with disabling keeps the mobile watcher from re-enabling the button until
                // onFinish.
                countDownTimer.start();
                tv_get_code.setEnabled(false);
                tv_get_code.setTextColor(CommonUtils.getMainColor());
            }
        });
    }


    public final void resetPassword() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", et_mobile.getText().toString());
        params.put("code", et_code.getText().toString());
        // Both entries are encrypted with RSAUtil before sending; equality was already checked on
        // the plain text in submitReset.
        String newPassword = RSAUtil.encrypt(et_pwd1.getText().toString());
        String passwordConfirmation = RSAUtil.encrypt(et_pwd2.getText().toString());
        params.put("password", newPassword);
        params.put("password_confirmation", passwordConfirmation);
        params.put("set_type", "4");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/password", this, params, new DialogCallback<BaseMessageBean>(ForgetPwdActivity.this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                //设置密码成功状态
                LiveEventBus.get("set_password_success").post("");
                ToastUtils.show("修改密码成功！");
                finish();
            }
        });
    }

    /**
     * Null until a captcha validates; sendSmsCode substitutes a marker when it is empty.
     */
    public String validateToken;

    /**
     * Handles the get-code tap. Empty and badly formatted numbers stop with a toast and an updated
     * hint before any request is made.
     */
    private void verifyPhone(View view) {
        if (TextUtils.isEmpty(et_mobile.getText().toString())) {
            ToastUtils.show("请输入手机号码");
            et_mobile.setHint("请输入已验证的手机号");
            return;
        }
        if (!CommonUtils.checkPhone(et_mobile.getText().toString())) {
            ToastUtils.show("请输入正确的手机号码");
            et_mobile.setHint("请输入正确的手机号码");
            return;
        }
        GlobalRequest.checkPhone(this, et_mobile.getText().toString().trim(), nationalCode, new CallbackUtils.NormalCallback() {
            @Override
            public void onFailed(int code, String msg) {
                // A failure reported with code 200 is shown as the fixed unregistered-number
                // toast; other codes show the server's message.
                if (code == 200) {
                    ToastUtils.show("该手机号未注册，请重新输入");
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onSuccess(int code, String msg) {
                //加载网易验证码配置
                loadCommonConfig();
            }
        });
    }


    /**
     * Checks run in a fixed order and the first failure shows its toast and returns: number
     * present, number format, SMS code present, first password, second password, then equality.
     */
    private void submitReset(View view) {
        CommonUtils.hideSoftInput(this, et_code);
        // Resets any hint left by an earlier failed check before validating again.
        et_mobile.setHint("请输入手机号码");
        if (TextUtils.isEmpty(et_mobile.getText().toString())) {
            ToastUtils.show("请输入手机号码");
            et_mobile.setHint("请输入已验证的手机号");
            return;
        }
        if (!CommonUtils.checkPhone(et_mobile.getText().toString())) {
            ToastUtils.show("请输入正确的手机号码");
            et_mobile.setHint("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(et_code.getText().toString())) {
            ToastUtils.show("请输入短信验证码");
            return;
        }
        if (TextUtils.isEmpty(et_pwd1.getText().toString().trim())) {
            ToastUtils.show("请输入新密码");
            return;
        } else {
            try {
                if (passwordConfig != null && !TextUtils.isEmpty(passwordConfig.getErr_msg())) {
                    // Bounds are inclusive on the trimmed length: with min 6 and max 16, 5
                    // characters is rejected while 6 and 16 pass. An exception from the rule
                    // getters is only logged, and the submission continues.
                    if (et_pwd1.getText().toString().trim().length() < passwordConfig.getMin_len() || et_pwd1.getText().toString().trim().length() > passwordConfig.getMax_len()) {
                        ToastUtils.show(passwordConfig.getErr_msg());
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(et_pwd2.getText().toString().trim())) {
            ToastUtils.show("请再次输入新密码");
            return;
        } else {
            try {
                if (passwordConfig != null && !TextUtils.isEmpty(passwordConfig.getErr_msg())) {
                    if (et_pwd2.getText().toString().trim().length() < passwordConfig.getMin_len() || et_pwd2.getText().toString().trim().length() > passwordConfig.getMax_len()) {
                        ToastUtils.show(passwordConfig.getErr_msg());
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Equality compares untrimmed text, so entries that differ only by surrounding spaces pass
        // the length checks but fail here.
        if (!et_pwd2.getText().toString().equals(et_pwd1.getText().toString())) {
            ToastUtils.show("两次密码输入不一致");
            return;
        }
        // The number is checked again on the server before resetting, with the same failure
        // handling as verifyPhone.
        GlobalRequest.checkPhone(this, et_mobile.getText().toString().trim(), nationalCode, new CallbackUtils.NormalCallback() {
            @Override
            public void onFailed(int code, String msg) {
                if (code == 200) {
                    ToastUtils.show("该手机号未注册，请重新输入");
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onSuccess(int code, String msg) {
                //重置密码
                resetPassword();
            }
        });
    }

    public class CodeCountDownTimer extends CountDownTimer {

        /**
         * @param maxCount          总的时间毫秒数
         * @param countDownInterval 倒计时间隔
         */
        public CodeCountDownTimer(long maxCount, long countDownInterval) {
            super(maxCount, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Integer division truncates, so 59,999 ms remaining shows 59s.
            tv_get_code.setText("(重新获取" + l / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            // Restoring the idle label is what lets the mobile watcher enable the button again on
            // later edits.
            tv_get_code.setText("重新获取");
            tv_get_code.setEnabled(true);
            tv_get_code.setTextColor(CommonUtils.getMainColor());
        }
    }


    private void openAreaCodePicker(View view) {
        // Request code 3 is passed, but onActivityResult keys only on result code 3.
        startActivityForResult(new Intent(this, AreaCodeActivity.class), 3);
    }
}
