/*
 * Shows the detail page of one group-purchase item. It fetches the item named by the "id" intent
 * extra, then fills a banner, price, two HTML sections, info rows, discount-ladder cards, shop
 * info and an order ticker, and then fetches the shipping and purchase-limit state for the chosen
 * address. loadGoodsDetails is the single refresh path: start-up, pull-to-refresh, retry,
 * event-bus messages, the first resume after the buy dialog opens and the countdown passing zero
 * all call it, and its onFinish chains into loadRegionLimit when the skeleton flow is requested.
 * While the page is open, a Timer posts one message per second to a main-thread Handler, which
 * decrements the digit TextViews with borrow, so the views themselves hold the running countdown.
 * The click handlers read currentGoods, which stays null until the first successful response.
 */
package com.evdania.ddshop.view.activity.jicai;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.dialog.AlertDialogBuilder;

import com.evdania.ddshop.adapter.GoodsBannerAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.goods.GoodsPromoteShareInfoBean;
import com.evdania.ddshop.bean.goods.RegionLimitBean;
import com.evdania.ddshop.bean.jicai.JiCaiDetailsItemMsgBean;
import com.evdania.ddshop.bean.jicai.JiCaiDisCountAdapterBean;
import com.evdania.ddshop.bean.jicai.JiCaiGoodsDetailsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderDetailBean;
import com.evdania.ddshop.databinding.ActivityGoodJicaiDetaisBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressLimitDialog;
import com.evdania.ddshop.dialog.KefuChooseDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.jicai.JiCaiDetailsDiscountLadderAdapter;
import com.evdania.ddshop.view.adapter.jicai.JiCaiDetailsItemMsgAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.jicai.JiCaiGoodsBottomDialogFragment;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import popup.TitleMenuPopup;

/**
 * Uses binding, getIntentParam and tag from BaseBindingActivity; getLayoutId, initViews,
 * initListeners, onRefreshRequired and onRequestError override its hooks.
 */
public class JiCaiGoodDetailsActivity extends BaseBindingActivity {
    /**
     * The base binding cast to this layout's type, assigned first in initViews; every view access
     * in this class goes through it.
     */
    private ActivityGoodJicaiDetaisBinding detailsBinding;
    /**
     * Created lazily by showSkeleton, and hidden by the load callbacks or by onRequestError.
     */
    private SkeletonScreen skeletonLoader;

    private JiCaiDetailsItemMsgAdapter itemMsgAdapter;
    private JiCaiDetailsDiscountLadderAdapter discountLadderAdapter;

    /**
     * Image URLs found in the two HTML sections, description images first and activity-description
     * images after them; the image viewer opened from the page indexes into this list.
     */
    private List<GoodsGalleryBean> galleryImages;
    private List<Fragment> tabFragments = new ArrayList<>();
    private List<TextView> tabTitleViews = new ArrayList<>();

    // region 滚动相关

    private int scrollThreshold = 600;               // 滚动阈值（上方悬浮）
    private int currentPage = 0;
    private int lastPage = 0;
    private AddressLimitDialog addressLimitDialog;
    private boolean tabSyncEnabled;                  // 是否启用 Tab 与滚动位置同步
    /**
     * Views whose tops mark the section boundaries for tab syncing; onScrollChanged scans them
     * from last to first.
     */
    private List<View> tabAnchorViews = new ArrayList<>();
    private int currentTabIndex;                     // 当前选中的 Tab 索引

    // endregion

    // region 数据相关

    private JiCaiGoodsDetailsBean currentGoods;                // 当前集采商品详情
    /**
     * Read from the "id" extra and sent as "id" or "goods_id" in every request made here.
     */
    private String goodsId;
    /**
     * Null until a "get_limit_address" event supplies an id; after that it is sent as address_id
     * for the region limit and passed to the buy dialog.
     */
    private String addressId;
    /**
     * Set when the buy dialog opens; the next onResume consumes it and reloads once.
     */
    private boolean reloadOnResume = false;

    // endregion

    // region 倒计时

    private Timer countdownTimer;
    /**
     * Each digit field holds one decimal digit, written by setCountdownTime and read only by
     * refreshCountdownViews; the per-second tick works on the TextView texts, so these fields keep
     * the values from the last full reset.
     */
    private int dayTens;
    private int dayOnes;
    private int hourTens;
    private int hourOnes;
    private int minuteTens;
    private int minuteOnes;
    private int secondTens;
    private int secondOnes;

    // endregion

    // region 其他字段

    private DecimalFormat priceFormat = new DecimalFormat("0.00");
    private boolean initialLoad = true;              // 是否首次加载

    // endregion

    @Override
    public int getLayoutId() {
        return R.layout.activity_good_jicai_detais;
    }


    @Override
    public void initViews() {
        // Status-bar icons are drawn dark.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        // Must come first, because every later step reaches its views through detailsBinding.
        detailsBinding = (ActivityGoodJicaiDetaisBinding) binding;
        detailsBinding.viewBottomLine.setAlpha(0.0f);
        // Starts with the optional rows collapsed; they come back only when loadRegionLimit fills
        // them.
        hideOptionalViews();

        // The skeleton covers the top area until a successful load and the region-limit request
        // hide it.
        showSkeleton();

        detailsBinding.rvGoods.setLayoutManager(new LinearLayoutManager(this));

        // Adapters are attached before the request so that onSuccess can clear and refill their
        // lists in place.
        discountLadderAdapter = new JiCaiDetailsDiscountLadderAdapter();
        detailsBinding.rvGoods.setAdapter(discountLadderAdapter);

        itemMsgAdapter = new JiCaiDetailsItemMsgAdapter();
        // The info rows (total, minimum order, per-person limit, deposit) are laid out two per
        // row.
        detailsBinding.rvRecommend.setLayoutManager(new GridLayoutManager(this, 2));
        detailsBinding.rvRecommend.setAdapter(itemMsgAdapter);
        // Read before loadGoodsDetails, which sends it as the "id" parameter.
        goodsId = getIntentParam("id");

        // Adding to cart elsewhere refreshes the data without the skeleton, so the region limit is
        // not fetched again.
        LiveEventBus.get("add_cart_event").observe(this, o -> onAddCartEvent(o));
        // true means that, once data arrive, the region limit is also fetched and the skeleton is
        // hidden.
        loadGoodsDetails(true);
        detailsBinding.ivNavigation.setVisibility(View.INVISIBLE);
        detailsBinding.ivTabGoods.setVisibility(View.INVISIBLE);

        bindListeners();

        // Both store handlers and the product handler read currentGoods, so they rely on a
        // finished load.
        detailsBinding.rtvParameter.setOnClickListener(view->onMerchantClick(view));     //进店
        detailsBinding.rlBottomShop.setOnClickListener(view->onShopClick(view));         //进店
        detailsBinding.rtvDetail.setOnClickListener(view->onChatClick(view));            //客服
        detailsBinding.llTitleBar.setOnClickListener(view->onChatClick2(view));          //客服
        detailsBinding.stvBottomBuy.setOnClickListener(view->onGoodsClick(view));        //进入商品
        detailsBinding.stvGoodsUnable.setOnClickListener(view->onBuyClick(view));        //购买

    }
//进店
    private void onMerchantClick(View view) {
        Intent intent = new Intent(this, StoreActivity.class);
        // The store page takes the seller id of the loaded item as "storeId".
        intent.putExtra("storeId", currentGoods.getSeller_id());
        startActivity(intent);
    }
//进店
    private void onShopClick(View view) {
        Intent intent = new Intent(this, StoreActivity.class);
        intent.putExtra("storeId", currentGoods.getSeller_id());
        startActivity(intent);
    }
//客服
    private void onChatClick(View view) {
        showKefuDialog(true);
    }
//客服
    private void onChatClick2(View view) {
        showKefuDialog(true);
    }
//进入商品
    private void onGoodsClick(View view) {
        // isClickEnable throttles rapid repeat taps; a rejected tap does nothing.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        Intent intent = new Intent(this, GoodDetailsActivity.class)
                .putExtra("goods_id", currentGoods.getGoods_id());
        startActivity(intent);
    }
//购买
    private void onBuyClick(View view) {
        // An ended activity blocks ordering here, while the button itself only drops to half alpha
        // in renderGoodsInfo.
        if (currentGoods != null && currentGoods.isIs_finished()) {
            ToastUtils.show("活动已结束，请单独购买");
            return;
        }
        if (!CommonUtils.isClickEnable()) {
            return;
        }

        // Ordering requires a login; without one, the "outLogin" event is posted on the bus
        // instead of opening the dialog.
        if (PreferencesManger.isLogin()) {
            //返回页面时重新加载
            reloadOnResume = true;
            //显示集采商品的底部弹窗，传入当前商品和地址ID
            JiCaiGoodsBottomDialogFragment fragment
                    = JiCaiGoodsBottomDialogFragment.newInstance(currentGoods, addressId);
            // The bottom sheet receives the loaded item and the current address id, which may
            // still be null.
            fragment.show(getSupportFragmentManager(), "dialog");
        } else {
            LiveEventBus.get("outLogin").post("");//未登录时发送“outLogin”事件
        }
    }
//返回
    private void onBackClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        finish();
    }
//关闭返回
    private void onCloseClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        finish();
    }
//弹出菜单
    private void onServiceClick(View view) {
        // Both menu icons anchor the popup to rlTop.
        new TitleMenuPopup(this).show(detailsBinding.rlTop);
    }
//弹出菜单
    private void onServiceClick2(View view) {
        new TitleMenuPopup(this).show(detailsBinding.rlTop);
    }
//下拉刷新
    private void onRefreshListener(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onRefreshRequired();
    }
//重试
    private void onRetryClick(View view) {
        // The status view can report other clicks; only the no-network retry view starts a reload.
        if (view.getId() == R.id.no_network_retry_view) {
            // The skeleton comes back and the content is shown again, so the reload looks like a
            // first load.
            showSkeleton();
            detailsBinding.statusView.showContent();
            onRefreshRequired();
        }
    }
//分享
    private void onShareClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // The share request is made the same way from either share icon.
        loadPromoteShareInfo();
    }
//分享
    private void onShareClick2(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        loadPromoteShareInfo();
    }


    @Override
    public void initListeners() {
        super.initListeners();
        // A "705" event reloads with the skeleton flow, which also fetches the region limit again.
        LiveEventBus.get("705").observe(this, o -> onRefreshEvent(o));
        // A chosen address arrives as an id string; it is stored first so that loadRegionLimit
        // sends it as address_id.
        LiveEventBus.get("get_limit_address", String.class).observe(this, s -> onGetLimitAddressEvent(s));
        // After an address is edited, an open limit dialog reloads itself; a closed or never-built
        // dialog is left alone.
        LiveEventBus.get("edit_address", String.class).observe(this, s -> onEditAddressEvent(s));
    }

    private void onBannerClick(List<GoodsGalleryBean> images, Object data, int positions) {
        // 图片上的点击
        ImageDate.getInstance().save("data", images);
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("index", positions);
        startActivity(intent);
    }

    private void onRefreshEvent(Object o) {
        loadGoodsDetails(true);
    }

    private void onGetLimitAddressEvent(String s) {
        addressId = s.toString();
        loadRegionLimit();
    }
    private void onEditAddressEvent(String s) {
        if (addressLimitDialog != null && addressLimitDialog.getShowsDialog()) {
            addressLimitDialog.reload();
        }
    }

    private void onScrollChanged(ObservableScrollView scrollView, int l, int t, int oldl, int oldt) {
        final int scrollY = t;
        // 根据滚动位置同步 Tab 的选中状态
        if (tabSyncEnabled) {
            // Scanning from the last anchor backwards picks the lowest section whose top, less the
            // 65 dp tab bar, lies above the scroll position; nothing is selected when syncing is
            // off or the anchor list is empty.
            for (int i = tabAnchorViews.size() - 1; i >= 0; i--) {
                if (scrollY > tabAnchorViews.get(i).getTop() - getTabBarHeight()) {
                    selectTab(i);
                    break;
                }
            }
        }
        // 根据滚动距离调整顶部栏的透明度
        if (scrollY <= scrollThreshold) {
            final float percentage = (float) scrollY / (float) scrollThreshold;
            detailsBinding.clTop.setAlpha(percentage);
            // clBottomBtn is clickable only when scrollY is exactly 0; any scroll inside the
            // threshold makes it non-clickable.
            if (percentage == 0.0f) {
                detailsBinding.clBottomBtn.setClickable(true);
                detailsBinding.clTop.setVisibility(View.VISIBLE);
            } else {
                detailsBinding.clBottomBtn.setClickable(false);
                detailsBinding.clTop.setVisibility(View.VISIBLE);
            }
            // ivKefuIcon and ivLike both finish the page, and ivShareIcon and ivShare both open
            // the menu, so one icon of each pair shows at a time. Below half the first set fades
            // out (0.25 gives 1 - 0.5 = 0.5); from half on, the second set follows the percentage
            // (0.75 gives 0.75).
            if (percentage < 0.5f) {
                detailsBinding.ivKefuIcon.setAlpha(1.0f - percentage * 2.0f);
                detailsBinding.ivLike.setAlpha(0.0f);
                detailsBinding.ivShareIcon.setAlpha(1.0f - percentage * 2.0f);
                detailsBinding.ivShare.setAlpha(0.0f);
                detailsBinding.tvTabComment.setAlpha(0.0f);
                detailsBinding.viewBottomLine.setAlpha(0.0f);
            } else {
                detailsBinding.ivKefuIcon.setAlpha(0.0f);
                detailsBinding.ivLike.setAlpha(percentage);
                detailsBinding.ivShareIcon.setAlpha(0.0f);
                detailsBinding.ivShare.setAlpha(percentage);
                detailsBinding.tvTabComment.setAlpha(percentage);
                detailsBinding.viewBottomLine.setAlpha(percentage);
            }
        } else {
            // Past the threshold the top bar is fully opaque and only the second icon set shows.
            detailsBinding.clBottomBtn.setClickable(false);
            detailsBinding.clTop.setVisibility(View.VISIBLE);
            detailsBinding.clTop.setAlpha(1.0f);
            detailsBinding.ivLike.setAlpha(1.0f);
            detailsBinding.ivKefuIcon.setAlpha(0.0f);
            detailsBinding.ivShare.setAlpha(1.0f);
            detailsBinding.ivShareIcon.setAlpha(0.0f);
            detailsBinding.tvTabComment.setAlpha(1.0f);
            detailsBinding.viewBottomLine.setAlpha(1.0f);
        }

    }

    private void showBanner(List<GoodsGalleryBean> data) {
        // With a null or empty gallery the banner and the info block keep their layout sizes and
        // no adapter is set.
        if (data != null && data.size() > 0) {
            ViewGroup.LayoutParams params = detailsBinding.flBanner.getLayoutParams();
            // The banner is the screen width plus 30 dp tall and the info block starts at the
            // screen width plus 20 dp, so the info block overlaps the banner's bottom edge by
            // about 10 dp.
            params.height = ScreenUtil.dip2px(30) + ScreenUtil.getScreenWidth();
            detailsBinding.flBanner.setLayoutParams(params);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) detailsBinding.llGoodsInfo.getLayoutParams();
            layoutParams.setMargins(0, ScreenUtil.dip2px(20) + ScreenUtil.getScreenWidth(), 0, 0);
            detailsBinding.llGoodsInfo.setLayoutParams(layoutParams);
            detailsBinding.flBanner.setLayoutParams(params);

            GoodsBannerAdapter goodsBannerAdapt = new GoodsBannerAdapter(data);
            detailsBinding.banner.setAdapter(goodsBannerAdapt);
            // Registers the banner with this activity's lifecycle.
            detailsBinding.banner.addBannerLifecycleObserver(this);
            CommonUtils.setIndicatorBaseGray(detailsBinding.banner, this);
            // Tapping a slide passes the whole gallery and the tapped position to the photo
            // viewer.
            detailsBinding.banner.setOnBannerListener((item, i) -> onBannerClick(data, item, i));

        }
    }

    private void onVideoClick(View view) {
        List<GoodsGalleryBean> videoData = new ArrayList<>();//用于存储每一项的信息。这里使用了List的泛型来指定每个元素的类型为GoodsGalleryBean

        // The single entry flagged true is the video item, so index 0 together with type
        // "playVideo" opens it for playback.
        videoData.add(0, new GoodsGalleryBean(true, currentGoods.getVideo()));
        ImageDate.getInstance().save("data", videoData);
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("type", "playVideo");
        intent.putExtra("index", 0);
        startActivity(intent);
    }

    private void renderGoodsInfo() {
        detailsBinding.llGoodsInfo.setVisibility(View.GONE);
        detailsBinding.llGoodsInfo.setVisibility(View.VISIBLE);
        CommonUtils.formatAmount(detailsBinding.tvDesc, currentGoods.getFormat_shop_price(), 12, 18, 18, 18);//该方法会将商品价格以特定的格式显示在TextView中
        if (!TextUtils.isEmpty(currentGoods.getUnit())) {
            detailsBinding.tvPriceUnit.setText("/" + currentGoods.getUnit());
        } else {
            detailsBinding.tvPriceUnit.setText("");
        }
        // end_time is parsed as whole seconds and the server's service_time is subtracted, so the
        // remaining time comes from server time and not the device clock; end 1000 and service 400
        // give 600 seconds, shown as 0 days 00:10:00.
        if (!currentGoods.isIs_finished()) {//活动是否已结束
            detailsBinding.llCountdown.setVisibility(View.VISIBLE);
            detailsBinding.llBackToYuanqi.setVisibility(View.GONE);
            updateCountdown(Integer.parseInt(currentGoods.getEnd_time()) - currentGoods.getService_time());
            // startCountdown creates a timer only when none exists, so a reload resets the digits
            // but keeps the existing one-second ticker.
            startCountdown();
            detailsBinding.stvGoodsUnable.setAlpha(1f);
        } else {
            detailsBinding.llCountdown.setVisibility(View.GONE);
            detailsBinding.llBackToYuanqi.setVisibility(View.VISIBLE);
            // Half alpha marks an ended activity; onBuyClick separately refuses orders when
            // is_finished is set.
            detailsBinding.stvGoodsUnable.setAlpha(0.5f);
        }
        detailsBinding.llComments.setVisibility(View.GONE);
        detailsBinding.llRecommended.setVisibility(View.GONE);
        // The llComments block shows only when a video exists; it then carries the duration text
        // and opens playback on tap.
        if (!TextUtils.isEmpty(currentGoods.getVideo())) {
            // 视频
            detailsBinding.llComments.setVisibility(View.VISIBLE);
            detailsBinding.tvBackHome.setText(currentGoods.getVideo_duration());
            detailsBinding.llComments.setOnClickListener(v -> onVideoClick(v));
        }
        //长按事件被设置为不接受长按点击事件。
        detailsBinding.tvGoodsName.setOnLongClickListener((new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }

        }));

    }

    /**
     * Refreshes without the skeleton flag, so onFinish neither fetches the region limit again nor
     * touches the skeleton.
     */
    private void onAddCartEvent(Object o) {
        loadGoodsDetails(false);
    }

    /**
     * 页面减法处理：倒计时-1
     *
     * @param textView
     * @return true表示到了最低点，需要上一位减1
     */
    @SuppressLint("DefaultLocale")
    private boolean decrementWrapAt9(TextView textView) {
        // The text must be a plain integer. "0" becomes "9" and returns true as a borrow; "4"
        // becomes "3" and returns false. Used for the ones digits of seconds, minutes and days,
        // and for the hour ones digit when the hour tens digit is not 0.
        int num = Integer.parseInt(textView.getText().toString()) - 1; //当前数值减1
        if (num < 0) {
            textView.setText(String.format("%d", 9));
            return true;
        }
        textView.setText(String.format("%d", num));
        return false;
    }

    /**
     * 页面减法处理：倒计时-1
     *
     * @param textView
     * @return true表示到了最低点，需要上一位减1
     */
    @SuppressLint("DefaultLocale")
    private boolean decrementWrapAt3(TextView textView) {
        // Wraps to 3 for the hour ones digit when the hour tens digit is 0; together with
        // decrementWrapAt2 on the tens digit, this turns 00 hours into 23.
        int num = Integer.parseInt(textView.getText().toString()) - 1;  //当前数值减1
        if (num < 0) {
            textView.setText(String.format("%d", 3));
            return true;
        }
        textView.setText(String.format("%d", num));
        return false;
    }

    /**
     * 页面减法处理：倒计时-1
     *
     * @param textView
     * @return true表示到了最低点，需要上一位减1
     */
    @SuppressLint("DefaultLocale")
    private boolean decrementWrapAt5(TextView textView) {
        // Wraps to 5 for the tens digits of seconds and minutes, so 00 becomes 59.
        int num = Integer.parseInt(textView.getText().toString()) - 1; //当前数值减1
        if (num < 0) {
            textView.setText(String.format("%d", 5));
            return true;
        }
        textView.setText(String.format("%d", num));
        return false;
    }

    /**
     * 页面减法处理：倒计时-1
     *
     * @param textView
     * @return true表示到了最低点，需要上一位减1
     */
    @SuppressLint("DefaultLocale")
    private boolean decrementWrapAt2(TextView textView) {
        // Wraps to 2 for the hour tens digit (giving 23 together with decrementWrapAt3) and for
        // the day tens digit, where a borrow out means the whole countdown has run past zero.
        int num = Integer.parseInt(textView.getText().toString()) - 1;   //当前数值减1
        if (num < 0) {
            textView.setText(String.format("%d", 2));
            return true;
        }
        textView.setText(String.format("%d", num));
        return false;
    }

    /**
     * 加载商品数据
     * @param showSkeleton 完成后是否加载限购地址并隐藏骨架屏
     */
    private void loadGoodsDetails(final boolean showSkeleton) {
        // The request carries only the item id; the callback below fills currentGoods and every
        // section from the response.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", goodsId);
        // OkGo calls onFinish after onSuccess or onError, so the cleanup there runs for every
        // outcome.
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/jicai/show", this, map, new JsonCallback<ResponseBean<JiCaiGoodsDetailsBean>>() {

            // The error dialog's confirm button calls this; the dialog cannot be cancelled, so
            // leaving the page is the only way out.
            private void onErrorConfirm(View view) {
                JiCaiGoodDetailsActivity.this.finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The skeleton flow continues only when data exist; after a failed first load
                // currentGoods is still null, so the skeleton stays and loadRegionLimit is
                // skipped.
                if (showSkeleton) {
                    if (skeletonLoader != null && currentGoods != null) {
                        // 加载限购地址
                        loadRegionLimit();
                        skeletonLoader.hide();
                        detailsBinding.statusView.showContent();
                    }
                }
                // Runs for every outcome, so a loading dialog or the pull-to-refresh header never
                // stays open.
                CommonUtils.cancelLoadingDialog();
                detailsBinding.refreshLayout.closeHeaderOrFooter();
            }

            @Override
            public void onError(Response<ResponseBean<JiCaiGoodsDetailsBean>> response) {
                try {
                    // Errors that are not a MyException, or that lack an error bean, fall into the
                    // catch and are only printed; an empty message shows nothing.
                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        return;
                    }
                    // The only button closes the page, since nothing can be shown without the
                    // item.
                    new AlertDialogBuilder(JiCaiGoodDetailsActivity.this).create().setPositiveButton("确定", view -> onErrorConfirm(view))
                            .setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(final Response<ResponseBean<JiCaiGoodsDetailsBean>> response) {
                // Collapses the optional rows again before rebuilding the page.
                hideOptionalViews();
                currentGoods = response.body().getData().getGoods();
                showBanner(currentGoods.getGoods_gallery());

                // Each load builds two fresh WebViews; renderDetailHtml removes the previous ones
                // from their containers.
                WebView webView = new WebView(getBaseContext());
                // Order matters: type 1 clears galleryImages and type 2, rendered later, appends
                // to it, so the viewer list holds description images first and
                // activity-description images after them.
                renderDetailHtml(1, webView, currentGoods.getGoods_desc());

                renderGoodsInfo();

                WebView webView2 = new WebView(getBaseContext());
                renderDetailHtml(2, webView2, currentGoods.getAct_desc());

                detailsBinding.tvGoodsName.setText(currentGoods.getGoods_name());

                if (!TextUtils.isEmpty(currentGoods.getGoods_subtitle())) {
                    detailsBinding.tvRecommendId.setVisibility(View.VISIBLE);
                    detailsBinding.tvRecommendId.setText(currentGoods.getGoods_subtitle());
                } else {
                    detailsBinding.tvRecommendId.setVisibility(View.GONE);
                }

                // The rows are rebuilt from scratch on each load; the unit is appended after a
                // slash, so total 100 with unit kg reads "100/kg".
                itemMsgAdapter.getData().clear();

                String unit = TextUtils.isEmpty(currentGoods.getUnit()) ? "" : "/" + currentGoods.getUnit();
                itemMsgAdapter.getData().add(new JiCaiDetailsItemMsgBean("集采总量", currentGoods.getTotal() + unit));
                itemMsgAdapter.getData().add(new JiCaiDetailsItemMsgBean("起订量", currentGoods.getMin_number() + unit));
                // The per-person limit row is left out when the limit is empty or "0".
                if (!TextUtils.isEmpty(currentGoods.getLimit_number()) && !"0".equals(currentGoods.getLimit_number())) {
                    itemMsgAdapter.getData().add(new JiCaiDetailsItemMsgBean("每人限购", currentGoods.getLimit_number() + unit));
                }
                itemMsgAdapter.getData().add(new JiCaiDetailsItemMsgBean("保证金", currentGoods.getDeposit() + "元"));

                itemMsgAdapter.notifyDataSetChanged();

                // Up to three cards, in a fixed order: the group discount ladder, the group
                // threshold and the personal ladder. Each one appears only when its source data is
                // present.
                discountLadderAdapter.getData().clear();

                if (currentGoods.getDiscount_ladder() != null && currentGoods.getDiscount_ladder().size() > 0) {
                    JiCaiDisCountAdapterBean jiCaiDisCountAdapterBean = new JiCaiDisCountAdapterBean();
                    jiCaiDisCountAdapterBean.setTitle("集采优惠");
                    jiCaiDisCountAdapterBean.setTotal_jicai_number(currentGoods.getBuy_number());
                    jiCaiDisCountAdapterBean.setShowList(true);
                    jiCaiDisCountAdapterBean.setList(currentGoods.getDiscount_ladder());
                    discountLadderAdapter.getData().add(jiCaiDisCountAdapterBean);
                }

                // The threshold card shows no list; it carries the required total, the amount
                // bought so far and the unit instead.
                if (!TextUtils.isEmpty(currentGoods.getPre_min_number()) && !"0".equals(currentGoods.getPre_min_number())) {
                    JiCaiDisCountAdapterBean jiCaiDisCountAdapterBean = new JiCaiDisCountAdapterBean();
                    jiCaiDisCountAdapterBean.setTitle("集采满足量");
                    jiCaiDisCountAdapterBean.setShowList(false);
                    jiCaiDisCountAdapterBean.setTotal_jicai_number(currentGoods.getBuy_number());
                    jiCaiDisCountAdapterBean.setTotal_number(currentGoods.getPre_min_number());
                    jiCaiDisCountAdapterBean.setUnit(currentGoods.getUnit());
                    discountLadderAdapter.getData().add(jiCaiDisCountAdapterBean);
                }

                if (currentGoods.getPre_discount_ladder() != null && currentGoods.getPre_discount_ladder().size() > 0) {
                    JiCaiDisCountAdapterBean jiCaiDisCountAdapterBean = new JiCaiDisCountAdapterBean();
                    jiCaiDisCountAdapterBean.setTitle("个人优惠");
                    jiCaiDisCountAdapterBean.setShowList(true);
                    jiCaiDisCountAdapterBean.setTotal_jicai_number(currentGoods.getBuy_number());
                    jiCaiDisCountAdapterBean.setList(currentGoods.getPre_discount_ladder());
                    discountLadderAdapter.getData().add(jiCaiDisCountAdapterBean);
                }

                discountLadderAdapter.notifyDataSetChanged();

                // Without shop info the shop header keeps whatever it showed before.
                if (currentGoods.getShop_info() != null) {
                    GlideEngine.loadImageWithPlaceHolder(getBaseContext(),currentGoods.getShop_info().getShop_logo(), detailsBinding.ivPortrait, R.mipmap.ic_default_shop);

                    detailsBinding.tvShopName.setText(currentGoods.getShop_info().getShop_name());
                    detailsBinding.ratingBar.setRating(currentGoods.getShop_info().getRank());
                }


                // Rebuilds the order ticker from the fresh order list.
                showOrderList();
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so a single return triggers exactly one reload.
        if (reloadOnResume) {
            reloadOnResume = false;
            loadGoodsDetails(true);
        }
    }
    @Override
    public void onDestroy() {
        // Cancelling the timer and dropping queued messages stops ticks from reaching the views or
        // starting a reload after the page is destroyed.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        timerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private static final String Url_Set_limitAddress = "https://api.mall.example/api/app/v3/goods/regionLimit";

    private static final String Url_Goods_promoteShareInfo = "https://api.mall.example/api/app/v3/goods/promoteShareInfo";

    private void loadPromoteShareInfo() {
        HashMap<String, String> map = new HashMap<>();//创建了一个HashMap，是一个存储键值对的数据结构，键和值都是字符串类型。
        // The request URL doubles as its tag, so cancelTag drops any share request still pending
        // before the new one is posted.
        map.put("goods_id", goodsId);
        //取消之前的网络请求
        OkUtil.cancelTag(Url_Goods_promoteShareInfo);
        //发起POST请求
        OkUtil.postHeaderRequest(Url_Goods_promoteShareInfo, Url_Goods_promoteShareInfo, map, new DialogCallback<ResponseBean<GoodsPromoteShareInfoBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsPromoteShareInfoBean>> response) {
                final GoodsPromoteShareInfoBean shareInfoBean = response.body().getData();
            }

        });
    }

    /**
     * Hiding depends on the current text, so on a reload the address and freight rows stay visible
     * if an earlier region-limit response filled them; the bottom limit bar is always hidden until
     * loadRegionLimit decides again.
     */
    private void hideOptionalViews() {
        detailsBinding.tvTabDetails.setVisibility(View.GONE);//隐藏
        detailsBinding.tvTabGoods.setVisibility(View.GONE);//隐藏

        //地址为空时隐藏地址栏
        if (TextUtils.isEmpty(detailsBinding.tvAddress.getText().toString().trim())) {
            detailsBinding.llTabDetails.setVisibility(View.GONE);
        }

        detailsBinding.llBottom.setVisibility(View.GONE);

        //运费为空时隐藏运费栏
        if (TextUtils.isEmpty(detailsBinding.tvFreight.getText().toString().trim())) {
            detailsBinding.llContainer.setVisibility(View.GONE);
            detailsBinding.tvSpec.setVisibility(View.GONE);
        }




    }

    private void bindListeners() {
        // 滚动监听，控制顶部栏的渐现渐隐
        detailsBinding.scrollView.setScrollViewListener((scrollView, l, t, oldl, oldt) -> onScrollChanged(scrollView, l, t, oldl, oldt));
        //分享
        detailsBinding.ivNavigation.setOnClickListener(view -> onShareClick(view));//分享
        // ivNavigation and ivTabGoods both request share info; initViews makes both invisible.
        detailsBinding.ivTabGoods.setOnClickListener(view -> onShareClick2(view));//分享
        detailsBinding.ivLike.setOnClickListener(view -> onBackClick(view));//返回
        detailsBinding.ivKefuIcon.setOnClickListener(view -> onCloseClick(view));//关闭返回
        detailsBinding.ivShareIcon.setOnClickListener(view -> onServiceClick(view));//弹出菜单
        detailsBinding.ivShare.setOnClickListener(view -> onServiceClick2(view));//弹出菜单
        // Only pull-down refresh is enabled; loading more is turned off.
        detailsBinding.refreshLayout.setEnableLoadMore(false);
        detailsBinding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefreshListener(refreshLayout));
        // Retry clicks go to onRetryClick, which checks the view id.
        detailsBinding.statusView.setOnRetryClickListener(this::onRetryClick);
    }

// region 商品详情相关


    private void showOrderList() {
        // A missing or empty order list hides the ticker and leaves its old children in place.
        if (currentGoods == null || currentGoods.getOrder_list() == null || currentGoods.getOrder_list().size() <= 0) {
            detailsBinding.viewFlipper.setVisibility(View.GONE);
            return;
        }
        detailsBinding.viewFlipper.setVisibility(View.VISIBLE);
        // Old children are cleared so a reload does not duplicate entries; each order description
        // gets one inflated row.
        detailsBinding.viewFlipper.removeAllViews();
        for (int i = 0; i < currentGoods.getOrder_list().size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.jicai_order_details_order_item, null);
            TextView textView = (TextView) view.findViewById(R.id.stv_order_msg);
            textView.setText(currentGoods.getOrder_list().get(i).getDesc());
            detailsBinding.viewFlipper.addView(view);
        }
        // Starts cycling through the rows.
        detailsBinding.viewFlipper.startFlipping();
    }

    private void showShipping(RegionLimitBean.Ship data) {
        detailsBinding.tvFreight.setText(data.getPrice());
        // The free-shipping note shows only when it is non-empty; the freight row is made visible
        // after either branch.
        if (TextUtils.isEmpty(data.getFree_desc())) {
            detailsBinding.tvSpec.setVisibility(View.GONE);
        } else {
            detailsBinding.tvSpec.setText(data.getFree_desc());
            detailsBinding.tvSpec.setVisibility(View.VISIBLE);
        }
        detailsBinding.llContainer.setVisibility(View.VISIBLE);
    }

    private void selectTab(int position) {
        // The ViewPager moves only when the index changes, so repeated scroll events inside one
        // section do not set the page again.
        if (currentTabIndex != position) {
            detailsBinding.viewPager.setCurrentItem(position);
        }
        currentTabIndex = position;
    }

    // endregion

// region 倒计时逻辑

    /**
     * 将剩余秒数拆分为天、时、分、秒
     */
    private void updateCountdown(int totalSeconds) {
        // Uses integer division: 90061 seconds gives 1501 minutes and 25 hours, hence 1 day plus 1
        // hour, 1 minute and 1 second, shown as 1d 01:01:01.
        int totalMinutes = totalSeconds / 60;
        int totalHours = totalMinutes / 60;
        int days = totalHours / 24;
        int seconds = totalSeconds % 60;
        int minutes = totalMinutes % 60;
        setCountdownTime(days, totalHours % 24, minutes, seconds);
    }

    private void setCountdownTime(int day, int hr, int min, int sec) {
        // Out-of-range input, such as a negative remaining time whose remainders come out
        // negative, is logged and ignored, leaving the digit views unchanged.
        if (hr >= 24 || min >= 60 || sec >= 60 || day < 0 || hr < 0 || min < 0 || sec < 0) {
            Log.d("Tag", "setTime: 时间异常");
            return;
        }
        // Each value is split into a tens digit and a ones digit; 37 minutes gives 3 and 7.
        dayTens = day / 10;
        dayOnes = day - dayTens * 10;
        hourTens = hr / 10;
        hourOnes = hr - hourTens * 10;
        minuteTens = min / 10;
        minuteOnes = min - minuteTens * 10;
        secondTens = sec / 10;
        secondOnes = sec - secondTens * 10;
        refreshCountdownViews();
    }

    @SuppressLint("DefaultLocale")
    private void refreshCountdownViews() {
        // These TextViews hold the live countdown; each tick reads them and rewrites them.
        detailsBinding.tvDayTens.setText(String.format("%d", dayTens));
        detailsBinding.tvDayOnes.setText(String.format("%d", dayOnes));

        detailsBinding.tvHourTens.setText(String.format("%d", hourTens));
        detailsBinding.tvHourOnes.setText(String.format("%d", hourOnes));

        detailsBinding.tvMinuteTens.setText(String.format("%d", minuteTens));
        detailsBinding.tvMinuteOnes.setText(String.format("%d", minuteOnes));

        detailsBinding.tvSecondTens.setText(String.format("%d", secondTens));
        detailsBinding.tvSecondOnes.setText(String.format("%d", secondOnes));
    }

    private void startCountdown() {
        // An existing timer is kept, so repeated starts never stack a second ticker. The zero
        // delay fires the first tick at once, one second below the value just set, and later ticks
        // follow every 1000 ms.
        if (countdownTimer == null) {
            countdownTimer = new Timer();
            countdownTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread, so it only posts a message; the views change
                    // in the Handler on the main thread.
                    timerHandler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    private void stopCountdown() {
        // Only a running countdown triggers the reload, which fetches the item's state once time
        // has run out.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
            Log.d(tag, "stop: stop++++++++++++++++");
            loadGoodsDetails(true);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            updateCountdownVisibility();
        }
    };

    /**
     * 倒计时刷新回调
     */
    private void updateCountdownVisibility() {
        // Visibility is decided from the digits before this tick's decrement: when both day digits
        // are "0" the day group is hidden, and a "0" tens digit on its own is hidden.
        if ("0".equals(detailsBinding.tvDayTens.getText().toString().trim()) && "0".equals(detailsBinding.tvDayOnes.getText().toString().trim())) {
            detailsBinding.tvDayOnes.setVisibility(View.INVISIBLE);
            detailsBinding.tvDayTens.setVisibility(View.INVISIBLE);
            detailsBinding.tvDayLabel.setVisibility(View.INVISIBLE);
        } else {
            detailsBinding.tvDayOnes.setVisibility(View.VISIBLE);
            if ("0".equals(detailsBinding.tvDayTens.getText().toString())) {
                detailsBinding.tvDayTens.setVisibility(View.INVISIBLE);
            } else {
                detailsBinding.tvDayTens.setVisibility(View.VISIBLE);
            }
            detailsBinding.tvDayLabel.setVisibility(View.VISIBLE);
        }
        // The borrow chain runs from seconds upward, and each level decrements only if the level
        // below wrapped. From 1d 00:00:00: seconds 00 becomes 59 with a borrow, minutes 00 becomes
        // 59 with a borrow, hours 00 becomes 23 with a borrow, and day ones goes from 1 to 0 with
        // no borrow, giving 0d 23:59:59.
        if (decrementWrapAt9(detailsBinding.tvSecondOnes)) {
            if (decrementWrapAt5(detailsBinding.tvSecondTens)) {
                if (decrementWrapAt9(detailsBinding.tvMinuteOnes)) {
                    if (decrementWrapAt5(detailsBinding.tvMinuteTens)) {
                        // 小时十位为0时个位借位到23，否则借位到9
                        boolean hourTensZero = "0".equals(detailsBinding.tvHourTens.getText().toString());
                        if (hourTensZero ? decrementWrapAt3(detailsBinding.tvHourOnes) : decrementWrapAt9(detailsBinding.tvHourOnes)) {
                            if (decrementWrapAt2(detailsBinding.tvHourTens)) {
                                if (decrementWrapAt9(detailsBinding.tvDayOnes)) {
                                    // A borrow out of the day tens digit means every digit was
                                    // already zero; the tick after 0d 00:00:00 resets all digits
                                    // to 0 and stops the timer, which then reloads the details.
                                    if (decrementWrapAt2(detailsBinding.tvDayTens)) {
                                        detailsBinding.tvDayTens.setText("0");
                                        detailsBinding.tvDayOnes.setText("0");
                                        detailsBinding.tvHourTens.setText("0");
                                        detailsBinding.tvHourOnes.setText("0");
                                        detailsBinding.tvMinuteTens.setText("0");
                                        detailsBinding.tvMinuteOnes.setText("0");
                                        detailsBinding.tvSecondTens.setText("0");
                                        detailsBinding.tvSecondOnes.setText("0");
                                        stopCountdown();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 加载商品详情的HTML片段， 并嵌入页面
     * @param type  1-商品详情 2-活动说明
     * @param webview   承载HTML的WebView
     * @param content   从服务器获取到的标签内容
     */
    @SuppressLint("JavascriptInterface")
    private void renderDetailHtml(int type, WebView webview, String content) {
        // Each type owns a container that is emptied first, which also removes the WebView from
        // the previous load.
        if (type == 1) {
            detailsBinding.llGoodsContainer.removeAllViews();
        } else {
            detailsBinding.llTabGoods.removeAllViews();
        }
        // The injected style sets one font size from the sp_12 dimension and gives images full
        // width with no padding or margin, so HTML images fit the view width.
        String css = "<style type=\"text/css\"> *{font-size:" + ScreenUtil.px2sp(getResources().getDimension(R.dimen.sp_12))
                + "px;}img{ width: 100%; height: auto; display: block; padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> ";
        // The same settings are applied to both sections; the HTML comes inline and not from a
        // URL, so no base URL is given.
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        final WebSettings settings = webview.getSettings();
        // 设置排版为单列显示
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 允许混合内容显示
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webview.setLayerType(View.LAYER_TYPE_NONE, null);
        // 支持JavaScript
        webview.getSettings().setDomStorageEnabled(true);
        // JavaScript must be on for the image-click script injected in onPageFinished and for the
        // bridge that script calls.
        webview.getSettings().setJavaScriptEnabled(true);
        //加载网络图片
        webview.getSettings().setBlockNetworkImage(false);
        //webView可以滚动，但不会显示滚动条
        webview.setVerticalScrollBarEnabled(false);
        webview.setHorizontalScrollBarEnabled(false);
        // 适应屏幕
        webview.getSettings().setLoadWithOverviewMode(true);
        // 数据加载
        webview.loadDataWithBaseURL(null, new StringBuffer().append(css).append(content).toString(), "text/html", "UTF-8", null);
        List<String> imgList = CommonUtils.getImgStr(content);//列表用于存储从HTML代码中获取到的所有图片的URL地址

        // The list is created once and shared with JsImageBridge, which reads it when an image is
        // tapped.
        if (galleryImages == null) {
            galleryImages = new ArrayList<>();
        }
        //清空之前存储的所有图片URL地址
        if (type == 1) {
            // Only the description section clears the list; the activity-description section,
            // rendered second, appends to it.
            galleryImages.clear();
        }

        for (String imgUrl : imgList) {
            galleryImages.add(new GoodsGalleryBean(false, imgUrl));
        }

        // 页面加载完成后注入图片点击事件
        webview.setWebViewClient(new ImageWebViewClient());
        // 供页面中的JS调用以查看图片
        webview.addJavascriptInterface(new JsImageBridge(this), "imagelistner");

        // The containers were emptied above, so the name block (type 1) or the llTabComment header
        // (type 2) is added back first to keep it above the HTML; setMargins takes pixels.
        if (1 == type) {
            detailsBinding.llGoodsContainer.addView(detailsBinding.llNameAndId);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 0, 10, 0);
            webview.setLayoutParams(params);
            detailsBinding.llGoodsContainer.addView(webview);
        } else {
            detailsBinding.llTabGoods.addView(detailsBinding.llTabComment);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 0, 10, 0);
            webview.setLayoutParams(params);
            detailsBinding.llTabGoods.addView(webview);
        }
    }

    /**
     * 65 dp converted to pixels, used as the tab-bar offset when syncing tabs to the scroll
     * position.
     */
    private int getTabBarHeight() {
        return ScreenUtil.dip2px(65);
    }

    /**
     * 下拉刷新时重新加载
     */
    @Override
    public void onRefreshRequired() {
        // Reached from pull-to-refresh and from the retry button.
        loadGoodsDetails(true);
    }


    @Override
    public void onRequestError() {
        // Shows the no-network state and drops the skeleton so that the retry view can be seen.
        detailsBinding.statusView.showNoNetwork();
        skeletonLoader.hide();
    }

    /**
     * Injects the image-click script once a page has loaded; the other overrides only pass through
     * to the defaults.
     */
    private class ImageWebViewClient extends WebViewClient {
        //注入了图片可点击的 JavaScript 代码， 加载完毕后执行 JavaScript 代码，因此在加载页面过程中，
        // onPageFinished() 方法被调用时，JavaScript 代码被加载到 WebView 中
        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            // html加载完成之后，添加监听图片的点击js函数
            addImageClickListener(view);
        }
        //获取了 WebView 的设置，设置 WebView 启用 JavaScript 功能

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

    }


    /**
     * Runs a script in the loaded page that sets an onclick on every img element, calling
     * window.imagelistner.openImage with that image's src. It runs after load so that all images
     * exist, and the bridge name must match the one given to addJavascriptInterface.
     */
    private void addImageClickListener(WebView webView) {
        //这个方法是为了在详情页中添加图片的点击事件
        //当HTML页面加载完毕后，会执行此JavaScript代码，从而添加图片点击事件。
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    {  " +
                "        window.imagelistner.openImage(this.src);" +
                "      }  " +
                "}" +
                "})()");
    }

    //region 点击事件相关

    /**
     * 点击图片进行查看
     */
    public class JsImageBridge {
        private Context context;

        public JsImageBridge(Context context) {
            this.context = context;
        }

        /**
         * Calls on a JavaScript interface arrive off the main thread, so the lookup and the viewer
         * start are posted with runOnUiThread.
         */
        @JavascriptInterface
        public void openImage(String url) {
            System.out.println(url);
            runOnUiThread(() -> {
                // The tapped src is matched against galleryImages by exact string; the first match
                // gives the index, and when nothing matches the viewer opens at 0.
                int position = 0;
                for (int i = 0; i < galleryImages.size(); i++) {
                    if (galleryImages.get(i).getImg_url().equals(url)) {
                        position = i;
                        break;
                    }
                }
                // The full list, covering images from both sections, is saved under "data" for the
                // viewer to read.
                ImageDate.getInstance().save("data", galleryImages);
                Intent intent = new Intent(JiCaiGoodDetailsActivity.this, PhotoViewActivity.class);
                intent.putExtra("index", position);
                startActivity(intent);
            });
        }
    }

    /**
     * 判断用户是否已经登录
     */
    private boolean ensureLoggedIn() {
        // Without a login a fast-login attempt starts and the caller is told to stop.
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this);
            return false;
        }
        return true;
    }

    //获取限购地址
    private void loadRegionLimit() {
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        // address_id is sent only once an address is known; before that the request carries only
        // goods_id.
        if (!TextUtils.isEmpty(addressId)){
            map.put("address_id", addressId);
        }
        OkUtil.getHeaderRequest(Url_Set_limitAddress, this, map, new JsonCallback<ResponseBean<RegionLimitBean>>() {

            @Override
            public void onSuccess(Response<ResponseBean<RegionLimitBean>> response) {
                if (response.body() != null) {
                    // A missing ship block hides the freight row.
                    if (response.body().getData().getShip() != null) {
                        showShipping(response.body().getData().getShip());
                    } else {
                        detailsBinding.llContainer.setVisibility(View.GONE);
                    }
                    // An empty address clears the address text, and onFinish then hides the
                    // address row based on that text.
                    if (!TextUtils.isEmpty(response.body().getData().getAddress())){
                        detailsBinding.tvAddress.setText(response.body().getData().getAddress());
                        // The limit flag counts as set when it is "true" or "1". When limited, the
                        // message shows in the bottom bar and both order buttons are disabled with
                        // a translucent text color (Color.parseColor reads 8 hex digits as ARGB);
                        // otherwise they are re-enabled with white text.
                        if ("true".equals(response.body().getData().getIs_limit()) || "1".equals(response.body().getData().getIs_limit())) {
                            detailsBinding.tvBottomAddress.setText(response.body().getData().getMessage());//限购提示
                            detailsBinding.llBottom.setVisibility(View.VISIBLE);

                            detailsBinding.stvBottomBuy.setTextColor(Color.parseColor("#5Effffff"));
                            detailsBinding.stvBottomBuy.setEnabled(false);
                            detailsBinding.stvGoodsUnable.setTextColor(Color.parseColor("#5Effffff"));
                            detailsBinding.stvGoodsUnable.setEnabled(false);

                        } else {
                            detailsBinding.llBottom.setVisibility(View.GONE);
                            detailsBinding.stvBottomBuy.setTextColor(Color.parseColor("#ffffff"));
                            detailsBinding.stvBottomBuy.setEnabled(true);
                            detailsBinding.stvGoodsUnable.setTextColor(Color.parseColor("#ffffff"));
                            detailsBinding.stvGoodsUnable.setEnabled(true);
                        }
                        // The address-row listeners are attached only when the response carries an
                        // address.
                        detailsBinding.llTabDetails.setOnClickListener(view -> showAddressLimit(view));

                        // The change-address button reuses the address row's handler by performing
                        // its click.
                        detailsBinding.stvChangeAddress.setOnClickListener(v -> triggerChatClick(v));
                    }else {
                        detailsBinding.tvAddress.setText("");
                    }
                }
            }

            @Override
            public void onError(Response<ResponseBean<RegionLimitBean>> response) {
            }

            private void showAddressLimit(View view) {
                // Opening the address dialog requires a login.
                if (!ensureLoggedIn()) {
                    return;
                }
                // An existing dialog is given the current id and text and reused instead of
                // building a new one.
                if (addressLimitDialog != null) {
                    addressLimitDialog.setSelectedAddress(addressId, detailsBinding.tvAddress.getText().toString().trim());
                    if (!addressLimitDialog.getShowsDialog()) {
                        addressLimitDialog.show(getSupportFragmentManager());
                    }
                } else {
                    addressLimitDialog = new AddressLimitDialog.Builder()
                            .setCancelable(true)
                            .setSelectedAddressText(detailsBinding.tvAddress.getText().toString().trim())
                            .setSelectedAddressId(addressId)
                            .build();
                }
                addressLimitDialog.show(getSupportFragmentManager());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the skeleton whether or not the request succeeded.
                if (skeletonLoader != null) {
                    skeletonLoader.hide();
                    detailsBinding.statusView.showContent();
                }
                // The address row's visibility follows the address text after either outcome.
                if (TextUtils.isEmpty(detailsBinding.tvAddress.getText().toString())) {
                    detailsBinding.llTabDetails.setVisibility(View.GONE);
                } else {
                    detailsBinding.llTabDetails.setVisibility(View.VISIBLE);
                }
            }

            private void triggerChatClick(View v) {
                detailsBinding.llTabDetails.callOnClick();
            }
        });
    }

    private void showKefuDialog(boolean isGoodsChat) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // Needs loaded shop info, which supplies the phone number and the self-operated flag.
        if (currentGoods == null || currentGoods.getShop_info() == null) {
            return;
        }
        // Both callers pass true, so chat_is_show is "0"; with false, the stored server_is_show
        // preference would be used.
        String chatIsShow = isGoodsChat ? "0" : String.valueOf(PreferencesManger.getValue("server_is_show", String.class));
        OrderDetailBean.PlatformBean platform = new OrderDetailBean.PlatformBean();
        // The shop's is_ziying value becomes is_platform on the options bean handed to the dialog.
        platform.setIs_platform(String.valueOf(currentGoods.getShop_info().getIs_ziying()));
        platform.setChat_is_show(chatIsShow);
        platform.setButton_name("");
        platform.setMobile_phone(currentGoods.getShop_info().getKf_tel());
        platform.setChildren_button_name("在线客服");
        KefuChooseDialog.newInstance(new KefuChooseDialog.OptionListener() {
            @Override
            public void onOptionSelected(int resultType) {
                // Every chosen option goes to startChat with the seller id included.
                startChat(true, resultType, platform);
            }
        }, platform).show(getSupportFragmentManager());
    }
    /**
     * 点击发起聊天或呼叫
     * @param fromGoods 是否带上商家ID
     * @param resultType 类型，1为拨打电话
     */
    private void startChat(boolean fromGoods, int resultType,OrderDetailBean.PlatformBean platform) {
        if (currentGoods == null) {
            return;
        }
        // Option 1 dials the customer-service phone; any other value opens chat.
        if (1 == resultType) {
            String chatPhone = platform.getMobile_phone();
            if (currentGoods != null) {
                String sellerId = currentGoods.getShop_info().getSeller_id();
                String shopName = currentGoods.getShop_info().getShop_name();
            }
            // An empty phone number shows a toast and makes no call.
            if (TextUtils.isEmpty(chatPhone)) {
                ToastUtils.show("无效电话号码");
                return;
            }
            CommonUtils.callPhone(this, chatPhone);
        } else {
            // Chat opens with the shop name, the "商品页" source label and the goods id, plus the
            // seller id when fromGoods is set; both callbacks are empty.
            GlobalRequest.startChat(currentGoods.getShop_info().getShop_name(), "商品页", this, new CallbackUtils.NormalCallback() {
                @Override
                public void onSuccess(int code, String message) {

                }

                @Override
                public void onFailed(int code, String message) {

                }
            }, goodsId, fromGoods ? currentGoods.getShop_info().getSeller_id() : "");
        }
    }
    //endregion

    private void showSkeleton() {
        // The skeleton is bound over rlTop once and afterwards only shown again, so repeated
        // retries reuse the same instance.
        if (skeletonLoader == null) {
            skeletonLoader = Skeleton.bind(detailsBinding.rlTop)
                    .load(R.layout.skeleton_activity_good)
                    .shimmer(false)
                    .duration(1000)
                    .color(R.color.shimmer_color)
                    .angle(20)
                    .show();
        } else {
            skeletonLoader.show();
        }
    }
}
