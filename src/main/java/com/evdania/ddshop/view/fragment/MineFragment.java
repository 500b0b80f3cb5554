/*
 * Runs the account tab of the shop app: a signed-out header with login and register entries, or a
 * signed-in profile with certification state, asset counters, order shortcuts, a server-driven
 * component list and paged recommended goods. initViews builds the adapters and skeleton and
 * chooses the first layout from the stored token. initData subscribes to LiveEventBus events and
 * wires every click. A reload runs refreshPage, which calls loadUserData and loadShareInfo;
 * loadUserData's onFinish then calls loadUserInfo, and onLoadMore appends recommendation pages.
 * The loaded beans are kept in fields so that click handlers can read their URLs, and most
 * navigation first passes checkLoginAndNetwork.
 */
package com.evdania.ddshop.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.mine.NewMyUserData;
import com.evdania.ddshop.bean.mine.NewMyUserData.ComponentListBean;
import com.evdania.ddshop.bean.mine.ShareBean;
import com.evdania.ddshop.bean.mine.UserDataBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentMineBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MessageUnReadListener;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralDetailActivity;
import com.evdania.ddshop.view.activity.message.MsgActivity;
import com.evdania.ddshop.view.activity.mine.assets.MoreMoneyActivity;
import com.evdania.ddshop.view.activity.mine.attention.MyAttentionActivity;
import com.evdania.ddshop.view.activity.mine.coupon.CouponActivity;
import com.evdania.ddshop.view.activity.mine.red_pack.RedPackActivity;
import com.evdania.ddshop.view.activity.mine.setting.SetUserInfoActivity;
import com.evdania.ddshop.view.activity.mine.setting.SettingActivity;
import com.evdania.ddshop.view.adapter.home.PublicHomePageAdapter;
import com.evdania.ddshop.view.adapter.mine.MineOrderTypeAdapter;
import com.evdania.ddshop.view.adapter.mine.PublicMineMenuAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.SpanTextBuilder;

/**
 * 我的
 */

public class MineFragment extends BaseBindingFragment {
    /**
     * Set in initViews by casting the base class's dataBinding; every listener and callback below
     * reads views through it.
     */
    private FragmentMineBinding binding;
    /**
     * Holds the server's component list with a bottom_empty_view entry appended last by
     * loadUserInfo; loadRecommendPage depends on that entry staying last.
     */
    private PublicMineMenuAdapter menuAdapter;
    // 滚动高度多少的位置，刚好
    private int scrollThreshold = 300;
    /**
     * Page 1 of the recommendations is treated as already loaded. onLoadMore increments before
     * requesting, so the first load-more after a reset asks for page 2, the next for page 3.
     */
    private int page = 1;
    /**
     * Placeholder layout shown over contentLayout from initViews until the first loadUserInfo
     * request finishes, whatever its outcome.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * 小红点管理
     */
    private Badge msgBadge;
    /**
     * Filled by loadShareInfo; sendWebpage returns without sharing while it is still null.
     */
    private ShareBean shareBean;

    /**
     * Profile bean, assigned only in loadUserData's success path when a token exists; the edit_*
     * event handlers write their new values into it.
     */
    private UserDataBean userData;
    /**
     * Latest page data from loadUserInfo; findOrderComponent, findMyAssetComponent and
     * onSellerCenterClick all read it.
     */
    private NewMyUserData myUserData;
    /**
     * Grid of order-status shortcuts whose items come from the order_center component.
     */
    private MineOrderTypeAdapter orderTypeAdapter;
    /**
     * Set only when the response contains a my_asset component with asset data, so a response
     * without one leaves the earlier value in place; onAssetClick navigates to its URL.
     */
    private NewMyUserData.ComponentAssetData assetData;
    /**
     * Same pattern as assetData, for the order_center component; onOrderAreaClick navigates to its
     * URL.
     */
    private NewMyUserData.ComponentDataBean orderData;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initViews() {
        // The cast needs the layout from getLayoutId to be inflated as FragmentMineBinding.
        binding = (FragmentMineBinding) dataBinding;
        menuAdapter = new PublicMineMenuAdapter(new ArrayList<>());
        binding.dataRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The skeleton is shown without shimmer; loadUserInfo's onFinish hides it.
        skeletonScreen = Skeleton.bind(binding.contentLayout)
                .load(R.layout.skeleton_fragment_mine)
                .shimmer(false)
                .show();
        binding.dataRecycler.setAdapter(menuAdapter);
        // Load-more stays off until loadUserInfo reads recommend_need_page from the server.
        binding.refreshLayout.setEnableLoadMore(false);

        orderTypeAdapter = new MineOrderTypeAdapter(new ArrayList<>());
        // Five columns, so order shortcuts wrap to a new row after every fifth item.
        binding.orderRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        binding.orderRecycler.setAdapter(orderTypeAdapter);

        // Each shortcut carries its own route URL, which NavigateUtils opens only after the login
        // and network check passes.
        orderTypeAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            if (!checkLoginAndNetwork()) {
                return;
            }
            NavigateUtils.navigate(getContext(), orderTypeAdapter.getData().get(i).getUrl());
        });

        // Without a token the page shows the signed-out header, pull-to-refresh is disabled, and
        // the public components are still requested. With a token only the layout is switched; the
        // data comes from refreshPage.
        if (TextUtils.isEmpty(PreferencesManger.getToken())) {
            binding.refreshLayout.setEnableRefresh(false);
            binding.unLoginLayout.setVisibility(View.VISIBLE);
            binding.userNameLayout.setVisibility(View.GONE);
            loadUserInfo();
        } else {
            binding.unLoginLayout.setVisibility(View.GONE);
            binding.userNameLayout.setVisibility(View.VISIBLE);
            binding.refreshLayout.setEnableRefresh(true);
        }
        binding.settingMsgIcon.setOnClickListener(view -> {
            if (!checkLoginAndNetwork()) {
                return;
            }
            startActivity(new Intent(getActivity(), MsgActivity.class));
        });

        // String.valueOf turns a missing preference into the text "null", so only the exact value
        // "1" opens in-app chat. Any other value falls back to contacting the stored service
        // phone. Both chat callbacks are empty, so the result of the chat request is ignored.
        binding.serviceIcon.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(String.valueOf(PreferencesManger.getValue("server_is_show", String.class))) && String.valueOf(PreferencesManger.getValue("server_is_show", String.class)).equals("1")) {
                GlobalRequest.startChat("个人中心", getContext(), new CallbackUtils.NormalCallback() {
                    @Override
                    public void onSuccess(int code, String message) {

                    }

                    @Override
                    public void onFailed(int code, String message) {

                    }
                });
            } else {
                String toServicesData = PreferencesManger.getValue("service_phone", String.class).toString();
                CommonUtils.contactTheServices(getContext(), "1", toServicesData);
            }

        });

        // The action bar fades in as the page scrolls. For example, t = 150 with a threshold of
        // 300 gives alpha 0.5, and any t past 300 keeps it fully opaque.
        binding.scrollView.setScrollViewListener((scrollView, l, t, oldL, oldT) -> {
            // 当滚动的最大高度为scrollThreshold时
            if (t <= scrollThreshold) {
                binding.actionBar.setAlpha((float) t / scrollThreshold);
            } else {
                binding.actionBar.setAlpha(1);
            }
        });
        // The bar starts invisible to match a scroll position of zero.
        binding.actionBar.setAlpha(0);

        // The label uses the integral name from CommonUtils; onResume and refreshPage set it again
        // so it follows later changes.
        binding.integralNameView.setText(CommonUtils.getIntegralName() + "可抵");
        binding.actionBar.setAlpha(0);

        binding.sellerLayout.setOnClickListener(this::onSellerCenterClick);
    }

    @Override
    public void initData() {
        // Any refresh_msg_list post, whatever its payload, fetches the unread count again.
        LiveEventBus.get("refresh_msg_list", String.class).observe(this, action -> {
            loadUnreadMsgCount();
        });
        // Only the payload "mine" triggers a reload; blank payloads and other tab names are
        // ignored.
        LiveEventBus.get("refresh_tab_content", String.class).observe(this, action -> {
            if (CommonUtils.isBlank(action)) {
                return;
            }
            if (action.equals("mine")) {
                refreshPage();
            }
        });
        // Logging out switches the page back to the signed-out state through resetUserView.
        LiveEventBus.get("outLogin", String.class).observe(this, action -> resetUserView());
        // Zeroes the unread-message and cart counters held elsewhere before resetting this page.
        LiveEventBus.get("clear_mine_fragment_data", String.class).observe(this, action -> {
            LiveEventBus.get("refresh_unread_msg_num").post(0);
            LiveEventBus.get("refreshCarNum").post(0);
            resetUserView();
        });

        // Offline taps only show a toast. A signed-out user goes to fast login with the extra true
        // flag; a signed-in user triggers autoRefresh, which runs onRefreshRequested.
        binding.loginView.setOnClickListener(view -> {

            if (!CommonUtils.isNetWorkConnected()) {
                CommonUtils.showNoNetWorkToast();
                return;
            }

            if (!PreferencesManger.isLogin()) {
                // 需要重新登录处理
                GlobalRequest.tryToFastLogin(getContext(), getActivity(), true);
            } else {
                binding.refreshLayout.autoRefresh();
            }
        });

        // Checks the network first, then returns early whenever CommonUtils.isClickEnable reports
        // false, and only then opens registration.
        binding.registerView.setOnClickListener(view -> {

            if (!CommonUtils.isNetWorkConnected()) {
                CommonUtils.showNoNetWorkToast();
                return;
            }

            if (!CommonUtils.isClickEnable()) {
                return;
            }

            GlobalRequest.startRegisterAct(getActivity(), false, 0, "");
        });

        // The payload is ignored. The event re-enables pull-to-refresh and reloads the profile
        // (which chains loadUserInfo) and the share info.
        LiveEventBus.get("705", String.class).observe(this, loginSuccess -> {
            binding.refreshLayout.setEnableRefresh(true);
            loadUserData();
            loadShareInfo();
        });

        // The edit events patch the cached bean and the visible text in place, without a new
        // request.
        LiveEventBus.get("edit_username", String.class).observe(this, this::updateUserName);
        LiveEventBus.get("edit_nickname", String.class).observe(this, this::updateNickname);
        LiveEventBus.get("edit_head", String.class).observe(this, this::updatePortrait);
        // Unlike the other edit events, this one ignores its payload and reloads the whole
        // profile.
        LiveEventBus.get("edit_qi", String.class).observe(this, this::onQiEdited);
        // Bumps the displayed coupon count by one instead of refetching the assets.
        LiveEventBus.get("ADD_COUPON_SUCCESS", String.class).observe(this, this::incrementCouponCount);

        // Pull-to-refresh and load-more both go through the method references below; the menu
        // listener is set last.
        binding.refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        binding.vipView.setOnClickListener(this::onPersonalCertifyClick);
        binding.certifiedLayout.setOnClickListener(this::onCompanyCertifyClick);
        binding.attentionGoodsLayout.setOnClickListener(this::onFirstAttentionClick);
        binding.attentionShopsLayout.setOnClickListener(this::onSecondAttentionClick);
        binding.settingIcon.setOnClickListener(this::onSettingsClick);
        binding.headLayout.setOnClickListener(this::onAvatarClick);
        binding.nicknameText.setOnClickListener(this::onNicknameClick);
        binding.usernameText.setOnClickListener(this::onUsernameClick);
        binding.userNameLayout.setOnClickListener(this::onEditInfoClick);
        binding.couponLayout.setOnClickListener(this::onCouponClick);
        binding.scoreLayout.setOnClickListener(this::onIntegralClick);
        binding.redEnvelopesLayout.setOnClickListener(this::onRedPackClick);
        binding.doodooCoinLayout.setOnClickListener(this::onMoreMoneyClick);
        binding.assetsLayout.setOnClickListener(this::onAssetClick);
        binding.myOrderAllLayout.setOnClickListener(this::onOrderAreaClick);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // data[0] is cast to a menu bean, and the whole handler sits in try/catch, so a bad cast
        // or a missing element is logged instead of crashing. The checks run in order: null bean,
        // click gate, network, then dispatch by alias.
        menuAdapter.setMenuItemClickListener(new PublicHomePageAdapter.ItemEventListener() {
            @Override
            public void dispatchEvent(int type, Object... data) {
                try {
                    HomePageBean.MenuBean bean = (HomePageBean.MenuBean) data[0];
                    if (bean == null) {
                        return;
                    }
                    if (!CommonUtils.isClickEnable()) {
                        return;
                    }
                    // 个人中心的顶部banner，所有的商品跳转都需要先登录，否则不跳跳转
                    if (!CommonUtils.isNetWorkConnected()) {
                        CommonUtils.showNoNetWorkToast();
                        return;
                    }
                    // customer_service uses the same chat-or-phone choice as the service icon in
                    // initViews.
                    if (!CommonUtils.isBlank(bean.getAlias()) && "customer_service".equals(bean.getAlias())) {
                        if (!TextUtils.isEmpty(String.valueOf(PreferencesManger.getValue("server_is_show", String.class))) && String.valueOf(PreferencesManger.getValue("server_is_show", String.class)).equals("1")) {
                            GlobalRequest.startChat("个人中心", getContext(), new CallbackUtils.NormalCallback() {
                                @Override
                                public void onSuccess(int code, String message) {

                                }

                                @Override
                                public void onFailed(int code, String message) {

                                }
                            });
                        } else {
                            String toServicesData = PreferencesManger.getValue("service_phone", String.class).toString();
                            CommonUtils.contactTheServices(getContext(), "1", toServicesData);
                        }
                    } else {
                        // apply_enter and help_certer open without login; every other alias needs
                        // a signed-in user. The network was already checked above.
                        if (!"apply_enter".equals(bean.getAlias()) && !"help_certer".equals(bean.getAlias())) {
                            if (!checkLoginAndNetwork()) {
                                return;
                            }
                        }

                        // live_manage goes to a fixed in-app route rather than to the bean's URL.
                        if (!CommonUtils.isBlank(bean.getAlias()) && "live_manage".equals(bean.getAlias())) {
                            NavigateUtils.navigate(getContext(), "shopapp://shop.example/mylive");
                        } else if (!CommonUtils.isBlank(bean.getAlias()) && "share_app".equals(bean.getAlias())) {
                            // share_app opens a dialog on the top activity. Its two buttons call
                            // sendWebpage with scene 0 (chat) or 1 (moments), and each closes the
                            // dialog afterwards.
                            final Dialog dialog = new Dialog(MyApplication.getTopActivity(), R.style.update_dialog);

                            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share_app, null);
                            view.findViewById(R.id.close).setOnClickListener(view13 -> dialog.dismiss());
                            view.findViewById(R.id.text_wx).setOnClickListener(view1 -> {
                                sendWebpage(0);
                                dialog.dismiss();
                            });
                            view.findViewById(R.id.text_pyq).setOnClickListener(view12 -> {
                                sendWebpage(1);
                                dialog.dismiss();
                            });
                            dialog.setContentView(view);
                            dialog.show();
                        } else {
                            // Every remaining alias, including apply_enter and help_certer, opens
                            // the bean's own URL.
                            NavigateUtils.navigate(getContext(), bean.getUrl());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // The current alias is refreshed first, so the page reloads on resume only while its own
        // tab is selected.
        MainActivity.updateCurrentAlias();
        if (MainActivity.getCurrentAlias().equals("mine")) {
            refreshPage();
        }
        // The label update is guarded, so a failure in CommonUtils.getIntegralName is only logged.
        try {
            binding.integralNameView.setText(CommonUtils.getIntegralName() + "可抵");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the cached profile in step with the edited name so later reads of userData see the new
     * value.
     */
    private void updateUserName(String username) {
        userData.setUser_name(username);
        binding.usernameText.setText(username);
    }

    private void updateNickname(String nickname) {
        userData.setNickname(nickname);
        binding.nicknameText.setText(nickname);
    }

    /**
     * The new portrait URL is loaded through Glide with the default head as placeholder.
     */
    private void updatePortrait(String portrait) {
        userData.setPortrait(portrait);
        GlideEngine.loadImageWithPlaceHolder(getActivity(), userData.getPortrait(), binding.userHeadImage, R.mipmap.icon_head_default);
    }

    private void onQiEdited(String t) {
        loadUserData();
    }

    private void incrementCouponCount(String t) {
        // Reads the digits of the current text as the count. For example, "3张" becomes "4张"; "--" counts as 0.
        String digits = binding.couponText.getText().toString().replaceAll("[^0-9]", "");
        // Stripping everything but digits lets the count survive the "张" unit that the text
        // carries.
        int node = TextUtils.isEmpty(digits) ? 0 : Integer.parseInt(digits);
        // 用户添加成功后，可用优惠券数 +1
        binding.couponText.setText(new SpanTextBuilder().append(String.valueOf(node + 1), Color.parseColor("#3d3d3d"), 20, true)
                .append("张", Color.parseColor("#3d3d3d"), 13, false)
                .build());
    }

    /**
     * The profile load's onFinish chains loadUserInfo, which closes the refresh header once it
     * finishes.
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {
        loadUserData();
        loadShareInfo();
    }

    /**
     * The personal and company entries call the same helper, which decides which certification
     * screen to open.
     */
    private void onPersonalCertifyClick(View view) {
        if (!checkLoginAndNetwork()) {
            return;
        }
        UserOperationUtils.verifyToPersonalOrCompanyAct(getActivity());
    }

    private void onCompanyCertifyClick(View view) {
        if (!checkLoginAndNetwork()) {
            return;
        }
        UserOperationUtils.verifyToPersonalOrCompanyAct(getActivity());
    }

    /**
     * The index extra chooses the page MyAttentionActivity opens on: 0 from the goods entry, 1
     * from the shops entry below.
     */
    private void onFirstAttentionClick(View view) {
        if (!checkLoginAndNetwork()) {
            return;
        }
        Intent intent = new Intent(getContext(), MyAttentionActivity.class);
        intent.putExtra("index", 0);
        startActivity(intent);
    }

    private void onSecondAttentionClick(View view) {
        if (!checkLoginAndNetwork()) {
            return;
        }
        Intent intent = new Intent(getContext(), MyAttentionActivity.class);
        intent.putExtra("index", 1);
        startActivity(intent);
    }

    /**
     * Settings open without a login or network check, unlike most entries on this page.
     */
    private void onSettingsClick(View view) {
        openSettings();
    }

    /**
     * The avatar, nickname, username and name-area handlers all lead to openUserInfoEditor, which
     * performs the login check.
     */
    private void onAvatarClick(View view) {
        openUserInfoEditor();
    }

    private void onNicknameClick(View view) {
        openUserInfoEditor();
    }

    private void onUsernameClick(View view) {
        openUserInfoEditor();
    }

    private void onEditInfoClick(View view) {
        openUserInfoEditor();
    }

    private void onCouponClick(View view) {
        if (!checkLoginAndNetwork()) {
            return;
        }
        // Opened through ActivityUtil's builder from this fragment rather than through a plain
        // Intent.
        ActivityUtil.create(this).go(CouponActivity.class).start();
    }

    private void onIntegralClick(View view) {
        if (!checkLoginAndNetwork()) {
            return;
        }
        startActivity(new Intent(getContext(), IntegralDetailActivity.class));
    }

    private void onRedPackClick(View view) {
        if (!checkLoginAndNetwork()) {
            return;
        }
        ActivityUtil.create(this).go(RedPackActivity.class).start();
    }


    private void onMoreMoneyClick(View view) {
        if (!checkLoginAndNetwork()) {
            return;
        }
        startActivity(new Intent(getContext(), MoreMoneyActivity.class));
    }

    /**
     * Nothing happens until a loadUserInfo response has supplied a my_asset component.
     */
    private void onAssetClick(View view) {
        if (!checkLoginAndNetwork()) {
            return;
        }
        if (assetData != null) {
            NavigateUtils.navigate(getContext(), assetData.getUrl());
        }
    }

    /**
     * Likewise inert until a loadUserInfo response has provided order_center data.
     */
    private void onOrderAreaClick(View view) {
        if (!checkLoginAndNetwork()) {
            return;
        }
        if (orderData != null) {
            NavigateUtils.navigate(getActivity(), orderData.getUrl());
        }
    }


    /**
     * Called by the refresh layout's footer; the footer is closed again in loadRecommendPage's
     * onFinish.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request. After a reset to 1, this call sends page=2.
        page += 1;
        loadRecommendPage();
    }

    /**
     * Acts only when the server returned a seller-center URL, and stores app_mode_seller as true
     * before navigating to it.
     */
    private void onSellerCenterClick(View view) {
        if (!checkLoginAndNetwork()) {
            return;
        }
        if (myUserData != null && !TextUtils.isEmpty(myUserData.getSeller_center_url())) {
            PreferencesManger.saveValue("app_mode_seller",true);
            NavigateUtils.navigate(getContext(), myUserData.getSeller_center_url());
        }
    }

    /**
     * Resets paging, then picks the signed-out or signed-in branch from the stored token.
     */
    private void refreshPage() {
        page = 1;
        // The signed-out branch restores the default title and still loads the public components.
        if (TextUtils.isEmpty(PreferencesManger.getToken())) {
            binding.refreshLayout.setEnableRefresh(false);
            binding.unLoginLayout.setVisibility(View.VISIBLE);
            binding.userNameLayout.setVisibility(View.GONE);
            binding.actionBar.setText("我的");
            loadUserInfo();
        } else {
            // 只有网络错误的时候，才需要判断本地存储的值
            if (!CommonUtils.isNetWorkConnected() && myUserData == null) {
                // With a token but no network and nothing loaded yet, the signed-out header is
                // shown, since there is no profile to display.
                binding.unLoginLayout.setVisibility(View.VISIBLE);
                binding.userNameLayout.setVisibility(View.GONE);
            } else {
                binding.unLoginLayout.setVisibility(View.GONE);
                binding.userNameLayout.setVisibility(View.VISIBLE);
            }
            binding.refreshLayout.setEnableRefresh(true);
            // The profile load chains loadUserInfo in its onFinish, so the components are not
            // requested here.
            loadUserData();
            loadShareInfo();
        }

        // The label update is guarded so a failure only logs.
        try {
            binding.integralNameView.setText(CommonUtils.getIntegralName() + "可抵");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * type is passed unchanged as the WeChat scene: 0 shares to a chat and 1 to moments, matching
     * the two buttons of the share dialog.
     */
    private void sendWebpage(int type) {
        if (shareBean == null) {
            return;
        }
        // A fresh API object is created and registered on every share, so nothing about the WeChat
        // connection is kept between calls.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true); //注册到微信
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        //1、判断是否安装微信
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtils.show("请安装微信后再分享吧~");
            return;
        }

        //2、初始化一个WXWebpageObject
        WXWebpageObject webPage = new WXWebpageObject();
        //3、设置网络地址
        webPage.webpageUrl = shareBean.getUrl();
        //4、初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webPage);
        //5、填写标题、描述
        msg.title = TextUtils.isEmpty(shareBean.getTitle()) ? PreferencesManger.getValue("shop_name", String.class) + "客户端" : shareBean.getTitle();
        // An empty title falls back to the stored shop name plus a suffix, and an empty
        // description falls back to a fixed text.
        msg.description = TextUtils.isEmpty(shareBean.getDescription()) ? "好货汇聚，一站式采购" : shareBean.getDescription();
        //6、设置缩略图
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo);
        // The thumbnail is decoded from a bundled image and converted to bytes by
        // CommonUtils.bmpToByteArray.
        msg.thumbData = CommonUtils.bmpToByteArray(thumb, true);
        //7、创建发送请求对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //8、唯一标识一个请求
        req.transaction = "webpage" + System.currentTimeMillis();
        //9、设置发送的消息对象
        req.message = msg;
        //10、发送请求参数
        req.scene = type;
        // The result of sendReq is not checked; the method returns straight after it.
        iwxapi.sendReq(req);
    }

    /**
     * The network is tested first, so an offline user sees the no-network toast rather than a
     * login prompt. A signed-out user gets the fast-login flow (the two-argument form), and every
     * caller returns early when this method returns false.
     */
    private boolean checkLoginAndNetwork() {
        if (!CommonUtils.isNetWorkConnected()) {
            CommonUtils.showNoNetWorkToast();
            return false;
        }
        if (!PreferencesManger.isLogin()) {
            // 需要重新登录处理
            GlobalRequest.tryToFastLogin(getContext(), getActivity());
            return false;
        }
        return true;
    }

    /**
     * Puts every user field back to an empty or "--" placeholder, hides certification, zeroes the
     * badge, empties the component list, and then reloads the signed-out components.
     */
    private void resetUserView() {
        binding.refreshLayout.setEnableRefresh(false);
        binding.unLoginLayout.setVisibility(View.VISIBLE);
        binding.userNameLayout.setVisibility(View.GONE);
        GlideEngine.loadImageWithPlaceHolder(getActivity(), "", binding.userHeadImage, R.mipmap.icon_head_default);
        binding.nicknameText.setText("");
        binding.usernameText.setText("");
        binding.attentionGoodsView.setText("");
        binding.attentionShopsView.setText("");
        binding.couponText.setText("--");
        binding.redEnvelopesText.setText("--");
        binding.doodooCoinText.setText("--");
        binding.scoreText.setText("--");

        binding.actionBar.setText("我的");
        binding.notCertifyLayout.setVisibility(View.VISIBLE);
        binding.certifiedLayout.setVisibility(View.GONE);
        if (msgBadge != null) {
            msgBadge.setBadgeNumber(0);
        }
        // The list is cleared so that no components from the previous account remain before
        // loadUserInfo fills it again.
        menuAdapter.getData().clear();
        menuAdapter.notifyDataSetChanged();

        loadUserInfo();
    }

    /**
     * Fetches the page components. Success fills the order, asset and menu sections; onFinish
     * always closes the refresh header or footer and hides the skeleton, on failure as well.
     */
    private void loadUserInfo() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/user/my", this, new JsonCallback<ResponseBean<NewMyUserData>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                binding.refreshLayout.closeHeaderOrFooter();
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<NewMyUserData>> response) {
                // The field is replaced before the find* helpers run, because they read it instead
                // of taking the response as an argument.
                myUserData = response.body().getData();
                Log.d("TAG", "onSuccess:seller_center_url "+ response.body().getData().getSeller_center_url() );
                // Every section below depends on an order_center component; without one, only the
                // menu list and paging are updated.
                ComponentListBean orderComponent = findOrderComponent();
                if (orderComponent != null) {
                    // Collection counts are shown only with a token and are prefixed with a space;
                    // a missing count clears the text.
                    if (!TextUtils.isEmpty(PreferencesManger.getToken())) {
                        // 收藏数据
                        if (orderComponent.getOrder_data() != null && orderComponent.getOrder_data().getCollect() != null && !TextUtils.isEmpty(orderComponent.getOrder_data().getCollect().getGoods_num())) {
                            binding.attentionGoodsView.setText(" " + orderComponent.getOrder_data().getCollect().getGoods_num());
                        } else {
                            binding.attentionGoodsView.setText("");
                        }
                        if (orderComponent.getOrder_data() != null && orderComponent.getOrder_data().getCollect() != null && !TextUtils.isEmpty(orderComponent.getOrder_data().getCollect().getShop_num())) {
                            binding.attentionShopsView.setText(" " + orderComponent.getOrder_data().getCollect().getShop_num());
                        } else {
                            binding.attentionShopsView.setText("");
                        }
                    }


                    // The grid layout manager is replaced on each successful response, again with
                    // five columns.
                    binding.orderRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 5));
                    // Without order data, the previous shortcuts, title and orderData stay as they
                    // were.
                    if (orderComponent.getOrder_data() != null) {
                        orderData = orderComponent.getOrder_data();
                        orderTypeAdapter.setList(orderComponent.getOrder_data().getOrder_items());
                        orderTypeAdapter.notifyDataSetChanged();

                        if (!TextUtils.isEmpty(orderComponent.getOrder_data().getName())) {
                            binding.orderTitleView.setText(orderComponent.getOrder_data().getName());
                            binding.orderTitleView.setVisibility(View.VISIBLE);
                        } else {
                            binding.orderTitleView.setVisibility(View.GONE);
                        }

                        // The "all orders" entry is shown only when there is a URL for
                        // onOrderAreaClick to open.
                        if (!TextUtils.isEmpty(orderComponent.getOrder_data().getUrl())) {
                            binding.myOrderAllLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.myOrderAllLayout.setVisibility(View.GONE);
                        }
                    }


                    // Asset data is searched independently of the order component; when it is
                    // missing, the whole asset block is hidden.
                    ComponentListBean myAssetComponent = findMyAssetComponent();
                    if (myAssetComponent != null && myAssetComponent.getAsset_data() != null) {
                        assetData = myAssetComponent.getAsset_data();
                        if (!TextUtils.isEmpty(myAssetComponent.getName())) {
                            binding.assetsTitleView.setText(myAssetComponent.getName());
                            binding.assetsTitleView.setVisibility(View.VISIBLE);
                        } else {
                            binding.assetsTitleView.setVisibility(View.GONE);
                        }

                        if (!TextUtils.isEmpty(myAssetComponent.getAsset_data().getUrl())) {
                            binding.assetsLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.assetsLayout.setVisibility(View.GONE);
                        }

                        binding.myAssetDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.myAssetDataLayout.setVisibility(View.GONE);
                    }

                    // Counters are filled only with a token; coupon and bonus use the same span
                    // style that incrementCouponCount rebuilds.
                    if (assetData != null && !TextUtils.isEmpty(PreferencesManger.getToken())) {
                        binding.couponText.setText(new SpanTextBuilder().append(TextUtils.isEmpty(assetData.getCoupon()) ? "0：" : assetData.getCoupon(), Color.parseColor("#3d3d3d"), 20, true)
                                .append("张", Color.parseColor("#3d3d3d"), 13, false)
                                .build());
                        binding.redEnvelopesText.setText(new SpanTextBuilder().append(TextUtils.isEmpty(assetData.getBonus()) ? "0：" : assetData.getBonus(), Color.parseColor("#3d3d3d"), 20, true)
                                .append("张", Color.parseColor("#3d3d3d"), 13, false)
                                .build());

                        CommonUtils.formatAmount(assetData.getPay_points());
                        if (TextUtils.isEmpty(assetData.getPay_points())) {
                            // An empty pay_points value is shown as a formatted "0".
                            CommonUtils.formatAmount(binding.doodooCoinText, CommonUtils.formatAmount("0"), 13, 20, 13, 13);
                        } else {
                            CommonUtils.formatAmount(binding.doodooCoinText, CommonUtils.formatAmount(assetData.getPay_points()), 13, 20, 13, 13);
                        }

                        binding.scoreText.setText(TextUtils.isEmpty(assetData.getIntegral()) ? "0：" : "" + assetData.getIntegral());
                    }


                    // Each counter's server show flag decides its visibility, independent of the
                    // token.
                    if (assetData != null) {
                        binding.couponLayout.setVisibility(assetData.isCoupon_show() ? View.VISIBLE : View.GONE);
                        binding.redEnvelopesLayout.setVisibility(assetData.isBonus_show() ? View.VISIBLE : View.GONE);
                        binding.doodooCoinLayout.setVisibility(assetData.isDuo_coin_show() ? View.VISIBLE : View.GONE);
                        binding.scoreLayout.setVisibility(assetData.isIntegral_show() ? View.VISIBLE : View.GONE);
                    }

                }


                // A bottom_empty_view entry is appended to the server list each time.
                // loadRecommendPage indexes size - 2, which relies on this entry being last.
                ComponentListBean bean = new ComponentListBean();
                bean.setComponent_name("bottom_empty_view");
                myUserData.getComponent_data().add(bean);
                menuAdapter.setList(myUserData.getComponent_data());
                menuAdapter.notifyDataSetChanged();

                // Every full reload resets paging to 1, so a later load-more starts again from
                // page 2.
                page = 1;
                // Clears an earlier no-more-data state so that paging can resume, and enables
                // load-more only when the server says recommendations are paged.
                if (myUserData.isRecommend_need_page()) {
                    binding.refreshLayout.setNoMoreData(false);
                }
                binding.refreshLayout.setEnableLoadMore(myUserData.isRecommend_need_page());
            }
        });

    }

    /**
     * Returns the first component named my_asset, or null when the list is missing, empty or has
     * no such entry.
     */
    private ComponentListBean findMyAssetComponent() {
        if (myUserData != null && myUserData.getComponent_data() != null && myUserData.getComponent_data().size() > 0) {
            for (ComponentListBean component : myUserData.getComponent_data()) {
                if ("my_asset".equals(component.getComponent_name())) {
                    return component;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first component named order_center, with the same null cases as
     * findMyAssetComponent.
     */
    private ComponentListBean findOrderComponent() {
        if (myUserData != null && myUserData.getComponent_data() != null && myUserData.getComponent_data().size() > 0) {
            for (ComponentListBean component : myUserData.getComponent_data()) {
                if ("order_center".equals(component.getComponent_name())) {
                    return component;
                }
            }
        }
        return null;
    }

    /**
     * 获取推荐的商品列表
     */
    private void loadRecommendPage() {
        // The page number goes into the query as a string.
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/user/recommend", MineFragment.this, params, new JsonCallback<ResponseBean<NewMyUserData.RecommendData>>() {
            @Override
            public void onFinish() {
                super.onFinish();

                // Ends the load-more footer only if it is still running.
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }

                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<NewMyUserData.RecommendData>> response) {

                // When the response has goods, they are appended to the existing component rather
                // than added as a new one.
                if (response.body().getData() != null && response.body().getData() != null && response.body().getData().getGoods() != null) {
                    // Recommended goods are appended to the goods of the server's last component,
                    // the one before the bottom_empty_view that loadUserInfo adds at the end.
                    menuAdapter.getData().get(menuAdapter.getData().size() - 2).getData().getGoods().addAll(response.body().getData().getGoods());
                    // The whole list is redrawn, not just the appended range.
                    menuAdapter.notifyDataSetChanged();
                } else {
                    // A response without goods ends paging. It stays ended until loadUserInfo
                    // calls setNoMoreData(false).
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Only success is handled; a failed request keeps the previous shareBean.
     */
    private void loadShareInfo() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/user/downloadInfo", this, new JsonCallback<ResponseBean<ShareBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<ShareBean>> response) {
                shareBean = response.body().getData();
            }

        });
    }

    /**
     * 获取未读消息的数量
     */
    private void loadUnreadMsgCount() {
        // For example, 42 shows "42" and 150 shows a dotted text because anything over 99 is shown
        // as text, while zero or less clears the badge. Failures are ignored.
        GlobalRequest.getUnReadMsgCount(getActivity(), new MessageUnReadListener() {
            @Override
            public void onSuccess(int code, int count) {
                // Counts arriving before updateBadge has created the badge are dropped.
                if (msgBadge == null) {
                    return;
                }
                if (count > 0) {
                    if (count > 99) {
                        msgBadge.setBadgeText("···");
                    } else {
                        msgBadge.setBadgeNumber(count);
                    }
                } else {
                    msgBadge.setBadgeNumber(0);
                }
            }

            @Override
            public void onFailed(int code, String message) {

            }
        });
    }

    /**
     * Loads the profile. onSuccess updates the header, certification and badge, and onFinish
     * always runs loadUserInfo next, so the profile request and then the component request run in
     * sequence on every reload.
     */
    private void loadUserData() {
        UserOperationUtils.getUserInfo(getActivity(), new UserOperationUtils.GetUserDataListener() {
            @Override
            public void onErrorData(Object data) {
            }

            @Override
            public void onSuccessData(UserDataBean userDataBean) {
                // Without a token the page switches to the signed-out header and sets no new
                // userData.
                if (TextUtils.isEmpty(PreferencesManger.getToken())) {
                    binding.refreshLayout.setEnableRefresh(false);
                    binding.unLoginLayout.setVisibility(View.VISIBLE);
                    binding.userNameLayout.setVisibility(View.GONE);
                    binding.actionBar.setText("我的");
                } else {
                    if (userDataBean == null) return;
                    // A null bean returns early and leaves the earlier profile and views
                    // untouched.
                    userData = userDataBean;
                    // The signed-in account joins the accounts one can switch to (ChangeAccountActivity).
                    if (CommonUtils.saveAccountToDB(userData)) {
                        LiveEventBus.get("save_account_to_db_successful").post("");
                    }
                    binding.refreshLayout.setEnableRefresh(true);
                    binding.unLoginLayout.setVisibility(View.GONE);
                    binding.userNameLayout.setVisibility(View.VISIBLE);
                    binding.actionBar.setText(TextUtils.isEmpty(userData.getNickname()) ? "未设置昵称" : "" + userData.getNickname());
                }


                // The code below fills the views from whatever userData is cached at this point.
                if (userData == null) return;
                GlideEngine.loadImageWithPlaceHolder(getActivity(), userData.getPortrait(), binding.userHeadImage, R.mipmap.icon_head_default);
                binding.nicknameText.setText(!TextUtils.isEmpty(userData.getNickname()) ? "" + userData.getNickname() : "未设置昵称");

                binding.usernameText.setText(!TextUtils.isEmpty(userData.getUser_name()) ? "用户名：" + userData.getUser_name() : "用户名：");
                // The phone number is stored in preferences, or an empty string when missing.
                PreferencesManger.saveValue("mobile", !TextUtils.isEmpty(userData.getMobile_phone()) ? userData.getMobile_phone() : "");

                // Values "2" and "1" both show certifiedLayout with the company text but with
                // different backgrounds; any other value, null included, shows the not-certified
                // entry.
                if ("2".equals(userData.getIs_attestation())) {
                    binding.notCertifyLayout.setVisibility(View.GONE);
                    binding.certifiedLayout.setVisibility(View.VISIBLE);
                    binding.companyNameText.setText(userData.getCompany());
                    binding.certifiedLayout.setBackgroundResource(R.mipmap.common_icon_mine_certificated);
                } else if ("1".equals(userData.getIs_attestation())) {
                    binding.notCertifyLayout.setVisibility(View.GONE);
                    binding.certifiedLayout.setVisibility(View.VISIBLE);
                    binding.certifiedLayout.setBackgroundResource(R.mipmap.common_icon_mine_certificated_personal);
                    binding.companyNameText.setText(userData.getCompany());
                } else {
                    binding.notCertifyLayout.setVisibility(View.VISIBLE);
                    binding.certifiedLayout.setVisibility(View.GONE);
                }

                // Creates the message badge if needed and refreshes its count.
                updateBadge(userData);
            }

            @Override
            public void onFinish() {
                // Runs whether the profile request succeeded or failed, so the component list
                // always follows.
                loadUserInfo();
                binding.refreshLayout.closeHeaderOrFooter();
            }
        });
    }

    /**
     * 打开设置页面
     */
    private void openSettings() {
        // Opened through the same ActivityUtil builder as the coupon and red-pack pages.
        ActivityUtil.create(this).go(SettingActivity.class).start();
    }

    /**
     * 打开编辑用户信息界面
     */
    private void openUserInfoEditor() {
        // Returns early when offline or signed out, as the other account entries do.
        if (!checkLoginAndNetwork()) {
            return;
        }
        ActivityUtil.create(this).go(SetUserInfoActivity.class).start();
    }

    /**
     * The badge is created once, bound to the message icon, and reused afterwards. If the fragment
     * has no activity, creation is skipped and no count is requested.
     */
    private void updateBadge(UserDataBean userData) {
        if (msgBadge == null) {
            if (getActivity() == null) {
                return;
            }
            // Sets the badge to the top-right corner with offset, padding and text size in dp (the
            // true arguments), a drawable background and white text.
            msgBadge = new QBadgeView(getActivity()).bindTarget(binding.settingMsgIcon);
            msgBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
            msgBadge.setGravityOffset(1, 5, true);
            msgBadge.setBadgePadding(3, true);
            msgBadge.setBadgeBackground(getResources().getDrawable(R.drawable.shape_corner_ea2b00_6));
            msgBadge.setBadgeTextColor(Color.parseColor("#ffffff"));
            msgBadge.setBadgeTextSize(10, true);
        }
        loadUnreadMsgCount();
    }
}
