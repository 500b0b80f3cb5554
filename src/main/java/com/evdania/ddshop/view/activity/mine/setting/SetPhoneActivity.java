/*
 * Screen that changes either the payment phone or the registered phone. The choice comes from the
 * modifyPhoneType extra: "payPhone" selects the payment phone, anything else the registered one.
 * Tapping get-code checks the number, loads a remote config, and then either requests the SMS at
 * once (when the config's check flag is "0") or first shows a captcha whose validate token is
 * stored and sent along. Both paths reach requestSmsCode through message 1 on the handler. A
 * successful send starts a 60-second countdown that blocks resending until it finishes. Confirm
 * checks the inputs again, waits one second behind a loading dialog, posts the number, code, area
 * code and token, then posts "edit_phone" and closes.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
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

/**
 * 设置手机号
 */

public class SetPhoneActivity extends BaseActivity {
    @BindView(R.id.tv_tip_msg)
    TextView tvTipMsg;
    @BindView(R.id.ll_tip_msg)
    LinearLayout ll_tip_msg;
    @BindView(R.id.tv_area_code)
    TextView tv_area_code;
    @BindView(R.id.btn_comfirm)
    ShapeTextView btn_comfirm;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;


    /**
     * Dialling code sent as national_code with both the SMS request and the change request; it is
     * replaced, along with areaName, when the area picker returns.
     */
    public String areaCode = "86";
    public String areaName = "中国";

    /**
     * Current number from the mobile_phone extra; when non-empty, entering the same number again
     * is rejected by both buttons.
     */
    public String originalPhone;
    public String originalNationalCode;
    /**
     * Equal to "payPhone" selects the payment-phone wording, endpoint and SMS type 15; any other
     * value, including null, means the registered phone and type 16.
     */
    public String modifyPhoneType;
    public CodeCountDownTimer countDownTimer;
    public String captchaValidate;//易盾验证码请求生成

    /**
     * Set to false after a successful send and back to true when the countdown finishes; while
     * false, fetchCaptchaConfig stops at its first check.
     */
    public boolean canSendCode = true; //能否再次申请验证码

    @Override
    public int getContentLayout() {
        return R.layout.activity_set_phone;
    }

    @Override
    public String getPageTitle() {
        // A non-empty "title" extra takes precedence; otherwise the title depends on
        // modifyPhoneType, which stays null until initView reads it from the intent.
        if(getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("title"))){
            return getIntent().getStringExtra("title");
        }else {
            if(!TextUtils.isEmpty(modifyPhoneType) && modifyPhoneType.equals("payPhone")){
                return "修改支付手机";
            }else {
                return "修改注册手机";
            }
        }
    }

    @Override
    public void initData() {
        btn_comfirm.setMSolid(CommonUtils.getMainColor());
        // Checks run in order and stop at the first failure: empty number, bad format, same as the
        // original number, empty code.
        btn_comfirm.setOnClickListener(v -> {
            if (TextUtils.isEmpty(et_mobile.getText().toString())) {
                ToastUtils.show("请输入手机号码");
            } else if (!CommonUtils.checkPhone(et_mobile.getText().toString())) {
                ToastUtils.show("请输入正确的手机号码");
            }else if (!TextUtils.isEmpty(originalPhone) && et_mobile.getText().toString().equals(originalPhone)){
                ToastUtils.show("修改的手机号不能与原手机号一致，请修改成其他手机");
            } else if (TextUtils.isEmpty(et_code.getText().toString())) {
                ToastUtils.show("请输入短信验证码");
            } else {
                CommonUtils.showLoadingDialog(this);
                // The loading dialog stays up for a fixed 1000 ms on the handler, then is
                // dismissed right before the request is sent; onDestroy removes this runnable if
                // the screen closes first.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CommonUtils.cancelLoadingDialog();
                        submitPhoneChange();
                    }
                }, 1000);
            }
        });

        // Same number checks as confirm, but without the code check, since the code is what this
        // button obtains.
        tv_get_code.setOnClickListener(v -> {
            if (TextUtils.isEmpty(et_mobile.getText().toString())) {
                ToastUtils.show("请输入手机号码");
            } else if (!CommonUtils.checkPhone(et_mobile.getText().toString())) {
                ToastUtils.show("请输入正确的手机号码");
            }else if (!TextUtils.isEmpty(originalPhone) && et_mobile.getText().toString().equals(originalPhone)){
                ToastUtils.show("修改的手机号不能与原手机号一致，请修改成其他手机");
            } else {
                fetchCaptchaConfig();
            }
        });

        // Request code 3 is passed here, but onActivityResult tests the result code for 3, so the
        // picker must return with that result code.
        findViewById(R.id.layout_area_code).setOnClickListener(v -> {
            startActivityForResult(new Intent(this, AreaCodeActivity.class), 3);
        });
    }

    @Override
    public void initView() {
        originalPhone = getIntent().getStringExtra("mobile_phone");
        originalNationalCode = getIntent().getStringExtra("national_code");
        modifyPhoneType = getIntent().getStringExtra("modifyPhoneType");
        // The payment type shows the tip row; in the other case the row is hidden in both
        // branches, and the tip text is only set when the title is the default registered-phone
        // title.
        if(!TextUtils.isEmpty(modifyPhoneType) && modifyPhoneType.equals("payPhone")){
            ll_tip_msg.setVisibility(View.VISIBLE);
            tvTipMsg.setText("用于接收余额、银行虚拟账户等多种支付方式付款/确认收货/提现时的验证码使用");
        }else {
            //绑定新手机
            if("修改注册手机".equals(getPageTitle())) {
                ll_tip_msg.setVisibility(View.GONE);
                tvTipMsg.setText("绑定后可提高账号安全性，下次还可用该手机号进行登录");
            }else {
                ll_tip_msg.setVisibility(View.GONE);
            }
        }
        getGuideView().setVisibility(View.INVISIBLE);

        // 60000 ms in total with 1000 ms ticks drives the seconds shown on the get-code button; it
        // is created here so requestSmsCode can start it.
        countDownTimer = new CodeCountDownTimer(60000, 1000);
        // Same title rule as getPageTitle, written directly into the title view.
        if(getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("title"))){
            getTitleText().setText(getIntent().getStringExtra("title"));
        }else {
            if(!TextUtils.isEmpty(modifyPhoneType) && modifyPhoneType.equals("payPhone")){
                getTitleText().setText("修改支付手机");
            }else {
                getTitleText().setText("修改注册手机");
            }
        }
    }

    /**
     * 手机号更新(确定)
     */
    public final void submitPhoneChange() {
        // Number and code are read when the request is built, so edits made during the one-second
        // delay are included.
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", et_mobile.getText().toString());
        map.put("code", et_code.getText().toString());
        map.put("national_code", areaCode);
        map.put("token", PreferencesManger.getToken());

        // Endpoint follows the same type test as the SMS type in requestSmsCode, so the code and
        // the change request stay on the same phone kind.
        String src;
        //如果是支付手机号
        if (!TextUtils.isEmpty(modifyPhoneType) && modifyPhoneType.equals("payPhone")) {
            src = "https://api.shop.example/api/app/v3/pay/phone";
        } else {
            src = "https://api.shop.example/api/app/v3/bind/phone";
        }

        OkUtil.postHeaderRequest(src, this, map, new DialogCallback<BaseMessageBean>(SetPhoneActivity.this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("操作成功");
                // Only the registered-phone path stores the new number locally under "mobile"; the
                // payment path just shows the toast.
                if (!TextUtils.isEmpty(modifyPhoneType) && modifyPhoneType.equals("payPhone")) {

                } else {
                    //如果更改注册手机号
                    PreferencesManger.saveValue("mobile", et_mobile.getText().toString());
                }

                //通知编辑资料界面
                LiveEventBus.get("edit_phone").post("");

                finish();
            }
        });
    }


    /**
     * 发送短信(获取验证码)
     */
    public final void fetchCaptchaConfig() {
        // Guard against a second send while the countdown runs.
        if (!canSendCode) {
            ToastUtils.show("短信已经发送");
            return;
        }
        // The config is fetched on every request, so a change of the check flag on the server
        // applies without reopening the screen.
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(SetPhoneActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean configBean = response.body().getData();
                // A null data payload ends the flow without any message.
                if (configBean != null) {
                    // Flag "0" skips the captcha: message 1 goes straight to requestSmsCode, and
                    // captchaValidate keeps whatever it held, null unless an earlier captcha
                    // succeeded.
                    if (!TextUtils.isEmpty(configBean.getNet_east_is_check()) && "0".equals(configBean.getNet_east_is_check())) {
                        handler.sendEmptyMessage(1);
                        return;
                    }
                    // Without a captcha id the flow stops here and no SMS is requested.
                    if (TextUtils.isEmpty(configBean.getCaptcha_id())) {
                        ToastUtils.show("未获取到验证信息");
                        return;
                    }
                    showCaptcha(configBean.getCaptcha_id());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选地区
        if (resultCode == 3) {
            // Reads the AreaCodeBean stored under "areaCode"; the label becomes name plus code,
            // for example 中国(+86) for the defaults.
            AreaCodeBean areaBean = (AreaCodeBean) data.getSerializableExtra("areaCode");
            areaCode = areaBean.getCode();
            areaName = areaBean.getArea();
            tv_area_code.setText(areaName + "(+" + areaCode + ")");
        }

    }


    /**
     * 验证码倒计时
     */
    public class CodeCountDownTimer extends CountDownTimer {
        /**
         * Duration and tick interval are in milliseconds; this screen passes 60000 and 1000.
         */
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // l / 1000 truncates, so 59500 ms remaining shows 59s.
            tv_get_code.setText("重新获取(" + l / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            //再次获取验证码时
            if (!TextUtils.isEmpty(tv_get_code.getTag().toString())) {
                tv_get_code.setText("重新获取");
                tv_get_code.setTextColor(CommonUtils.getMainColor());

            } else {
                tv_get_code.setText("获取验证码");
            }

            // Re-enables sending; whichever branch ran above, the colour left on the button is
            // this dark grey.
            canSendCode = true;
            tv_get_code.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending confirm runnable and any queued message 1 so neither runs after the
        // screen is gone; the countdown and captcha instance are stopped as well.
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) countDownTimer.cancel();
        Captcha.getInstance().destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 显示验证码
     *
     * @param captchaId
     */
    public final void showCaptcha(String captchaId) {
        // Captcha built for the given id with this activity as context; only a non-empty validate
        // token from it leads on to the SMS request.
        CaptchaConfiguration config = new CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .listener(new CaptchaListener() {
                    @Override
                    public void onReady() {

                    }

                    @Override
                    public void onValidate(String result, String validate, String msg) {
                        // The token is stored before message 1 is sent, so requestSmsCode picks it
                        // up for the validate field.
                        if (!TextUtils.isEmpty(validate)) {
                            captchaValidate = validate;
                            handler.sendEmptyMessage(1);
                        } else {
                            ToastUtils.show("验证失败");
                        }
                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {

                    }

                    // Errors only show a toast; no SMS is requested.
                    @Override
                    public void onError(int i, String s) {
                        ToastUtils.show("验证出错");
                    }
                })
                .build(this);
        // validate() opens the challenge; the outcome arrives through the listener above.
        Captcha captcha = Captcha.getInstance().init(config);
        captcha.validate();
    }

    /**
     * 请求发送短信
     */
    public final void requestSmsCode() {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile_phone", et_mobile.getText().toString());
        // Type 15 for the payment phone, 16 otherwise.
        map.put("type", !TextUtils.isEmpty(modifyPhoneType) && modifyPhoneType.equals("payPhone") ? "15" : "16");
        // When no captcha token exists, a fixed placeholder is sent in the validate field instead.
        map.put("validate", TextUtils.isEmpty(captchaValidate) ? "noyidun" : captchaValidate);
        map.put("national_code", areaCode);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/sendCode", this, map, new DialogCallback<BaseMessageBean>(SetPhoneActivity.this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                // The tag records that a code was sent; onFinish reads it to pick the button
                // label.
                tv_get_code.setTag("code");
                // The countdown starts and sending is blocked only after the server confirms the
                // send; a failed request leaves canSendCode true.
                countDownTimer.start();
                canSendCode = false;
                tv_get_code.setTextColor(CommonUtils.getMainColor());
            }
        });
    }


    /**
     * Handler on the looper of the thread that builds the activity; it runs the delayed confirm
     * and is the single entry to requestSmsCode through message 1.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Other message codes are ignored.
            if (msg.what == 1) {
                requestSmsCode();
            }
        }
    };
}
