/*
 * Sends an SMS code to the phone number given in the "phone" extra and checks it against a
 * security endpoint before opening ConfidentialityActivity. The flow matches the phone-change
 * screen: get-code loads a config, an optional captcha follows, handler message 1 sends the SMS,
 * and a 60-second countdown gates resends through canSendCode. Confirm waits one second behind a
 * loading dialog and then submits. Here the title, SMS type and endpoint are fixed, and the area
 * code is not read from the intent.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.login.ConfidentialityActivity;
import com.evdania.ddshop.view.base.BaseActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.xjnyhg.R;

import java.util.HashMap;

/**
 * 密保验证手机号
 */
public class VerifyPhoneConfidentialityActivity extends BaseActivity {

    @BindView(R.id.et_mobile)
    TextView et_mobile;

    @BindView(R.id.et_code)
    EditText et_code;

    @BindView(R.id.tv_get_code)
    TextView tv_get_code;

    @BindView(R.id.tv_area_code)
    TextView tv_area_code;

    @BindView(R.id.btn_comfirm)
    ShapeTextView btn_comfirm;

    /**
     * 验证成功得到的字符串，可以发送验证码
     */
    public String validateResult;

    /**
     * areaCode is not reassigned in this class, so "86" is what both requests send unless other
     * code sets the public field.
     */
    public String areaCode = "86";
    public String cityName = "中国";

    /**
     * Read once in initView; shown masked and sent as mobile_phone with each SMS request.
     */
    public String phone;

    public SendCodeTimer countDownTimer;
    public boolean canSendCode = true;

    @Override
    public int getContentLayout() {
        return R.layout.activity_verify_phone_confidentiality;
    }

    @Override
    public String getPageTitle() {
        return "手机验证";
    }

    @Override
    public void initView() {
        phone = getIntent().getStringExtra("phone");
        getGuideView().setVisibility(View.INVISIBLE);
        // Sixty seconds in total, one tick per second, restarted after each successful send.
        countDownTimer = new SendCodeTimer(60 * 1000, 1000);
        et_mobile.setText(CommonUtils.hidePhone(phone));
    }

    @Override
    public void initData() {
        btn_comfirm.setMSolid(CommonUtils.getMainColor());
        btn_comfirm.setOnClickListener(this::onConfirmClick);
        tv_get_code.setOnClickListener(this::onGetCodeClick);

    }

    /**
     * 点击获取验证码
     */
    private void onGetCodeClick(View view) {
        fetchCaptchaConfig();
    }

    /**
     * 获取网易验证码的信息
     */
    public final void fetchCaptchaConfig() {
        // While the countdown runs, no config request is made.
        if (!canSendCode) {
            ToastUtils.show("短信已经发送");
            return;
        }
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean config = response.body().getData();
                // A response without data ends the flow with no toast.
                if (config == null) {
                    return;
                }
                //易盾验证（从后台获取验证相关参数）
                if (!TextUtils.isEmpty(config.getNet_east_is_check()) && "0".equals(config.getNet_east_is_check())) {
                    handler.sendEmptyMessage(1);
                } else {
                    // Any other value needs a captcha id before the challenge can start.
                    if (TextUtils.isEmpty(config.getCaptcha_id())) {
                        ToastUtils.show("未获取到验证信息");
                        return;
                    }
                    startCaptcha(config.getCaptcha_id());
                }
            }
        });
    }

    /**
     * 启动网易验证码
     *
     * @param captchaId 网易验证ID
     */
    public final void startCaptcha(String captchaId) {
        // Only onValidate with a non-empty token continues; errors and empty tokens end in a
        // toast.
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .listener(new CaptchaListener() {
                    @Override
                    public void onClose(Captcha.CloseType closeType) {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show("验证出错");
                    }

                    @Override
                    public void onValidate(String result, String validate, String msg) {
                        if (!TextUtils.isEmpty(validate)) {
                            validateResult = validate;
                            handler.sendEmptyMessage(1);
                        } else {
                            ToastUtils.show("验证失败");
                        }
                    }

                    @Override
                    public void onReady() {

                    }

                }).build(this);
        Captcha.getInstance().init(configuration).validate();
    }

    /**
     * Built on the main thread when the activity is constructed, so message 1 runs sendVerifyCode
     * there whoever posts it; onDestroy clears it together with the delayed submit.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                sendVerifyCode();
            }
        }
    };

    /**
     * 发送验证码
     */
    public final void sendVerifyCode() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", phone);
        params.put("type", "22");        //验证码短信类型22
        // The token from the passed captcha, or the fixed literal if there is none.
        params.put("validate", TextUtils.isEmpty(validateResult) ? "noyidun" : validateResult);
        params.put("national_code", areaCode);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/sendCode", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                // Resends are blocked only after the server accepts the send.
                countDownTimer.start();
                canSendCode = false;
                tv_get_code.setTextColor(CommonUtils.getMainColor());
            }
        });
    }

    /**
     * 点击手机验证
     */
    private void onConfirmClick(View view) {
        if (TextUtils.isEmpty(et_code.getText().toString())) {
            ToastUtils.show("请输入短信验证码");
            return;
        }
        CommonUtils.showLoadingDialog(this);
        // Posted through the handler so that onDestroy cancels the delayed submit.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                CommonUtils.cancelLoadingDialog();
                submitVerifyCode();
            }
        }, 1000);
    }

    /**
     * 提交验证验证码
     */
    public final void submitVerifyCode() {
        HashMap<String, String> params = new HashMap<>();
        // The number is read from the intent again; it is the same extra stored in phone.
        params.put("phone", getIntent().getStringExtra("phone"));
        params.put("code", et_code.getText().toString().trim());
        params.put("national_code", areaCode);
        // Unlike the phone-change screen, this check is a GET request with the parameters.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/security/verify_phone", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // On success this screen is replaced by ConfidentialityActivity.
                ConfidentialityActivity.start(VerifyPhoneConfidentialityActivity.this, "3");
                finish();
            }
        });
    }

    /**
     * 验证码倒计时
     */
    public class SendCodeTimer extends CountDownTimer {

        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          <p>
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick
         *                          <p>
         *                          例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
         */
        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division, so 42 500 ms left shows "(重新获取42s)".
            tv_get_code.setText("(重新获取" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            tv_get_code.setText("重新获取");
            // Allows a new code request once the countdown is over.
            canSendCode = true;
            tv_get_code.setTextColor(CommonUtils.getMainColor());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending send message and the delayed submit.
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        Captcha.getInstance().destroy();
    }
}
