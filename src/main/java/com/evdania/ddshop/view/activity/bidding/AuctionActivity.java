/*
 * Shows the auction user center: an avatar and name header, the deposit amount, the membership
 * state with a buy or renew button, a contact entry, and tabs that open the bidding and deposit
 * lists at a chosen page. initListeners starts two loads that run independently:
 * loadUserInfo(false) fills the header, and loadUCenter stores uCenterBean and renders the
 * membership and contact views. A tap on the pay button calls loadUserInfo(true). When that
 * succeeds, it calls checkCertification, which fetches personal info and then the certification
 * config. It then shows either a bank info payment dialog or a prompt to complete enterprise
 * certification. The flags userInfoLoading and certRequesting drop repeat requests while one is
 * still running.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.bidding.AuctionUCenterBean;
import com.evdania.ddshop.bean.mine.CerConfigBean;
import com.evdania.ddshop.bean.mine.UserCertificationBean;
import com.evdania.ddshop.bean.mine.UserDataBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityAuctionBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AuctionBankInfoDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseCertificationActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseCertificationPaymentActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseIdShowActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import app.ui.dialog.AlertDialogBuilder;

import popup.TitleMenuPopup;

public class AuctionActivity extends BaseBindingActivity {
    /**
     * Null until loadUCenter succeeds. The contact and pay handlers return early while it is null,
     * and the bank info dialog reads its bill info, member fee and service phone from it.
     */
    public AuctionUCenterBean uCenterBean;

    /**
     * Replaced by each successful user info load that returns a non-null bean.
     */
    public UserDataBean userData;
    /**
     * The base class binding cast to this screen's layout type in initViews; every view access in
     * this class goes through it.
     */
    public ActivityAuctionBinding binding;
    /**
     * Lets only one certification request chain run at a time. The cert-config onFinish clears
     * it, or the personal info onFinish when the chain stops before the cert-config request.
     */
    public boolean certRequesting=false;
    /**
     * Set before the user info request and cleared in its onFinish. A call made while it is set
     * returns at once, so a pay tap during the initial header load does not reach
     * checkCertification.
     */
    public boolean userInfoLoading=false;

    @Override
    public void initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding= (ActivityAuctionBinding) super.binding;
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.noticeSettingsButton.setOnClickListener(this::onNoticeSettingsClick);
        // Pads the title bar by the status bar height so its content sits below the status bar,
        // which the immersive bar setup leaves uncovered.
        binding.titleBar.setPadding(0,ScreenUtil.getStatusBarHeight(this),0,0);
        binding.moreButton.setVisibility(View.VISIBLE);
        binding.moreButton.setOnClickListener(this::onMoreClick);
        // Each bidding tab N opens MyBiddingActivity with fragmentIndex N, from 0 to 4; the
        // deposit tabs below do the same for MyDepositActivity, from 0 to 6.
        binding.bidTab0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AuctionActivity.this, MyBiddingActivity.class).putExtra("fragmentIndex",0));
            }
        });
        binding.bidTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AuctionActivity.this, MyBiddingActivity.class).putExtra("fragmentIndex",1));
            }
        });
        binding.bidTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AuctionActivity.this, MyBiddingActivity.class).putExtra("fragmentIndex",2));
            }
        });
        binding.bidTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AuctionActivity.this, MyBiddingActivity.class).putExtra("fragmentIndex",3));
            }
        });
        binding.bidTab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AuctionActivity.this, MyBiddingActivity.class).putExtra("fragmentIndex",4));
            }
        });
        binding.depositTab0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AuctionActivity.this, MyDepositActivity.class).putExtra("fragmentIndex",0));
            }
        });
        binding.depositTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AuctionActivity.this, MyDepositActivity.class).putExtra("fragmentIndex",1));
            }
        });
        binding.depositTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AuctionActivity.this, MyDepositActivity.class).putExtra("fragmentIndex",2));
            }
        });
        binding.depositTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AuctionActivity.this, MyDepositActivity.class).putExtra("fragmentIndex",3));
            }
        });
        binding.depositTab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AuctionActivity.this, MyDepositActivity.class).putExtra("fragmentIndex",4));
            }
        });
        binding.depositTab5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AuctionActivity.this, MyDepositActivity.class).putExtra("fragmentIndex",5));
            }
        });
        binding.depositTab6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AuctionActivity.this, MyDepositActivity.class).putExtra("fragmentIndex",6));
            }
        });
        binding.contactLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the user center has loaded do nothing.
                if (uCenterBean==null){
                    return;
                }
                if (!TextUtils.isEmpty(uCenterBean.getChat_url())) {
                    // Stores a preference flag before opening the chat page; the chat URL is
                    // passed through CommonUtils.appendHsUuidToChatUrl, with type 2 and an empty
                    // title.
                    PreferencesManger.saveValue("enter_chat_activity", "true");
                    startActivity(new Intent(AuctionActivity.this, WebShopActivity.class).putExtra("data", CommonUtils.appendHsUuidToChatUrl(uCenterBean.getChat_url())).putExtra("type",2).putExtra("title","")
                    );
                } else {
                    // Without a chat URL, contact falls back to the service phone stored in
                    // preferences rather than the one in uCenterBean.
                    CommonUtils.contactTheServices(AuctionActivity.this,"1",PreferencesManger.getValue("service_phone",String.class).toString());
                }
            }
        });
        binding.balanceButton.setOnClickListener(this::onBalanceClick);
        binding.payButton.setOnClickListener(this::onPayMemberFeeClick);
    }
    private void onBackClick(View view) {
        finish();
    }
    private void onNoticeSettingsClick(View view) {
        startActivity(new Intent(this,AuctionNoticeSettingsActivity.class));
    }
    private void onMoreClick(View view) {
        TitleMenuPopup menuPopup=new TitleMenuPopup(this);
        menuPopup.show(binding.popupAnchor);
    }
    private void onBalanceClick(View view) {
        startActivity(new Intent(this,DepostiBalanceActivity.class));
    }
    private void onPayMemberFeeClick(View view) {
        // The click is throttled first. The user center and its bill info must both be present
        // because the bank info dialog later reads them. The user info is then reloaded with
        // isSubmit true so that the certification check runs on fresh data.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (uCenterBean==null){
            return;
        }
        if (uCenterBean.getBill_info()==null){
            return;
        }
        loadUserInfo(true);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_auction;
    }
    @Override
    public void initListeners() {
        super.initListeners();
        // The two requests are not chained, so either may finish first; the pay button needs both
        // before it does anything.
        loadUserInfo(false);
        loadUCenter();
    }
    //加载用户详情信息
    public final void loadUserInfo(boolean isSubmit){
        if (userInfoLoading) return;
        userInfoLoading = true;
        UserOperationUtils.getUserInfo(this, new UserOperationUtils.GetUserDataListener() {
            @Override
            public void onFinish() {
                userInfoLoading = false;
            }

            @Override
            public void onSuccessData(UserDataBean userData) {
                if (userData == null) return;
                AuctionActivity.this.userData = userData;
                GlideEngine.loadImageWithPlaceHolder(AuctionActivity.this, AuctionActivity.this.userData.getPortrait(), binding.avatarImage, R.mipmap.icon_head_default);
                // An empty nickname shows a placeholder text; the username always keeps its label
                // prefix, even when the name is empty.
                binding.nicknameText.setText(TextUtils.isEmpty(AuctionActivity.this.userData.getNickname())?"未设置昵称":""+AuctionActivity.this.userData.getNickname());
                binding.usernameText.setText(!TextUtils.isEmpty(AuctionActivity.this.userData.getUser_name())?"用户名："+AuctionActivity.this.userData.getUser_name():"用户名：");
                if (isSubmit){
                    checkCertification();
                }
            }
            @Override
            public void onErrorData(Object error) {
            }
        });
    }

    //加载个人中心
    public final void loadUCenter(){
        // Has no in-flight guard; each successful response re-renders the whole membership area
        // from the new bean.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/auction/ucenter", this, new JsonCallback<ResponseBean<AuctionUCenterBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<AuctionUCenterBean>> response) {
                if (response.body()==null||response.body().getData()==null){
                    return;
                }
                // Cleared first so that only the renewable-member branch below attaches the expiry
                // tap, which opens the purchase log.
                binding.memberExpireText.setOnClickListener(null);
                uCenterBean=response.body().getData();
                binding.depositText.setText(uCenterBean.getDeposit_money());

                // Not a member: the open button forwards to the pay button, and the pay text shows
                // the yearly fee. For example, a member_fee of "99" gives "购买 99元/年".
                if (!uCenterBean.isIs_open()){
                    //未开通长期会员标签
                    binding.vipLayout.setVisibility(View.GONE);
                    binding.vipIcon.setImageResource(R.mipmap.action_open_vip_gray_icon);
                    binding.vipStatusText.setText("未开通");
                    binding.openVipButton.setOnClickListener(this::triggerPayClick);
                    binding.payButton.setText("购买 "+uCenterBean.getMember_fee()+"元/年");
                    binding.payButton.setVisibility(View.VISIBLE);
                }else{
                    binding.openVipButton.setOnClickListener(null);
                    binding.vipLayout.setVisibility(View.VISIBLE);
                    binding.vipIcon.setImageResource(R.mipmap.action_open_vip_icon);
                    binding.vipStatusText.setText("已开通");
                    // Type "1" shows an expiry date and a renew button. Any other type is shown as
                    // long-term membership with the pay button hidden, so the pay flow cannot
                    // start from this screen.
                    if ("1".equals(uCenterBean.getType())){
                        binding.memberExpireText.setText(uCenterBean.getExpire_time()+"到期");
                        binding.renewLayout.setVisibility(View.VISIBLE);
                        binding.memberExpireText.setOnClickListener(this::onBuyLogClick);
                        binding.payButton.setText("立即续费");
                        binding.payButton.setVisibility(View.VISIBLE);
                    }else{
                        binding.memberExpireText.setText("长期会员");
                        binding.renewLayout.setVisibility(View.GONE);
                        binding.payButton.setVisibility(View.GONE);
                    }
                }
                // The contact entry is hidden only when both the service phone and the chat URL
                // are empty; either one is enough to show it.
                if (TextUtils.isEmpty(uCenterBean.getService_phone())&&TextUtils.isEmpty(uCenterBean.getChat_url())){
                    binding.contactLayout.setVisibility(View.GONE);
                }else{
                    binding.contactLayout.setVisibility(View.VISIBLE);
                }
            }

            private void triggerPayClick(View view) {
                // Runs the pay button's own listener, so the open button goes through the same
                // throttle and null checks as a direct pay tap.
                binding.payButton.callOnClick();
            }

            private void onBuyLogClick(View view) {
                startActivity(new Intent(AuctionActivity.this,AuctionBuyLogActivity.class));
            }
        });
    }

    /**
     * The check needs two requests in a row: personal info first, then the certification config.
     * The dialog that is chosen depends on both.
     */
    public final void checkCertification() {
        // 防止重复点击导致多次请求导致多个弹窗出现
        if (certRequesting) return;
        certRequesting = true;

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/personal/index", this, new JsonCallback<ResponseBean<UserCertificationBean>>() {
            // Becomes true once the chain has moved on to the config request. From then on, that
            // request's onFinish owns clearing certRequesting, so the flag stays set until the
            // second request ends.
            private boolean configRequested = false;

            @Override
            public void onFinish() {
                super.onFinish();
                // Covers a failure or a missing body or data, where no config request was started
                // and nothing else would clear the flag.
                if (!configRequested) {
                    certRequesting = false;
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<UserCertificationBean>> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getData() == null) {
                    return;
                }
                configRequested = true;
                UserOperationUtils.getCerConfigBean(AuctionActivity.this, new UserOperationUtils.GetCerConfigBeanListener() {
                    @Override
                    public void onFinish() {
                        // 不管是否成功，都要取消加载状态
                        certRequesting = false;
                    }
                    @Override
                    public void onSuccessData(CerConfigBean data) {
                        // Captured here so the "go certify" click handler can read it later.
                        String certificationStatus = data.getCert_status() ;
                        // A data_status of "3" with no personal info goes to the payment dialog,
                        // sized to the screen width minus 30dp. Every other combination shows the
                        // enterprise-only prompt.
                        if("3".equals(data.getData_status())&&response.body().getData()
                                .getPersonal_info()==null) {
                            new AuctionBankInfoDialog.AuctionBankInfoDialogBuilder()
                                .setBillInfo(uCenterBean.getBill_info())
                                .setPrice(uCenterBean.getMember_fee())
                                .setServicePhone(uCenterBean.getService_phone())
                                .setWindowFlag(ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(30))
                                .setCancelable(true).build().show(getSupportFragmentManager());
                        } else {
                            new AlertDialogBuilder(AuctionActivity.this)
                                    .create()
                                    .setNegativeButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Log.d("UserOperationUtils", "onClick: test1");
                                        }
                                    })
                                    .setPositiveButton("去认证", new View.OnClickListener(){

                                        @Override
                                        public void onClick(View v) {
                                            // Reads personal info from the response captured
                                            // earlier. A user with personal certification gets a
                                            // toast and is not sent to enterprise certification.
                                            if (response.body().getData().getPersonal_info() != null) {
                                                ToastUtils.show("抱歉，您已实名认证，不支持进行企业认证。");
                                                return;
                                            }
                                            //去认证
                                            if ("2".equals(data.getData_status())) {
                                                startActivity(new Intent(AuctionActivity.this, EnterpriseCertificationPaymentActivity.class));
                                            } else if ("0".equals(certificationStatus)) {
                                                startActivity(new Intent(AuctionActivity.this, EnterpriseCertificationActivity.class));
                                            } else {
                                                startActivity(new Intent(AuctionActivity.this,EnterpriseIdShowActivity.class));
                                            }
                                        }
                                    })
                                    .setTitle("很抱歉！此功能仅对企业用户开放，您需要通过企业认证后再操作。")
                                    .setCancelable(true)
                                    .show();
                        }
                    }
                    @Override
                    public void onErrorData(Object errorData) {
                    }
                });
            }
        });
    }
    @Override
    public void onResume() {
        // Only calls the superclass, so neither the user info nor the user center is reloaded when
        // the user returns to this screen.
        super.onResume();
    }
}
