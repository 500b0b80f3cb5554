/*
 * Shows the signed-in user's phone number on the auction notice settings page and starts the phone
 * verification or setup flow. Three paths end in loadUserInfo: onResume, the "edit_phone" event
 * and the bind-phone row. loadUserInfo fetches the profile, syncs the stored "mobile" preference
 * and redraws the phone row. The shared modifyType field decides whether that response also opens
 * another screen. onResume and the event clear it so the reload only redraws, while the bind-phone
 * click sets it to "phone". onResume clears it again on return from the opened screen, so a later
 * reload does not navigate a second time.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.UserInfoBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.mine.setting.SetPhoneActivity;
import com.evdania.ddshop.view.activity.mine.setting.VerifyPhoneActivity;
import com.evdania.ddshop.view.base.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

public class AuctionNoticeSettingsActivity extends BaseActivity {


    @BindView(R.id.ll_auction_notice_befor_start)
    LinearLayout ll_auction_notice_befor_start;

    @BindView(R.id.ll_auction_notice_befor_end)
    LinearLayout ll_auction_notice_befor_end;


    @BindView(R.id.ll_root_view)
    LinearLayout ll_root_view; //根布局

    @BindView(R.id.tv_mobile)
    TextView tv_mobile;

    @BindView(R.id.tv_mobile_title)
    TextView tv_mobile_title;


    private UserInfoBean userInfo;
    /**
     * Last value read from the "mobile" preference; it is reread before each use rather than
     * carried between calls.
     */
    private String mobile;
    /**
     * "" means the next loadUserInfo response only redraws the phone row; "phone" (set by the
     * bind-phone row) or "payPhone" also makes it open the next screen.
     */
    private String modifyType = "";//修改类型


    @Override
    public int getContentLayout() {
        return R.layout.activity_auction_notice_settings;
    }

    @Override
    public String getPageTitle() {
        return "竞拍";
    }

    @Override
    public void initData() {
        // The bind-phone row is looked up directly here, not through the generated view binding.
        findViewById(R.id.ll_bind_phone).setOnClickListener(this::onBindPhoneClick);

        initRightMenu(this, ll_root_view);
    }

    @Override
    public void initView() {
        getGuideView().setVisibility(View.GONE);

        //接收修改手机号事件
        LiveEventBus.get("edit_phone", String.class).observe(this, this::refreshPhoneDisplay);


        ll_auction_notice_befor_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        ll_auction_notice_befor_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * 拉取用户信息, 刷新手机号显示并按修改类型跳转.
     */
    private void loadUserInfo() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/set/getinfo", this, new DialogCallback<ResponseBean<UserInfoBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<UserInfoBean>> response) {
                // A null data payload stops here and leaves both the display and the stored
                // preference unchanged.
                userInfo = response.body().getData();
                if (userInfo == null) return;
                mobile = (String) PreferencesManger.getValue("mobile", "");
                //更新本地存储
                if (!TextUtils.isEmpty(userInfo.getPhone())) {
                    if (!userInfo.getPhone().equals(mobile)) {
                        PreferencesManger.saveValue("mobile", userInfo.getPhone());
                    }
                } else {
                    PreferencesManger.saveValue("mobile", "");
                }
                // An empty phone shows "未绑定"; otherwise the number is shown as returned by
                // CommonUtils.hidePhone.
                if (TextUtils.isEmpty(userInfo.getPhone())) {
                    tv_mobile_title.setText("手机号");
                    tv_mobile.setText("未绑定");
                } else {
                    tv_mobile_title.setText("手机号");
                    tv_mobile.setText(CommonUtils.hidePhone(userInfo.getPhone()) + "");
                }
                //根据修改类型进入验证或设置手机页
                switch (modifyType) {
                    case "phone":
                        if (userInfo == null) return;
                        mobile = (String) PreferencesManger.getValue("mobile", "");
                        // A stored phone means one is already bound, so the user verifies it
                        // first. An empty one goes straight to setting a phone, with a blank
                        // original number and country code.
                        if (!TextUtils.isEmpty(mobile)) {
                            ActivityUtil.create(AuctionNoticeSettingsActivity.this)
                                    .go(VerifyPhoneActivity.class)
                                    .put("phone", mobile)
                                    .put("mobile_phone", userInfo.getMobile_phone())
                                    .put("national_code", userInfo.getNational_code())
                                    .put("national_city", userInfo.getNational_city())
                                    .put("modifyPhoneType", modifyType)
                                    .start();
                        } else {
                            ActivityUtil.create(AuctionNoticeSettingsActivity.this)
                                    .go(SetPhoneActivity.class)
                                    .put("title", "修改注册手机")
                                    .put("mobile_phone", "")// 原注册手机号码
                                    .put("national_code", "")// 原注册手机号码对应的国家码
                                    .put("modifyPhoneType", modifyType)
                                    .start();
                        }
                        break;
                    case "payPhone":
                        if (userInfo == null) return;
                        // Same choice for the pay phone, but decided by the profile's pay_phone
                        // rather than the stored preference.
                        if (!TextUtils.isEmpty(userInfo.getPay_phone())) {
                            ActivityUtil.create(AuctionNoticeSettingsActivity.this)
                                    .go(VerifyPhoneActivity.class)
                                    .put("phone", userInfo.getPay_phone())
                                    .put("mobile_phone", userInfo.getMobile_phone())
                                    .put("national_code", userInfo.getNational_code())
                                    .put("national_city", userInfo.getNational_city())
                                    .put("modifyPhoneType", modifyType)
                                    .start();
                        } else {
                            ActivityUtil.create(AuctionNoticeSettingsActivity.this)
                                    .go(SetPhoneActivity.class)
                                    .put("title", "修改支付手机")
                                    .put("mobile_phone", "")// 原注册手机号码
                                    .put("national_code", "")// 原注册手机号码对应的国家码
                                    .put("modifyPhoneType", modifyType)
                                    .start();
                        }
                        break;
                }

            }
        });
    }

    /**
     * Marks the request as a phone change, so the fetched profile decides between verifying and
     * setting a phone.
     */
    private void onBindPhoneClick(View v) {
        modifyType = "phone";
        loadUserInfo();
    }

    /**
     * Handler for "edit_phone": it redraws at once from the preference, which was updated
     * elsewhere. It then clears modifyType so the confirming server reload does not reopen a phone
     * screen. The event payload is not read.
     */
    private void refreshPhoneDisplay(String event) {
        mobile = (String) PreferencesManger.getValue("mobile", "");
        if (TextUtils.isEmpty(mobile)) {
            tv_mobile_title.setText("手机号");
            tv_mobile.setText("未绑定");
        } else {
            tv_mobile_title.setText("手机号");
            tv_mobile.setText(CommonUtils.hidePhone(mobile) + "");
        }
        modifyType = "";
        loadUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A logged-out user leaves the page before any request is sent.
        if (!PreferencesManger.isLogin()) {
            finish();
            return;
        }
        // Clears any modifyType left over from a screen opened earlier, so this reload only
        // redraws.
        modifyType = "";
        loadUserInfo();
    }
}
