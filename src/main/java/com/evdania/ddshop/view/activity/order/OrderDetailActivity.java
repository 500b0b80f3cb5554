package com.evdania.ddshop.view.activity.order;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderDetailBean;
import com.evdania.ddshop.bean.order.OrderDetailRecommendBean;
import com.evdania.ddshop.bean.order.OrderGiftInfo;
import com.evdania.ddshop.bean.order.OrderShareBean;
import com.evdania.ddshop.databinding.ActivityOrderDetailLayoutBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.KefuChooseDialog;
import com.evdania.ddshop.dialog.OrderRefundCertificationDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.util.goods.GoodsGroupUtils;
import com.evdania.ddshop.view.activity.bidding.BiddingDetailActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.goods.GoodsSpellGroupDetailActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralMallActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralShopDetailActivity;
import com.evdania.ddshop.view.activity.mine.assets.MoreMoneyActivity;
import com.evdania.ddshop.view.activity.presell.PreSellDetailsActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.order.OrderDetailGoodsAdapter;
import com.evdania.ddshop.view.adapter.order.OrderDetailPayDetailAdapter;
import com.evdania.ddshop.view.adapter.order.OrderDetailRecommendAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import app.ui.dialog.AlertDialogBuilder;

import app.ui.SpanTextBuilder;

import popup.TitleMenuPopup;

import app.log.QrCodeUtil;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class OrderDetailActivity extends BaseBindingActivity {
    /**
     * Set in initViews by casting the base class's binding. Every view access below goes through
     * it, so nothing may touch it before initViews has run.
     */
    public ActivityOrderDetailLayoutBinding fillBinding;

    /**
     * Shimmer placeholder over the scroll view, shown in initViews and hidden only at the end of a
     * successful detail load; a failed load never hides it.
     */
    public SkeletonScreen skeletonScreen;

    public String servicePhone;

    /**
     * Order id from the launching intent. It stays null when neither the extra nor the URI
     * parameter is present, and is then sent as is in the detail request and handed to the goods
     * adapter.
     */
    public String orderId;

    public OrderDetailGoodsAdapter goodsAdapter;

    public OrderDetailRecommendAdapter recommendAdapter;

    public OrderDetailPayDetailAdapter payDetailAdapter;

    /**
     * Latest detail response, null until the first successful load. The help-button handlers and
     * contactSeller check it, while share, goods and group handlers read it directly because their
     * buttons and items only appear once a load has filled the page.
     */
    public OrderDetailBean order;

    /**
     * Backing list of the goods adapter, rebuilt in place by updateGoodsList with each parent item
     * followed by its children. The adapter was built on this instance and is notified after each
     * refill.
     */
    public List<OrderDetailBean.GoodsBean> goodsList = new ArrayList<>();

    public List<OrderDetailRecommendBean> recommendList = new ArrayList<>();

    /**
     * Backing list of the pay detail adapter. It may end with a marker row built with
     * PayDetailsBean(true) when the order has refund certificates.
     */
    public List<OrderDetailBean.PayDetailsBean> payDetailList = new ArrayList<>();

    /**
     * Group countdown timer, null when stopped. startGroupTimer creates one only when it is null,
     * so repeated loads do not stack timers.
     */
    public Timer groupTimer;

    /**
     * Normal countdown timer, with the same null-when-stopped rule, used by startNormalTimer and
     * stopTimers.
     */
    public Timer normalTimer;

    /**
     * Digits of the normal countdown, one int per decimal place: tens and ones of days, hours,
     * minutes and seconds. setCountdown splits the remaining time into them, and
     * updateCountdownText counts them down one second per tick.
     */
    public int dayTens;

    public int dayOnes;

    public int hourTens;

    public int hourOnes;

    public int minuteTens;

    public int minuteOnes;

    public int secondTens;

    public int secondOnes;

    /**
     * Digits of the group countdown as set by setCountdown. updateCountdownDisplay copies them
     * into the group TextViews once, and later group ticks read the text of those views, not these
     * ints.
     */
    public int groupDayTens;

    public int groupDayOnes;

    public int groupHourTens;

    public int groupHourOnes;

    public int groupMinuteTens;

    public int groupMinuteOnes;

    public int groupSecondTens;

    public int groupSecondOnes;

    /**
     * Countdown views inside the group share dialog, bound only when the group is still open
     * (status 1). They stay null until then, and syncGroupCountdownText and updateCountdownText
     * treat a non-null tvDay as the sign that all of them are bound.
     */
    public TextView tvDayTens;

    public TextView tvDay;

    public TextView tvHourTens;

    public TextView tvHour;

    public TextView tvMinuteTens;

    public TextView tvMinute;

    public TextView tvSecondTens;

    public TextView tvSecond;

    public TextView tvDayTip;

    public LinearLayout dayLayout;

    /**
     * QQ SDK handle created in initShareSdk. shareToQq uses it, so initShareSdk must run first.
     */
    public Tencent tencent;

    public IUiListener qqShareListener;

    /**
     * Tail appended to the normal countdown line. Every suffix set in updateOrderStatus starts
     * with a full-width comma, and the red span in the countdown text ends at the first such
     * comma, so a new suffix needs that comma too.
     */
    public String countdownSuffix = "";

    public String blankText = "";

    @SuppressLint("HandlerLeak")
    public Handler groupHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            updateCountdownText("group");
            syncGroupCountdownText();
        }
    };

    @SuppressLint("HandlerLeak")
    public Handler normalHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            updateCountdownText("normal");
        }
    };

    /**
     * Up to two avatar URLs for the stacked avatar view of the group section, cleared and refilled
     * on each group update.
     */
    public ArrayList<String> portraitList = new ArrayList<>();

    /**
     * Set to 已完成 by updateOrderStatus for sign 5 on orders whose is_ziying is 0. The visible
     * heading comes from order_title in loadOrderDetail instead.
     */
    public String title = "订单详情";

    public AlertDialog shareDialog;

    /**
     * Same role as portraitList, but for the avatar row of the group share dialog.
     */
    public ArrayList<String> shareAvatarList = new ArrayList<>();

    /**
     * Static helper called by the share sheet's cancel button; the view argument is ignored.
     */
    public static void dismissDialog(BottomSheetDialog shareDialog, View v) {
        shareDialog.dismiss();
    }

    @Override
    public void onRefreshRequired() {
        // stopTimers cancels both countdowns and posts a detail reload for one second later. This
        // refresh therefore reloads the detail through that post, while recommendations are
        // fetched right away.
        stopTimers();
        loadRecommend();
    }

    @Override
    public void onRequestError() {
        checkNetworkAndToast();
    }

    @Override
    public int getLayoutId() {
        return com.xjnyhg.R.layout.activity_order_detail_layout;
    }

    @Override
    public void onDestroy() {
        // Cancels the timers first so that no new tick messages are queued after the handlers are
        // cleared.
        stopTimers();
        // This also drops the reload that stopTimers has just posted.
        groupHandler.removeCallbacksAndMessages(null);
        normalHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void initListeners() {
        // Any value posted on this bus key reloads the detail, and the value itself is ignored.
        // Observing with this activity as owner ties the subscription to its lifecycle. The button
        // lines use fillBinding, so this depends on initViews having run.
        LiveEventBus.get("refresh_order_details", String.class).observe(this, this::onRefreshEvent);
        fillBinding.changeTextSizeView7.setOnClickListener(this::onKefuClick);
        fillBinding.changeTextSizeView8.setOnClickListener(this::onPlatformKefuClick);
    }

    @Override
    public void initViews() {
        fillBinding = (ActivityOrderDetailLayoutBinding) binding;
        // The shimmer layout covers the content until the first successful detail response.
        skeletonScreen = Skeleton.bind(fillBinding.nestedScrollView).load(com.xjnyhg.R.layout.skeleton_activity_order_details).shimmer(false).color(com.xjnyhg.R.color.shimmer_color).show();
        if (getIntent() != null) {
            // An explicit extra wins. Otherwise the id is taken from the order_id query parameter
            // of a deep-link URI.
            if (getIntent().hasExtra("order_id")) {
                orderId = getIntent().getStringExtra("order_id");
            } else if (getIntent().getData() != null) {
                orderId = getIntent().getData().getQueryParameter("order_id");
            }
        }

        // The company remittance card starts hidden. updateCompanyRemit shows it, and its
        // visibility later feeds the divider1 decision in the load callback.
        fillBinding.shapeLinearLayout2.setVisibility(View.GONE);
        // Hides the optional sections before the request goes out, so only what the response asks
        // for appears. Both requests are asynchronous and their success handlers notify the
        // adapters, so the code relies on initRecycler, though called after them, having run
        // before any response is handled.
        resetViews();
        loadOrderDetail();
        loadRecommend();
        initRecycler();
        initShareSdk();
        // The two shape layouts switch the same area between its normal and group presentation.
        fillBinding.shapeLinearLayout5.setOnClickListener(this::showNormalLayout);
        fillBinding.shapeLinearLayout4.setOnClickListener(this::showGroupLayout);
        fillBinding.imageView6.setOnClickListener(this::onShowPopupClick);
        fillBinding.imageView5.setOnClickListener(this::onBackClick);
        // The gift badge starts hidden; updateGiftInfo shows it when the response asks for it.
        fillBinding.imageView3.setVisibility(View.GONE);
        fillBinding.changeTextSizeView26.setText(CommonUtils.getIntegralName());
    }

    private void onRefreshEvent(String str) {
        loadOrderDetail();
    }

    private void onKefuClick(View v) {
        if (order == null) {
            return;
        }
        // The seller help entry is the first help button whose is_platform is exactly "0", and the
        // click does nothing when there is none. The option index chosen in the dialog reaches
        // contactSeller as the contact type.
        final OrderDetailBean.PlatformBean makePlatformBean = findPlatformButton("0");
        if (makePlatformBean != null) {
            KefuChooseDialog.newInstance(new KefuChooseDialog.OptionListener() {
                @Override
                public void onOptionSelected(int position) {
                    contactSeller(true, position, makePlatformBean);
                }
            }, findPlatformButton("0")).showInManager(getSupportFragmentManager());
        }
    }

    private void onPlatformKefuClick(View v) {
        if (order == null) {
            return;
        }
        // The platform help entry is the first button whose is_platform is "1". Unlike the seller
        // button, the dialog opens with whatever the lookup returns.
        final OrderDetailBean.PlatformBean makePlatformBean = findPlatformButton("1");
        KefuChooseDialog.newInstance(new KefuChooseDialog.OptionListener() {
            @Override
            public void onOptionSelected(int position) {
                contactSeller(true, position, makePlatformBean);
            }
        }, makePlatformBean).showInManager(getSupportFragmentManager());
    }

    private void onGiftClick(OrderGiftInfo orderGiftInfo, View v) {
        NavigateUtils.navigate(this, orderGiftInfo.getGift_url());
    }

    private void onGroupShareClick(View v) {
        showGroupShareDialog();
    }

    private void onGroupDetailClick(View v) {
        Intent groupDetail = new Intent(this, GoodsSpellGroupDetailActivity.class);
        // Passes the group id as a string extra, along with isStartActivity set to false and from
        // set to orderManager.
        groupDetail.putExtra("id", String.valueOf(order.getGroup().getGroup_id()));
        groupDetail.putExtra("isStartActivity", false);
        groupDetail.putExtra("from", "orderManager");
        startActivity(groupDetail);
    }

    /**
     * Opens logistics through GlobalRequest, using the order id of the bean captured when the
     * section was filled.
     */
    private void onLogisticsClick(OrderDetailBean orderInfo, View v) {
        GlobalRequest.checkOrderLogistics(this, String.valueOf(orderInfo.getOrder_id()));
    }

    private void onShareClick(View v) {
        showShareDialog();
    }

    /**
     * Toggle on shapeLinearLayout5: shows the two rows and linearLayout4, and hides this toggle,
     * both dividers and the relative layout.
     */
    private void showNormalLayout(View v) {
        fillBinding.linearLayout21.setVisibility(View.VISIBLE);
        fillBinding.linearLayout11.setVisibility(View.VISIBLE);
        fillBinding.shapeLinearLayout5.setVisibility(View.GONE);
        fillBinding.divider3.setVisibility(View.GONE);
        fillBinding.divider4.setVisibility(View.GONE);
        fillBinding.shapeRelativeLayout.setVisibility(View.GONE);
        fillBinding.linearLayout4.setVisibility(View.VISIBLE);
    }

    /**
     * Toggle on shapeLinearLayout4: the reverse of showNormalLayout. It brings shapeLinearLayout5
     * back so the user can switch again, and linearLayout4 ends up hidden.
     */
    private void showGroupLayout(View v) {
        fillBinding.linearLayout21.setVisibility(View.GONE);
        fillBinding.linearLayout11.setVisibility(View.GONE);
        fillBinding.divider3.setVisibility(View.VISIBLE);
        fillBinding.divider4.setVisibility(View.VISIBLE);
        fillBinding.shapeLinearLayout5.setVisibility(View.VISIBLE);
        fillBinding.shapeRelativeLayout.setVisibility(View.VISIBLE);
        fillBinding.linearLayout4.setVisibility(View.VISIBLE);
        fillBinding.linearLayout4.setVisibility(View.GONE);
    }

    private void onShowPopupClick(View v) {
        // Title-bar menu popup anchored to the scroll view.
        new TitleMenuPopup(this).show(fillBinding.nestedScrollView);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onShareWeixinClick(BottomSheetDialog shareDialog, View v) {
        recordShare();
        // Shares the order's own share data, not the group's, to a WeChat chat. recordShare runs
        // first and reports the share to the server when the share id is positive.
        shareToWeixin(SendMessageToWX.Req.WXSceneSession, order.getShare_data().getShare_url(), order.getShare_data().getShare_title(), order.getShare_data().getShare_desc());
        shareDialog.dismiss();
    }

    private void onShareMomentsClick(BottomSheetDialog shareDialog, View v) {
        recordShare();
        shareToWeixin(SendMessageToWX.Req.WXSceneTimeline, order.getShare_data().getShare_url(), order.getShare_data().getShare_title(), order.getShare_data().getShare_desc());
        shareDialog.dismiss();
    }

    private void onShareQqClick(BottomSheetDialog shareDialog, View v) {
        recordShare();
        shareToQq(order.getShare_data().getShare_url(), order.getShare_data().getShare_title(), order.getShare_data().getShare_desc());
        shareDialog.dismiss();
    }

    /**
     * Copies the link without closing the sheet, unlike the other share choices.
     */
    private void onCopyLinkClick(View v) {
        recordShare();
        CommonUtils.copyClipboard(this, order.getShare_data().getShare_url());
    }

    private void onShareMoreClick(BottomSheetDialog shareDialog, View v) {
        recordShare();
        // Unlike the other share handlers, this one checks order and share data before use. The
        // text share is skipped when the URL is empty, but the share is still recorded and the
        // sheet still closes.
        if (order != null && order.getShare_data() != null && !TextUtils.isEmpty(order.getShare_data().getShare_url())) {
            CommonUtils.shareText(this, order.getShare_data().getShare_url());
        }
        shareDialog.dismiss();
    }

    private void onCloseDialogClick(View v) {
        shareDialog.dismiss();
    }

    /**
     * The group share handlers use the group's share data and never call recordShare, so no points
     * reward dialog follows them.
     */
    private void onGroupShareWeixinClick(View v) {
        shareToWeixin(SendMessageToWX.Req.WXSceneSession, order.getGroup().getShare_data().getShare_url(), order.getGroup().getShare_data().getShare_title(), order.getGroup().getShare_data().getShare_desc());
    }

    private void onGroupShareMomentsClick(View v) {
        shareToWeixin(SendMessageToWX.Req.WXSceneTimeline, order.getGroup().getShare_data().getShare_url(), order.getGroup().getShare_data().getShare_title(), order.getGroup().getShare_data().getShare_desc());
    }

    private void onGroupShareQqClick(View v) {
        shareToQq(order.getGroup().getShare_data().getShare_url(), order.getGroup().getShare_data().getShare_title(), order.getGroup().getShare_data().getShare_desc());
    }

    /**
     * Copies the group share URL under the clip label "text" and confirms with a toast; the dialog
     * stays open.
     */
    private void onGroupCopyClick(View v) {
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", order.getGroup().getShare_data().getShare_url()));
        ToastUtils.show("复制成功");
    }

    private void onGoodsItemClick(BaseQuickAdapter<?, ?> a, View v, int position) {
        // Orders of type integral_shop open the points goods page with only goods_id. Other types
        // go through openGoodsDetail, which picks the page by order type. position indexes the
        // flattened goods list, so a child item can be opened as well as its parent.
        if (order.getType().equals("integral_shop")) {
            Intent integralShopDetailIntent = new Intent(this, IntegralShopDetailActivity.class);
            integralShopDetailIntent.putExtra("goods_id", goodsAdapter.getItem(position).getGoods_id());
            startActivity(integralShopDetailIntent);
        } else {
            openGoodsDetail(goodsAdapter.getItem(position), order.getType());
        }
    }

    private void onRecommendItemClick(BaseQuickAdapter<?, ?> a, View v, int position) {
        Intent detailIntent = new Intent(this, GoodDetailsActivity.class);
        detailIntent.putExtra("goods_id", recommendAdapter.getItem(position).getGoods_id());
        startActivity(detailIntent);
    }

    /**
     * Listener for the store link inside a recommendation card; the shop id arrives as the
     * argument.
     */
    private void onStoreClick(String shopId) {
        Intent storeIntent = new Intent(OrderDetailActivity.this, StoreActivity.class);
        storeIntent.putExtra("storeId", shopId);
        startActivity(storeIntent);
    }

    /**
     * Static click target that does nothing, used where a listener must be set but no action is
     * wanted.
     */
    public static void noopClick(View v) {
    }

    /**
     * Copies all five remittance fields as labelled lines joined by CRLF. Values come straight
     * from the bean, so an empty field copies as an empty value, not the placeholder shown on
     * screen.
     */
    private void onCopyRemitClick(OrderDetailBean.CompanyRemitBean remit, View v) {
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", String.format("收款方名称: %s", remit.getSeller_com()) + "\r\n" + String.format("收款方账号: %s", remit.getBank_account()) + "\r\n" + String.format("开户行名称: %s", remit.getOpen_bank()) + "\r\n" + String.format("开户行行号: %s", remit.getBranch_no()) + "\r\n" + String.format("转账附言: %s", remit.getNote())));
        ToastUtils.show("复制成功");
    }

    private void onRefundCertificateClick(View v) {
        showRefundCertificateDialog();
    }

    private void onDeliveryApplyClick(View v) {
        // Ignores rapid repeat taps and orders without a serial number before opening the delivery
        // apply link. The finish is posted 200 ms later on a view, so navigation starts before
        // this screen closes.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (TextUtils.isEmpty(order.getOrder_sn())) {
            return;
        }
        NavigateUtils.navigate(this, order.getDelivery_apply());
        fillBinding.changeTextSizeView35.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 200L);
    }

    /**
     * Requests the order detail for the current orderId and redraws the page from the answer. It
     * runs from initViews, from the refresh bus event and one second after each stopTimers, so it
     * must work over a page that is already filled; many helpers set both the shown and hidden
     * state of their sections, while a few rows are only ever shown here.
     */
    public final void loadOrderDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/order/detail", this, params, new DialogCallback<ResponseBean<OrderDetailBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<OrderDetailBean>> response) {
                // Stored before any helper runs, since updateCompanyRemit, updatePayDetails,
                // updateDeliveryApply, updateGroupInfo and the title line read the field order
                // rather than their argument.
                final OrderDetailBean orderInfo = response.body().getData();
                order = orderInfo;
                fillBinding.textView1.setText(TextUtils.isEmpty(order.getOrder_title()) ? "订单详情" : order.getOrder_title());
                updateOrderStatus(orderInfo);
                updateOrderInfo(orderInfo);
                updateCompanyRemit(orderInfo.getCompany_remit());
                updateReceiveAddress(orderInfo);
                updateSellerStore(orderInfo);
                // Orders of type integral_shop show a fixed mall label that opens the points mall.
                // Others show the shop name and open the store by shop_id.
                fillBinding.changeTextSizeView45.setText(orderInfo.getType().equals("integral_shop") ? "积分商城" : orderInfo.getShop_name());
                fillBinding.changeTextSizeView45.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (orderInfo.getType().equals("integral_shop")) {
                            startActivity(new Intent(OrderDetailActivity.this, IntegralMallActivity.class));
                        } else {
                            Intent intent = new Intent(OrderDetailActivity.this, StoreActivity.class);
                            intent.putExtra("storeId", orderInfo.getShop_id());
                            startActivity(intent);
                        }
                    }
                });
                updatePreSale(orderInfo);
                updateGoodsList(orderInfo.getGoods());
                servicePhone = orderInfo.getService_phone();
                fillBinding.changeTextSizeView39.setText(orderInfo.getPostscript());
                fillBinding.changeTextSizeView24.setText(orderInfo.getHow_oos());
                // Delivery method and dealer shipping name share one row. When both exist, the
                // dealer name is set second and is what remains.
                if (!TextUtils.isEmpty(orderInfo.getDelivery_method())) {
                    fillBinding.changeTextSizeView13.setText(orderInfo.getDelivery_method());
                    fillBinding.linearLayout35.setVisibility(View.VISIBLE);
                }
                if (orderInfo.isIs_dealer_order() && !TextUtils.isEmpty(orderInfo.getDealer_ship_name())) {
                    fillBinding.changeTextSizeView13.setText(orderInfo.getDealer_ship_name());
                    fillBinding.linearLayout35.setVisibility(View.VISIBLE);
                }
                updatePaymentAmounts(orderInfo);
                updateGroupInfo(orderInfo.getGroup());
                if (!TextUtils.isEmpty(order.getPay_name())) {
                    fillBinding.changeTextSizeView38.setText(order.getPay_name());
                    fillBinding.linearLayout24.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(order.getPay_time())) {
                    fillBinding.linearLayout23.setVisibility(View.VISIBLE);
                    fillBinding.changeTextSizeView37.setText(order.getPay_time());
                }
                updatePayDetails(orderInfo.getPay_details());
                updateShipInfo(orderInfo);
                updateShareButton(orderInfo);
                updateDeliveryApply(orderInfo.getDeliverynum());
                updateDealerMessage(orderInfo);
                // divider1 follows the pay time, pay method, company remittance and pay detail
                // rows, and shows when any of them is visible. This must come after
                // updateCompanyRemit and updatePayDetails, which set two of those four.
                if (fillBinding.linearLayout23.getVisibility() == View.VISIBLE || fillBinding.linearLayout24.getVisibility() == View.VISIBLE || fillBinding.shapeLinearLayout2.getVisibility() == View.VISIBLE || fillBinding.linearLayout22.getVisibility() == View.VISIBLE) {
                    fillBinding.divider1.setVisibility(View.VISIBLE);
                } else {
                    fillBinding.divider1.setVisibility(View.GONE);
                }
                // Both help buttons are hidden and then shown per help entry. Entries with
                // is_platform "1" label the platform button and every other value labels the
                // seller button, with a later entry of the same kind overwriting the label; the
                // click handlers instead use the first match from findPlatformButton.
                fillBinding.changeTextSizeView7.setVisibility(View.GONE);
                fillBinding.changeTextSizeView8.setVisibility(View.GONE);
                if (order.getHelp_button_data() != null && order.getHelp_button_data().size() > 0) {
                    for (OrderDetailBean.PlatformBean buttonInfo : order.getHelp_button_data()) {
                        if ("1".equals(buttonInfo.getIs_platform())) {
                            fillBinding.changeTextSizeView8.setText(buttonInfo.getButton_name());
                            fillBinding.changeTextSizeView8.setVisibility(View.VISIBLE);
                        } else {
                            fillBinding.changeTextSizeView7.setText(buttonInfo.getButton_name());
                            fillBinding.changeTextSizeView7.setVisibility(View.VISIBLE);
                        }
                    }
                }
                updateGiftInfo(order.getGift_info());
                // Only a successful load removes the shimmer.
                skeletonScreen.hide();
            }

            @Override
            public void onError(Response<ResponseBean<OrderDetailBean>> response) {
                try {
                    // Shows the server's message in a dialog whose button closes the screen,
                    // except when the message is empty or the code is 403, where nothing is shown.
                    // If the exception is not a MyException or its error bean is missing, the cast
                    // or call throws, and the catch hands the response to the parent callback's
                    // own error handling.
                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) && ((MyException) response.getException()).getErrorBean().getCode() != 403) {
                        new AlertDialogBuilder(OrderDetailActivity.this).create()
                                .setPositiveButton("确定", (v) -> {
                                    finish();
                                }).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    /**
     * The dealer banner shows only for dealer orders that carry a message. Its text is the fixed
     * white prefix 你说的, then first, a red highlight and last, with each null or empty part
     * replaced by an empty string.
     */
    public final void updateDealerMessage(final OrderDetailBean orderInfo) {
        if (orderInfo != null && orderInfo.isIs_dealer_order() && orderInfo.getDealer_message() != null) {
            fillBinding.relativeLayout1.setVisibility(View.VISIBLE);
            fillBinding.textView4.setText(new SpanTextBuilder().appendColor("你说的", Color.parseColor("#ffffff")).append(TextUtils.isEmpty(orderInfo.getDealer_message().getFirst()) ? "" : orderInfo.getDealer_message().getFirst()).appendColor(TextUtils.isEmpty(orderInfo.getDealer_message().getHighlight()) ? "" : orderInfo.getDealer_message().getHighlight(), Color.parseColor("#f71111")).append(TextUtils.isEmpty(orderInfo.getDealer_message().getLast()) ? "" : orderInfo.getDealer_message().getLast()).getBuilder());
        } else {
            fillBinding.relativeLayout1.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the gift badge first, so a reload without gift data removes it. A server image URL is
     * used when present, otherwise a bundled animated GIF. The click opens gift_url only when it
     * is non-empty.
     */
    public final void updateGiftInfo(final OrderGiftInfo gift_info) {
        fillBinding.imageView3.setVisibility(View.GONE);
        if (gift_info != null && gift_info.isIs_show()) {
            fillBinding.imageView3.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(gift_info.getGift_image())) {
                GlideEngine.loadUrlImage(this, gift_info.getGift_image(), fillBinding.imageView3);
            } else {
                Glide.with(this).asGif().load(com.xjnyhg.R.drawable.gift_right).into(fillBinding.imageView3);
            }
            if (!TextUtils.isEmpty(gift_info.getGift_url())) {
                fillBinding.imageView3.setOnClickListener(v -> onGiftClick(gift_info, v));
            }
        }
    }

    /**
     * Fetches recommendations without the order id. Each success replaces the whole list; only a
     * success touches it.
     */
    public final void loadRecommend() {
        OkUtil.getRequest("https://api.shop.example/api/app/v3/home/getZhiRecommend", this, new JsonCallback<ResponseBean<List<OrderDetailRecommendBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<OrderDetailRecommendBean>>> response) {
                recommendList.clear();
                recommendList.addAll(response.body().getData());
                recommendAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Routes by order type. pre_sale opens the presell page and passes the goods id under the key
     * seckill_id, jingpai opens the bidding page with it as id, and every other type opens the
     * normal goods page with goods_id and sku_id.
     */
    public final void openGoodsDetail(OrderDetailBean.GoodsBean goods, String orderType) {
        if ("pre_sale".equals(orderType)) {
            Intent preSellDetailIntent = new Intent(OrderDetailActivity.this, PreSellDetailsActivity.class);
            preSellDetailIntent.putExtra("seckill_id", goods.getGoods_id());
            startActivity(preSellDetailIntent);
            return;
        }
        if ("jingpai".equals(orderType)) {
            Intent biddingIntent = new Intent(OrderDetailActivity.this, BiddingDetailActivity.class);
            biddingIntent.putExtra("id", goods.getGoods_id());
            startActivity(biddingIntent);
            return;
        }
        Intent intent = new Intent(OrderDetailActivity.this, GoodDetailsActivity.class);
        intent.putExtra("goods_id", goods.getGoods_id());
        intent.putExtra("sku_id", goods.getSku_id());
        startActivity(intent);
    }

    /**
     * Handles a help dialog choice. Contact type 1 dials the button's mobile_phone, or shows a
     * toast when it is empty; any other value opens a chat labelled with the shop name, passing
     * the shop id only when openInstantChat is true, which both callers pass. Taps are throttled
     * through isClickEnable, and the chat callback results are ignored.
     */
    public final void contactSeller(boolean openInstantChat, int contactType, OrderDetailBean.PlatformBean buttonInfo) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (order == null) {
            return;
        }
        if (1 == contactType) {
            String phone = buttonInfo.getMobile_phone();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show("无效电话号码");
                return;
            } else {
                CommonUtils.callPhone(this, phone);
                return;
            }
        }
        GlobalRequest.startChat(order.getShop_name(), "订单详情", this, new CallbackUtils.NormalCallback() {
            @Override
            public void onFailed(int code, String message) {
            }

            @Override
            public void onSuccess(int code, String result) {
            }
        }, "", openInstantChat ? order.getShop_id() : "");
    }

    /**
     * Sets the starting hidden or shown state of the optional sections, once from initViews before
     * the first request. Reloads do not call it, so helpers that need a section hidden again set
     * that themselves.
     */
    public final void resetViews() {
        fillBinding.shapeLinearLayout1.setVisibility(View.GONE);
        fillBinding.relativeLayout1.setVisibility(View.GONE);
        fillBinding.linearLayout20.setVisibility(View.GONE);
        fillBinding.linearLayout26.setVisibility(View.GONE);
        fillBinding.linearLayout12.setVisibility(View.GONE);
        fillBinding.relativeLayout2.setVisibility(View.GONE);
        fillBinding.linearLayout21.setVisibility(View.GONE);
        fillBinding.linearLayout11.setVisibility(View.GONE);
        fillBinding.shapeLinearLayout5.setVisibility(View.VISIBLE);
        fillBinding.divider3.setVisibility(View.VISIBLE);
        fillBinding.divider4.setVisibility(View.VISIBLE);
        fillBinding.shapeRelativeLayout.setVisibility(View.VISIBLE);
        fillBinding.linearLayout1.setVisibility(View.GONE);
        fillBinding.linearLayout23.setVisibility(View.GONE);
        fillBinding.linearLayout24.setVisibility(View.GONE);
        fillBinding.linearLayout4.setVisibility(View.GONE);
        fillBinding.imageView4.setVisibility(View.GONE);
        fillBinding.textView15.setVisibility(View.GONE);
        fillBinding.linearLayout31.setVisibility(View.GONE);
        fillBinding.linearLayout32.setVisibility(View.GONE);
        fillBinding.linearLayout28.setVisibility(View.GONE);
    }

    /**
     * Reports a share only when the share data carries a positive id; otherwise nothing is sent.
     * It reads share data without a null check, relying on the share sheet being reachable only
     * once updateShareButton has seen non-null share data.
     */
    public final void recordShare() {
        if (order.getShare_data().getShare_id() > 0) {
            postShareOrder(order.getShare_data().getShare_id());
        }
    }

    /**
     * Posts the share id as a string. The reply's integral field is a decimal string: blank means
     * no reward, and a positive number shows a non-cancelable dialog whose second button opens the
     * assets page, for example "20" announces 20 of the configured points unit. Any other
     * non-numeric text makes Integer.parseInt throw inside the callback.
     */
    public final void postShareOrder(int id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "" + id);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shareOrder", this, params, new JsonCallback<ResponseBean<OrderShareBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<OrderShareBean>> response) {
                String integral = response.body().getData().getIntegral();
                if (CommonUtils.isBlank(integral)) {
                    return;
                }
                int integralNumber = Integer.parseInt(integral);
                if (integralNumber > 0) {
                    new AlertDialogBuilder(OrderDetailActivity.this).create()
                            .setMessage("分享有礼，恭喜您获得【" + integralNumber + "个" + CommonUtils.getIntegralName() + "】。系统自动发放至您的账户，无需点击获取。")
                            .setCancelable(false)
                            .setNegativeButton("确定", (v) -> {
                                noopClick(v);
                            })
                            .setPositiveButton("去查看", (v) -> {
                                startActivity(new Intent(OrderDetailActivity.this, MoreMoneyActivity.class));
                            }).show();
                }
            }
        });
    }

    /**
     * Linear search of the help buttons for the first entry whose is_platform equals the argument.
     * Returns null when the list is null, empty or has no match, and requires order to be
     * non-null.
     */
    public final OrderDetailBean.PlatformBean findPlatformButton(String isPlatform) {
        if (order.getHelp_button_data() != null && order.getHelp_button_data().size() > 0) {
            for (OrderDetailBean.PlatformBean buttonInfo : order.getHelp_button_data()) {
                if (isPlatform.equals(buttonInfo.getIs_platform())) {
                    return buttonInfo;
                }
            }
        }
        return null;
    }

    /**
     * Fills the order serial, status and timestamps. The copy button captures this bean, and the
     * listener is replaced on each call, so after a reload it copies the new serial. The shipping
     * and receive time rows show only when their strings are non-empty.
     */
    public final void updateOrderInfo(final OrderDetailBean orderInfo) {
        fillBinding.changeTextSizeView35.setText(orderInfo.getOrder_sn());
        fillBinding.textView11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(orderInfo.getOrder_sn())) {
                    return;
                }
                ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", orderInfo.getOrder_sn()));
                ToastUtils.show("复制成功");
            }
        });
        fillBinding.changeTextSizeView36.setText(orderInfo.getOrderstatus());
        fillBinding.changeTextSizeView34.setText(orderInfo.getOrder_add_time());
        if (!TextUtils.isEmpty(orderInfo.getShipping_time())) {
            fillBinding.linearLayout30.setVisibility(View.VISIBLE);
            fillBinding.changeTextSizeView44.setText(orderInfo.getShipping_time());
        } else {
            fillBinding.linearLayout30.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(orderInfo.getReceive_time())) {
            fillBinding.linearLayout27.setVisibility(View.VISIBLE);
            fillBinding.changeTextSizeView40.setText(orderInfo.getReceive_time());
        } else {
            fillBinding.linearLayout27.setVisibility(View.GONE);
        }
    }

    /**
     * Flattens one level of children into goodsList, each parent followed directly by its
     * children. Example: A with children B and C, then D, gives A, B, C, D. Children of children
     * are not expanded.
     */
    public final void updateGoodsList(List<OrderDetailBean.GoodsBean> goods) {
        goodsList.clear();
        for (OrderDetailBean.GoodsBean item : goods) {
            goodsList.add(item);
            if (item.getChildren() != null && item.getChildren().size() > 0) {
                goodsList.addAll(item.getChildren());
            }
        }
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * Pickup store card: name and address, then contact and phone, each as a grey label followed
     * by a dark value. A null store hides the card.
     */
    public final void updateSellerStore(OrderDetailBean orderInfo) {
        if (orderInfo.getSeller_store() != null) {
            GoodsOrderCheckoutDirectBean.SellerStoreBean sellerStore = orderInfo.getSeller_store();
            fillBinding.textView22.setText(sellerStore.getName());
            fillBinding.textView19.setText(sellerStore.getAddress());
            fillBinding.textView20.setText(new SpanTextBuilder().appendColored("联系人：", Color.parseColor("#999999")).appendColored(sellerStore.getContact(), Color.parseColor("#333333")).getBuilder());
            fillBinding.textView21.setText(new SpanTextBuilder().appendColored("联系电话：", Color.parseColor("#999999")).appendColored(sellerStore.getPhone(), Color.parseColor("#333333")).getBuilder());
            fillBinding.linearLayout31.setVisibility(View.VISIBLE);
        } else {
            fillBinding.linearLayout31.setVisibility(View.GONE);
        }
    }

    /**
     * An empty list hides the section. Otherwise, when refund certificates exist, a marker row is
     * appended to the server's list itself before copying, so it always comes last. A tap on
     * tv_refund_certificates in any row opens the certificate dialog, and that registration
     * repeats on every load.
     */
    public final void updatePayDetails(final List<OrderDetailBean.PayDetailsBean> payDetailsList) {
        if (payDetailsList.size() > 0) {
            fillBinding.linearLayout22.setVisibility(View.VISIBLE);
            payDetailList.clear();
            if (order.getOrder_refund_certificates() != null && order.getOrder_refund_certificates().size() > 0) {
                payDetailsList.add(new OrderDetailBean.PayDetailsBean(true));
            }
            payDetailList.addAll(payDetailsList);
            payDetailAdapter.notifyDataSetChanged();
            payDetailAdapter.addChildClickViewIds(com.xjnyhg.R.id.tv_refund_certificates);
            payDetailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View v, int position) {
                    if (com.xjnyhg.R.id.tv_refund_certificates == v.getId()) {
                        showRefundCertificateDialog();
                    }
                }
            });
        } else {
            fillBinding.linearLayout22.setVisibility(View.GONE);
        }
    }

    /**
     * The flag arrives as a string. Only "1" or "true" shows the consignee, phone and address;
     * anything else, null included, hides the block.
     */
    public final void updateReceiveAddress(OrderDetailBean orderInfo) {
        if ("1".equals(orderInfo.isIs_show_receipt_address()) || "true".equals(orderInfo.isIs_show_receipt_address())) {
            fillBinding.linearLayout1.setVisibility(View.VISIBLE);
            fillBinding.changeTextSizeView6.setText(orderInfo.getConsignee());
            fillBinding.changeTextSizeView32.setText(orderInfo.getMobile());
            fillBinding.changeTextSizeView1.setText(orderInfo.getAddress());
        } else {
            fillBinding.linearLayout1.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the normal countdown only when both times are present and end_time is later than
     * server_time; both must be integer second counts, or Integer.parseInt throws. Example: end
     * 5000 and server 1400 give 3600 seconds, shown as 还剩01时00分00秒 followed by the suffix. When
     * the time has passed, only the countdown text is hidden, since updateOrderStatus has already
     * hidden shapeLinearLayout1.
     */
    public final void showNormalCountdown(OrderDetailBean orderInfo) {
        if (!TextUtils.isEmpty(orderInfo.getEnd_time()) && !TextUtils.isEmpty(orderInfo.getServer_time())) {
            if (Integer.parseInt(orderInfo.getEnd_time()) > Integer.parseInt(orderInfo.getServer_time())) {
                fillBinding.shapeLinearLayout1.setVisibility(View.VISIBLE);
                fillBinding.textView16.setVisibility(View.VISIBLE);
                // 单位秒
                setCountdownSeconds(Integer.parseInt(orderInfo.getEnd_time()) - Integer.parseInt(orderInfo.getServer_time()), "normal");
                startNormalTimer();
            } else {
                fillBinding.textView16.setVisibility(View.GONE);
            }
        } else {
            fillBinding.textView16.setVisibility(View.GONE);
        }
    }

    /**
     * The share entry appears only when the server allows sharing and sends share data; its click
     * opens the bottom share sheet.
     */
    public final void updateShareButton(OrderDetailBean orderInfo) {
        if (orderInfo != null && orderInfo.isCanshare() && orderInfo.getShare_data() != null) {
            fillBinding.imageView4.setVisibility(View.VISIBLE);
            fillBinding.textView15.setVisibility(View.VISIBLE);
            fillBinding.imageView4.setOnClickListener(this::onShareClick);
        } else {
            fillBinding.imageView4.setVisibility(View.GONE);
            fillBinding.textView15.setVisibility(View.GONE);
        }
    }

    /**
     * Hidden by default. It shows only when there is at least one delivery and a non-empty
     * delivery_apply link, which the click then opens. It also reveals linearLayout35, the row
     * used for the delivery method.
     */
    public final void updateDeliveryApply(int deliverNum) {
        fillBinding.linearLayout5.setVisibility(View.GONE);
        if (deliverNum > 0) {
            if (TextUtils.isEmpty(order.getDelivery_apply())) {
                return;
            }
            fillBinding.linearLayout5.setVisibility(View.VISIBLE);
            fillBinding.linearLayout35.setVisibility(View.VISIBLE);
            fillBinding.linearLayout5.setOnClickListener(this::onDeliveryApplyClick);
        }
    }

    /**
     * The timer thread only posts an empty message; all view changes happen in normalHandler on
     * the main thread. The first tick runs at once and then once per second, so the shown time
     * drops by one second right after the first render.
     */
    public final void startNormalTimer() {
        if (normalTimer == null) {
            normalTimer = new Timer();
            normalTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // 获取所有倒计时数据并展示到UI上，需要在主线程操作
                    normalHandler.sendEmptyMessage(0);
                }
            }, 0L, 1000L);
        }
    }

    /**
     * Cancels and clears both timers so that the start methods can create fresh ones, then always
     * posts loadOrderDetail to run one second later on groupHandler. Every path that stops a
     * countdown therefore reloads the order, which may restart the countdowns from new server
     * times.
     */
    public final void stopTimers() {
        if (groupTimer != null) {
            groupTimer.cancel();
            groupTimer = null;
        }
        if (normalTimer != null) {
            normalTimer.cancel();
            normalTimer = null;
        }
        final Runnable refreshTask = new Runnable() {
            @Override
            public void run() {
                loadOrderDetail();
            }
        };
        groupHandler.postDelayed(refreshTask, 1000L);
    }

    /**
     * Handles one timer tick for the given countdown type; any other type string does nothing.
     */
    public final void updateCountdownText(String type) {
        String secondOnesText;
        String secondTensText;
        String minuteTensText;
        String minuteOnesText;
        if (type.equals("group")) {
            // Group branch. changeTextSizeView11 and changeTextSizeView10 hold the group day tens
            // and ones, as written in updateCountdownDisplay. When both read "0", the day parts of
            // the page and of a bound share dialog are hidden; otherwise they are shown.
            if ("0".equals(fillBinding.changeTextSizeView11.getText().toString().trim()) && "0".equals(fillBinding.changeTextSizeView10.getText().toString().trim())) {
                fillBinding.linearLayout8.setVisibility(View.GONE);
                fillBinding.linearLayout7.setVisibility(View.GONE);
                if (tvDay != null) {
                    tvDayTip.setVisibility(View.GONE);
                    dayLayout.setVisibility(View.GONE);
                }
            } else {
                fillBinding.linearLayout8.setVisibility(View.VISIBLE);
                fillBinding.linearLayout7.setVisibility(View.VISIBLE);
                if (tvDay != null) {
                    tvDayTip.setVisibility(View.VISIBLE);
                    dayLayout.setVisibility(View.VISIBLE);
                }
            }

            // The check reads every displayed group digit. When all the GoodsGroupUtils checks
            // hold at once, each group digit view is set to "0" and stopTimers runs, which cancels
            // both timers and schedules a reload.
            if (GoodsGroupUtils.isCarry4Unit(fillBinding.changeTextSizeView41) && GoodsGroupUtils.isCarry4Decade(fillBinding.changeTextSizeView42) && GoodsGroupUtils.isCarry4Unit(fillBinding.changeTextSizeView29) && GoodsGroupUtils.isCarry4Decade(fillBinding.changeTextSizeView30) && GoodsGroupUtils.isHour4Unit(fillBinding.changeTextSizeView22, fillBinding.changeTextSizeView23) && GoodsGroupUtils.isDay4Decade(fillBinding.changeTextSizeView23) && GoodsGroupUtils.isCarry4Unit(fillBinding.changeTextSizeView10) && GoodsGroupUtils.isCarry4Unit(fillBinding.changeTextSizeView11)) {
                fillBinding.changeTextSizeView11.setText("0");
                fillBinding.changeTextSizeView10.setText("0");
                fillBinding.changeTextSizeView23.setText("0");
                fillBinding.changeTextSizeView22.setText("0");
                fillBinding.changeTextSizeView30.setText("0");
                fillBinding.changeTextSizeView29.setText("0");
                fillBinding.changeTextSizeView42.setText("0");
                fillBinding.changeTextSizeView41.setText("0");
                stopTimers();
                return;
            }
            return;
        }
        if (type.equals("normal")) {
            // Takes off one second with borrowing. When the check on a digit holds, that digit
            // wraps to its top value and the borrow moves to the next digit up. The top values are
            // 9 for ones, 5 for the tens of seconds and minutes, and 3 (9 from ten hours up) and 2
            // for the hour digits.
            // Otherwise only that digit drops by one. If the borrow passes the day tens check, all
            // digits become 0 and the timers stop.
            if (GoodsGroupUtils.isCarry4Unit(secondOnes)) {
                secondOnes = 9;
                if (GoodsGroupUtils.isCarry4Decade(secondTens)) {
                    secondTens = 5;
                    if (GoodsGroupUtils.isCarry4Unit(minuteOnes)) {
                        minuteOnes = 9;
                        if (GoodsGroupUtils.isCarry4Decade(minuteTens)) {
                            minuteTens = 5;
                            if (GoodsGroupUtils.isDay4Unit(hourOnes)) {
                                hourOnes = hourTens == 0 ? 3 : 9;
                                if (GoodsGroupUtils.isDay4Decade(hourTens)) {
                                    hourTens = 2;
                                    if (GoodsGroupUtils.isCarry4Unit(dayOnes)) {
                                        dayOnes = 9;
                                        if (GoodsGroupUtils.isCarry4Unit(dayTens)) {
                                            dayTens = 0;
                                            dayOnes = 0;
                                            hourTens = 0;
                                            hourOnes = 0;
                                            minuteTens = 0;
                                            minuteOnes = 0;
                                            secondTens = 0;
                                            secondOnes = 0;
                                            stopTimers();
                                        } else {
                                            dayTens--;
                                        }
                                    } else {
                                        dayOnes--;
                                    }
                                } else {
                                    hourTens--;
                                }
                            } else {
                                hourOnes--;
                            }
                        } else {
                            minuteTens--;
                        }
                    } else {
                        minuteOnes--;
                    }
                } else {
                    secondTens--;
                }
            } else {
                secondOnes--;
            }
            // Formats the new digits the same way as updateCountdownDisplay. The day part appears
            // only when a day digit is non-zero, with no leading zero below ten days, while hours,
            // minutes and seconds always take two digits. Example: 1 day, 2 hours, 5 minutes, 9
            // seconds gives 还剩1天02时05分09秒 plus the suffix.
            StringBuffer sb = new StringBuffer();
            sb.append("还剩");
            if (dayTens > 0 || dayOnes > 0) {
                sb.append(dayTens > 0 ? String.format("%d", dayTens) : "");
                sb.append(dayOnes > 0 ? String.format("%d", dayOnes) : "0");
                sb.append("天");
            }
            sb.append(hourTens > 0 ? String.format("%d", hourTens) : "0").append(hourOnes > 0 ? String.format("%d", hourOnes) : "0").append("时");
            if (minuteTens > 0) {
                minuteTensText = String.format("%d", minuteTens);
            } else {
                minuteTensText = "0";
            }
            sb.append(minuteTensText);
            if (minuteOnes > 0) {
                minuteOnesText = String.format("%d", minuteOnes);
            } else {
                minuteOnesText = "0";
            }
            sb.append(minuteOnesText).append("分");
            if (secondTens > 0) {
                secondTensText = String.format("%d", secondTens);
            } else {
                secondTensText = "0";
            }
            sb.append(secondTensText);
            if (secondOnes > 0) {
                secondOnesText = String.format("%d", secondOnes);
            } else {
                secondOnesText = "0";
            }
            String tipDesc = sb.append(secondOnesText).append("秒").append(countdownSuffix).toString();
            fillBinding.textView16.setText(tipDesc);
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append(tipDesc);
            // The red span starts right after the two-character prefix 还剩 and ends at the first
            // full-width comma, which comes from the suffix. Example: for 还剩02时05分09秒，… start is 2
            // and the comma is at index 11, so the end is 2 + (11 - 2) = 11 and the span covers
            // 02时05分09秒.
            final int start = tipDesc.indexOf("还剩") + 2;
            spannableString.setSpan(new CharacterStyle() {
                @Override
                public void updateDrawState(@NonNull TextPaint p0) {
                    p0.setColor(Color.parseColor("#f71111"));
                }
            }, start, start + (tipDesc.indexOf("，") - 2), 0);
            fillBinding.textView16.setText(spannableString, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Same pattern as startNormalTimer, but posts to groupHandler, which also refreshes the share
     * dialog's digits each second.
     */
    public final void startGroupTimer() {
        if (groupTimer == null) {
            groupTimer = new Timer();
            groupTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // 获取所有倒计时数据并展示到UI上，需要在主线程操作
                    groupHandler.sendEmptyMessage(0);
                }
            }, 0L, 1000L);
        }
    }

    /**
     * Goods are shown in a vertical list, recommendations in a two-column grid and pay details in
     * a vertical list. Each adapter is built on its activity-owned list, which the load callbacks
     * clear, refill and notify. The goods adapter also gets the order id read in initViews.
     */
    public final void initRecycler() {
        fillBinding.recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new OrderDetailGoodsAdapter(goodsList);
        goodsAdapter.setOrderId(orderId);
        fillBinding.recyclerView1.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener((a, v, pos) -> onGoodsItemClick(a, v, pos));

        fillBinding.recyclerView3.setLayoutManager(new GridLayoutManager(this, 2));
        recommendAdapter = new OrderDetailRecommendAdapter(recommendList);
        fillBinding.recyclerView3.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener((a, v, pos) -> onRecommendItemClick(a, v, pos));
        recommendAdapter.setListener(this::onStoreClick);

        fillBinding.recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        payDetailAdapter = new OrderDetailPayDetailAdapter(payDetailList);
        fillBinding.recyclerView2.setAdapter(payDetailAdapter);
    }

    /**
     * Splits a second count into days, hours, minutes and seconds with integer division and
     * remainder. Example: 90061 seconds gives 1 second and 1501 total minutes, hence 25 total
     * hours, so 1 minute, 1 day and 1 hour. linearLayout15 is made visible first, even when
     * setCountdown then rejects the values.
     */
    public final void setCountdownSeconds(int countdownSeconds, String type) {
        if (fillBinding.linearLayout15.getVisibility() != View.VISIBLE) {
            fillBinding.linearLayout15.setVisibility(View.VISIBLE);
        }
        // 获得秒数
        int second = countdownSeconds % 60;
        // 总分钟向下取整
        int totalMinute = countdownSeconds / 60;
        // 总小时向下取整
        int totalHour = totalMinute / 60;
        // 分钟向下取整
        int minute = totalMinute % 60;
        // 一天 24 小时制
        int day = totalHour / 24;
        // 小时向下取整
        int hour = totalHour % 24;
        setCountdown(day, hour, minute, second, type);
    }

    public final void setCountdown(int day, int hour, int minute, int second, String type) {
        // Rejects out-of-range or negative parts, logging and changing nothing. A negative total
        // from setCountdownSeconds ends here, because Java's remainder keeps the sign: -5 seconds
        // gives second -5. Days have no upper bound, so 100 days or more give a tens digit above
        // 9.
        if (hour >= 24 || minute >= 60 || second >= 60 || day < 0 || hour < 0 || minute < 0 || second < 0) {
            Log.d("Tag", "setTime: 时间异常");
            return;
        }
        // Each part is split into a tens and a ones digit; for example, 37 minutes give tens 3 and
        // ones 7. The type picks which set of fields receives them, and any value other than
        // "group" writes the normal set.
        if ("group".equals(type)) {
            groupDayTens = day / 10;
            groupDayOnes = day - (groupDayTens * 10);
            groupHourTens = hour / 10;
            groupHourOnes = hour - (groupHourTens * 10);
            groupMinuteTens = minute / 10;
            groupMinuteOnes = minute - (groupMinuteTens * 10);
            groupSecondTens = second / 10;
            groupSecondOnes = second - (groupSecondTens * 10);
        } else {
            dayTens = day / 10;
            dayOnes = day - (dayTens * 10);
            hourTens = hour / 10;
            hourOnes = hour - (hourTens * 10);
            minuteTens = minute / 10;
            minuteOnes = minute - (minuteTens * 10);
            secondTens = second / 10;
            secondOnes = second - (secondTens * 10);
        }
        updateCountdownDisplay(type);
    }

    /**
     * Writes freshly set digits to the screen. Group digits go into the eight digit TextViews, and
     * normal digits become the single text line with its red span. Only "group" and "normal"
     * render; any other type string writes nothing.
     */
    @SuppressLint("DefaultLocale")
    public final void updateCountdownDisplay(String type) {
        String minuteTensText;
        String minuteOnesText;
        String secondOnesText;
        String secondTensText;
        if (type.equals("group")) {
            fillBinding.changeTextSizeView11.setText(String.format("%d", groupDayTens));
            fillBinding.changeTextSizeView10.setText(String.format("%d", groupDayOnes));
            fillBinding.changeTextSizeView23.setText(String.format("%d", groupHourTens));
            fillBinding.changeTextSizeView22.setText(String.format("%d", groupHourOnes));
            fillBinding.changeTextSizeView30.setText(String.format("%d", groupMinuteTens));
            fillBinding.changeTextSizeView29.setText(String.format("%d", groupMinuteOnes));
            fillBinding.changeTextSizeView42.setText(String.format("%d", groupSecondTens));
            fillBinding.changeTextSizeView41.setText(String.format("%d", groupSecondOnes));
            return;
        }
        if (type.equals("normal")) {
            StringBuffer sb = new StringBuffer();
            sb.append("还剩");
            if (dayTens > 0 || dayOnes > 0) {
                sb.append(dayTens > 0 ? String.format("%d", dayTens) : "");
                sb.append(dayOnes > 0 ? String.format("%d", dayOnes) : "0");
                sb.append("天");
            }
            sb.append(hourTens > 0 ? String.format("%d", hourTens) : "0").append(hourOnes > 0 ? String.format("%d", hourOnes) : "0").append("时");
            if (minuteTens > 0) {
                minuteTensText = String.format("%d", minuteTens);
            } else {
                minuteTensText = "0";
            }
            sb.append(minuteTensText);
            if (minuteOnes > 0) {
                minuteOnesText = String.format("%d", minuteOnes);
            } else {
                minuteOnesText = "0";
            }
            sb.append(minuteOnesText).append("分");
            if (secondTens > 0) {
                secondTensText = String.format("%d", secondTens);
            } else {
                secondTensText = "0";
            }
            sb.append(secondTensText);
            if (secondOnes > 0) {
                secondOnesText = String.format("%d", secondOnes);
            } else {
                secondOnesText = "0";
            }
            String tipDesc = sb.append(secondOnesText).append("秒").append(countdownSuffix).toString();
            fillBinding.textView16.setText(tipDesc);
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append(tipDesc);
            // Same span bounds as in updateCountdownText, written here as comma index plus start
            // minus 2, which equals the comma index because start is always 2.
            final int start = tipDesc.indexOf("还剩") + 2;
            spannableString.setSpan(new CharacterStyle() {
                @Override
                public void updateDrawState(@NonNull TextPaint textPaint) {
                    textPaint.setColor(Color.parseColor("#f71111"));
                }
            }, start, tipDesc.indexOf("，") + (start - 2), 0);
            fillBinding.textView16.setText(spannableString, TextView.BufferType.SPANNABLE);
        }
    }

    // 初始化QQ分享
    public final void initShareSdk() {
        // Creates the QQ SDK handle with the application context. The listener below receives
        // share results, and all four of its callbacks are empty.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        qqShareListener = new IUiListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onComplete(Object response) {
            }

            @Override
            public void onError(UiError uiError) {
            }

            @Override
            public void onWarning(int i) {

            }
        };
    }

    /**
     * Builds a webpage message for WeChat. flag picks the scene (chat or moments, as the callers
     * pass it), the thumbnail is the bundled share_logo bitmap turned into bytes, and the
     * transaction id is made unique with the current time in milliseconds. The API is created and
     * registered on each call; when WeChat is not installed, a toast is shown and nothing is sent.
     */
    public final void shareToWeixin(int flag, String url, String title, String desc) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("请安装微信后再分享吧~");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        msg.thumbData = CommonUtils.bmpToByteArray(BitmapFactory.decodeResource(getResources(), com.xjnyhg.R.mipmap.share_logo), true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = flag;
        api.sendReq(req);
    }

    /**
     * Default QQ share with title, summary and target URL, with results going to qqShareListener.
     * It needs initShareSdk to have created tencent, and when QQ is not installed it only shows a
     * toast.
     */
    public final void shareToQq(String targetUrl, String title, String summary) {
        if (!tencent.isQQInstalled(this)) {
            ToastUtils.show("请安装QQ后再分享吧~");
            return;
        }
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, summary);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, targetUrl);
        // 分享
        tencent.shareToQQ(this, params, qqShareListener);
    }

    /**
     * The logistics section shows only when show_ship is set. With ship info, it shows the latest
     * context, its time (hidden when empty) and a title that defaults to 物流跟踪; without ship info,
     * it shows 暂无物流信息. Either way, the section click opens logistics for this order's id.
     */
    public final void updateShipInfo(final OrderDetailBean orderInfo) {
        if (orderInfo.isShow_ship()) {
            fillBinding.linearLayout20.setVisibility(View.VISIBLE);
            if (orderInfo.getShip_info() != null) {
                fillBinding.linearLayout17.setVisibility(View.VISIBLE);
                fillBinding.textView6.setVisibility(View.GONE);
                fillBinding.changeTextSizeView27.setText(orderInfo.getShip_info().getContext());
                fillBinding.tvShipTime.setText(orderInfo.getShip_info().getTime());
                if (TextUtils.isEmpty(orderInfo.getShip_info().getTime())) {
                    fillBinding.tvShipTime.setVisibility(View.GONE);
                } else {
                    fillBinding.tvShipTime.setVisibility(View.VISIBLE);
                }
                fillBinding.changeTextSizeView51.setText(TextUtils.isEmpty(orderInfo.getShip_info().getTitle()) ? "物流跟踪" : orderInfo.getShip_info().getTitle());
            } else {
                fillBinding.linearLayout17.setVisibility(View.GONE);
                fillBinding.textView6.setVisibility(View.VISIBLE);
                fillBinding.textView6.setText("暂无物流信息");
                fillBinding.changeTextSizeView51.setText("物流跟踪");
            }
            fillBinding.linearLayout20.setOnClickListener(v -> onLogisticsClick(orderInfo, v));
        } else {
            fillBinding.linearLayout20.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the countdown message from the order sign. For orders whose is_ziying is 0, signs 1 to
     * 4 each set a suffix and start the normal countdown, and sign 5 sets title to 已完成; for other
     * orders only sign 2 starts it. The banner is hidden first, and only showNormalCountdown shows
     * it again.
     */
    public final void updateOrderStatus(final OrderDetailBean orderInfo) {
        fillBinding.shapeLinearLayout1.setVisibility(View.GONE);
        if (orderInfo.getIs_ziying() == 0) {
            switch (orderInfo.getAppOrderSign()) {
                case "1":
                    countdownSuffix = "，超时订单将自动取消,请尽快联系卖家确认!";
                    showNormalCountdown(orderInfo);
                    break;
                case "2":
                    countdownSuffix = "，超时订单将自动取消,请尽快支付!";
                    showNormalCountdown(orderInfo);
                    break;
                case "3":
                    countdownSuffix = "，超时订单将被取消并自动退款!";
                    showNormalCountdown(orderInfo);
                    break;
                case "4":
                    countdownSuffix = "，超时订单自动确认收货!";
                    showNormalCountdown(orderInfo);
                    break;
                case "5":
                    title = "已完成";
                    break;
                default:
                    break;
            }
        } else if ("2".equals(orderInfo.getAppOrderSign())) {
            countdownSuffix = "，超时订单将自动取消,请尽快支付!";
            showNormalCountdown(orderInfo);
        }
    }

    /**
     * Resets the certificate link to do nothing on each load, then fills the remittance card when
     * company remittance data exists. An empty name, account, bank or branch field shows 请联系商家提供,
     * while the note is shown as is. With refund certificates present, the link takes the main
     * colour and opens the certificate dialog, and linearLayout28 stays hidden. It reads order, so
     * it must run after order is assigned.
     */
    public final void updateCompanyRemit(OrderDetailBean.CompanyRemitBean companyRemit) {
        fillBinding.changeTextSizeView21.setOnClickListener(OrderDetailActivity::noopClick);
        if (companyRemit != null) {
            fillBinding.shapeLinearLayout2.setVisibility(View.VISIBLE);
            fillBinding.textView13.setText("以下是商家的收款账户，请通过网银等渠道使用对公账户进行付款。商家在收到货款后会在 7 个工作日内进行核实，部分银行处理速度较慢可能会导致延期，请您耐心等待。");
            fillBinding.textView14.setText(TextUtils.isEmpty(companyRemit.getSeller_com()) ? "请联系商家提供" : companyRemit.getSeller_com());
            fillBinding.textView2.setText(TextUtils.isEmpty(companyRemit.getBank_account()) ? "请联系商家提供" : companyRemit.getBank_account());
            fillBinding.textView8.setText(TextUtils.isEmpty(companyRemit.getOpen_bank()) ? "请联系商家提供" : companyRemit.getOpen_bank());
            fillBinding.textView9.setText(!TextUtils.isEmpty(companyRemit.getBranch_no()) ? companyRemit.getBranch_no() : "请联系商家提供");
            fillBinding.textView7.setText(companyRemit.getNote());
            fillBinding.tvCopyRemit.setOnClickListener(v -> onCopyRemitClick(companyRemit, v));
            if (order.getOrder_refund_certificates() != null && order.getOrder_refund_certificates().size() > 0) {
                fillBinding.linearLayout28.setVisibility(View.GONE);
                fillBinding.changeTextSizeView21.setTextColor(CommonUtils.getMainColor());
                fillBinding.changeTextSizeView21.setOnClickListener(this::onRefundCertificateClick);
            }
        } else {
            fillBinding.shapeLinearLayout2.setVisibility(View.GONE);
        }
    }

    /**
     * Deposit presale layout, used only for pre_sale_type buy_type_deposit; any other value hides
     * it. A phase status of "1" or "true" gets the grey background, otherwise the gradient one.
     * Later steps override earlier ones: a first deposit time greys phase one, and a last balance
     * time greys both phases and replaces the payment window text with that time. For this type,
     * pre_sale and both phases must be present.
     */
    public final void updatePreSale(OrderDetailBean orderInfo) {
        if (!TextUtils.isEmpty(orderInfo.getPre_sale_type()) && orderInfo.getPre_sale_type().equals("buy_type_deposit")) {
            fillBinding.linearLayout26.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(orderInfo.getPre_sale().getFirst_phase().getStatus_message())) {
                fillBinding.tvFirstPhaseStatus.setText("阶段1：" + orderInfo.getPre_sale().getFirst_phase().getStatus_message());
            }
            if (orderInfo.getPre_sale().getFirst_phase().getStatus().equals("1") || orderInfo.getPre_sale().getFirst_phase().getStatus().equals("true")) {
                fillBinding.linearLayout9.setBackgroundResource(com.xjnyhg.R.drawable.shape_corner_f9f9f9_10);
                fillBinding.changeTextSizeView16.setTextColor(Color.parseColor("#F71111"));
            } else {
                fillBinding.linearLayout9.setBackgroundResource(com.xjnyhg.R.drawable.shape_corner_ffd52d_ff6c00_0);
                fillBinding.changeTextSizeView16.setTextColor(Color.parseColor("#F71111"));
            }
            fillBinding.changeTextSizeView16.setText(orderInfo.getPre_sale().getFirst_phase().getDeposit_price());
            if (!TextUtils.isEmpty(orderInfo.getPre_sale().getSecond_phase().getStatus_message())) {
                fillBinding.tvSecondPhaseStatus.setText("阶段2：" + orderInfo.getPre_sale().getSecond_phase().getStatus_message());
            }
            if (!TextUtils.isEmpty(orderInfo.getPre_sale().getSecond_phase().getPay_start_time()) && !TextUtils.isEmpty(orderInfo.getPre_sale().getSecond_phase().getPay_end_time())) {
                fillBinding.textView18.setVisibility(View.VISIBLE);
                fillBinding.textView18.setText("尾款支付时间" + orderInfo.getPre_sale().getSecond_phase().getPay_start_time() + "~" + orderInfo.getPre_sale().getSecond_phase().getPay_end_time());
            } else {
                fillBinding.textView18.setVisibility(View.GONE);
            }
            if (orderInfo.getPre_sale().getSecond_phase().getStatus().equals("1") || orderInfo.getPre_sale().getSecond_phase().getStatus().equals("true")) {
                fillBinding.linearLayout3.setBackgroundResource(com.xjnyhg.R.drawable.shape_corner_f9f9f9_10);
                fillBinding.changeTextSizeView4.setTextColor(Color.parseColor("#F71111"));
            } else {
                fillBinding.linearLayout3.setBackgroundResource(com.xjnyhg.R.drawable.shape_corner_ffd52d_ff6c00_0);
                fillBinding.changeTextSizeView4.setTextColor(Color.parseColor("#F71111"));
            }
            if (!TextUtils.isEmpty(orderInfo.getFirst_deposit_time())) {
                fillBinding.textView17.setVisibility(View.VISIBLE);
                fillBinding.textView17.setText(orderInfo.getFirst_deposit_time());
                fillBinding.linearLayout9.setBackgroundResource(com.xjnyhg.R.drawable.shape_corner_f9f9f9_10);
            } else {
                fillBinding.textView17.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(orderInfo.getLast_balance_time())) {
                fillBinding.linearLayout3.setBackgroundResource(com.xjnyhg.R.drawable.shape_corner_f9f9f9_10);
                fillBinding.linearLayout9.setBackgroundResource(com.xjnyhg.R.drawable.shape_corner_f9f9f9_10);
                fillBinding.textView18.setVisibility(View.VISIBLE);
                fillBinding.textView18.setText(orderInfo.getLast_balance_time());
            }
            fillBinding.changeTextSizeView4.setText(orderInfo.getPre_sale().getSecond_phase().getBalance_price());
            return;
        }
        fillBinding.linearLayout26.setVisibility(View.GONE);
    }

    @SuppressLint("DefaultLocale")
    public final void updateGroupInfo(OrderDetailBean.GroupBean groupInfo) {
        // The group section follows whether group data exists; without it, nothing else here runs.
        // The avatar and status parts read order.getGroup(), the same object the load passed in.
        fillBinding.linearLayout12.setVisibility(groupInfo == null ? View.GONE : View.VISIBLE);
        if (groupInfo == null) {
            return;
        }
        // Lays out avatars by count. With more than two, the first two go into the stacked view
        // (max 2), the ellipsis shows, and the last one goes into the single avatar, or a
        // question-mark image when it has no http. With exactly two, the first is stacked and the
        // second is the single avatar. Example: [p1, p2, p3, p4] shows p1 and p2 stacked and p4
        // alone. With one portrait, the row shows but neither branch fills it.
        if (order.getGroup().getPortrait().size() > 0) {
            fillBinding.imageView2.setVisibility(View.GONE);
            fillBinding.changeTextSizeView31.setTextColor(Color.parseColor("#333333"));
            fillBinding.linearLayout25.setVisibility(View.VISIBLE);
            portraitList.clear();
            if (order.getGroup().getPortrait().size() > 2) {
                portraitList.add(order.getGroup().getPortrait().get(0));
                portraitList.add(order.getGroup().getPortrait().get(1));
                fillBinding.textView5.setVisibility(View.VISIBLE);
                fillBinding.circleAvatarView.setVisibility(View.VISIBLE);
                String avator = order.getGroup().getPortrait().get(order.getGroup().getPortrait().size() - 1);
                if (avator.contains("http")) {
                    GlideEngine.loadUrlImage(this, order.getGroup().getPortrait().get(order.getGroup().getPortrait().size() - 1), fillBinding.circleAvatarView);
                } else {
                    fillBinding.circleAvatarView.setImageResource(com.xjnyhg.R.drawable.icon_group_default_question_mark);
                }
                fillBinding.discussionAvatarView.setData(portraitList, true);
                fillBinding.discussionAvatarView.setMaxCount(2);
            } else if (order.getGroup().getPortrait().size() == 2) {
                portraitList.add(order.getGroup().getPortrait().get(0));
                fillBinding.textView5.setVisibility(View.GONE);
                fillBinding.circleAvatarView.setVisibility(View.VISIBLE);
                GlideEngine.loadGroupAvatarImage(this, order.getGroup().getPortrait().get(1), fillBinding.circleAvatarView);
                fillBinding.discussionAvatarView.setData(portraitList, true);
                fillBinding.discussionAvatarView.setMaxCount(1);
            }
        } else {
            fillBinding.linearLayout25.setVisibility(View.GONE);
        }
        // Status 1 shows the missing head count in red, starts the group countdown from end_time
        // minus now_time seconds, and shows the invite button only to the leader. Status 2 marks
        // success and hides linearLayout15 in favour of the group detail link, and status 3 hides
        // both. Any other status changes no text here.
        if (groupInfo.getStatus() == 1) {
            fillBinding.changeTextSizeView31.setText(String.format("拼团中，还差%d人", groupInfo.getMiss_number()));
            fillBinding.changeTextSizeView31.setTextColor(Color.parseColor("#f71111"));
            setCountdownSeconds(groupInfo.getEnd_time() - groupInfo.getNow_time(), "group");
            startGroupTimer();
            if (order.getGroup().isIs_leader()) {
                fillBinding.relativeLayout2.setVisibility(View.VISIBLE);
                fillBinding.tvGroupInvite.setOnClickListener(this::onGroupShareClick);
            }
        } else if (groupInfo.getStatus() == 2) {
            fillBinding.changeTextSizeView31.setText("拼团成功");
            fillBinding.imageView2.setVisibility(View.VISIBLE);
            fillBinding.linearLayout15.setVisibility(View.GONE);
            fillBinding.linearLayout14.setVisibility(View.VISIBLE);
            fillBinding.changeTextSizeView18.setOnClickListener(this::onGroupDetailClick);
        } else if (groupInfo.getStatus() == 3) {
            fillBinding.linearLayout15.setVisibility(View.GONE);
            fillBinding.linearLayout14.setVisibility(View.GONE);
            fillBinding.changeTextSizeView31.setText("团长人气太高，该团已结束");
        }
    }

    /**
     * Deposit presales replace the paid total with deposit and balance rows, each labelled paid or
     * unpaid from its phase status ("1" or "true" counts as paid); all other orders hide those
     * rows and show money_paid. The discount row needs type manjian and a non-empty discount. The
     * coupon, bonus, integral and gb_coupon rows each show only with a non-empty value.
     */
    public final void updatePaymentAmounts(OrderDetailBean orderInfo) {
        if (!TextUtils.isEmpty(orderInfo.getPre_sale_type()) && orderInfo.getPre_sale_type().equals("buy_type_deposit")) {
            fillBinding.linearLayout18.setVisibility(View.GONE);
            if (!orderInfo.getPre_sale().getFirst_phase().getStatus().equals("1") && !orderInfo.getPre_sale().getFirst_phase().getStatus().equals("true")) {
                fillBinding.changeTextSizeView15.setText("未付定金:");
            } else {
                fillBinding.changeTextSizeView15.setText("已付定金:");
            }
            if (!TextUtils.isEmpty(orderInfo.getPre_sale().getFirst_phase().getDeposit_price())) {
                fillBinding.changeTextSizeView14.setText(orderInfo.getPre_sale().getFirst_phase().getDeposit_price());
            }
            if (!orderInfo.getPre_sale().getSecond_phase().getStatus().equals("1") && !orderInfo.getPre_sale().getSecond_phase().getStatus().equals("true")) {
                fillBinding.changeTextSizeView3.setText("未付尾款:");
            } else {
                fillBinding.changeTextSizeView3.setText("已付尾款:");
            }
            if (!TextUtils.isEmpty(orderInfo.getPre_sale().getSecond_phase().getBalance_price())) {
                fillBinding.changeTextSizeView2.setText(orderInfo.getPre_sale().getSecond_phase().getBalance_price());
            }
        } else {
            fillBinding.layoutDeposit.setVisibility(View.GONE);
            fillBinding.linearLayout2.setVisibility(View.GONE);
            fillBinding.linearLayout18.setVisibility(View.VISIBLE);
            fillBinding.changeTextSizeView33.setText(orderInfo.getMoney_paid());
        }
        fillBinding.changeTextSizeView19.setText(orderInfo.getGoods_amount());
        if (!TextUtils.isEmpty(orderInfo.getShipping_fee())) {
            fillBinding.linearLayout29.setVisibility(View.VISIBLE);
            fillBinding.changeTextSizeView43.setText(orderInfo.getShipping_fee());
        } else {
            fillBinding.linearLayout29.setVisibility(View.GONE);
        }
        if (!"manjian".equals(orderInfo.getType()) || TextUtils.isEmpty(orderInfo.getDiscount())) {
            fillBinding.linearLayout10.setVisibility(View.GONE);
        } else {
            fillBinding.linearLayout10.setVisibility(View.VISIBLE);
            fillBinding.changeTextSizeView17.setText(orderInfo.getDiscount());
        }
        if (TextUtils.isEmpty(orderInfo.getCoupon())) {
            fillBinding.linearLayout6.setVisibility(View.GONE);
        } else {
            fillBinding.changeTextSizeView9.setText(orderInfo.getCoupon());
            fillBinding.linearLayout6.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(orderInfo.getBonus())) {
            fillBinding.layoutBonus.setVisibility(View.GONE);
        } else {
            fillBinding.changeTextSizeView5.setText(orderInfo.getBonus());
            fillBinding.layoutBonus.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(orderInfo.getIntegral())) {
            fillBinding.linearLayout16.setVisibility(View.GONE);
        } else {
            fillBinding.changeTextSizeView25.setText(orderInfo.getIntegral());
            fillBinding.linearLayout16.setVisibility(View.VISIBLE);
        }
        if (orderInfo.isIs_group()) {
            fillBinding.linearLayout13.setVisibility(View.VISIBLE);
            fillBinding.changeTextSizeView20.setText(orderInfo.getGroup_discount());
        } else {
            fillBinding.linearLayout13.setVisibility(View.GONE);
        }
        // The order total goes to two views with one of two argument sets; in big-size mode each
        // number is two higher than in the normal set.
        if (CommonUtils.isBigSizeMode()) {
            CommonUtils.formatAmount(fillBinding.changeTextSizeView49, orderInfo.getOrder_amount(), 13, 19, 13, 13);
            CommonUtils.formatAmount(fillBinding.textView10, orderInfo.getOrder_amount(), 13, 19, 13, 13);
        } else {
            CommonUtils.formatAmount(fillBinding.changeTextSizeView49, orderInfo.getOrder_amount(), 11, 17, 11, 11);
            CommonUtils.formatAmount(fillBinding.textView10, orderInfo.getOrder_amount(), 11, 17, 11, 11);
        }
        if (orderInfo.isShow_discount_money()) {
            fillBinding.changeTextSizeView50.setText(orderInfo.getDiscount_money());
            fillBinding.linearLayout34.setVisibility(View.VISIBLE);
        } else {
            fillBinding.linearLayout34.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(orderInfo.getGb_coupon())) {
            fillBinding.linearLayout32.setVisibility(View.GONE);
        } else {
            fillBinding.linearLayout32.setVisibility(View.VISIBLE);
            fillBinding.changeTextSizeView48.setText(orderInfo.getGb_coupon());
        }
    }

    /**
     * Builds the group invite dialog anew on each call and keeps it in shareDialog so the close
     * button can dismiss it.
     */
    public final void showGroupShareDialog() {
        if (shareDialog != null) {
            shareDialog = null;
        }
        View dialogView = LayoutInflater.from(this).inflate(com.xjnyhg.R.layout.item_goods_group_share_layout, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        shareDialog = builder.setView(dialogView).create();
        ImageView closeDialog = dialogView.findViewById(com.xjnyhg.R.id.iv_close);
        TextView msgText = dialogView.findViewById(com.xjnyhg.R.id.tv_msg);
        LinearLayout shopLimitTime = dialogView.findViewById(com.xjnyhg.R.id.ll_shop_limit_time);
        // Countdown views are bound only for an open group. syncGroupCountdownText then copies the
        // current page digits in, and groupHandler keeps them updated each second afterwards. When
        // both day digits read "0", the day parts start hidden.
        if (order.getGroup().getStatus() == 1) {
            tvDayTens = dialogView.findViewById(com.xjnyhg.R.id.tv_day_decade);
            tvDay = dialogView.findViewById(com.xjnyhg.R.id.tv_day);
            tvHourTens = dialogView.findViewById(com.xjnyhg.R.id.tv_hour_decade);
            tvHour = dialogView.findViewById(com.xjnyhg.R.id.tv_hour);
            tvMinuteTens = dialogView.findViewById(com.xjnyhg.R.id.tv_minute_decade);
            tvMinute = dialogView.findViewById(com.xjnyhg.R.id.tv_minute);
            tvSecondTens = dialogView.findViewById(com.xjnyhg.R.id.tv_second_decade);
            tvSecond = dialogView.findViewById(com.xjnyhg.R.id.tv_second);
            tvDayTip = dialogView.findViewById(com.xjnyhg.R.id.tv_msg_day_tip);
            dayLayout = dialogView.findViewById(com.xjnyhg.R.id.ll_day_layout);
            syncGroupCountdownText();
            if ("0".equals(fillBinding.changeTextSizeView11.getText().toString().trim()) && "0".equals(fillBinding.changeTextSizeView10.getText().toString().trim())) {
                tvDayTip.setVisibility(View.GONE);
                dayLayout.setVisibility(View.GONE);
            }
            shopLimitTime.setVisibility(View.VISIBLE);
        } else {
            shopLimitTime.setVisibility(View.GONE);
        }
        LinearLayout shareWxChat = dialogView.findViewById(com.xjnyhg.R.id.ll_share_wechat);
        LinearLayout shareWxCircle = dialogView.findViewById(com.xjnyhg.R.id.ll_share_wechat_circle);
        LinearLayout shareQq = dialogView.findViewById(com.xjnyhg.R.id.ll_share_qq);
        LinearLayout shareCopy = dialogView.findViewById(com.xjnyhg.R.id.ll_share_copy_link);
        DiscussionAvatarView groupAvatar = dialogView.findViewById(com.xjnyhg.R.id.iv_group);
        TextView moreMember = dialogView.findViewById(com.xjnyhg.R.id.tv_ellipsis);
        ImageView groupDefault = dialogView.findViewById(com.xjnyhg.R.id.iv_group_default);
        shareDialog.show();
        // The width is the screen width rounded down to a multiple of 3; for example, 1081 px
        // gives 1080. It is set after show(), once the dialog's window is displayed.
        int screenWidth = ScreenUtil.getScreenWidthPx(this);
        shareDialog.getWindow().setLayout((screenWidth / 3) * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The section visibility applies to the activity's own view. The ellipsis, the avatar row
        // and the default image belong to the dialog.
        if (order.getGroup().getPortrait().size() > 0) {
            fillBinding.linearLayout25.setVisibility(View.VISIBLE);
            shareAvatarList.clear();
            if (order.getGroup().getPortrait().size() > 2) {
                shareAvatarList.add(order.getGroup().getPortrait().get(0));
                shareAvatarList.add(order.getGroup().getPortrait().get(1));
                moreMember.setVisibility(View.VISIBLE);
                groupDefault.setVisibility(View.VISIBLE);
                String lastAvatar = order.getGroup().getPortrait().get(order.getGroup().getPortrait().size() - 1);
                if (lastAvatar.contains("http")) {
                    GlideEngine.loadUrlImage(this, lastAvatar, groupDefault);
                } else {
                    groupDefault.setImageResource(com.xjnyhg.R.drawable.icon_group_default_question_mark);
                }
                groupAvatar.setData(shareAvatarList, true);
                groupAvatar.setMaxCount(2);
            } else if (order.getGroup().getPortrait().size() == 2) {
                shareAvatarList.add(order.getGroup().getPortrait().get(0));
                moreMember.setVisibility(View.GONE);
                groupDefault.setVisibility(View.VISIBLE);
                GlideEngine.loadGroupAvatarImage(this, order.getGroup().getPortrait().get(1), groupDefault);
                groupAvatar.setData(shareAvatarList, true);
                groupAvatar.setMaxCount(1);
            }
        } else {
            fillBinding.linearLayout25.setVisibility(View.GONE);
        }
        // Close dismisses the field shareDialog, and the four share choices use the group's share
        // data.
        msgText.setText(order.getGroup().getShare_data().getShare_desc());
        closeDialog.setOnClickListener(this::onCloseDialogClick);
        shareWxChat.setOnClickListener(this::onGroupShareWeixinClick);
        shareWxCircle.setOnClickListener(this::onGroupShareMomentsClick);
        shareQq.setOnClickListener(this::onGroupShareQqClick);
        shareCopy.setOnClickListener(this::onGroupCopyClick);
    }

    /**
     * Mirrors the page's eight group digit views into the dialog's countdown. It does nothing
     * until the dialog views have been bound, with tvDay as the marker.
     */
    public final void syncGroupCountdownText() {
        if (tvDay != null) {
            tvDay.setText(fillBinding.changeTextSizeView10.getText().toString());
            tvDayTens.setText(fillBinding.changeTextSizeView11.getText().toString());
            tvHour.setText(fillBinding.changeTextSizeView22.getText().toString());
            tvHourTens.setText(fillBinding.changeTextSizeView23.getText().toString());
            tvMinute.setText(fillBinding.changeTextSizeView29.getText().toString());
            tvMinuteTens.setText(fillBinding.changeTextSizeView30.getText().toString());
            tvSecond.setText(fillBinding.changeTextSizeView41.getText().toString());
            tvSecondTens.setText(fillBinding.changeTextSizeView42.getText().toString());
        }
    }

    /**
     * Bottom share sheet for the order's own share data. The local shareDialog shadows the field
     * of the same name and is passed to each handler so they dismiss this sheet. A QR code of the
     * share URL is drawn only when that URL is non-empty.
     */
    public final void showShareDialog() {
        final BottomSheetDialog shareDialog = new BottomSheetDialog(this, com.xjnyhg.R.style.dialog_bottom_full);
        View dialogView = LayoutInflater.from(this).inflate(com.xjnyhg.R.layout.dialog_share_common_layout, null);
        dialogView.findViewById(com.xjnyhg.R.id.text_cancel).setOnClickListener((v) -> {
            dismissDialog(shareDialog, v);
        });
        dialogView.findViewById(com.xjnyhg.R.id.text_wx).setOnClickListener((v) -> {
            onShareWeixinClick(shareDialog, v);
        });
        dialogView.findViewById(com.xjnyhg.R.id.text_pyq).setOnClickListener((v) -> {
            onShareMomentsClick(shareDialog, v);
        });
        dialogView.findViewById(com.xjnyhg.R.id.text_qq).setOnClickListener((v) -> {
            onShareQqClick(shareDialog, v);
        });
        dialogView.findViewById(com.xjnyhg.R.id.text_copy).setOnClickListener((v) -> {
            onCopyLinkClick(v);
        });
        dialogView.findViewById(com.xjnyhg.R.id.text_more).setOnClickListener((v) -> {
            onShareMoreClick(shareDialog, v);
        });
        if (order != null && order.getShare_data() != null && !TextUtils.isEmpty(order.getShare_data().getShare_url())) {
            ImageFilterView iv_share_image = dialogView.findViewById(com.xjnyhg.R.id.iv_share_image_xcode1);
            iv_share_image.setImageBitmap(QrCodeUtil.createQrCode(order.getShare_data().getShare_url()));
        }
        shareDialog.setContentView(dialogView);
        shareDialog.show();
    }

    /**
     * Non-cancelable dialog showing the order's refund certificate images, reached from the pay
     * detail marker row and from the remittance card link.
     */
    public final void showRefundCertificateDialog() {
        new OrderRefundCertificationDialog.Builder()
                .setCancelable(false).setImageUrls(order.getOrder_refund_certificates())
                .build().showInManager(getSupportFragmentManager());
    }
}
