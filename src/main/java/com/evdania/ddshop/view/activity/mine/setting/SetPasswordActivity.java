/*
 * Lets the user change their password with an SMS code sent to the phone number held in
 * preferences. initView reads and masks that number and fetches the server's password length rule.
 * Tapping the get-code button fetches a common config that decides whether a captcha must be
 * passed first; both paths end in handler message 1, which sends the SMS code and starts a
 * 60-second countdown. The confirm button checks the code, both passwords against the rule and
 * their equality. It then posts both passwords RSA-encrypted after a one-second loading dialog,
 * and on success clears the token, tries a fast login and closes.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.AreaCodeBean;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.login.PasswordConfigRuleBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.RSA.RSAUtil;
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
 * 修改密码界面
 */
public class SetPasswordActivity extends BaseActivity {


    /**
     * Sent as national_code when requesting the SMS code; replaced together with areaName whenever
     * onActivityResult receives result code 3.
     */
    public String areaCode = "86"; //默认的区号  例如：86----
    public String areaName = "中国";//默认的地区名  例如：中国
    /**
     * Token from a passed captcha; it stays empty when the config skips the captcha, and
     * sendVerificationCode then sends a fixed placeholder instead.
     */
    public String captchaValidate;
    @BindView(R.id.tv_area_code)
    TextView tv_area_code;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.btn_comfirm)
    ShapeTextView btn_comfirm;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_code)
    EditText et_code;
    /**
     * Full unmasked number from preferences; et_mobile only shows the masked form, so every check
     * and request uses this field rather than the view's text.
     */
    public String mobile;



    @BindView(R.id.et_pwd1)
    EditText et_pwd1;
    @BindView(R.id.et_pwd2)
    EditText et_pwd2;
    /**
     * Null until requestPasswordRule returns a config; while it is null or has no error message,
     * the length checks on confirm are skipped.
     */
    public PasswordConfigRuleBean passwordConfigRule;
    @BindView(R.id.tv_pwd_config_msg)
    TextView tv_pwd_config_msg;

    @BindView(R.id.ll_pwd_config)
    View ll_pwd_config;

    /**
     * Created in initView for 60 s with one-second ticks; started only after a code has been sent
     * successfully.
     */
    public CodeCountDownTimer countDownTimer;
    @Override
    public int getContentLayout() {
        return R.layout.activity_set_password;
    }

    @Override
    public String getPageTitle() {
        return "修改密码";
    }

    @Override
    public void initData() {

        tv_get_code.setOnClickListener(view ->
        {

            // Checks the stored number, not anything typed, so an empty preference blocks the
            // request here.
            if(!CommonUtils.checkPhone(mobile))
            {
                ToastUtils.show("手机号错误");
                return;
            }
            requestCaptchaConfig();

        });

        btn_comfirm.setMSolid(CommonUtils.getMainColor());
        btn_comfirm.setOnClickListener(view->
        {
            if(!CommonUtils.checkPhone(mobile))
            {
                ToastUtils.show("手机号错误");
                return;
            }

            if(TextUtils.isEmpty(et_code.getText().toString()))
            {
                ToastUtils.show("请输入短信验证码");
                return;
            }

            if(TextUtils.isEmpty(et_pwd1.getText().toString()))
            {
                ToastUtils.show("请输入新密码");
                return;
            }

            try {
                // Length is taken on trimmed text with inclusive bounds: with min 6 and max 16,
                // "abc12" (5) shows err_msg while "abc123" passes. Any exception in the check is
                // only logged, and validation continues.
                if(passwordConfigRule!=null && !TextUtils.isEmpty(passwordConfigRule.getErr_msg()) && (et_pwd1.getText().toString().trim().length()<passwordConfigRule.getMin_len()  || et_pwd1.getText().toString().trim().length()>passwordConfigRule.getMax_len()))
                {
                    ToastUtils.show(passwordConfigRule.getErr_msg());
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            if(TextUtils.isEmpty(et_pwd2.getText().toString()))
            {
                ToastUtils.show("请再次输入新密码");
                return;
            }


            try {
                // The same rule is applied to the confirmation field.
                if(passwordConfigRule!=null && !TextUtils.isEmpty(passwordConfigRule.getErr_msg()) && (et_pwd2.getText().toString().trim().length()<passwordConfigRule.getMin_len()  || et_pwd2.getText().toString().trim().length()>passwordConfigRule.getMax_len()))
                {
                    ToastUtils.show(passwordConfigRule.getErr_msg());
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Compared untrimmed, so a trailing space in only one field fails here even though
            // both passed the trimmed length check.
            if(!et_pwd2.getText().toString().equals(et_pwd1.getText().toString()))
            {
                ToastUtils.show("两次密码输入不一致");
                return;
            }



            CommonUtils.showLoadingDialog(this);

// The loading dialog stays for 1000 ms and is dismissed just before the request is sent.
handler.postDelayed(new Runnable() {
    @Override
    public void run() {
        CommonUtils.cancelLoadingDialog();
        submitPasswordChange();
    }
},1000);

        });
    }





    @Override
    public void initView() {
      // INVISIBLE keeps the guide view's space in the layout, unlike GONE.
      getGuideView().setVisibility(View.INVISIBLE);
        // Stays hidden unless requestPasswordRule returns a rule with a non-empty message.
        ll_pwd_config.setVisibility(View.GONE);
        mobile = (String) PreferencesManger.getValue("mobile", "");

        et_mobile.setText(!TextUtils.isEmpty(mobile)?CommonUtils.hidePhone(mobile):"");
        countDownTimer =new CodeCountDownTimer(60*1000,1000);
        requestPasswordRule();

        // Enables the button and darkens its text only when a number is stored; otherwise its
        // state is left as the layout sets it.
        if(!TextUtils.isEmpty(mobile))
        {
            tv_get_code.setEnabled(true);
            tv_get_code.setTextColor(Color.parseColor("#333333"));
        }



    }


    /**
     * Sends the stored number, the typed code and each password encrypted separately by RSAUtil;
     * set_type "17" matches the type sent with the SMS request.
     */
    public final void submitPasswordChange()
    {
        HashMap<String,String> params=new HashMap<String, String>();
        params.put("mobile_phone",mobile);
        params.put("code",et_code.getText().toString());
        params.put("password", RSAUtil.encrypt(et_pwd1.getText().toString()));
        params.put("password_confirmation",RSAUtil.encrypt(et_pwd2.getText().toString()));
        params.put("set_type", "17");


        String datasUrl = "https://api.shop.example/api/app/v3/user/password";
        OkUtil.postHeaderRequest(datasUrl, this,params,new DialogCallback<BaseMessageBean>(this) {

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {

                ToastUtils.show("修改密码成功！请重新登录账号。");


                // Runs 200 ms later on et_code's message queue while finish() runs at once; it
                // posts the clear event, drops the token, then tries a fast login with this
                // activity.
                et_code.postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        LiveEventBus.get("clear_mine_fragment_data").post("");

                        PreferencesManger.clearToken();
                        //快速登录
                        GlobalRequest.tryToFastLogin(SetPasswordActivity.this, SetPasswordActivity.this);
                    }
                },200);
                SetPasswordActivity.this.finish();




            }

        });
    }

    /**
     * GET with no parameters; a null body or data returns silently, leaving the current rule and
     * hidden hint unchanged.
     */
    public final void requestPasswordRule() {
        HashMap<String,String> params=new HashMap<String, String>();
        String datasUrl = "https://api.shop.example/api/app/v3/user/passwordRule";
        OkUtil.getHeaderRequest(datasUrl, this,params, new JsonCallback<ResponseBean<PasswordConfigRuleBean>>() {

            @Override
            public void onSuccess(Response<ResponseBean<PasswordConfigRuleBean>> response) {
                if(response.body()==null || response.body().getData()==null)
                {
                    return;
                }

                // A response without a config keeps any rule set earlier.
                if(response.body().getData().getConfig()!=null)
                {
                    passwordConfigRule= response.body().getData().getConfig();
                }
                if(passwordConfigRule!=null && !TextUtils.isEmpty(passwordConfigRule.getErr_msg()))
                {
                    tv_pwd_config_msg.setText(passwordConfigRule.getErr_msg());
                    ll_pwd_config.setVisibility(View.VISIBLE);
                }


            }
        });
    }





    /**
     * Fetches the common config to choose between sending the SMS code directly or first showing a
     * captcha.
     */
    public final void requestCaptchaConfig()
    {
        String datasUrl = "https://api.shop.example/api/app/v4/common_config";
        OkUtil.getRequestMD5(datasUrl, this,new DialogCallback<ResponseBean<ConfigBean>>(this) {

            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {


                ConfigBean configBean=response.body().getData();
                if(configBean!=null)
                {
                    // Only the exact string "0" skips the captcha; a null, empty or any other
                    // value takes the captcha path.
                    if(!TextUtils.isEmpty(configBean.getNet_east_is_check()) && "0".equals(configBean.getNet_east_is_check()))
                    {
                        //不需要网易验证，直接发送验证码
                        handler.sendEmptyMessage(1);
                    }else{
                        //网易的 检查有没有验证id
                        if(!TextUtils.isEmpty(configBean.getCaptcha_id()))
                        {
                            //显示验证界面
                            showCaptcha(configBean.getCaptcha_id());
                        }else
                        {
                            ToastUtils.show("未获取到验证信息");
                        }
                    }

                }
            }
        });
    }



    /**
     * Requests the SMS code for the stored number using the current area code and captcha token.
     */
    public final void sendVerificationCode()
    {
        HashMap<String,String> params=new HashMap<String, String>();
        params.put("mobile_phone",mobile);
        params.put("type", "17");
        //未进行网易验证时传noyidun
        params.put("validate", TextUtils.isEmpty(captchaValidate)?"noyidun":captchaValidate);
        params.put("national_code",areaCode);
        String datasUrl = "https://api.shop.example/api/app/v3/user/sendCode";
        OkUtil.postHeaderRequest(datasUrl, this,params,new DialogCallback<BaseMessageBean>(this) {

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {

                ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                // Disables the button while counting down; CodeCountDownTimer.onFinish enables it
                // again.
                countDownTimer.start();
                tv_get_code.setEnabled(false);
                tv_get_code.setTextColor(CommonUtils.getMainColor());

            }

        });
    }





    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches result code 3 whatever the request code, reads the AreaCodeBean stored under
        // "areaCode", and with the defaults would show "中国(+86)".
        if(resultCode==3)
        {
            AreaCodeBean areaCodeBean = (AreaCodeBean)data.getSerializableExtra("areaCode");
            areaCode=areaCodeBean.getCode();
            areaName=areaCodeBean.getArea();
            //加区号
            tv_area_code.setText(areaName+"(+"+areaCode+")");
        }

    }


    /**
     * Both the captcha-free path and a passed captcha post message 1 here, so sendVerificationCode
     * always runs through this handler's looper.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler=new Handler()
    {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case 1://发送短信验证码
                    sendVerificationCode();
                    break;
            }
        }
    };

    /**
     * Builds a captcha configuration for the given id whose onValidate stores the token and posts
     * message 1, while failures only show a toast.
     */
    public final void showCaptcha(String captchaID) {
        CaptchaConfiguration config = new CaptchaConfiguration.Builder().captchaId(captchaID).listener(new CaptchaListener() {

            @Override
            public void onReady() {


            }
            @Override
            public void onValidate(String message, String validate, String msg) {
                // validate不为空时保存并发送验证码
                if (!TextUtils.isEmpty(validate)) {
                   captchaValidate=validate;
                   handler.sendEmptyMessage(1);

                }else
                {
                    ToastUtils.show("验证失败");
                }
            }
            @Override
            public void onClose(Captcha.CloseType closeType) {



            }
            @Override
            public void onError(int code, String msg) {
                ToastUtils.show("验证出错");
            }
        }).build(this);
        // Initialises the shared captcha instance with this config and opens the challenge;
        // onDestroy destroys that instance.
        Captcha.getInstance().init(config).validate();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending message 1 and the delayed submit runnable so neither runs after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        if(countDownTimer!=null)
        {
            countDownTimer.cancel();
        }
        Captcha.getInstance().destroy();
    }

 /**
  * Inner class so each tick can update tv_get_code directly.
  */
 public class CodeCountDownTimer extends CountDownTimer
    {

        /**
         * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
         *                          until the countdown is done and {@link #onFinish()} is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates: 59999 ms left shows 59s.
            tv_get_code.setText("(重新获取" + (millisUntilFinished / 1000) + "s)");
        }

        @Override
        public void onFinish() {

            tv_get_code.setText("重新获取");
            tv_get_code.setEnabled(true);
            tv_get_code.setTextColor(CommonUtils.getMainColor());
        }
    }

}
