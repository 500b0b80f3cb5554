/*
 * Lets the user prove they own their current phone by SMS before changing either the registration
 * phone or the payment phone, then hands over to SetPhoneActivity. Tapping the get-code view loads
 * a server config that decides whether a captcha challenge is shown first. Both the skip path and
 * a passed captcha post message 1 to the handler, which sends the SMS and starts a 60-second
 * countdown that blocks resends through canSendCode. Tapping confirm waits one second behind a
 * loading dialog, then submits the typed code. The modifyPhoneType extra, read in initView, picks
 * the title, SMS type and submit parameters, so initView must run before any click.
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
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.xjnyhg.R;

import java.util.HashMap;

/**
 * 验证手机号
 */
public class VerifyPhoneActivity extends BaseActivity {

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
     * These initializer values are overwritten in initView by the national_code and national_city
     * extras; areaCode is then sent as national_code with every SMS request.
     */
    public String areaCode = "86";
    public String cityName = "中国";

    public String nationalCode; //全局国家代码
    /**
     * Only the exact value "payPhone" selects the payment-phone flow; null, empty or any other
     * value selects the registration-phone flow, and getPageTitle, initView, sendVerifyCode and
     * submitVerifyCode all apply this same rule.
     */
    public String modifyPhoneType;//专用于区分修改手机号类别

    /**
     * Holds the "phone" extra, which is forwarded as mobile_phone to SetPhoneActivity once the
     * code is accepted.
     */
    public String phone;

    public SendCodeTimer countDownTimer;
    /**
     * Cleared when an SMS send succeeds and set again in the timer's onFinish, so
     * fetchCaptchaConfig refuses new requests while the countdown runs.
     */
    public boolean canSendCode = true;

    @Override
    public int getContentLayout() {
        return R.layout.activity_verify_phone;
    }

    @Override
    public String getPageTitle() {
        // initView sets the title text directly as well, after it has read modifyPhoneType, using
        // the same rule.
        if(TextUtils.isEmpty(modifyPhoneType)||!modifyPhoneType.equals("payPhone")){
            return "修改注册手机";
        }else{
            return "修改支付手机";

        }
    }

    @Override
    public void initView() {
        phone = getIntent().getStringExtra("phone");
        nationalCode = getIntent().getStringExtra("national_code");
        getGuideView().setVisibility(View.INVISIBLE);
        // Sixty seconds in total with one tick per second; the same timer is restarted by start()
        // after each successful send.
        countDownTimer = new SendCodeTimer(60 * 1000, 1000);
        // With national_city "中国" and national_code "86" the label reads "中国(+86)".
        tv_area_code.setText(getIntent().getStringExtra("national_city") + "(+" + getIntent().getStringExtra("national_code") + ")");
        areaCode = getIntent().getStringExtra("national_code");
        cityName = getIntent().getStringExtra("national_city");

        //专用于区分修改手机号类别
        modifyPhoneType = getIntent().getStringExtra("modifyPhoneType");

        if(TextUtils.isEmpty(modifyPhoneType)||!modifyPhoneType.equals("payPhone")){
            getTitleText().setText("修改注册手机");
            // The registration flow shows the mobile_phone extra unmasked; the field is disabled
            // so the number cannot be edited, and the SMS still goes to the "phone" extra whatever
            // is displayed.
            et_mobile.setText(getIntent().getStringExtra("mobile_phone"));
            et_mobile.setEnabled(false);
        }else{
            getTitleText().setText("修改支付手机");
            // The payment flow shows the "phone" extra masked through hidePhone.
            et_mobile.setText(CommonUtils.hidePhone(getIntent().getStringExtra("phone")));
            et_mobile.setEnabled(false);
        }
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
        // Inside the countdown window no config request is made at all.
        if (!canSendCode) {
            ToastUtils.show("短信已经发送");
            return;
        }
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean config = response.body().getData();
                // A response without data ends the flow silently, with no toast.
                if (config == null) {
                    return;
                }
                //易盾验证（从后台获取验证相关参数）
                if (!TextUtils.isEmpty(config.getNet_east_is_check()) && "0".equals(config.getNet_east_is_check())) {
                    handler.sendEmptyMessage(1);
                } else {
                    // Every other value, including an empty one, requires a captcha id before the
                    // challenge can start.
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
        // Only onValidate with a non-empty token continues the flow; onError and an empty token
        // just show a toast, and closing or readiness are ignored.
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
        // The shared Captcha instance is configured and its challenge shown; onDestroy releases
        // it.
        Captcha.getInstance().init(configuration).validate();
    }

    /**
     * The handler is created while the activity is constructed on the main thread, so
     * sendVerifyCode runs on the main looper whichever thread posts message 1; onConfirmClick's
     * delayed runnable also goes through it, so onDestroy can drop both.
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
        // The number comes from the "phone" extra, not from the displayed text.
        params.put("mobile_phone", getIntent().getStringExtra("phone"));

        //专用于区分修改手机号类别
        if(TextUtils.isEmpty(modifyPhoneType)||!modifyPhoneType.equals("payPhone")){
            params.put("type", "16");//验证码短信类型16-验证原手机
        }else{
            params.put("type", "15");//验证码短信类型15-支付手机验证原手机
        }

        // The captcha token proves the challenge was passed; without one the fixed literal is
        // sent.
        params.put("validate", TextUtils.isEmpty(validateResult) ? "noyidun" : validateResult);
        params.put("national_code", areaCode);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/sendCode", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                // The countdown starts and resends are blocked only after the server accepts the
                // send.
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
        // The one-second delay is posted through the handler, so closing the activity before it
        // fires drops the submit in onDestroy.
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
        params.put("phone", getIntent().getStringExtra("phone"));
        params.put("code", et_code.getText().toString().trim());
        //专用于区分修改手机号类别
        if(!TextUtils.isEmpty(modifyPhoneType)&&modifyPhoneType.equals("payPhone")){
            params.put("type", "2");   //修改支付手机为2(传type时修改注册手机不需要传，直接为修改注册手机)
        }

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/primary/phone", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // The next screen gets the phone, national code and flow type; finish() removes
                // this screen from the back stack.
                ActivityUtil.create(VerifyPhoneActivity.this)
                        .go(SetPhoneActivity.class)
                        .put("mobile_phone", phone)
                        .put("national_code", nationalCode)
                        .put("modifyPhoneType", modifyPhoneType)
                        .start();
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
            // Integer division drops the fraction, so 42 500 ms left shows "(重新获取42s)".
            tv_get_code.setText("(重新获取" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            tv_get_code.setText("重新获取");
            // Once the countdown ends, a new code may be requested.
            canSendCode = true;
            tv_get_code.setTextColor(CommonUtils.getMainColor());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending send message and the delayed submit, so neither runs on a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            // Stops further ticks from writing to tv_get_code.
            countDownTimer.cancel();
        }
        Captcha.getInstance().destroy();
    }
}
