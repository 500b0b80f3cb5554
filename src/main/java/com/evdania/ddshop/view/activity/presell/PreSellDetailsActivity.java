/*
 * Shows one pre-sale goods item and keeps its buy button, countdown and address limits in step
 * with the server. initViews reads seckill_id from the extras or the launch URI. loadGoodsDetail
 * then fetches the detail into the static goodsDetail, and its onSuccess passes that object to the
 * banner, the WebView description, the shop and promoter cards and bindProSale, which picks the
 * buy-button state and seeds the countdown. A java.util.Timer sends one message per second to
 * handler, which decrements countdown digits held in TextViews; when they run out, the timer is
 * cancelled and the detail is fetched again. LiveEventBus events from other screens trigger
 * reloads, cart badge updates and selection changes on goodsDetail, while loadRegionLimit applies
 * address and freight limits to the buy button.
 */
package com.evdania.ddshop.view.activity.presell;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.evdania.ddshop.adapter.GoodsBannerAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsDetailBean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.goods.GoodsPromoteShareInfoBean;
import com.evdania.ddshop.bean.goods.GoodsShareBean;
import com.evdania.ddshop.bean.goods.RegionLimitBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityPresellDetaisBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressLimitDialog;
import com.evdania.ddshop.dialog.ShareDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.anim.ViewChangeWidthAnimation;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.activity.shoppingcar.ShoppingCarActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.preSell.PreSellBottomDialogFragment;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.dialog.AlertDialogBuilder;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import popup.TitleMenuPopup;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import app.ui.SpanTextBuilder;

/**
 * Overrides initViews, initListeners and getLayoutId from BaseBindingActivity; all view access
 * goes through the generated binding for the pre-sale detail layout.
 */
public class PreSellDetailsActivity extends BaseBindingActivity {

    /**
     * The base class's binding cast once in initViews; it must be set before bindListeners or any
     * request callback touches a view.
     */
    public ActivityPresellDetaisBinding presellBinding;
    public boolean isVisible = true;
    /**
     * True after a successful load finds the goods neither deleted nor off sale. The onFinish in
     * loadGoodsDetail reads it to choose between hiding the skeleton at once and running
     * loadRegionLimit first.
     */
    public boolean isSaleActive = false;
    public int scrollOffset = 0;

    // ===== Timer=====
    public Timer timer;
    public int selectedIndex = 0;
    /**
     * Split digits written by setCountdown and copied to the TextViews by refreshCountdownViews;
     * after that the TextViews, not these fields, hold the value each tick decrements.
     */
    public int daysTens, daysOnes;
    public int hoursTens, hoursOnes;
    public int minutesTens, minutesOnes;
    public int secondsTens, secondsOnes;

    /**
     * Key for the detail request, both share-info requests and the buy dialog; it stays null when
     * neither an extra nor the launch URI supplies it.
     */
    public String seckillId;
    public String parentId;
    /**
     * Created on the first tap on the address row and reused afterwards; the edit_address event
     * dismisses it.
     */
    public AddressLimitDialog addressLimitDialog;

    /**
     * Address id from the last get_limit_address event; loadRegionLimit sends it only when
     * non-empty.
     */
    public String addressId;

    /**
     * Static so the static updateCartSelection can reach it, which means every instance of this
     * activity shares it; each successful detail load replaces it.
     */
    public static GoodsDetailBean goodsDetail;

    /**
     * Built once by showSkeleton over relativeLayout1 and re-shown on retry.
     */
    public SkeletonScreen skeletonScreen;
    /**
     * onScrollChanged divides scrollY by this, so it acts as the scroll distance in pixels over
     * which the title fades in, e.g. 300 px gives alpha 0.5.
     */
    public int animDuration = 600;
    /**
     * updateBottomLayout calls collapseBar while this is false and expandBar while it is true.
     */
    public boolean isBarExpanded = false;
    /**
     * Each flag is true while its label has been shrunk to 1dp and false while it has been
     * widened; collapseBar, expandBar and the click handlers keep them in step with the
     * animations.
     */
    public boolean isNavExpanded = false;
    public boolean isTopBarShown = false;
    public boolean isBottomBarShown = false;

    /**
     * Natural width of linearLayout18, measured when the promoter card is shown; collapseBar and
     * onExpandClick animate back to it, so it stays 0 until a load shows the card.
     */
    public int promoteWidth = 0;
    /**
     * Read from the launch extras and defaults to false when missing.
     */
    public boolean comeFromLiveRoom;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Decrements first so the text label built next shows the new value.
            checkCountdownReset();
            updateCountdownLabel();
        }
    };

    /**
     * Image URLs pulled from the description HTML, rebuilt by every loadWebDescription call;
     * ImageJsInterface looks up the tapped image here to find its index.
     */
    public List<GoodsGalleryBean> galleryList;
    /**
     * The act query parameter of the launch URI; initViews replaces null with "", so it is never
     * null afterwards.
     */
    public String actParam = "";
    public DecimalFormat priceFormat = new DecimalFormat("0.00");

    @Override
    public void initViews() {
        // Dark status-bar icons for the light page background.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        presellBinding = (ActivityPresellDetaisBinding) binding;
        // Hides the optional views before any data arrives so the skeleton sits over an empty
        // layout.
        hideOptionalViews();

        // The skeleton stays until the onFinish of a detail or region-limit request hides it.
        showSkeleton();
        if (getIntent()!=null){
            comeFromLiveRoom = getIntent().getBooleanExtra("comeFromLiveRoom",false);
            // An extra wins over the URI. For example, a launch URI with query seckill_id=8&act=x
            // and no extras gives seckillId "8" and actParam "x".
            if(getIntent().hasExtra("parent_id")) {
                parentId  = getIntent().getStringExtra("parent_id");
            }else if (getIntent().getData()!=null){
                parentId = getIntent().getData().getQueryParameter("parent_id");
            }
            if(getIntent().hasExtra("seckill_id")) {
                seckillId  = getIntent().getStringExtra("seckill_id");
            }else if (getIntent().getData()!=null){
                Uri uri = getIntent().getData();
                seckillId = uri.getQueryParameter("seckill_id");
                // act is read only when seckill_id comes from the URI; launches using extras keep
                // actParam as "".
                actParam =  uri.getQueryParameter("act");
            }

            // Uri.getQueryParameter returns null when the parameter is absent.
            if(actParam == null){
                actParam = "";
            }
        }
        // Cart changes made elsewhere reload without the loading dialog, so the page refreshes
        // quietly.
        LiveEventBus.get("add_cart_event").observe(this, o -> refreshSilently(o));
        // First load with the loading dialog; its onFinish also hides the skeleton and lays out
        // the bottom bar.
        loadGoodsDetail(true);
        // OkGo delivers callbacks later on the main thread, so these listeners are in place before
        // any response is rendered.
        bindListeners();
    }

    /**
     * Set by onPromoteClick before leaving for login or the promotion page, so the data is fetched
     * again on return.
     */
    public boolean shouldRefreshOnResume = false;

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before reloading so a single return triggers a single reload.
        if (shouldRefreshOnResume) {
            shouldRefreshOnResume = false;
            loadGoodsDetail(true);
        }
    }
    /**
     * Wires the views that exist regardless of data; data-dependent views such as the buy button
     * and store entries get their listeners in bindProSale and bindGoodsHeader on each load.
     */
    public final void bindListeners() {
        // onScrollChanged drives the title fade, the icon crossfade and the label width
        // animations.
        presellBinding.scrollView.setScrollViewListener(this::onScrollChanged);
        presellBinding.constraintLayout2.setOnClickListener(this::onExpandClick);
        presellBinding.constraintLayout3.setOnClickListener(this::onServiceBarClick);
        presellBinding.constraintLayout4.setOnClickListener(this::onToggleBottomBar);
        presellBinding.imageView4.setOnClickListener(this::onShareButtonClick);
        // imageView4/imageView10 (share), imageView2/imageView8 (back) and imageView3/imageView9
        // (menu) are pairs that onScrollChanged crossfades, so one of each pair shows at a time.
        presellBinding.imageView10.setOnClickListener(this::onShareMenuClick);
        presellBinding.imageView2.setOnClickListener(this::onBackClick);
        presellBinding.imageView8.setOnClickListener(this::onCloseClick);
        presellBinding.imageView9.setOnClickListener(this::onPopupClick);
        presellBinding.imageView3.setOnClickListener(this::onSharePosterClick);

        // Only pull-to-refresh is used; it calls refreshData.
        presellBinding.smartRefreshLayout.setEnableLoadMore(false);
        presellBinding.smartRefreshLayout.setOnRefreshListener(this::onRefreshListener);
        // Shown by onRequestError; onRetryClick brings the content back.
        presellBinding.statusLayout.setOnRetryClickListener(this::onRetryClick);
    }

    @SuppressLint("JavascriptInterface")
    public final void loadWebDescription(WebView mWebView, String content) {
        // Clears the previous load's WebView and header views so a reload doesn't stack copies;
        // linearLayout11 and linearLayout4 are added back below.
        presellBinding.linearLayout2.removeAllViews();
        // Font size comes from ScreenUtil.sp2px(4); images are stretched to full width with
        // automatic height and no spacing.
        String css = "<style type=\"text/css\"> *{font-size:" + ScreenUtil.sp2px(4) + "px;}img{ width: 100%; height: auto; display: block; padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> ";
        // -1 is WebSettings.LOAD_DEFAULT.
        mWebView.getSettings().setCacheMode(-1);
        // 自适应屏幕大小
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        mWebView.setLayerType(View.LAYER_TYPE_NONE, null);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBlockNetworkImage(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.getSettings().setLoadWithOverviewMode(true);

        // sb becomes the whole document (attribute table, then style, then description); sb2
        // collects only the table rows.
        StringBuffer sb = new StringBuffer();
        StringBuffer sb2 = new StringBuffer();

        // One row per attribute whose name and value are both non-empty; htmlEncode makes them
        // show as text rather than markup.
        if (goodsDetail.getGoods_attr() != null && goodsDetail.getGoods_attr().size() > 0) {
            for (GoodsDetailBean.GoodsAttrBean item : goodsDetail.getGoods_attr()) {
                if (!TextUtils.isEmpty(item.getAttr_name()) && !TextUtils.isEmpty(item.getAttr_value())) {
                    sb2.append("<tr><td bgcolor= #f8f8f8 width=\"32%\"" + "style=\"background-color :#F8F8F8;  border-bottom: 0.5px solid #e5e5e5;\n    border-right: 0.5px solid #e5e5e5\">");
                    sb2.append(TextUtils.htmlEncode(item.getAttr_name()));
                    sb2.append("</td><td width=\"68%\" style=\"border-bottom: 0.5px solid #e5e5e5;\n    border-right: 0.5px solid #e5e5e5\">");
                    sb2.append(TextUtils.htmlEncode(item.getAttr_value()));
                    sb2.append("</td></tr>");
                }
            }
            // The table wrapper is written only when at least one row was produced.
            if (!TextUtils.isEmpty(sb2.toString())) {
                sb.append("<table width=100% border=\"0\" bordercolor=\"#e5e5e5\" cellpadding=\"10px\" cellspacing=\"0\"" + " style=\"margin-bottom:9px;border-top: 0.5px solid #e5e5e5;\nborder-left: 0.5px solid #e5e5e5;text-align: center;font-size:" + ScreenUtil.sp2px(4) + "px;;color:#333333\">\n");
                sb.append(sb2.toString());
                sb.append("</table>");
            }
        }

        // Loaded with a null base URL; JavaScript is on so the click script from injectImageScript
        // can run.
        mWebView.loadDataWithBaseURL(null, sb.append(css).append(content).toString(), "text/html", "UTF-8", null);
        // URLs are taken from the raw description HTML, so the position in galleryList follows the
        // order of img tags in the content.
        List<String> images = CommonUtils.getImgStr(content);

        if (galleryList == null) {
            galleryList = new ArrayList<>();
        }
        // Cleared so each load replaces the list instead of appending to it.
        galleryList.clear();
        for (String item : images) {
            // The false flag marks an image entry; onVideoClick uses true for its video entry.
            galleryList.add(new GoodsGalleryBean(false, item));
        }
        // The client injects the image-click script each time a page finishes loading.
        mWebView.setWebViewClient(new PageWebViewClient());
        // The name must match window.imagelistner in the script built by injectImageScript.
        mWebView.addJavascriptInterface(new ImageJsInterface(this), "imagelistner");
        // Children are added in display order: linearLayout11, then the attribute block if any
        // rows exist, then the WebView.
        presellBinding.linearLayout2.addView(presellBinding.linearLayout11);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels: 10 px left and right.
        param.setMargins(10, 0, 10, 0);
        mWebView.setLayoutParams(param);
        // With no rows, the attribute container is hidden and not added back.
        if (TextUtils.isEmpty(sb2)) {
            presellBinding.linearLayout4.setVisibility(View.GONE);
        } else {
            presellBinding.linearLayout4.setVisibility(View.VISIBLE);
            presellBinding.linearLayout2.addView(presellBinding.linearLayout4);
        }
        presellBinding.linearLayout2.addView(mWebView);
    }

    /**
     * Bridge object exposed to the description page's JavaScript; openImage acts through the outer
     * activity rather than the stored context.
     */
    public class ImageJsInterface {
        public Context context;

        public ImageJsInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openImage(String img) {
            System.out.println(img);
            runOnUiThread(() -> {
                int p = 0;
                for (int i = 0; i < galleryList.size(); i++) {
                    if (galleryList.get(i).getImg_url().equals(img)) {
                        p = i;
                        break;
                    }
                }
                // PhotoViewActivity gets the list from the ImageDate singleton under "data"; the
                // intent carries only the index.
                ImageDate.getInstance().save("data", galleryList);
                Intent intent = new Intent(PreSellDetailsActivity.this, PhotoViewActivity.class);
                intent.putExtra("index", p);
                startActivity(intent);
            });
        }
    }

    /**
     * Runs a javascript: URL that gives every img present at that moment an onclick calling
     * openImage with the image's src; images added to the page later get no handler.
     */
    public final void injectImageScript(WebView view) {
        // 添加点击图片放大支持
        view.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName(\"img\"); "
                + "for(var i=0;i<objs.length;i++)  " + "{" + "    objs[i].onclick=function()  " + "    {"
                + "          window.imagelistner.openImage(this.src);  " +
                "    }  " + "}" + "})()");
    }

    public class PageWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Keeps JavaScript on at both page start and page finish so the injected script can
            // run.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Injected after the page finishes so every img element already exists.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            // 注入js函数监听
            injectImageScript(view);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Any payload on "705" reloads with the loading dialog.
        LiveEventBus.get("705").observe(this, o -> refreshWithLoading(o));
        // Every tab value except "home" reloads with the loading dialog.
        LiveEventBus.get("refresh_tab_content", String.class).observe(this, s -> onRefreshTabContent(s));
        // Forwards "key,value" selection strings from the buy dialog into the shared goodsDetail.
        LiveEventBus.get("update_goods_addcarnormalbottom", String.class).observe(this, s -> updateCartSelection(s));
        LiveEventBus.get("pause_live_media", String.class).observe(this, s -> onPauseLiveMedia(s));
        LiveEventBus.get("refreshCarNum", Integer.class).observe(this, i -> onRefreshCarNum(i));
        // The payload is the chosen address id, which updates the region limit.
        LiveEventBus.get("get_limit_address", String.class).observe(this, s -> onAddressLimitChanged(s));
        LiveEventBus.get("edit_address", String.class).observe(this, s -> onEditAddress(s));
    }

    private void refreshSilently(Object o) {
        // Reloads with showDialog false: no loading dialog, and onFinish skips the skeleton and
        // bottom-bar steps.
        loadGoodsDetail(false);
    }

    private void refreshWithLoading(Object o) { loadGoodsDetail(true); }

    private void onRefreshTabContent(String s) {
        // A null payload also reloads, because "home".equals(null) is false.
        if (!("home".equals(s))) loadGoodsDetail(true);
    }

    /**
     * Applies one "key,value" choice to goodsDetail.getGoods_cost(). The key picks the list, the
     * entry whose id equals the value is marked selected and every other entry is cleared, keeping
     * one selection per list. For example, "pay_type_id,2" selects the pay type with id "2". An
     * unknown key changes nothing, and an empty payload or missing detail/goods returns early.
     */
    public static void updateCartSelection(String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        if (goodsDetail == null)
            return;
        if(goodsDetail.getGoods() == null){
            return;
        }
        // The value is the second element after splitting on commas and is compared as a string.
        String[] attrPair = s.split(",");
        if ("shipping_id".equals(attrPair[0])) {
            for (int i = 0; i < goodsDetail.getGoods_cost().getShipping().size(); i++) {
                if (attrPair[1].equals(goodsDetail.getGoods_cost().getShipping().get(i).getShipping_id())) {
                    goodsDetail.getGoods_cost().getShipping().get(i).setSelected(true);
                } else {
                    goodsDetail.getGoods_cost().getShipping().get(i).setSelected(false);
                }
            }
        } else if ("repository_id".equals(attrPair[0])) {
            for (int i = 0; i < goodsDetail.getGoods_cost().getRepositorys().size(); i++) {
                if (attrPair[1].equals(goodsDetail.getGoods_cost().getRepositorys().get(i).getRepositories_id())) {
                    goodsDetail.getGoods_cost().getRepositorys().get(i).setSelected(true);
                } else {
                    goodsDetail.getGoods_cost().getRepositorys().get(i).setSelected(false);
                }
            }
        } else if ("pay_type_id".equals(attrPair[0])) {
            for (int i = 0; i < goodsDetail.getGoods_cost().getPayTypes().size(); i++) {
                if (attrPair[1].equals(goodsDetail.getGoods_cost().getPayTypes().get(i).getId())) {
                    goodsDetail.getGoods_cost().getPayTypes().get(i).setSelected(true);
                } else {
                    goodsDetail.getGoods_cost().getPayTypes().get(i).setSelected(false);
                }
            }
        } else if ("period_id".equals(attrPair[0])) {
            for (int i = 0; i < goodsDetail.getGoods_cost().getPeriods().size(); i++) {
                if (attrPair[1].equals(goodsDetail.getGoods_cost().getPeriods().get(i).getId())) {
                    goodsDetail.getGoods_cost().getPeriods().get(i).setSelected(true);
                } else {
                    goodsDetail.getGoods_cost().getPeriods().get(i).setSelected(false);
                }
            }
        } else if ("changedGoodsNumber".equals(attrPair[0])) {
            // Stores the quantity string as given, without parsing it.
            goodsDetail.getGoods().setChangedGoodsNumber(attrPair[1]);
        }
    }

    /**
     * Set by the pause_live_media event ("true"/"false" only; other payloads leave it unchanged)
     * and cleared whenever the page is closed through back or close.
     */
    public boolean autoPlayEnabled = true;

    private void onPauseLiveMedia(String s) {
        if ("true".equals(s)) {
            autoPlayEnabled = true;
        } else if ("false".equals(s)) {
            autoPlayEnabled = false;
        }
    }

    /**
     * Created on the first positive cart count and then reused, so styling is applied once.
     */
    public Badge cartBadge;

    private void onRefreshCarNum(Integer i) { showCartBadge(i); }

    /**
     * When server_is_show is "1", in-app chat opens through startChat. Otherwise
     * CommonUtils.contactTheServices gets is_ziying, kf_tel, seller id and shop name, with empty
     * strings for any value missing because shop_info is null.
     */
    public final void contactService() {
        // Returns early whenever CommonUtils.isClickEnable reports false, so an accepted tap does
        // nothing more.
        if (!CommonUtils.isClickEnable())
            return;
        if (!TextUtils.isEmpty(goodsDetail.getServer_is_show()) && goodsDetail.getServer_is_show().equals("1")){
            startChat();
        }
        else {
            String sls_id="",sls_name="";
            if(goodsDetail.getShop_info()!=null){
                sls_id=goodsDetail.getShop_info().getSeller_id();
                sls_name=goodsDetail.getShop_info().getShop_name();
            }
            // The "" prefix turns is_ziying into a String whatever its type.
            CommonUtils.contactTheServices(this, goodsDetail.getShop_info() != null ? ""+goodsDetail.getShop_info().getIs_ziying() : "", goodsDetail.getShop_info() != null ? goodsDetail.getShop_info().getKf_tel() : "",sls_id, sls_name);
        }

    }

    /**
     * Runs before each render so views shown by a previous load start hidden. The address row is
     * hidden only while textView41 is empty, and the freight row only while textView8 is empty, so
     * a reload keeps the last address and freight visible until loadRegionLimit updates them.
     */
    public final void hideOptionalViews() {
        presellBinding.shapeTextView3.setVisibility(View.GONE);
        presellBinding.shapeTextView2.setVisibility(View.GONE);
        presellBinding.textView10.setVisibility(View.GONE);
        presellBinding.textView16.setVisibility(View.GONE);
        presellBinding.divider.setVisibility(View.GONE);
        presellBinding.shapeTextView5.setVisibility(View.GONE);
        // textView16 is hidden a second time; showUnavailableState is the only place in this class
        // that shows it.
        presellBinding.textView16.setVisibility(View.GONE);
        if (TextUtils.isEmpty(presellBinding.textView41.getText().toString().trim())) {
            presellBinding.linearLayout3.setVisibility(View.GONE);
        }
        presellBinding.linearLayout6.setVisibility(View.GONE);
        if(TextUtils.isEmpty(presellBinding.textView8.getText().toString().trim())){
            presellBinding.linearLayout12.setVisibility(View.GONE);
            presellBinding.textView7.setVisibility(View.GONE);
        }
    }

    private void onAddressLimitChanged(String payload) {
        // The payload becomes addressId before loadRegionLimit reads it for the request.
        addressId = payload.toString();
        loadRegionLimit();
    }

    private void onEditAddress(String s) {
        // Dismisses only when the dialog exists and getShowsDialog is true.
        if (addressLimitDialog != null && addressLimitDialog.getShowsDialog()) {
            addressLimitDialog.dismiss();
        }
    }

    /**
     * GlobalRequest.checkLogin takes a NormalCallback and a login-result lambda; the lambda
     * receives the login state and is what opens the buy dialog through showBuyDialog.
     */
    public void checkLoginAndJoin(){
        GlobalRequest.checkLogin(this, new CallbackUtils.NormalCallback() {

            @Override
            public void onFailed(int statusCode, String massage) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 1000);
            }
            @Override
            public void onSuccess(int statusCode, String massage) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 1000);
            }
        }, isLogin -> showBuyDialog(isLogin));
    }

    /**
     * When logged in, opens PreSellBottomDialogFragment for a "buy" with the current seckillId and
     * goodsDetail. Otherwise it posts outLogin with an empty payload.
     */
    private void showBuyDialog(boolean isLogin) {
        if (isLogin) {
            DialogFragment dialogFragment = PreSellBottomDialogFragment.newInstance(seckillId, goodsDetail, "buy", "true");
            dialogFragment.show(getSupportFragmentManager(), "dialog");
        }
        else {
            LiveEventBus.get("outLogin").post("");
        }
    }

    /**
     * Installed only by bindProSale's active "立即参与" state; other states remove the buy button's
     * listener.
     */
    private void onJoinClick(View v) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        checkLoginAndJoin();
    }

    /**
     * With showDialog true, a loading dialog is shown and onFinish also hides the skeleton and
     * lays out the bottom bar; with false, only the dialog and the refresh header are closed. The
     * request is tied to this activity.
     */
    public final void loadGoodsDetail(boolean showDialog) {
        HashMap<String, String> params = new HashMap<>();
        // seckill_id is the only parameter, and it is put even when null.
        params.put("seckill_id", seckillId);
        if (showDialog)
            CommonUtils.showLoadingDialog(this);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/pre/goods/show", PreSellDetailsActivity.this, params, new JsonCallback<ResponseBean<GoodsDetailBean>>(){
            @Override
            public void onFinish() {
                super.onFinish();
                if (showDialog && skeletonScreen != null && goodsDetail != null) {
                    // Active goods that can't be bought alone hide the skeleton at once; other
                    // active goods run loadRegionLimit first, and its onFinish hides the skeleton
                    // once address limits are applied. Inactive goods hide it at once.
                    if (isSaleActive) {
                        if ("0".equals(goodsDetail.getGoods().getIs_alone_sale()) && "1".equals(goodsDetail.getGoods().getIs_on_sale())) {
                            skeletonScreen.hide();
                            presellBinding.statusLayout.showContent();
                        } else {
                            loadRegionLimit();
                        }
                    } else {
                        skeletonScreen.hide();
                        presellBinding.statusLayout.showContent();
                    }
                }
                // Runs on success and failure alike, so the loading dialog and refresh header
                // never stay open.
                CommonUtils.cancelLoadingDialog();
                presellBinding.smartRefreshLayout.closeHeaderOrFooter();
                if (showDialog) {
                    updateBottomLayout();
                }
            }

            @Override
            public void onError(Response<ResponseBean<GoodsDetailBean>> response) {
                try {
                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()))
                        return;
                    new AlertDialogBuilder(PreSellDetailsActivity.this).create().setPositiveButton("确定", this::finishActivity).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void finishActivity(View v) {
                finish();
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsDetailBean>> response) {
                hideOptionalViews();
                PreSellDetailsActivity.goodsDetail = response.body().getData();
                // 轮播图
                setupBanner(goodsDetail.getGoods_gallery(), goodsDetail.getGoods().getVideo());
                loadDescription(goodsDetail.getGoods().getGoods_desc());
                showShopInfo(goodsDetail.getShop_info());
                showGoodsInfo(goodsDetail);
                showCartBadge(goodsDetail.getCart_number());
                onGoodsLoaded(goodsDetail);
                // The promoter card shows only when promote_info exists and is a promoted good,
                // and its parent_promote_info exists, is_promote is set and user_name is
                // non-empty; in every other case the card is hidden.
                if(goodsDetail.getPromote_info()!=null&&goodsDetail.getPromote_info().isIs_promote_good()&&goodsDetail.getPromote_info().getParent_promote_info()!=null){
                    if(goodsDetail.getPromote_info().getParent_promote_info().isIs_promote()&&!TextUtils.isEmpty(goodsDetail.getPromote_info().getParent_promote_info().getUser_name())) {
                        presellBinding.constraintLayout2.setVisibility(View.VISIBLE);

                        GlideEngine.loadImageWithPlaceHolder(PreSellDetailsActivity.this, goodsDetail.getPromote_info().getParent_promote_info().getPortrait(), presellBinding.imageView5, R.mipmap.icon_head_default);
                        presellBinding.textView31.setText("推荐人：" + goodsDetail.getPromote_info().getParent_promote_info().getUser_name());
                        presellBinding.textView30.setText("ID：" + goodsDetail.getPromote_info().getParent_promote_info().getId());
                        // measure(0,0) uses unspecified specs, so promoteWidth gets the row's
                        // natural width for later width animations.
                        presellBinding.linearLayout18.measure(0,0);
                        promoteWidth = presellBinding.linearLayout18.getMeasuredWidth();
                    }else {
                        presellBinding.constraintLayout2.setVisibility(View.GONE);
                    }
                }else {
                    presellBinding.constraintLayout2.setVisibility(View.GONE);
                }
                if (goodsDetail.getGoods() != null) {
                    // On sale but not sold alone: a notice appears and the buy button is greyed
                    // and disabled, yet isSaleActive still becomes true below.
                    if("0".equals(goodsDetail.getGoods().getIs_alone_sale())&& "1".equals(goodsDetail.getGoods().getIs_on_sale())){
                        presellBinding.shapeTextView5.setVisibility(View.VISIBLE);
                        presellBinding.shapeTextView5.setText("抱歉，该商品不支持单独购买");
                        presellBinding.shapeTextView5.setBackgroundColor(Color.parseColor("#FFF4EF"));
                        presellBinding.divider.setBackgroundColor(Color.parseColor("#FFB594"));
                        presellBinding.divider.setVisibility(View.VISIBLE);
                        presellBinding.shapeTextView3.setMGradientStartColor(getResources().getColor(R.color.color_grey_cccccc));
                        presellBinding.shapeTextView3.setMGradientEndColor(getResources().getColor(R.color.color_grey_cccccc));
                        presellBinding.shapeTextView3.setTextColor(Color.parseColor("#5Effffff"));
                        presellBinding.shapeTextView3.setEnabled(false);
                    }else {
                        presellBinding.shapeTextView5.setBackgroundColor(Color.parseColor("#EBEBEB"));
                        presellBinding.divider.setBackgroundColor(Color.parseColor("#e8e8e8"));
                        // A deleted ("1") or off-sale ("0") goods shows the unavailable state and
                        // returns before isSaleActive is set to true.
                        if ("1".equals(goodsDetail.getGoods().getIs_delete()) || "0".equals(goodsDetail.getGoods().getIs_on_sale())) {
                            showUnavailableState(goodsDetail.getGoods().getIs_delete());
                            isSaleActive = false;
                            return;
                        }
                    }
                    isSaleActive = true;
                }
            }
        });
    }

    /**
     * Called on every load by showGoodsInfo. It sets the price line, the buy button's text, colour
     * and listener for finished, started or not-started sales, seeds the countdown and fills the
     * progress and participant counts.
     */
    public final void bindProSale(GoodsDetailBean.ProSaleBean bean) {
        presellBinding.shapeTextView3.setVisibility(View.VISIBLE);
        presellBinding.linearLayout17.setVisibility(View.GONE);
        presellBinding.linearLayout16.setVisibility(View.VISIBLE);
        presellBinding.textView22.setVisibility(View.GONE);
        presellBinding.textView10.setVisibility(View.VISIBLE);
        presellBinding.shapeTextView3.setEnabled(true);

        // Price display
        if ("0".equals(bean.getBuy_type_sale())&&"1".equals(bean.getBuy_type_deposit())&&!TextUtils.isEmpty(bean.getFormat_deposit_total_price())) {
            // Deposit-only sales (buy_type_sale "0", buy_type_deposit "1", non-empty deposit
            // total) show the deposit total; all other cases show format_shop_price.
            CommonUtils.formatAmount(presellBinding.textView10, bean.getFormat_deposit_total_price(), 13, 20, 20, 13);
        }else {
            CommonUtils.formatAmount(presellBinding.textView10, goodsDetail.getGoods().getFormat_shop_price(), 13, 20, 20, 13);
        }
        // Shown only when both buy types are "1"; INVISIBLE otherwise keeps its space so the
        // layout doesn't shift.
        if ("1".equals(bean.getBuy_type_sale()) && "1".equals(bean.getBuy_type_deposit())) {
            presellBinding.shapeLinearLayout2.setVisibility(View.VISIBLE);
        } else {
            presellBinding.shapeLinearLayout2.setVisibility(View.INVISIBLE);
        }

        // Sale status
        if ("1".equals(bean.getIs_finish()) || "true".equals(bean.getIs_finish())) {
            if (!TextUtils.isEmpty(bean.getLogistics_desc())) {
                presellBinding.textView22.setText(new SpanTextBuilder().appendBold("物流", true).appendColor("物流", Color.WHITE).append(bean.getLogistics_desc()).getBuilder());
                presellBinding.textView22.setVisibility(View.VISIBLE);
            }
            // Finished ("1" or "true"): grey button labelled as ended, and no listener. No
            // countdown is seeded in this branch.
            presellBinding.shapeTextView3.setMGradientStartColor(Color.parseColor("#cccccc"));
            presellBinding.shapeTextView3.setMGradientEndColor(Color.parseColor("#cccccc"));
            presellBinding.shapeTextView3.setText("活动已结束");
            // Removing the listener also makes hasOnClickListeners false, which loadRegionLimit
            // checks before re-enabling the button.
            presellBinding.shapeTextView3.setOnClickListener(null);
            presellBinding.textView19.setText("全款参与");
            presellBinding.textView25.setText("已结束");
            presellBinding.textView20.setVisibility(View.GONE);
        } else {
            // Started: logistics text if any, then either a sold-out button or the active red
            // button, and a countdown to end_time.
            if ("1".equals(bean.getIs_start()) || "true".equals(bean.getIs_start())) {
                if (!TextUtils.isEmpty(bean.getLogistics_desc())) {
                    presellBinding.textView22.setText(new SpanTextBuilder().appendBold("物流", true).appendColor("物流", Color.WHITE).append(bean.getLogistics_desc()).getBuilder());
                    presellBinding.textView22.setVisibility(View.VISIBLE);
                }
                // An empty stock string or "0" counts as sold out.
                if (TextUtils.isEmpty(goodsDetail.getGoods().getGoods_number()) || "0".equals(goodsDetail.getGoods().getGoods_number())) {
                    presellBinding.shapeTextView3.setMGradientStartColor(Color.parseColor("#cccccc"));
                    presellBinding.shapeTextView3.setMGradientEndColor(Color.parseColor("#cccccc"));
                    presellBinding.shapeTextView3.setText("已售罄");
                    presellBinding.shapeTextView3.setOnClickListener(null);
                } else{
                    presellBinding.shapeTextView3.setMGradientStartColor(Color.parseColor("#F71111"));
                    presellBinding.shapeTextView3.setMGradientEndColor(Color.parseColor("#FA5F5F"));
                    presellBinding.shapeTextView3.setText("立即参与");
                    presellBinding.shapeTextView3.setOnClickListener(this::onJoinClick);
                }
                presellBinding.textView19.setText("全款参与");

                // Seconds left are end_time minus the server time. For example, end_time "5000"
                // and service_time 1400 give 3600, shown as 0 days 01:00:00. A non-numeric
                // end_time throws from Integer.parseInt, which is not caught here.
                setCountdownFromSeconds((int) (Integer.parseInt(bean.getEnd_time()) - goodsDetail.getGoods().getService_time()));
                // A timer that is already running is kept; only the digits are reset by the line
                // above.
                startCountdownTimer();
                presellBinding.textView20.setVisibility(View.VISIBLE);
            } else {
                // Not started: counts down to start_time against the server time, and the button
                // stays grey without a listener whether sold out or not.
                setCountdownFromSeconds((int) (Integer.parseInt(bean.getStart_time()) - goodsDetail.getGoods().getService_time()));
                startCountdownTimer();
                presellBinding.textView22.setVisibility(View.GONE);
                presellBinding.shapeTextView3.setMGradientStartColor(Color.parseColor("#cccccc"));
                presellBinding.shapeTextView3.setMGradientEndColor(Color.parseColor("#cccccc"));
                if (TextUtils.isEmpty(goodsDetail.getGoods().getGoods_number()) || "0".equals(goodsDetail.getGoods().getGoods_number())) {
                    presellBinding.shapeTextView3.setText("已售罄");
                } else{
                    presellBinding.shapeTextView3.setText("暂未开始");
                }
                presellBinding.textView19.setText("全款参与");
                presellBinding.shapeTextView3.setOnClickListener(null);
                presellBinding.textView25.setText("即将开始");

                presellBinding.textView20.setVisibility(View.GONE);
                presellBinding.linearLayout17.setVisibility(View.VISIBLE);

                // The start-time line is filled only when the server sends a formatted start time.
                if (!TextUtils.isEmpty(bean.getFormat_start_time())) {
                    presellBinding.textView24.setText(String.format("开启时间%s",bean.getFormat_start_time()));
                }
            }
        }

        // Progress
        presellBinding.progressBar.setIndeterminate(false);
        try {
            // A max of 10000 with percent × 100 keeps two decimal places, e.g. "37.5%" becomes
            // 3750. A null or non-numeric progress falls back to 0 of 100.
            presellBinding.progressBar.setMax(10000);
            presellBinding.progressBar.setProgress((int) (Float.parseFloat(bean.getProgress().replace("%", "")) * 100));
        } catch (Exception e) {
            e.printStackTrace();
            presellBinding.progressBar.setMax(100);
            presellBinding.progressBar.setProgress(0);
        }

        try {
            // An empty progress shows "0" without a percent sign.
            presellBinding.textView23.setText(TextUtils.isEmpty(bean.getProgress()) ? "0" : bean.getProgress() + "%");
        } catch (Exception e) {
            e.printStackTrace();
            presellBinding.textView23.setText("0%");
        }

        // Both counts default to "0" when empty, e.g. "12人".
        presellBinding.textView21.setText(String.format("%s人",(TextUtils.isEmpty(bean.getJoin_num())) ? "0" : bean.getJoin_num()));
        presellBinding.textView18.setText(String.format("%s人",(!TextUtils.isEmpty(bean.getBase_full_payment())) ? bean.getBase_full_payment() : "0"));
    }

    public final void onGoodsLoaded(GoodsDetailBean bean) {
    }

    /**
     * Opens WebShopActivity with the shop name as title and the goods' vr_url.
     */
    private void onVrClick(GoodsDetailBean goodsDetailBean, View v) {
        WebShopActivity.start(this, goodsDetailBean.getShop_info().getShop_name(), goodsDetailBean.getVr_url(),2);
    }

    /**
     * Counts above 99 show "99+" (120 → "99+", 7 → "7"). A zero or negative count sets the badge
     * number to 0, and only when a badge already exists.
     */
    public final void showCartBadge(int cartNumber) {
        if (cartNumber > 0) {
            if (cartBadge == null) {
                cartBadge = new QBadgeView(this).bindTarget(presellBinding.relativeLayout2);
                cartBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
                cartBadge.setGravityOffset(5, -2, true);
                cartBadge.setBadgePadding(3, true);
                cartBadge.setBadgeBackground(getResources().getDrawable(R.drawable.shape_f71111_6dp));
                cartBadge.setBadgeTextColor(Color.parseColor("#ffffff"));
                cartBadge.setBadgeTextSize(10, true);
            }

            String badgeText = String.valueOf(cartNumber > 99 ? "99+" : cartNumber);
            cartBadge.setBadgeText(badgeText);
        } else {
            if (cartBadge != null) cartBadge.setBadgeNumber(0);
        }
    }

    /**
     * Sizes the banner area and fills the banner with gallery images; a tap opens the full-screen
     * viewer at that position.
     */
    public final void setupBanner(List<GoodsGalleryBean> galleryBeans, String videoUrl) {
        // Returns only when there are no images and no video; with only a video, the adapter gets
        // the empty list.
        if (galleryBeans.size() <= 0 && TextUtils.isEmpty(videoUrl))
            return;

        ViewGroup.LayoutParams params = presellBinding.constraintLayout1.getLayoutParams();
        // Height is the screen width plus 30dp; showGoodsInfo uses the same sum as the bonus
        // image's top margin.
        params.height = ScreenUtil.getScreenWidth() + ScreenUtil.dip2px(30);
        presellBinding.constraintLayout1.setLayoutParams(params);

        presellBinding.constraintLayout1.setLayoutParams(params);
        GoodsBannerAdapter adapter = new GoodsBannerAdapter(galleryBeans);
        presellBinding.banner.setAdapter(adapter);
        // Lets the banner follow this activity's lifecycle.
        presellBinding.banner.addBannerLifecycleObserver(this);
        CommonUtils.setIndicatorBaseGray(presellBinding.banner, this);
        presellBinding.banner.setOnBannerListener((o, i) -> openPhotoView(galleryBeans, o, i));
    }

    private void openPhotoView(List<GoodsGalleryBean> galleries, Object data, int position) {
        // Passes the list through the ImageDate singleton and only the position through the
        // intent, as ImageJsInterface does.
        ImageDate.getInstance().save("data", galleries);
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("index", position);
        startActivity(intent);
    }

    public final void loadDescription(String descHtml) {
        // A new WebView is created for each load; loadWebDescription removes the old one from
        // linearLayout2.
        loadWebDescription(new WebView(this), descHtml);
    }

    /**
     * Renders the goods section after bindGoodsHeader: hides sections not used on this page, hands
     * the pro-sale block to bindProSale, then sets the name, bonus image and video/VR entries.
     */
    public final void showGoodsInfo(GoodsDetailBean bean) {
        bindGoodsHeader(bean); // 副标题／推广／店铺／购物车／客服按钮

        // 关掉一些UI
        presellBinding.linearLayout24.setVisibility(View.GONE);
        presellBinding.linearLayout19.setVisibility(View.GONE);

        presellBinding.linearLayout16.setVisibility(View.GONE); // 先隐藏，后面由 bindProSale 决定显示
        presellBinding.linearLayout14.setVisibility(View.GONE);

        // Sets act_type on the shared goods object before bindProSale runs and before the buy
        // dialog reads goodsDetail.
        bean.getGoods().setAct_type(15);

        bindProSale(bean.getGoods().getPro_sale());

        presellBinding.textView9.setText(bean.getGoods().getGoods_name());

        // The bonus image shows only when its URL is non-empty.
        if (null != bean.getBonus_img() && !TextUtils.isEmpty(bean.getBonus_img().getImage())) {
            presellBinding.imageView1.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams params=(ViewGroup.MarginLayoutParams) presellBinding.imageView1.getLayoutParams();
            // The top margin equals the banner height so the image sits just below it; the 20 px
            // right margin is in pixels.
            params.setMargins(0,ScreenUtil.getScreenWidth()+ScreenUtil.dip2px(30),20,0);
            presellBinding.imageView1.setLayoutParams(params);
            GlideEngine.loadUrlImage(PreSellDetailsActivity.this, bean.getBonus_img().getImage(), presellBinding.imageView1);
        } else {
            presellBinding.imageView1.setVisibility(View.GONE);
        }
        // The listener is set even when the image is hidden.
        presellBinding.imageView1.setOnClickListener(v -> onBonusImageClick(bean, v));

        // 视频／VR
        presellBinding.linearLayout20.setVisibility(View.GONE);
        presellBinding.linearLayout21.setVisibility(View.GONE);
        // The video entry appears only for a non-empty video URL and shows its duration text.
        if (!TextUtils.isEmpty(bean.getGoods().getVideo())) {
            presellBinding.linearLayout20.setVisibility(View.VISIBLE);
            presellBinding.textView17.setText(bean.getGoods().getVideo_duration());
            presellBinding.linearLayout20.setOnClickListener(v -> onVideoClick(bean, v));
        }
        // The VR entry appears only for a non-empty vr_url.
        if (!TextUtils.isEmpty(bean.getVr_url())) {
            presellBinding.linearLayout21.setVisibility(View.VISIBLE);
            presellBinding.linearLayout21.setOnClickListener(v -> onVrClick(bean, v));
        }

        presellBinding.textView9.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returns false so the long-press is not marked as consumed.
                showCopyPopup(v);
                return false;
            }
        });
    }

    /**
     * Sets the subtitle, the promotion panel, the store, cart and service entries for one load;
     * listeners are reattached on every call.
     */
    public final void bindGoodsHeader(GoodsDetailBean bean) {
        // 副标题
        if (TextUtils.isEmpty(bean.getGoods().getGoods_subtitle())) {
            presellBinding.textView11.setVisibility(View.GONE);
        } else {
            presellBinding.textView11.setVisibility(View.VISIBLE);
            presellBinding.textView11.setText(bean.getGoods().getGoods_subtitle());
        }

        // 推广／返现
        if (bean.getPromote_info() != null && bean.getPromote_info().isIs_promote_good()) {
            // A promoter sees the rights panel with share and order rebates, e.g. price "5" and
            // unit "件" give "分享赚5/件".
            if (bean.getPromote_info().isIs_promote()) {
                presellBinding.shapeLinearLayout1.setVisibility(View.GONE);
                presellBinding.linearLayout15.setVisibility(View.VISIBLE);
                presellBinding.textView28.setText(String.format("您是%s,享受以下权益", bean.getPromote_info().getPromote_alias()));
                presellBinding.textView29.setText(String.format("分享赚%s/%s", bean.getPromote_info().getPrice(), bean.getGoods().getUnit()));
                presellBinding.shapeTextView6.setText(String.format("下单返%s/%s", bean.getPromote_info().getPrice(), bean.getGoods().getUnit()));
            } else {
                // A non-promoter sees the upgrade banner only when show_apply is "1"; otherwise
                // both promotion views are hidden.
                if (!TextUtils.isEmpty(bean.getPromote_info().getShow_apply()) && bean.getPromote_info().getShow_apply().equals("1")) {
                    presellBinding.shapeLinearLayout1.setVisibility(View.VISIBLE);
                    presellBinding.linearLayout15.setVisibility(View.GONE);
                    presellBinding.textView27.setText(String.format("现在升级成为%s,下单返%s/%s", bean.getPromote_info().getPromote_alias(), bean.getPromote_info().getPrice(), bean.getGoods().getUnit()));
                    presellBinding.shapeLinearLayout1.setOnClickListener(v -> onPromoteClick(bean, v));
                } else {
                    presellBinding.shapeLinearLayout1.setVisibility(View.GONE);
                    presellBinding.linearLayout15.setVisibility(View.GONE);
                }
            }
        } else {
            presellBinding.shapeLinearLayout1.setVisibility(View.GONE);
            presellBinding.linearLayout15.setVisibility(View.GONE);
        }

        // 进店
        presellBinding.richTextView3.setOnClickListener(v -> onStoreClick(bean, v));
        // All three store entries open StoreActivity with the seller id under "storeId".
        presellBinding.linearLayout22.setOnClickListener(v -> onStoreNameClick(bean, v));
        presellBinding.textView1.setOnClickListener(v -> onStoreLogoClick(bean, v));

        // 购物车
        presellBinding.richTextView1.setOnClickListener(this::openShoppingCart);

        // 联系客服
        presellBinding.richTextView2.setOnClickListener(this::onServiceClick);
    }

    private void openShoppingCart(View v) {
        ShoppingCarActivity.launch(this);
    }

    private void onServiceClick(View v) {
        contactService();
    }

    /**
     * Needs a non-null shop_info; the seller id goes under "storeId".
     */
    private void onStoreClick(GoodsDetailBean bean, View v) {
        Intent intent = new Intent(this, StoreActivity.class);
        intent.putExtra("storeId", bean.getShop_info().getSeller_id());
        startActivity(intent);
    }

    private void onStoreNameClick(GoodsDetailBean bean, View v) {
        Intent intent = new Intent(this, StoreActivity.class);
        intent.putExtra("storeId", bean.getShop_info().getSeller_id());
        startActivity(intent);
    }

    private void onStoreLogoClick(GoodsDetailBean bean, View v) {
        Intent intent = new Intent(this, StoreActivity.class);
        intent.putExtra("storeId", bean.getShop_info().getSeller_id());
        startActivity(intent);
    }

    /**
     * Fills the shop card; bean must be non-null. The goods count is converted to text because it
     * isn't a String.
     */
    public final void showShopInfo(GoodsDetailBean.ShopInfoBean bean) {
        GlideEngine.loadImageWithPlaceHolder(this, bean.getShop_logo(), presellBinding.roundImageView, R.mipmap.ic_default_shop);
        presellBinding.textView3.setText(bean.getShop_name());
        presellBinding.simpleRatingBar.setRating(bean.getRank());
        presellBinding.textView37.setText(bean.getFocus_counts());
        presellBinding.textView39.setText(String.valueOf(bean.getGoods_count()));
        presellBinding.linearLayout23.setOnClickListener(v -> onShopContactClick(v));
    }

    private void onShopContactClick(View v) {
        contactService();
    }

    /**
     * Shows a copy-title / copy-link popup above the long-pressed name.
     */
    public final void showCopyPopup(View v) {
        @SuppressLint("InflateParams")
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_copy_layout, null);
        TextView tv_copy_1 = (TextView) contentView.findViewById(R.id.tv_copy_1);
        TextView tv_copy_2 = (TextView) contentView.findViewById(R.id.tv_copy_2);
        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background together with outside-touchable lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        int[] location = new int[2];
        v.getLocationOnScreen(location);

        // Measured before showing so its size can position it.
        contentView.measure(0, 0);
        int mPopupHeight = contentView.getMeasuredHeight();
        // x centres the popup on the screen and then shifts it 30 px left; y puts its bottom 10 px
        // above the view. With a 1080 px screen and a 300 px popup, x = 540 - 150 - 30 = 360.
        int mPopupWidth = contentView.getMeasuredWidth();
        //显示在长按的view的上面居中
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, ScreenUtil.getScreenWidth() / 2 - mPopupWidth / 2 - 30, location[1] - mPopupHeight - 10);

        tv_copy_1.setOnClickListener(v1 -> onCopyTitleClick(popupWindow, v1));
        tv_copy_2.setOnClickListener(v2 -> onCopyLinkClick(popupWindow, v2));
    }

    private void onCopyTitleClick(PopupWindow popupWindow, View v1) {
        // An empty title just closes the popup.
        if(TextUtils.isEmpty(presellBinding.textView9.getText().toString())){
            popupWindow.dismiss();
            return;
        }
        CommonUtils.copyClipboard(this, presellBinding.textView9.getText().toString().trim(), "复制标题成功");
        popupWindow.dismiss();
    }

    /**
     * Fetches the share info for seckillId and copies its URL. The popup closes only when a URL
     * arrives, and a missing goods id closes it without a request.
     */
    private void onCopyLinkClick(PopupWindow popupWindow, View v2) {
        final HashMap<String, String>[] params = new HashMap[]{new HashMap<>()};
        if(TextUtils.isEmpty(goodsDetail.getGoods().getGoods_id())){
            popupWindow.dismiss();
            return;
        }
        params[0].put("seckill_id", seckillId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/pre/goods/shareInfo", PreSellDetailsActivity.this, params[0], new JsonCallback<ResponseBean<GoodsPromoteShareInfoBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsPromoteShareInfoBean>> response) {
                GoodsPromoteShareInfoBean goodsPromoteShareInfoBean= response.body().getData();
                if(goodsPromoteShareInfoBean!=null&&!TextUtils.isEmpty(goodsPromoteShareInfoBean.getUrl())){
                    CommonUtils.copyClipboard(PreSellDetailsActivity.this, goodsPromoteShareInfoBean.getUrl(), "复制链接成功");
                    popupWindow.dismiss();
                }
            }
        });
    }

    private void onBonusImageClick(GoodsDetailBean goodsDetailBean, View v) {
        // Returns early whenever CommonUtils.isClickEnable reports false.
        if(!CommonUtils.isClickEnable()){
            return;
        }
        // app_path is routed through NavigateUtils.
        NavigateUtils.navigate(this, goodsDetailBean.getBonus_img().getApp_path());
    }

    private void onVideoClick(GoodsDetailBean goodsDetailBean, View v) {
        // Builds a one-entry list flagged as video and opens the viewer in playVideo mode at index
        // 0.
        List<GoodsGalleryBean> galleryBeanList = new ArrayList<>();
        galleryBeanList.add(0,new GoodsGalleryBean(true, goodsDetailBean.getGoods().getVideo()));
        ImageDate.getInstance().save("data", galleryBeanList);
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("type", "playVideo");
        intent.putExtra("index", 0);
        startActivity(intent);
    }

    private void onPromoteClick(GoodsDetailBean bean, View v) {
        if(!CommonUtils.isClickEnable()){
            return;
        }
        // Set before the login check so the page reloads on return, whether the user went to login
        // or to the promotion page.
        shouldRefreshOnResume = true;
        if (ensureLogin()) {
            NavigateUtils.navigate(this, bean.getPromote_info().getUrl());
        }
    }

    /**
     * Starts the fast-login flow and returns false when not logged in; callers act only on true.
     */
    public final boolean ensureLogin() {
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this);
            return false;
        }
        return true;
    }

    /**
     * Binds the skeleton on the first call and only shows it again afterwards.
     */
    public final void showSkeleton() {
        if (skeletonScreen == null)
            skeletonScreen = Skeleton.bind(presellBinding.relativeLayout1).load(R.layout.skeleton_activity_good).shimmer(false).duration(1000).color(R.color.shimmer_color).angle(20).show();
        else
            skeletonScreen.show();
    }

    /**
     * Fetches freight and purchase limits for the current goods and the chosen address, then
     * enables or disables the buy button to match. It needs a loaded goodsDetail for goods_id.
     */
    public final void loadRegionLimit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goodsDetail.getGoods().getGoods_id());
        if (!TextUtils.isEmpty(addressId))
            params.put("address_id", addressId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/goods/regionLimit", this, params, new JsonCallback<ResponseBean<RegionLimitBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<RegionLimitBean>> response) {
                // Ship info fills the freight row; without it the row is hidden.
                if (response.body() != null) {
                    if (response.body().getData().getShip() != null)
                        showShipInfo(response.body().getData().getShip());
                    else presellBinding.linearLayout12.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(response.body().getData().getAddress())) {
                        presellBinding.textView41.setText(response.body().getData().getAddress());
                        // is_limit "true" or "1" shows the limit message.
                        if ("true".equals(response.body().getData().getIs_limit()) || "1".equals(response.body().getData().getIs_limit())) {
                            presellBinding.textView2.setText(response.body().getData().getMessage());
                            presellBinding.linearLayout6.setVisibility(View.VISIBLE);
                            // hasOnClickListeners is true only in bindProSale's active state, so
                            // sold-out, finished and not-started buttons keep the look bindProSale
                            // gave them.
                            if (presellBinding.shapeTextView3.hasOnClickListeners()) {
                                presellBinding.shapeTextView3.setTextColor(Color.parseColor("#5Effffff"));
                                presellBinding.shapeTextView3.setEnabled(false);
                            }
                        }
                        else {
                            presellBinding.linearLayout6.setVisibility(View.GONE);
                            if (presellBinding.shapeTextView3.hasOnClickListeners()) {
                                presellBinding.shapeTextView3.setTextColor(Color.parseColor("#ffffff"));
                                presellBinding.shapeTextView3.setEnabled(true);
                            }
                        }
                        // Both the row and shapeTextView1 lead to openAddressLimit; listeners are
                        // attached only when an address came back.
                        presellBinding.linearLayout3.setOnClickListener(v -> openAddressLimit(v));
                        presellBinding.shapeTextView1.setOnClickListener(v -> triggerAddressClick(v));
                    } else {
                        // An empty address clears the text so onFinish hides the row.
                        presellBinding.textView41.setText("");
                    }
                }
            }

            @Override
            public void onError(Response<ResponseBean<RegionLimitBean>> response) {
            }

            // Requires login. The existing dialog is updated with the current id and address text;
            // otherwise a cancelable one is built with them.
            private void openAddressLimit(View v) {
                if(ensureLogin()) {
                    if (addressLimitDialog != null) {
                        addressLimitDialog.setSelectedAddress(addressId, presellBinding.textView41.getText().toString().trim());
                        if (!addressLimitDialog.getShowsDialog())
                            addressLimitDialog.show(getSupportFragmentManager());
                    } else {
                        addressLimitDialog = new AddressLimitDialog.Builder().setCancelable(true).setSelectedAddressText(presellBinding.textView41.getText().toString().trim()).setSelectedAddressId(addressId).build();
                    }
                    addressLimitDialog.show(getSupportFragmentManager());
                }
            }

            private void triggerAddressClick(View v) {
                // Forwards to the address row's listener.
                presellBinding.linearLayout3.callOnClick();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                    presellBinding.statusLayout.showContent();
                }
                if (TextUtils.isEmpty(presellBinding.textView41.getText().toString())) {
                    presellBinding.linearLayout3.setVisibility(View.GONE);
                } else {
                    presellBinding.linearLayout3.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Shows the freight price, the free-shipping note when non-empty, and makes the row visible.
     */
    public final void showShipInfo(RegionLimitBean.Ship ship) {
        presellBinding.textView8.setText(ship.getPrice());
        if(TextUtils.isEmpty(ship.getFree_desc())){
            presellBinding.textView7.setVisibility(View.GONE);
        }else {
            presellBinding.textView7.setText(ship.getFree_desc());
            presellBinding.textView7.setVisibility(View.VISIBLE);
        }
        presellBinding.linearLayout12.setVisibility(View.VISIBLE);
    }

    public void refreshData() {
        // Used by pull-to-refresh and retry; both reload with the loading dialog.
        loadGoodsDetail(true);
    }

    @Override
    public void onRequestError() {
        // skeletonScreen is created in initViews before any request, so it exists here.
        presellBinding.statusLayout.showNoNetwork();
        skeletonScreen.hide();
    }

    /**
     * Parses the digit in t and lowers it by one. Below zero it writes 9 and returns true so the
     * caller borrows from the next digit: "0" → "9" returns true, "4" → "3" returns false.
     */
    public final boolean decrementDigitWrap9(TextView t) {
        int v = Integer.parseInt(t.getText().toString()) - 1;
        if (v < 0) {
            t.setText(String.format("%d", 9));
            return true;
        } else {
            t.setText(String.format("%d", v));
            return false;
        }
    }

    /**
     * Same borrow rule as decrementDigitWrap9 but wraps to 5, for seconds and minutes tens.
     */
    public final boolean decrementDigitWrap5(TextView t) {
        int v = Integer.parseInt(t.getText().toString()) - 1;
        if (v < 0) {
            t.setText(String.format("%d", 5));
            return true;
        } else {
            t.setText(String.format("%d", v));
            return false;
        }
    }

    /**
     * Wraps to 3; used for the hour ones digit only when the hour tens digit is 0, so 00 becomes
     * 23 together with decrementDigitWrap2.
     */
    public final boolean decrementDigitWrap3(TextView t) {
        int v = Integer.parseInt(t.getText().toString()) - 1;
        if (v < 0) {
            t.setText(String.format("%d", 3));
            return true;
        } else {
            t.setText(String.format("%d", v));
            return false;
        }
    }

    /**
     * Wraps to 2; used for the hour tens and day tens digits.
     */
    public final boolean decrementDigitWrap2(TextView t) {
        int v = Integer.parseInt(t.getText().toString()) - 1;
        if (v < 0) {
            t.setText(String.format("%d", 2));
            return true;
        } else {
            t.setText(String.format("%d", v));
            return false;
        }
    }

    /**
     * Called after each loading-dialog load so the label widths match the flag.
     */
    public final void updateBottomLayout() {
        if (!isBarExpanded) {
            collapseBar();
        } else {
            expandBar();
        }
    }

    /**
     * Splits each part into tens and ones, e.g. 12 days → 1 and 2, then writes them to the views.
     * Values out of range are logged and ignored, leaving the previous digits.
     */
    public final void setCountdown(int days, int hours, int minutes, int seconds) {
        // Days have no upper bound here; 100 days or more make daysTens larger than one digit.
        if (hours >= 24 || minutes >= 60 || seconds >= 60 || days < 0 || hours < 0 || minutes < 0 || seconds < 0) {
            Log.d("Tag", "setTime: 时间异常");
            return;
        }

        daysTens = days / 10;
        daysOnes = days - daysTens * 10;
        hoursTens = hours / 10;
        hoursOnes = hours - hoursTens * 10;
        minutesTens = minutes / 10;
        minutesOnes = minutes - minutesTens * 10;
        secondsTens = seconds / 10;
        secondsOnes = seconds - secondsTens * 10;

        refreshCountdownViews();
    }

    /**
     * Splits seconds into parts: 93784 → 1 day, 2 h, 3 min, 4 s. A negative total makes
     * setCountdown reject the values and keep the previous digits.
     */
    public final void setCountdownFromSeconds(int totalSeconds) {
        int d = totalSeconds / 60 / 60 / 24;
        int h = totalSeconds / 60 / 60 % 24;
        int m = totalSeconds / 60 % 60;
        int s = totalSeconds % 60;

        // For a started sale with at least one day and nonzero seconds, the day count is raised by
        // one, so 93784 shows 2 days.
        if (goodsDetail.getGoods().getPro_sale()!=null&&("1".equals(goodsDetail.getGoods().getPro_sale().getIs_start())||"true".equals(goodsDetail.getGoods().getPro_sale().getIs_start()))){
            if (d>0 && s>0){
                d+=1;
            }
        }

        setCountdown(d, h, m, s);
    }

    /**
     * Deleted ("1") and off-sale goods share this layout and differ only in notice text; the buy
     * button is greyed, disabled and copies the status label's text.
     */
    public final void showUnavailableState(String isDeleted) {
        presellBinding.linearLayout14.setVisibility(View.GONE);
        presellBinding.linearLayout19.setVisibility(View.GONE);
        presellBinding.textView10.setVisibility(View.GONE);
        presellBinding.linearLayout16.setVisibility(View.GONE);
        presellBinding.shapeLinearLayout1.setVisibility(View.GONE);
        presellBinding.linearLayout15.setVisibility(View.GONE);

        presellBinding.textView16.setVisibility(View.VISIBLE);
        presellBinding.shapeTextView5.setVisibility(View.VISIBLE);
        presellBinding.shapeTextView2.setVisibility(View.VISIBLE);
        presellBinding.divider.setVisibility(View.VISIBLE);

        if ("1".equals(isDeleted)) {
            presellBinding.shapeTextView5.setText("该商品商家已删除；如有疑问，请联系商家处理！");
            presellBinding.shapeTextView2.setText("已删除");
        } else {
            presellBinding.shapeTextView5.setText("该商品已下架，非常抱歉！");
            presellBinding.shapeTextView2.setText("已下架");
        }

        presellBinding.shapeTextView3.setMGradientStartColor(Color.parseColor("#cccccc"));
        presellBinding.shapeTextView3.setMGradientEndColor(Color.parseColor("#cccccc"));
        presellBinding.shapeTextView3.setTextColor(Color.parseColor("#5Effffff"));
        presellBinding.shapeTextView3.setEnabled(false);
        presellBinding.shapeTextView3.setText(presellBinding.shapeTextView2.getText().toString().trim());
    }

    /**
     * Up to animDuration pixels of scroll, the title fades in as scrollY / 600. Below half, one
     * set of icons fades out as 1 - 2 × scroll, e.g. 150 px gives 0.25 and alpha 0.5; from half
     * on, the other set fades in with the scroll value. Past the threshold everything is at its
     * final state.
     */
    private void onScrollChanged(ObservableScrollView observableScrollView, int scrollX, int scrollY, int oldX, int oldY) {
        if (scrollY <= animDuration){
            float scroll = (float) scrollY  / animDuration;
            presellBinding.textView40.setAlpha(scroll);
            if (scroll == 0){
                // The header region is clickable only while fully at the top.
                presellBinding.constraintLayout7.setClickable(true);
                presellBinding.textView40.setVisibility(View.GONE);
            }else {
                presellBinding.constraintLayout7.setClickable(false);
                presellBinding.textView40.setVisibility(View.VISIBLE);
            }
            if (scroll < 0.5f){
                presellBinding.imageView8.setAlpha(1-2*scroll);
                presellBinding.imageView2.setAlpha(0f);
                presellBinding.imageView10.setAlpha(1-2*scroll);
                presellBinding.imageView4.setAlpha(0f);
                presellBinding.imageView9.setAlpha(1-2*scroll);
                presellBinding.imageView3.setAlpha(0f);
            }else {
                presellBinding.imageView8.setAlpha(0f);
                presellBinding.imageView2.setAlpha(scroll);
                presellBinding.imageView10.setAlpha(0f);
                presellBinding.imageView4.setAlpha(scroll);
                presellBinding.imageView9.setAlpha(0f);
                presellBinding.imageView3.setAlpha(scroll);
            }
        }else{
            presellBinding.constraintLayout7.setClickable(false);
            presellBinding.textView40.setVisibility(View.VISIBLE);
            presellBinding.textView40.setAlpha(1);
            presellBinding.imageView2.setAlpha(1f);
            presellBinding.imageView8.setAlpha(0f);
            presellBinding.imageView4.setAlpha(1f);
            presellBinding.imageView10.setAlpha(0f);
            presellBinding.imageView3.setAlpha(1f);
            presellBinding.imageView9.setAlpha(0f);
        }
        // Scrolling up widens the labels through collapseBar; scrolling down or no change shrinks
        // them through expandBar.
        if(scrollY-oldY<0){
            if(isTopBarShown||isBottomBarShown){
                collapseBar();
            }
        }else {
            if(!isTopBarShown||!isBottomBarShown){
                expandBar();
            }
        }
    }

    /**
     * Widens both labels to 55dp and the promoter row back to promoteWidth over 700 ms, clearing
     * all three flags.
     */
    public final void collapseBar() {
        isTopBarShown = false;
        animateWidth(presellBinding.textView32, ScreenUtil.dip2px(55), 700L);
        isBottomBarShown = false;
        animateWidth(presellBinding.textView33, ScreenUtil.dip2px(55), 700L);
        isNavExpanded = false;
        animateWidth(presellBinding.linearLayout18, promoteWidth, 700L);
    }

    /**
     * Shrinks both labels and the promoter row to 1dp over 500 ms, setting all three flags.
     */
    public final void expandBar() {
        isTopBarShown = true;
        animateWidth(presellBinding.textView32, ScreenUtil.dip2px(1), 500L);
        isBottomBarShown = true;
        animateWidth(presellBinding.textView33, ScreenUtil.dip2px(1), 500L);
        isNavExpanded = true;
        animateWidth(presellBinding.linearLayout18, ScreenUtil.dip2px(1), 500L);
    }

    private void onSharePosterClick(View v) {
        // Opens the same menu popup as onPopupClick, anchored on relativeLayout1.
        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(this);
        titleMenuPopup.show(presellBinding.relativeLayout1);
    }

    private void onRefreshListener(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        refreshData();
    }

    private void onRetryClick(View v) {
        // Only the no-network view's retry button reloads; other ids are ignored.
        int id = v.getId();
        if (id == R.id.no_network_retry_view) {
            showSkeleton();
            presellBinding.statusLayout.showContent();
            refreshData();
        }
    }

    /**
     * Toggles the promoter row between promoteWidth and 1dp.
     */
    private void onExpandClick(View v) {
        if (isNavExpanded) {
            isNavExpanded = false;
            animateWidth(presellBinding.linearLayout18, promoteWidth, 700L);
        } else {
            isNavExpanded = true;
            animateWidth(presellBinding.linearLayout18, ScreenUtil.dip2px(1), 500L);

        }
    }

    private void onServiceBarClick(View v) {
        // Widens textView32 after contactService, which startChat may have shrunk.
        contactService();
        animateWidth(presellBinding.textView32, ScreenUtil.dip2px(55), 700L);
    }

    /**
     * The first tap shrinks the label and goes home; a tap while shrunk only widens it again.
     */
    private void onToggleBottomBar(View v) {
        if (!isBottomBarShown) {
            isBottomBarShown = true;
            animateWidth(presellBinding.textView33, ScreenUtil.dip2px(1), 500L);
            goHome();
        } else {
            isBottomBarShown = false;
            animateWidth(presellBinding.textView33, ScreenUtil.dip2px(55), 700L);
        }
    }

    private void onShareButtonClick(View v) {
        // Returns early whenever CommonUtils.isClickEnable reports false.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        shareGoods();
    }

    private void onShareMenuClick(View v) {
        // Returns early whenever CommonUtils.isClickEnable reports false.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        shareGoods();
    }

    private void onBackClick(View v) {
        // Returns early whenever CommonUtils.isClickEnable reports false.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        autoPlayEnabled = false;
        finish();
    }

    private void onCloseClick(View v) {
        // Returns early whenever CommonUtils.isClickEnable reports false.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        autoPlayEnabled = false;
        finish();
    }

    private void onPopupClick(View v) {
        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(this);
        titleMenuPopup.show(presellBinding.relativeLayout1);
    }

    public final void goHome() {
        // CLEAR_TASK with NEW_TASK clears the current task so MainActivity becomes its root; the
        // "home" event then tells listeners which tab to show.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        LiveEventBus.get("go_cart_event").post("home");
        finish();
    }

    /**
     * When textView32 is wide, shrinks it and starts chat with the shop name, goods id and seller
     * id; when already shrunk, only widens it back.
     */
    public final void startChat() {
        if (!isTopBarShown) {
            isTopBarShown = true;
            animateWidth(presellBinding.textView32, ScreenUtil.dip2px(1), 500L);
            GlobalRequest.startChat(goodsDetail.getShop_info().getShop_name(), "商品页", this, new CallbackUtils.NormalCallback() {

                        @Override
                        public void onFailed(int statusCode, String massage) {
                        }

                        @Override
                        public void onSuccess(int statusCode, String massage) {
                        }
                    }, goodsDetail.getGoods().getGoods_id(),
                    goodsDetail.getShop_info().getSeller_id());
        } else {
            isTopBarShown = false;
            animateWidth(presellBinding.textView32, ScreenUtil.dip2px(55), 700L);
        }
    }

    /**
     * Creates at most one timer. It fires first with no delay and then every second, each time
     * sending message 0 to handler.
     */
    public final void startCountdownTimer() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    /**
     * Cancels and clears the timer, then reloads with the loading dialog; bindProSale can then
     * start a new timer, e.g. counting to end_time once the start was reached.
     */
    public final void stopCountdownTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            Log.d(tag, "stop: stop++++++++++++++++");
            loadGoodsDetail(true);
        }
    }

    /**
     * Copies the share-info response into a GoodsShareBean for ShareDialog; goods ids, brand and
     * category come from goodsDetail only when it and its goods exist.
     */
    public final void showShareDialog(GoodsPromoteShareInfoBean goodsPromoteShareInfoBean) {
        GoodsShareBean temp = new GoodsShareBean();
        temp.setGoods_name(goodsPromoteShareInfoBean.getGoods_name());
        if(goodsDetail!=null&&goodsDetail.getGoods()!=null){
            temp.setGoodsId(goodsDetail.getGoods().getGoods_id());
            temp.setBrandName(goodsDetail.getGoods().getBrand_name());
            temp.setBrand_id(goodsDetail.getGoods().getBrand_id());
            temp.setGoodsId(goodsDetail.getGoods().getGoods_id());
            temp.setBrandName(goodsDetail.getGoods().getBrand_name());
            temp.setGoods_first_cate_id(goodsDetail.getGoods().getGoods_first_cate_id());
            temp.setGoods_first_cate(goodsDetail.getGoods().getGoods_first_cate());
            temp.setGoods_second_cate(goodsDetail.getGoods().getGoods_second_cate());
            temp.setGoods_second_cate_id(goodsDetail.getGoods().getGoods_second_cate_id());
        }
        temp.setGoods_thumb(goodsPromoteShareInfoBean.getGoods_thumb());
        temp.setName(goodsPromoteShareInfoBean.getName());
        temp.setPortrait(goodsPromoteShareInfoBean.getPortrait());
        temp.setShop_price(goodsPromoteShareInfoBean.getShop_price());
        temp.setUnit(goodsPromoteShareInfoBean.getUnit());
        temp.setTime(goodsPromoteShareInfoBean.getTime());
        temp.setQrCode(goodsPromoteShareInfoBean.getQrCode());
        temp.setUrl(goodsPromoteShareInfoBean.getUrl());
        temp.setTitle(goodsPromoteShareInfoBean.getShare_title());
        temp.setDesc(goodsPromoteShareInfoBean.getShare_desc());
        if(goodsPromoteShareInfoBean.getShare_wechat_mini()!=null){
            GoodsShareBean.ShareWechatMiniDTO shareWechatMiniDTO = new GoodsShareBean.ShareWechatMiniDTO();
            shareWechatMiniDTO.setMini_program_type(goodsPromoteShareInfoBean.getShare_wechat_mini().getMini_program_type());
            shareWechatMiniDTO.setHd_image_data(goodsPromoteShareInfoBean.getShare_wechat_mini().getHd_image_data());
            shareWechatMiniDTO.setPath(goodsPromoteShareInfoBean.getShare_wechat_mini().getPath());
            shareWechatMiniDTO.setWith_share_ticket(goodsPromoteShareInfoBean.getShare_wechat_mini().isWith_share_ticket());
            shareWechatMiniDTO.setUser_name(goodsPromoteShareInfoBean.getShare_wechat_mini().getUser_name());
            shareWechatMiniDTO.setWeb_path_url(goodsPromoteShareInfoBean.getShare_wechat_mini().getWeb_path_url());
            temp.setShare_wechat_mini(shareWechatMiniDTO);
        }
        temp.setPrice(goodsPromoteShareInfoBean.getPrice());
        // Pre-sale shares always go out as non-promoted goods.
        temp.setIs_promote_good(false);
        temp.setGift_activity_id(goodsPromoteShareInfoBean.getGift_activity_id());
        temp.setFavourable_activity_id(goodsPromoteShareInfoBean.getFavourable_activity_id());
        temp.setFavourable_activity_type(goodsPromoteShareInfoBean.getFavourable_activity_type());

        // goods_url carries this activity's local class name.
        temp.setGoods_url(getLocalClassName());
        temp.setActivity_name(goodsPromoteShareInfoBean.getActivity_name());
        temp.setApp_logo(goodsPromoteShareInfoBean.getApp_logo());
        temp.setShop_name(goodsPromoteShareInfoBean.getShop_name());

        ShareDialog.newInstanceWithId(temp, goodsDetail.getGoods().getGoods_id()).show(getSupportFragmentManager());
    }

    /**
     * Fetches share info for seckillId and opens the share dialog with the result.
     */
    public final void shareGoods() {
        HashMap<String, String> params = new HashMap<>();
        params.put("seckill_id", seckillId);
        // The endpoint string is also the request tag, so cancelling it drops any earlier share
        // request still running and only the latest tap opens a dialog.
        OkUtil.cancelTag("https://api.shop.example/api/app/v3/pre/goods/shareInfo");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/pre/goods/shareInfo", "https://api.shop.example/api/app/v3/pre/goods/shareInfo", params, new DialogCallback<ResponseBean<GoodsPromoteShareInfoBean>>(this) {

            @Override
            public void onSuccess(Response<ResponseBean<GoodsPromoteShareInfoBean>> response) {
                GoodsPromoteShareInfoBean goodsPromoteShareInfoBean= response.body().getData();
                showShareDialog(goodsPromoteShareInfoBean);
            }
        });
    }
    @SuppressLint("DefaultLocale")
    public final void refreshCountdownViews() {
        presellBinding.textView5.setText(String.format("%d", daysTens));
        presellBinding.textView4.setText(String.format("%d", daysOnes));
        presellBinding.textView13.setText(String.format("%d", hoursTens));
        presellBinding.textView12.setText(String.format("%d", hoursOnes));
        presellBinding.textView15.setText(String.format("%d", minutesTens));
        presellBinding.textView14.setText(String.format("%d", minutesOnes));
        presellBinding.textView35.setText(String.format("%d", secondsTens));
        presellBinding.textView34.setText(String.format("%d", secondsOnes));
    }

    /**
     * One tick: sets the day row's visibility from the current day digits, then decrements seconds
     * and borrows upward through the chain. From 0 days 01:00:00 the next tick gives 00:59:59.
     */
    public final void checkCountdownReset() {
        // The day row shows unless both day digits are "0".
        if (!("0".equals(presellBinding.textView5.getText().toString().trim()) && "0".equals(presellBinding.textView4.getText().toString().trim()))) {
            presellBinding.linearLayout9.setVisibility(View.VISIBLE);
            presellBinding.textView6.setVisibility(View.VISIBLE);
        } else {
            presellBinding.linearLayout9.setVisibility(View.GONE);
            presellBinding.textView6.setVisibility(View.GONE);
        }
        // Each wrap returns true, so the next digit is decremented only when the one below
        // borrowed, e.g. 10 s → 09 s borrows nothing beyond the tens digit.
        if (decrementDigitWrap9(presellBinding.textView34) && decrementDigitWrap5(presellBinding.textView35)) {
            if (decrementDigitWrap9(presellBinding.textView14) && decrementDigitWrap5(presellBinding.textView15)) {
                // The hour ones digit borrows into 3 only below 10 hours (00 becomes 23), else into 9.
                boolean hourTensZero = "0".equals(presellBinding.textView13.getText().toString());
                if ((hourTensZero ? decrementDigitWrap3(presellBinding.textView12) : decrementDigitWrap9(presellBinding.textView12)) && decrementDigitWrap2(presellBinding.textView13)) {
                    // Day digits borrow last; when the day tens digit wraps too, every digit was
                    // already 0 before this tick.
                    if (decrementDigitWrap9(presellBinding.textView4) && decrementDigitWrap2(presellBinding.textView5)) {
                        // 结束预售，清空显示
                        presellBinding.textView5.setText("0");
                        presellBinding.textView4.setText("0");
                        presellBinding.textView13.setText("0");
                        presellBinding.textView12.setText("0");
                        presellBinding.textView15.setText("0");
                        presellBinding.textView14.setText("0");
                        presellBinding.textView35.setText("0");
                        presellBinding.textView34.setText("0");
                        // Stopping reloads the detail, which reseeds the countdown for the next
                        // phase or shows the finished state.
                        stopCountdownTimer();
                    }
                }
            }
        }
    }

    /**
     * For a started sale, rebuilds textView25 from the digit views. Under a day it shows hours,
     * minutes and seconds, e.g. "01 时 05 分 09 秒"; otherwise only days, dropping a leading zero:
     * "0","5" → "5天", "1","2" → "12天". Before the start, the label bindProSale set stays.
     */
    public final void updateCountdownLabel() {
        if(goodsDetail==null||goodsDetail.getGoods()==null||goodsDetail.getGoods().getPro_sale() == null)
            return;
        if("1".equals(goodsDetail.getGoods().getPro_sale().getIs_start())||"true".equals(goodsDetail.getGoods().getPro_sale().getIs_start())) {
            StringBuffer format = new StringBuffer();
            if ("0".equals(presellBinding.textView5.getText().toString()) && "0".equals(presellBinding.textView4.getText().toString())) {
                format.append(presellBinding.textView13.getText().toString());
                format.append(presellBinding.textView12.getText().toString());
                format.append(" 时 ");
                format.append(presellBinding.textView15.getText().toString());
                format.append(presellBinding.textView14.getText().toString());
                format.append(" 分 ");
                format.append(presellBinding.textView35.getText().toString());
                format.append(presellBinding.textView34.getText().toString());
                format.append(" 秒 ");
            } else {
                if (!"0".equals(presellBinding.textView5.getText().toString())) {
                    format.append(presellBinding.textView5.getText().toString());
                }
                format.append(presellBinding.textView4.getText().toString());
                format.append("天");
            }
            presellBinding.textView25.setText(format.toString());
        }
    }

    /**
     * Runs a ViewChangeWidthAnimation on target toward targetWidth; a new animation replaces one
     * already running on the same view.
     */
    public final void animateWidth(View target, int targetWidth, long duration) {
        Animation anim = new ViewChangeWidthAnimation(target, targetWidth);
        anim.setDuration(duration);
        target.startAnimation(anim);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_presell_detais;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back clears autoPlayEnabled, closes the page and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            autoPlayEnabled = false;
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
