/*
 * Lets a user who arrived with WeChat account data attach a phone number to it through an SMS
 * code. Tapping get code checks the number and fetches a server config that decides whether a
 * captcha must be passed first; the SMS request is then sent through handler message 1. Submitting
 * sends the number, the code and the WeChat unionid to the bind endpoint after a one second
 * loading pause. A server error code 1004 leads to a dialog that can resend the same data with
 * related_phone set to 1. nationalCode, captchaValidate and the handler are shared between these
 * steps, and onDestroy clears pending handler work.
 */
package com.evdania.ddshop.view.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.AreaCodeBean;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.WXUserInfo;
import com.evdania.ddshop.bean.login.WxBindMobile;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.SmsTimeForgetUtils;
import com.evdania.ddshop.view.activity.AreaCodeActivity;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.base.BaseActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.xjnyhg.R;

import java.util.HashMap;

import app.ui.dialog.AlertDialogBuilder;

/**
 * 绑定手机号
 */
public class BindMobileActivity extends BaseActivity {

  @BindView(R.id.tv_get_code)
  TextView tv_get_code;
  @BindView(R.id.btn_submit)
  Button btn_submit;
  @BindView(R.id.tv_area_code)
  TextView tv_area_code;
  @BindView(R.id.et_mobile)
  EditText et_mobile;
  @BindView(R.id.et_code)
  EditText et_code;

  /**
   * Default area until AreaCodeActivity returns one; nationalCode is sent only with the SMS
   * request, not with the bind parameters.
   */
  public String nationalCode = "86";
  public String areaName = "中国";

  /**
   * Read from the launching intent's wxUserInfo extra in initData; its unionid identifies the
   * WeChat account in both bind requests.
   */
  public WXUserInfo wxUserInfo;

  /**
   * Only message 1 does anything: it runs sendSmsCode from the queue. It is sent when the config
   * says to skip the captcha and when a captcha passes; other message codes are ignored.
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

  @Override
  public int getContentLayout() {
    return R.layout.activity_bind_mobile;
  }

  @Override
  public String getPageTitle() {
    return "绑定手机号";
  }

  @Override
  public void initView() {
    tv_get_code.setOnClickListener(v -> onGetCodeClick(v));
    btn_submit.getBackground().setTint(CommonUtils.getMainColor());
    btn_submit.setOnClickListener(v -> onSubmitClick(v));
    //手机号码输入改变事件监听,来控制获取验证码按钮状态
    et_mobile.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

        // The watcher detaches itself while it runs, so nothing done in the body can re-enter it,
        // and reattaches at the end.
        et_mobile.removeTextChangedListener(this);

        // A valid number enables and colours the get code button only when
        // SmsTimeForgetUtils.check(1, true) returns false. An invalid number only greys the text
        // and leaves the enabled state as it was.
        if (CommonUtils.checkPhone(et_mobile.getText().toString())) {
          boolean isCountFlag = SmsTimeForgetUtils.check(1, true);
          if (!isCountFlag) {
            tv_get_code.setEnabled(true);
            tv_get_code.setTextColor(CommonUtils.getMainColor());
          }
        } else {
          tv_get_code.setTextColor(ContextCompat.getColor(BindMobileActivity.this,R.color.black99));
        }
        et_mobile.addTextChangedListener(this);
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
    findViewById(R.id.layout_area_code).setOnClickListener(v -> onAreaCodeClick(v));
  }

  @Override
  public void initData() {
    // INVISIBLE hides the back image but keeps its layout space.
    getBackImage().setVisibility(View.INVISIBLE);
    // When this check returns true, the countdown on the get code button is started again as the
    // page opens.
    boolean count = SmsTimeForgetUtils.check(1, true);
    if (count) {
      SmsTimeForgetUtils.startCountdown(tv_get_code);
    }
    wxUserInfo = (WXUserInfo) getIntent().getSerializableExtra("wxUserInfo");

    // The skip action appears only when the caller passes showJumpBindIcon as true; by default it
    // stays hidden.
    if (getIntent().getBooleanExtra("showJumpBindIcon", false)) {
      getRightTextView().setText("跳过");
      getRightTextView().setVisibility(View.VISIBLE);
      getRightTextView().setTextColor(Color.parseColor("#333333"));
      getRightTextView().setOnClickListener(v -> onSkipClick(v));
    }
  }

  /**
   * Checks for an empty number before checking its format, so each case gets its own message;
   * neither failure reaches the network.
   */
  private void onGetCodeClick(View view) {
    if (TextUtils.isEmpty(et_mobile.getText().toString())) {
      ToastUtils.show("请输入手机号码");
      return;
    }
    if (!CommonUtils.checkPhone(et_mobile.getText().toString())) {
      ToastUtils.show("请输入正确的手机号码");
      return;
    }

    //先去验证易盾二次验证
    requestCaptchaConfig();

  }

  /**
   * 先获取网易易盾配置信息
   */
  public final void requestCaptchaConfig() {
    // The config response decides the path. A check flag of exactly "0" skips the captcha and
    // sends the SMS directly, an empty captcha id stops with a toast, and anything else opens the
    // captcha with that id. A null data object ends silently.
    OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(this) {
      @Override
      public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
        ConfigBean bean = response.body().getData();
        if (bean == null) {
          return;
        }
        if (!TextUtils.isEmpty(bean.getNet_east_is_check()) && "0".equals(bean.getNet_east_is_check())) {
          //不调用易盾二次验证,直接发送验证码
          handler.sendEmptyMessage(1);
          return;
        }
        if (TextUtils.isEmpty(bean.getCaptcha_id())) {
          ToastUtils.show("未获取到验证信息");
          return;
        }
        //调用二次验证
        showCaptcha(bean.getCaptcha_id());
      }
    });
  }

  /**
   * Builds a captcha configuration for the given id, initialises the shared captcha instance with
   * it and starts validation; the listener's onValidate is the only path onward.
   */
  public final void showCaptcha(String captId) {
    String CAPTCHA_ID = captId;
    CaptchaListener listener = new CaptchaListener() {
      @Override
      public void onReady() {
        //验证码配置信息加载完毕，可在此执行相关逻辑
      }

      @Override
      public void onValidate(String result, String validate, String msg) {
        //验证结果处理逻辑
        if (!TextUtils.isEmpty(validate)) {
          // The token is kept for sendSmsCode, which sends it with the SMS request; an empty token
          // counts as a failure and nothing is sent.
          captchaValidate = validate;
          //发送验证码
          handler.sendEmptyMessage(1);
        } else {
          ToastUtils.show("验证失败");
        }
      }

      @Override
      public void onError(int errorCode, String msg) {
        ToastUtils.show("验证出错");
      }

      @Override
      public void onClose(Captcha.CloseType closeType) {
        //关闭验证界面回调
      }
    };
    //创建验证码配置信息
    CaptchaConfiguration config = new CaptchaConfiguration.Builder()
        //设置验证码业务ID
        .captchaId(CAPTCHA_ID)
        //设置监听器
        .listener(listener)
        .build(BindMobileActivity.this);
    //验证码组件初始化和配置的设定
    Captcha.getInstance().init(config);
    //执行验证操作
    Captcha.getInstance().validate();
  }

  /**
   * Null until a captcha passes; sendSmsCode substitutes a fixed literal when it is empty, as on
   * the path where the config skips the captcha.
   */
  public String captchaValidate;

  private void onAreaCodeClick(View view) {
    Intent intent = new Intent(this, AreaCodeActivity.class);
    // Request code 3; onActivityResult below matches on result code 3 instead and reads the
    // areaCode extra.
    startActivityForResult(intent, 3);
  }


  /**
   * Validation runs in this order: empty number, number format, empty code. It stops at the first
   * failure with that failure's own toast.
   */
  private void onSubmitClick(View view) {
    if (TextUtils.isEmpty(et_mobile.getText().toString())) {
      ToastUtils.show("请输入手机号码");
      return;
    }
    if (!CommonUtils.checkPhone(et_mobile.getText().toString())) {
      ToastUtils.show("请输入正确的手机号码");
      return;
    }
    if (TextUtils.isEmpty(et_code.getText().toString())) {
      ToastUtils.show("请输入短信验证码");
      return;
    }

    HashMap<String, String> params = new HashMap<>();
    // Relies on wxUserInfo having been read in initData. related_phone 0 marks the first attempt;
    // retryBind sends the same fields with 1 after the server answers with code 1004.
    params.put("unionid", wxUserInfo.getUnionid());
    params.put("related_phone", "0");//是否是关联已存在的手机号 1-是；0-否
    params.put("type", "1");
    params.put("phone", et_mobile.getText().toString());
    params.put("client_type", "android");
    params.put("code", et_code.getText().toString());

    // The loading dialog is shown for one second, then closed just before the bind request starts;
    // onDestroy drops this runnable if the page closes first.
    CommonUtils.showLoadingDialog(this);
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        CommonUtils.cancelLoadingDialog();
        bindWechatPhone(params);
      }
    }, 1000);


  }

  /**
   * 绑定微信手机号
   *
   * @param params
   */
  public final void bindWechatPhone(HashMap<String, String> params) {
    OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/wechatBindPhone", this, params, new DialogCallback<ResponseBean<WxBindMobile>>(this) {
      @Override
      public void onSuccess(Response<ResponseBean<WxBindMobile>> response) {
        // On success the returned token is saved and an empty payload is posted on the 705 event
        // key. The caller then receives result code 1 as this page finishes.
        PreferencesManger.saveToken(response.body().getData().getToken());
        LiveEventBus.get("705").post("");
        setResult(1);
        finish();
      }

      // Rebuilds the parameters from the fields as they read when the user taps the positive
      // button, so edits made since the first submit are sent. It then repeats the same one second
      // loading pause.
      private void retryBind(View view) {
        HashMap<String, String> params = new HashMap<>();
        params.put("unionid", wxUserInfo.getUnionid());
        params.put("related_phone", "1");//是否是关联已存在的手机号 1-是；0-否
        params.put("type", "1");
        params.put("phone", et_mobile.getText().toString());
        params.put("client_type", "android");
        params.put("code", et_code.getText().toString());

        CommonUtils.showLoadingDialog(BindMobileActivity.this);
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            CommonUtils.cancelLoadingDialog();
            bindWechatPhone(params);
          }
        }, 1000);
      }

      @Override
      public void onError(Response<ResponseBean<WxBindMobile>> response) {

        try {
          // Both values are read by casting the exception to MyException. A different exception
          // type or a null error object throws here and falls into the catch, which gives the
          // default error handling.
          int code = ((MyException) response.getException()).getErrorBean().getCode();
          String errorMsg = ((MyException) response.getException()).getErrorBean().getMessage();
          // Only code 1004 opens the non-cancelable dialog with the server's message. The negative
          // button has no handler attached here, so only the positive button leads to retryBind.
          if (code == 1004) {
            //询问是否关联该手机号
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(BindMobileActivity.this);
            alertDialogBuilder.builder()
                .setMessage(errorMsg)
                .setNegativeButton("不关联")
                .setCancelable(false)
                .setPositiveButton("关联", v -> retryBind(v))
                .show();
          } else {
            super.onError(response);
          }
        } catch (Exception e) {
          e.printStackTrace();
          super.onError(response);
        }

      }

      @Override
      public void onFinish() {
        super.onFinish();
      }
    });
  }

  /**
   * 请求发送验证码
   */
  public final void sendSmsCode() {
    HashMap<String, String> params = new HashMap<>();
    params.put("mobile_phone", et_mobile.getText().toString());
    params.put("type", "11");
    // validate carries the captcha token, or a fixed literal when captchaValidate is null or
    // empty.
    params.put("validate", TextUtils.isEmpty(captchaValidate) ? "noyidun" : captchaValidate);
    params.put("national_code", nationalCode);

    OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/sendCode", this, params, new DialogCallback<BaseMessageBean>(BindMobileActivity.this) {
      @Override
      public void onSuccess(Response<BaseMessageBean> response) {
        ToastUtils.show("验证码发送成功，请去短信收件箱收取");

        // On success the check is called with false before the countdown starts on the get code
        // button.
        SmsTimeForgetUtils.check(1, false);
        SmsTimeForgetUtils.startCountdown(tv_get_code);
        tv_get_code.setTextColor(CommonUtils.getMainColor());
      }

    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Matches on result code 3, not the request code. The label becomes the area followed by
    // (+code); for example, 中国 and 86 give 中国(+86).
    if (resultCode == 3) {
      //选择了区号
      AreaCodeBean areaCodeBean = (AreaCodeBean) data.getSerializableExtra("areaCode");
      nationalCode = areaCodeBean.getCode();
      areaName = areaCodeBean.getArea();
      tv_area_code.setText(areaName + "(+" + nationalCode + ")");
    }
  }

  private void onSkipClick(View view) {
    Intent intent = new Intent(this, MainActivity.class);
    // CLEAR_TASK together with NEW_TASK starts MainActivity as the root of a fresh task, removing
    // this page and everything beneath it in that task.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
    // After navigating, the string home is posted on the go_cart_event key.
    LiveEventBus.get("go_cart_event").post("home");
  }

  @Override
  public void onDestroy() {
    // Dropping all handler messages and callbacks stops a pending message 1 or a delayed bind from
    // running after the page is gone. The loading dialog and the captcha instance are released
    // here too.
    handler.removeCallbacksAndMessages(null);
    CommonUtils.cancelLoadingDialog();
    Captcha.getInstance().destroy();
    super.onDestroy();
  }
}
