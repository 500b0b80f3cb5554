/*
 * Shows the account and security settings screen, with the login phone, payment phone, WeChat
 * binding, password, account deletion and confidentiality rows. Each time the screen resumes while
 * the user is logged in, loadAccountInfo fetches the profile, syncs the stored "mobile" preference
 * with the server, rewrites the row labels and re-attaches the WeChat and pay-phone click
 * handlers. The phone rows never navigate directly: they set modifyPhoneType to "phone" or
 * "payPhone" and reload, and the success callback uses the fresh data to pick VerifyPhoneActivity
 * or SetPhoneActivity. A WeChat authorization result comes back as a LiveEventBus event and is
 * posted to the bind endpoint, after which the screen reloads.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evdania.ddshop.app.ComNum;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.WXUserInfo;
import com.evdania.ddshop.bean.mine.UserInfoBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.login.ConfidentialityActivity;
import com.evdania.ddshop.view.base.BaseActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xjnyhg.R;

import java.util.HashMap;

import app.ui.dialog.AlertDialogBuilder;

public class AccountAndSafetyActivity extends BaseActivity {

    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.tv_mobile_title)
    TextView tv_mobile_title;
    @BindView(R.id.tv_wx_title)
    TextView tv_wx_title;
    @BindView(R.id.tv_wx)
    TextView tv_wx;
    @BindView(R.id.ll_bind_wx)
    LinearLayout ll_bind_wx;
    @BindView(R.id.ll_bind_pay_phone)
    LinearLayout ll_bind_pay_phone;
    @BindView(R.id.tv_mobile_pay)
    TextView tv_mobile_pay;
    @BindView(R.id.tv_mobile_pay_title)
    TextView tv_mobile_pay_title;
    @BindView(R.id.ll_modify_confidentiality)
    View ll_modify_confidentiality;
    /**
     * Latest profile from the getinfo request. It stays null until the first successful load, and
     * a reply with null data overwrites it with null.
     */
    public UserInfoBean userInfo;
    /**
     * A non-empty value means WeChat is bound. It decides both the row text and what a click on
     * the WeChat row does.
     */
    public String wxNickname;
    /**
     * Mirrors the stored "mobile" preference. Whether it is empty decides which screen the
     * confidentiality row opens.
     */
    public String mobile;
    /**
     * Holds "", "phone" or "payPhone". The load callback reads it to decide whether to open a
     * phone screen, so it must be "" before any reload that should only refresh the labels.
     */
    public String modifyPhoneType = "";
    public WXUserInfo wxUserInfo;


    @Override
    public int getContentLayout() {
        return R.layout.activity_account_and_safety;
    }

    @Override
    public String getPageTitle() {
        return "账户安全";
    }

    @Override
    public void initData() {
        // The observer is tied to this activity's lifecycle. The WeChat authorization started from
        // the WeChat row ends up here and turns into a bind request.
        LiveEventBus.get(ComNum.WX_LOGIN_SUCCESS, WXUserInfo.class).observe(this, wxUserInfo -> {
            onWeChatLogin(wxUserInfo);
        });
        // These three rows are looked up directly instead of through @BindView fields.
        findViewById(R.id.ll_set_password).setOnClickListener(this::onSetPasswordClick);
        findViewById(R.id.ll_bind_phone).setOnClickListener(this::onBindPhoneClick);
        findViewById(R.id.ll_delete_account).setOnClickListener(this::onDeleteAccountClick);
        ll_modify_confidentiality.setOnClickListener(this::onModifyConfidentialityClick);
    }

    @Override
    public void initView() {
        getGuideView().setVisibility(View.INVISIBLE);
        // These events come from the edit screens. The phone payload is ignored because
        // updatePhone re-reads the stored preference. The other three events only patch the cached
        // userInfo and send no request.
        LiveEventBus.get("edit_phone", String.class).observe(this, mPhone -> {
            updatePhone(mPhone);
        });
        LiveEventBus.get("edit_username", String.class).observe(this, mPhone -> {
            updateUserName(mPhone);
        });
        LiveEventBus.get("edit_nickname", String.class).observe(this, mPhone -> {
            updateNickname(mPhone);
        });
        LiveEventBus.get("edit_head", String.class).observe(this, mPhone -> {
            updatePortrait(mPhone);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the session ended while the screen was away, the activity closes instead of
        // requesting account data.
        if (!PreferencesManger.isLogin()) {
            finish();
            return;
        }
        // Clears any pending phone navigation, so returning from VerifyPhoneActivity or
        // SetPhoneActivity refreshes the screen without reopening that screen.
        modifyPhoneType = "";
        loadAccountInfo();
    }

    /**
     * 微信登录或绑定微信成功
     */
    private void onWeChatLogin(WXUserInfo wxUserInfo) {
        this.wxUserInfo = wxUserInfo;
        // The bind form carries the session token plus the WeChat profile fields, under the keys
        // the bind endpoint reads.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", PreferencesManger.getToken());
        map.put("openid", wxUserInfo.getOpenid());
        map.put("nickname", wxUserInfo.getNickname());
        map.put("headimgurl", wxUserInfo.getHeadimgurl());
        map.put("unionid", wxUserInfo.getUnionid());
        bindWeChat(map);
    }

    /**
     * 设置密码
     */
    private void onSetPasswordClick(View view) {
        // The click does nothing until a load has filled userInfo. A password can only be set once
        // a phone number is bound.
        if (userInfo == null) return;
        if (TextUtils.isEmpty(userInfo.getPhone())) {
            ToastUtils.show("请先绑定手机号");
            return;
        }
        ActivityUtil.create(this).go(SetPasswordActivity.class).start();
    }

    private void onBindPhoneClick(View view) {
        // Navigation waits for loadAccountInfo's callback, so the choice between verifying and
        // setting a number uses the server's current phone, not the cached one.
        modifyPhoneType = "phone";
        loadAccountInfo();
    }

    private void onDeleteAccountClick(View view) {
        if (!CommonUtils.isClickEnable()) return;
        // Adds a slash only when the stored base lacks one. Both "h5/app" and "h5/app/" become
        // "h5/app/logout", and an empty base gives "/logout".
        String h5Url = (String) PreferencesManger.getValue("h5url", "");
        NavigateUtils.navigate(this, h5Url + (h5Url.endsWith("/") ? "" : "/") + "logout");
    }

    private void onModifyConfidentialityClick(View view) {
        // With no known phone, ConfidentialityActivity opens with "2". Otherwise the number is
        // passed to VerifyPhoneConfidentialityActivity as the "phone" extra.
        if (TextUtils.isEmpty(mobile)) {
            ConfidentialityActivity.start(this, "2");
        } else {
            startActivity(new Intent(this, VerifyPhoneConfidentialityActivity.class).putExtra("phone", mobile));
        }
    }

    private void updatePhone(String mPhone) {
        // The labels are set at once from the stored value, and then the reload below replaces
        // them with the server's data.
        mobile = (String) PreferencesManger.getValue("mobile", "");
        if (TextUtils.isEmpty(mobile)) {
            tv_mobile_title.setText("绑定注册手机");
            tv_mobile.setText("*为了您的账户安全请尽快绑定手机号码");
        } else {
            tv_mobile_title.setText("修改注册手机");
            tv_mobile.setText("" + CommonUtils.hidePhone(mobile));
        }
        modifyPhoneType = "";
        loadAccountInfo();
    }

    private void updateUserName(String mPhone) {
        // These setters assume a load has already filled userInfo. They change only the in-memory
        // copy.
        userInfo.setUser_name(mPhone);
    }
    private void updateNickname(String mPhone) {
        userInfo.setNickname(mPhone);
    }
    private void updatePortrait(String mPhone) {
        userInfo.setPortrait(mPhone);
    }

    public final void loadAccountInfo() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/set/getinfo", this, new DialogCallback<ResponseBean<UserInfoBean>>(AccountAndSafetyActivity.this) {

            @Override
            public void onSuccess(Response<ResponseBean<UserInfoBean>> response) {
                // If the data is null, the method stops here, so the labels and click handlers
                // keep whatever an earlier load set.
                userInfo = response.body().getData();
                if (userInfo == null) return;
                wxNickname = response.body().getData().getApp_wechat_nickname();
                // Brings the preference and the field in line with the server phone. A different
                // non-empty server number is saved, and an empty or null one clears both. After
                // this block, mobile equals the server phone, or "" when there is none.
                mobile = (String) PreferencesManger.getValue("mobile", "");
                if (!TextUtils.isEmpty(userInfo.getPhone())) {
                    if (!userInfo.getPhone().equals(mobile)) {
                        PreferencesManger.saveValue("mobile", userInfo.getPhone());
                        mobile = userInfo.getPhone();
                    }
                } else {
                    PreferencesManger.saveValue("mobile", "");
                    mobile = "";
                }

                if (TextUtils.isEmpty(userInfo.getPhone())) {
                    tv_mobile_title.setText("绑定注册手机");
                    tv_mobile.setText("*为了您的账户安全请尽快绑定手机号码");
                } else {
                    tv_mobile_title.setText("修改注册手机");
                    // The label shows the number in the form CommonUtils.hidePhone returns.
                    tv_mobile.setText("" + CommonUtils.hidePhone(userInfo.getPhone()));
                }

                // A phone screen opens only after a row click set the type. The type is not reset
                // here, because onResume clears it when the user comes back. An existing number
                // goes to VerifyPhoneActivity along with its country fields, and a missing one
                // goes to SetPhoneActivity with empty fields. The type travels along as the
                // "modifyPhoneType" extra.
                if (modifyPhoneType.equals("phone")) {
                    if (userInfo == null) return;
                    mobile = (String) PreferencesManger.getValue("mobile", "");
                    if (!TextUtils.isEmpty(mobile)) {
                        ActivityUtil.create(AccountAndSafetyActivity.this)
                                .go(VerifyPhoneActivity.class)
                                .put("phone", mobile)
                                .put("mobile_phone",userInfo.getMobile_phone())
                                .put("national_code", userInfo.getNational_code())
                                .put("national_city", userInfo.getNational_city())
                                .put("modifyPhoneType", modifyPhoneType)
                                .start();
                    } else {
                        //去设置新手机
                        ActivityUtil.create(AccountAndSafetyActivity.this)
                                .go(SetPhoneActivity.class)
                                .put("title", "修改注册手机")
                                .put("mobile_phone", "")
                                .put("national_code", "")
                                .put("modifyPhoneType", modifyPhoneType)
                                .start();
                    }
                } else if (modifyPhoneType.equals("payPhone")) {
                    if (userInfo == null) return;
                    // The payment phone is read straight from userInfo. It is never stored as a
                    // preference.
                    if (!TextUtils.isEmpty(userInfo.getPay_phone())) {
                        ActivityUtil.create(AccountAndSafetyActivity.this)
                                .go(VerifyPhoneActivity.class)
                                .put("phone", userInfo.getPay_phone())
                                .put("mobile_phone",userInfo.getMobile_phone())
                                .put("national_code", userInfo.getNational_code())
                                .put("national_city", userInfo.getNational_city())
                                .put("modifyPhoneType", modifyPhoneType)
                                .start();
                    } else {
                        //去设置新手机
                        ActivityUtil.create(AccountAndSafetyActivity.this)
                                .go(SetPhoneActivity.class)
                                .put("title", "修改支付手机")
                                .put("mobile_phone", "")
                                .put("national_code", "")
                                .put("modifyPhoneType", modifyPhoneType)
                                .start();
                    }
                }
                // 微信
                if (TextUtils.isEmpty(wxNickname)) {
                    // Both branches set the same title, and only the value text differs.
                    tv_wx_title.setText("绑定微信账号");
                    tv_wx.setText("立即绑定");
                } else {
                    tv_wx_title.setText("绑定微信账号");
                    tv_wx.setText(wxNickname);
                }
                // The listener is replaced on every load, and it reads wxNickname when clicked.
                // When unbound, it starts the WeChat SDK authorization with the userinfo scope and
                // a fixed state string. When bound, it asks for confirmation before unbinding.
                ll_bind_wx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(wxNickname)) {
                            SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = "evdania_wx_login";
                            IWXAPI wxapi = WXAPIFactory.createWXAPI(AccountAndSafetyActivity.this, "YOUR_WECHAT_APP_ID", true);
                            wxapi.registerApp("YOUR_WECHAT_APP_ID");
                            // Stops before sendReq when the WeChat app is not installed on the
                            // device.
                            if (!wxapi.isWXAppInstalled()) {
                                ToastUtils.show("请安装微信后再分享吧~");
                                return;
                            }
                            wxapi.sendReq(req);
                        } else {
                            // The dialog cannot be cancelled by tapping outside it, so the user
                            // must choose. The negative button runs an empty handler.
                            new AlertDialogBuilder(AccountAndSafetyActivity.this).create()
                                    .setCancelable(false)
                                    .setTitle("确定解除与微信账号的绑定吗？")
                                    .setMessage("解除绑定后您将无法使用该微信账号登录商城，同时在微信购物时需重新登录")
                                    .setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    }).setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    unbindWeChat();
                                }
                            }).show();
                        }
                    }
                });

                //支付手机号
                if (TextUtils.isEmpty(userInfo.getPay_phone())) {
                    // Same pattern as the login phone row, but for the payment phone, with no
                    // preference kept.
                    tv_mobile_pay_title.setText("绑定支付手机");
                    tv_mobile_pay.setText("*绑定后可通过手机验证快速支付");
                } else {
                    tv_mobile_pay_title.setText("修改支付手机");
                    tv_mobile_pay.setText("" + CommonUtils.hidePhone(userInfo.getPay_phone()));
                }

                ll_bind_pay_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the same deferred navigation as the login phone row: it marks the
                        // request and reloads, and the callback picks the screen.
                        modifyPhoneType = "payPhone";
                        loadAccountInfo();
                    }
                });
            }
        });
    }

    public final void bindWeChat(HashMap<String, String> map) {
        // Success and a server-reported error both clear the navigation type and reload, so the
        // row reflects whatever the server now holds.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/appWehcatBind", this, map, new DialogCallback<ResponseBean<BaseMessageBean>>(AccountAndSafetyActivity.this) {

            @Override
            public void onSuccess(Response<ResponseBean<BaseMessageBean>> response) {
                ToastUtils.show("绑定成功");
                modifyPhoneType = "";
                loadAccountInfo();
            }

            @Override
            public void onError(Response<ResponseBean<BaseMessageBean>> response) {
                // When the failure is a MyException with an error bean, the server message is
                // shown. Any other failure, such as a failed cast or a null bean, throws into the
                // catch, which falls back to DialogCallback's default error handling.
                try {
                    ((MyException) response.getException()).getErrorBean().getCode();
                    ((MyException) response.getException()).getErrorBean().getCode();
                    ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                    modifyPhoneType = "";
                    loadAccountInfo();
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

    public final void unbindWeChat() {
        // Sends only the header-authenticated request with no form body. Unlike bindWeChat, an
        // error shows the message without reloading the screen.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/set/removeBind", this, new DialogCallback<ResponseBean<BaseMessageBean>>(AccountAndSafetyActivity.this) {

            @Override
            public void onSuccess(Response<ResponseBean<BaseMessageBean>> response) {
                ToastUtils.show("解绑成功");
                modifyPhoneType = "";
                loadAccountInfo();
            }

            @Override
            public void onError(Response<ResponseBean<BaseMessageBean>> response) {
                try {
                    ((MyException) response.getException()).getErrorBean().getCode();
                    ((MyException) response.getException()).getErrorBean().getCode();
                    ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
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
}
