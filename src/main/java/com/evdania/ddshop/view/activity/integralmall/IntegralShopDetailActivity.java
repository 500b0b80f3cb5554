/*
 * Shows one points-mall product: it loads the goods record by id, then fills the banner, price,
 * stock, spec row, buy button and an HTML description. loadDetail starts each load from initData
 * or pull-to-refresh. On success it calls setBannerImages, then bindDetail, then hides the
 * skeleton, then calls buildShareInfo. bindDetail stores detailBean and skuId and tags the buy
 * button with a state code; the spec row, the buy sheet and onSkuSelected all read that shared
 * state. The description WebView's injected script calls back into ImageJsInterface, which opens
 * the tapped image by its index in galleryItems, a list rebuilt from the description's image URLs.
 */
package com.evdania.ddshop.view.activity.integralmall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.app.abby.xbanner.ImageLoader;
import com.app.abby.xbanner.XBanner;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.goods.GoodsPromoteShareInfoBean;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.bean.integralmall.IntegralShopDetailBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.base.BaseNoTitleActivity;
import com.evdania.ddshop.view.fragment.integralmall.IntegralShopDetailBottomSheetDialogFragment;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.xjnyhg.R;

import com.classic.common.MultipleStatusView;

import app.ui.dialog.AlertDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import pl.droidsonroids.gif.GifImageView;

import popup.TitleMenuPopup;

/**
 * The static helpers further down only forward to instance methods; the inner classes and
 * anonymous callbacks use them to reach this activity's state.
 */
public class IntegralShopDetailActivity extends BaseNoTitleActivity {
    @Override
    public void onRefreshRequired() {
        // Reloads everything from the server; the skeleton is not shown again, so the old content
        // stays visible until the reply arrives.
        loadDetail();
    }

    /**
     * Takes the chosen sku and the updated spec groups and writes both into detailBean, so the
     * next buy sheet opens with this selection. A non-empty skuId makes refreshSpecification show
     * the chosen values instead of the group names. Needs bindDetail to have run first, since
     * detailBean and its sku_param_list are dereferenced.
     */
    public void onSkuSelected(IntegralShopDetailBean.SkuBean selectSku,
                              List<IntegralGoodsSpecsBean> paramResult, String skuId) {
        this.skuId = skuId;
        detailBean.getSku_param_list().setParam(paramResult);
        detailBean.getSku_param_list().setSku(selectSku);
        refreshSpecification();
    }

    private void onSpecificationClick(View v) {
        // The tag is set only in bindDetail's switch, so a sign label outside its cases leaves it
        // null and the tap does nothing.
        if (llBug.getTag() == null) {
            return;
        }
        // Tag 1 (buy/redeem) and tag 2 (not enough points) both open the sheet in spec mode; only
        // tag 0 (sold out) shows the sold-out toast.
        if ((Integer) llBug.getTag() != 0) {
            showBuySheet(true);
        } else {
            ToastUtils.show("商品已售罄");
        }
    }

    private void onBuyClick(View v) {
        // Unlike the spec row, the buy button reacts only to tag 1, so it does nothing when sold
        // out or when points are short. Integer.valueOf(1).equals also covers a null tag without
        // an unboxing error.
        if (Integer.valueOf(1).equals(llBug.getTag())) {
            showBuySheet(false);
        }
    }

    /**
     * Returning false leaves the long press unconsumed, so it can still reach other handlers after
     * the popup is shown.
     */
    private boolean onGoodsNameLongClick(View v) {
        showCopyPopup(v);
        return false;
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onBlackBackClick(View v) {
        finish();
    }

    /**
     * Both navigation icons open the same menu anchored on the details layout; the white and black
     * icons are stacked, and only their alpha changes with scrolling.
     */
    private void onNavigationClick(View v) {
        new TitleMenuPopup(this).show(llGoodsDetailsLayout);
    }

    private void onBlackNavigationClick(View v) {
        new TitleMenuPopup(this).show(llGoodsDetailsLayout);
    }

    private void onShareClick(View v) {
        shareDetail(shareInfo, false);
    }

    private void onBlackShareClick(View v) {
        shareDetail(shareInfo, false);
    }

    /**
     * Fades the title bar in over the first scrollThreshold pixels and swaps the white icons for
     * the black ones halfway. With the default 200: y=50 gives alpha 0.25, so the white icons are
     * at 0.5 and the black at 0. y=150 gives alpha 0.75, so the white icons are at 0 and the black
     * at 0.75.
     */
    private void onScrollChanged(ObservableScrollView v, int x, int y, int oldx, int oldy) {
        if (y <= scrollThreshold) {
            float alpha = (float) y / scrollThreshold;
            tv_title_layout_bg_color.setAlpha(alpha);
            // At the very top (y=0) the background is removed from layout entirely rather than
            // drawn fully transparent.
            if (alpha == 0) {
                tv_title_layout_bg_color.setVisibility(View.GONE);
            } else {
                tv_title_layout_bg_color.setVisibility(View.VISIBLE);
            }

            if (alpha < 0.5f) {
                ivWhiteBack.setAlpha(1 - alpha * 2);
                ivBlackBack.setAlpha(0);
                tvBlackTitle.setAlpha(0);

                ivWhiteNavigation.setAlpha(1 - alpha * 2);
                ivBlackNavigation.setAlpha(0);

                ivWhiteShare.setAlpha(1 - alpha * 2);
                ivBlackShare.setAlpha(0);
            } else {
                ivWhiteBack.setAlpha(0);
                ivBlackBack.setAlpha(alpha);
                tvBlackTitle.setAlpha(alpha);

                ivWhiteNavigation.setAlpha(0);
                ivBlackNavigation.setAlpha(alpha);

                ivWhiteShare.setAlpha(0);
                ivBlackShare.setAlpha(alpha);
            }
        } else {
            // Past the threshold everything is pinned to its end state, so a fast fling that skips
            // the 0..200 range still leaves the bar fully opaque.
            tv_title_layout_bg_color.setVisibility(View.VISIBLE);
            tv_title_layout_bg_color.setAlpha(1);
            ivBlackBack.setAlpha(1);
            tvBlackTitle.setAlpha(1);
            ivWhiteBack.setAlpha(0);

            ivBlackNavigation.setAlpha(1);
            ivWhiteNavigation.setAlpha(0);

            ivBlackShare.setAlpha(1);
            ivWhiteShare.setAlpha(0);
        }
    }

    private void onShareLinkClick(View v) {
        shareDetail(shareInfo, false);
    }

    /**
     * Sends goods_id as the only parameter. The status view is hidden first so an earlier 406
     * empty page does not cover a retried load.
     */
    public final void loadDetail() {
        statusView.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/integration/goods", this,
                map, new DialogCallback<ResponseBean<IntegralShopDetailBean>>(this) {

                    @Override
                    public void onSuccess(Response<ResponseBean<IntegralShopDetailBean>> response) {
                        // Stops the pull-to-refresh spinner on both success and error, so a
                        // refresh never stays spinning.
                        refreshLayout.finishRefresh();
                        // The banner uses the goods_gallery thumbnails. This must come before
                        // bindDetail, because bindDetail rebuilds galleryItems from the
                        // description images rather than from this gallery.
                        setGalleryItems(IntegralShopDetailActivity.this,
                                response.body().getData().getGoods_info().getGoods_gallery());
                        setDetailBean(IntegralShopDetailActivity.this, response.body().getData());
                        if (getSkeletonScreen(IntegralShopDetailActivity.this) != null) {
                            getSkeletonScreen(IntegralShopDetailActivity.this).hide();
                        }
                        // Only the first successful load builds the share data, because
                        // buildShareInfo returns early once shareInfo exists.
                        buildShareInfoFrom(IntegralShopDetailActivity.this, response.body().getData());
                    }

                    @Override
                    public void onError(Response<ResponseBean<IntegralShopDetailBean>> response) {
                        refreshLayout.finishRefresh();
                        // The casts assume the failure carries a MyException. Any other exception,
                        // or a missing error bean, falls into the catch and on to the callback's
                        // default error handling.
                        try {
                            //此处可以通过判断错误返回码定制页面布局。
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                // An error with an empty message is ignored silently, leaving the
                                // skeleton on screen.
                                return;
                            }
                            // Code 406 turns the page into an in-place empty state showing the
                            // server message. The title is forced to full alpha so the bar stays
                            // readable over it, since no scrolling will fade it in.
                            if (406 == ((MyException) response.getException()).getErrorBean().getCode()) {
                                statusView.setVisibility(View.VISIBLE);
                                statusView.showEmpty(((MyException) response.getException()).getErrorBean().getMessage());
                                if (getSkeletonScreen(IntegralShopDetailActivity.this) != null) {
                                    getSkeletonScreen(IntegralShopDetailActivity.this).hide();
                                }
                                tvBlackTitle.setAlpha(1);
                            } else {
                                // Any other coded error shows a dialog that cannot be cancelled,
                                // and its only button closes the activity.
                                new AlertDialogBuilder(IntegralShopDetailActivity.this).create()
                                        .setPositiveButton("确定", v -> onConfirmClick(v))
                                        .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                        .setCancelable(false)
                                        .show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            super.onError(response);
                        }
                    }

                    private void onConfirmClick(View v) {
                        IntegralShopDetailActivity.this.finish();
                    }
                });
    }

    // 供 DetailWebViewClient 注入脚本时调用
    public static void injectImageClickScriptFrom(IntegralShopDetailActivity a, WebView view) {
        // Forwards to injectImageClickScript so the WebView client can add the click handlers once
        // the page has loaded.
        a.injectImageClickScript(view);
    }

    // 供 ImageJsInterface 读取画廊数据
    public static List getGalleryItems(IntegralShopDetailActivity a) {
        // Returns the live list, not a copy, so ImageJsInterface sees whatever loadDescription
        // last put in it.
        return a.galleryItems;
    }
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.ll_integral_num)
    LinearLayout llIntegralNum;
    @BindView(R.id.tv_integral_num)
    TextView tvIntegralNum;
    @BindView(R.id.tv_integral_num_unit)
    TextView tvIntegralNumUnit;
    @BindView(R.id.ll_shop_price)
    LinearLayout llShopPrice;
    @BindView(R.id.tv_shop_price_plus)
    TextView tvShopPricePlus;
    @BindView(R.id.tv_shop_price_unit)
    TextView tvShopPriceUnit;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    @BindView(R.id.tv_shop_price_end)
    TextView tvShopPriceEnd;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    @BindView(R.id.ll_goods_specification)
    LinearLayout ll_goods_specification;
    @BindView(R.id.tv_specification_title)
    TextView tv_specification_title;
    @BindView(R.id.ll_to_more_specification)
    View ll_to_more_specification;
    @BindView(R.id.tv_selected_specification)
    TextView tv_selected_specification;
    @BindView(R.id.tv_total_specification)
    TextView tv_total_specification;
    @BindView(R.id.ll_bug)
    LinearLayout llBug;
    @BindView(R.id.tv_bug)
    TextView tvBug;
    @BindView(R.id.ll_details_container)
    LinearLayout llDetailsContainer;
    @BindView(R.id.ll_share2)
    View llShare2;
    @BindView(R.id.status_view)
    MultipleStatusView statusView;
    /**
     * Created in initData before the first load. The load callbacks hide it, and 406 errors hide
     * it too.
     */
    public SkeletonScreen skeletonScreen;
    @BindView(R.id.ll_goods_details_layout)
    View llGoodsDetailsLayout;
    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    @BindView(R.id.iv_white_navigation)
    ImageView ivWhiteNavigation;
    @BindView(R.id.iv_white_share)
    ImageView ivWhiteShare;
    @BindView(R.id.tv_title_text)
    TextView tvBlackTitle;
    @BindView(R.id.tv_title_layout_bg_color)
    View tv_title_layout_bg_color;
    @BindView(R.id.iv_black_back)
    ImageView ivBlackBack;
    @BindView(R.id.iv_black_navigation)
    ImageView ivBlackNavigation;
    @BindView(R.id.iv_black_share)
    ImageView ivBlackShare;
    /**
     * Reused across loads; setBannerImages clears it before refilling, so refreshes do not
     * duplicate banner pages.
     */
    public List<String> imageUrls = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the chosen sku id. bindDetail fills it from the server's default sku, and
     * onSkuSelected replaces it. It is passed to the buy sheet, and refreshSpecification uses it
     * to choose between the "selected" text and the group names.
     */
    public String skuId;

    /**
     * Starts empty. initData can set it to null when the launching URI has no goods_id query
     * parameter.
     */
    public String goodsId = "";

    public static void setGalleryItems(IntegralShopDetailActivity a, List list) {
        a.setBannerImages(list);
    }

    public static void setDetailBean(IntegralShopDetailActivity a, IntegralShopDetailBean bean) {
        a.bindDetail(bean);
    }

    public static SkeletonScreen getSkeletonScreen(IntegralShopDetailActivity a) {
        return a.skeletonScreen;
    }

    public static void buildShareInfoFrom(IntegralShopDetailActivity a, IntegralShopDetailBean bean) {
        a.buildShareInfo(bean);
    }

    public static void loadDetailFrom(IntegralShopDetailActivity a) {
        a.loadDetail();
    }

    /**
     * Bridge object exposed to the description page as window.imagelistner. Its methods run on a
     * WebView background thread, not the UI thread.
     */
    public class ImageJsInterface {

        public Context context;

        public ImageJsInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openImage(String img) {
            // Prints the tapped URL to standard output.
            System.out.println(img);
            // The activity switch is posted to the UI thread because JavaScript interface calls do
            // not arrive on it.
            runOnUiThread(() -> {
                // If the tapped src is not found in the list, the viewer opens at the first image
                // (index 0).
                int index = 0;
                for (int i = 0; i < getGalleryItems(IntegralShopDetailActivity.this).size(); i++) {
                    if (((GoodsGalleryBean) getGalleryItems(IntegralShopDetailActivity.this).get(i))
                            .getImg_url().equals(img)) {
                        index = i;
                        break;
                    }
                }
                // Hands the whole list to PhotoViewActivity through the ImageDate store under
                // "data"; only the index travels in the Intent.
                ImageDate.getInstance().save("data", getGalleryItems(IntegralShopDetailActivity.this));
                Intent intent = new Intent(IntegralShopDetailActivity.this, PhotoViewActivity.class);
                intent.putExtra("index", index);
                startActivity(intent);
            });
        }
    }

    public IntegralShopDetailBean detailBean;

    /**
     * isSpcBuy is true from the spec row and false from the buy button. The sheet gets the current
     * detailBean and skuId. When logged out, nothing opens and an "outLogin" event is posted for
     * other code to handle.
     */
    public final void showBuySheet(boolean isSpcBuy) {
        if (PreferencesManger.isLogin()) {
            IntegralShopDetailBottomSheetDialogFragment bottomSheetDialogFragment =
                    IntegralShopDetailBottomSheetDialogFragment.newInstance(detailBean, isSpcBuy, skuId);
            bottomSheetDialogFragment.show(getSupportFragmentManager(), "dialog");
        } else {
            LiveEventBus.get("outLogin").post("");
        }
    }

    /**
     * Built from the image URLs in the description HTML and rebuilt on every loadDescription, so
     * an index found in openImage lines up with the images on the page.
     */
    public List<GoodsGalleryBean> galleryItems = new ArrayList<>();
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    /**
     * Scroll distance in pixels over which the title bar fades from transparent to opaque.
     */
    public int  scrollThreshold = 200;

    public boolean buyEnabled = true;

    @SuppressLint("JavascriptInterface")
    public final void loadDescription(WebView webview, String goodsDesc) {
        // The CSS sets all text to the sp_12 dimension turned back into sp and used as a px value.
        // It stretches images to full width with no gaps and makes tables full width.
        String font = "<style type=\"text/css\"> *{" +
                "font-size:" + ScreenUtil.px2sp(getResources().getDimension(R.dimen.sp_12)) + "px;}" +
                "img{ width: 100%; " +
                "height: auto; " +
                "display: block; " +
                "padding:0;" +
                "margin:0;" +
                "} " +
                "p{padding:0;margin:0;} " +
                "table{width: 100%}" +
                " </style> ";
        // JavaScript must stay enabled, because the injected click script and the imagelistner
        // bridge depend on it.
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        WebSettings settings = webview.getSettings();
        // 自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webview.setLayerType(View.LAYER_TYPE_NONE, null);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setBlockNetworkImage(false);
        webview.setVerticalScrollBarEnabled(false); //垂直不显示
        webview.setHorizontalScrollBarEnabled(false); //水平不显示
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.setWebViewClient(new DetailWebViewClient());
        // The name "imagelistner" must match the window.imagelistner call in
        // injectImageClickScript, or image taps do nothing.
        webview.addJavascriptInterface(new ImageJsInterface(this), "imagelistner");
        // The image URLs are pulled from the raw description, in document order, so that list
        // positions match the img elements the script finds.
        List<String> imgStr = CommonUtils.getImgStr(goodsDesc);
        if (galleryItems==null){
            galleryItems=new ArrayList<>();
        }
        galleryItems.clear();
        for (String url : imgStr) {
            galleryItems.add(new GoodsGalleryBean(false, url));
        }
        String html = font + goodsDesc;
        // With a null base URL, relative links in the description have no origin to resolve
        // against; only absolute image URLs load.
        webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        // Each call adds a new WebView. bindDetail clears the container first, so a refresh
        // replaces the description instead of stacking a second one.
        llDetailsContainer.addView(webview);
    }

    public final void showCopyPopup(View view) {
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_copy_layout, null);
        TextView tvCpoy1 = (TextView) popView.findViewById(R.id.tv_copy_1);
        TextView tvCpoy2 = (TextView) popView.findViewById(R.id.tv_copy_2);
        // 创建 PopupWindow 对象
        PopupWindow popupWindow = new PopupWindow(this);
        // 设置 PopupWindow 显示的内容
        popupWindow.setContentView(popView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The content is measured before showing so its size is known for positioning. PopupWindow
        // would otherwise size it only after display.
        popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupWindowHeight = popView.getMeasuredHeight();
        int popupWindowWidth = popView.getMeasuredWidth();
        // 显示 PopupWindow
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
                ScreenUtil.getScreenWidth() / 2 - popupWindowWidth / 2 - 30, location[1] - popupWindowHeight - 10);

        tvCpoy1.setOnClickListener(v -> {
            onCopyTitleClick(popupWindow, v);
        });
        tvCpoy2.setOnClickListener(v -> {
            onCopyLinkClick(popupWindow, v);
        });
    }

    private void onCopyTitleClick(PopupWindow popupWindow, View v) {
        // An empty name just closes the popup without touching the clipboard.
        if (TextUtils.isEmpty(tvGoodsName.getText().toString())) {
            popupWindow.dismiss();
            return;
        }
        CommonUtils.copyClipboard(this, tvGoodsName.getText().toString(), "复制标题成功");
        popupWindow.dismiss();
    }

    private void onCopyLinkClick(PopupWindow popupWindow, View v) {
        // Without share data or a URL it returns with the popup still open, so the user can still
        // pick the title option.
        if (shareInfo == null || TextUtils.isEmpty(shareInfo.getUrl())) {
            return;
        }
        CommonUtils.copyClipboard(this, shareInfo.getUrl(), "复制链接成功");
        popupWindow.dismiss();
    }

    /**
     * Runs once per activity. After shareInfo is set, later refreshes keep the first values, even
     * if the server sends new share data. It copies name, thumbnail, price and unit from
     * goods_info, and poster fields and the link URL from integration_share_data when present.
     */
    public final void buildShareInfo(IntegralShopDetailBean detailBean) {
        if (shareInfo != null) {
            return;
        }
        shareInfo = new GoodsPromoteShareInfoBean();
        if (detailBean.getGoods_info() != null) {
            shareInfo.setGoods_name(detailBean.getGoods_info().getGoods_name());
            shareInfo.setGoods_thumb(detailBean.getGoods_info().getGoods_thumb());
            if (detailBean.getIntegration_share_data() != null) {
                shareInfo.setName(detailBean.getIntegration_share_data().getName());
                shareInfo.setPortrait(detailBean.getIntegration_share_data().getPortrait());
                shareInfo.setTime(detailBean.getIntegration_share_data().getTime());
                shareInfo.setQrCode(detailBean.getIntegration_share_data().getQrCode());
                shareInfo.setUrl(detailBean.getIntegration_share_data().getUrl());
            }
            shareInfo.setPrice(detailBean.getGoods_info().getShop_price());
            shareInfo.setUnit(detailBean.getGoods_info().getUnit());

            // The mini-program block stays null when the server sends none. shareDetail checks for
            // null before building its own copy.
            GoodsPromoteShareInfoBean.ShareWechatMiniDTO shareWechatMiniDTO = null;
            if (detailBean.getShare_data().getShare_wechat_mini() != null) {
                shareWechatMiniDTO = new GoodsPromoteShareInfoBean.ShareWechatMiniDTO();
                shareWechatMiniDTO.setMini_program_type(detailBean.getShare_data().getShare_wechat_mini().getMini_program_type());
                shareWechatMiniDTO.setHd_image_data(detailBean.getShare_data().getShare_wechat_mini().getHd_image_data());
                shareWechatMiniDTO.setPath(detailBean.getShare_data().getShare_wechat_mini().getPath());
                shareWechatMiniDTO.setWith_share_ticket(detailBean.getShare_data().getShare_wechat_mini().isWith_share_ticket());
                shareWechatMiniDTO.setUser_name(detailBean.getShare_data().getShare_wechat_mini().getUser_name());
                shareWechatMiniDTO.setWeb_path_url(detailBean.getShare_data().getShare_wechat_mini().getWeb_path_url());
            }
            shareInfo.setShare_wechat_mini(shareWechatMiniDTO);
            shareInfo.setShare_title(detailBean.getShare_data().getShare_title());
            shareInfo.setShare_desc(detailBean.getShare_data().getShare_desc());
        }
        // The share-link view gets its listener only here, so a tap before the first successful
        // load does nothing. initData hides this view.
        llShare2.setOnClickListener(this::onShareLinkClick);
    }

    public GoodsPromoteShareInfoBean shareInfo;

    /**
     * Converts the stored share info into CommonShareData and replaces every empty text with "" so
     * the dialog never receives null strings. If med is null, the dialog opens with a blank
     * CommonShareData. The callers in this class always pass false for the second argument.
     */
    public final void shareDetail(GoodsPromoteShareInfoBean med, boolean isRivise) {
        CommonShareData shareData = new CommonShareData();
        if (med != null) {
            shareData.setShare_title(TextUtils.isEmpty(med.getShare_title()) ? "" : med.getShare_title());
            shareData.setShare_desc(TextUtils.isEmpty(med.getShare_desc()) ? "" : med.getShare_desc());
            shareData.setShare_url(TextUtils.isEmpty(med.getUrl()) ? "" : med.getUrl());
            shareData.setLogo("");
        }
        if (med != null && med.getShare_wechat_mini() != null) {
            CommonShareData.ShareWechatMiniDTO shareWechatMiniDTO = new CommonShareData.ShareWechatMiniDTO();
            shareWechatMiniDTO.setMini_program_type(med.getShare_wechat_mini().getMini_program_type());
            shareWechatMiniDTO.setPath(TextUtils.isEmpty(med.getShare_wechat_mini().getPath()) ? "" : med.getShare_wechat_mini().getPath());
            shareWechatMiniDTO.setWith_share_ticket(med.getShare_wechat_mini().isWith_share_ticket());
            shareWechatMiniDTO.setUser_name(TextUtils.isEmpty(med.getShare_wechat_mini().getUser_name()) ? "" : med.getShare_wechat_mini().getUser_name());
            shareWechatMiniDTO.setHd_image_data(TextUtils.isEmpty(med.getShare_wechat_mini().getHd_image_data()) ? "" : med.getShare_wechat_mini().getHd_image_data());
            shareWechatMiniDTO.setWeb_path_url(!TextUtils.isEmpty(med.getShare_wechat_mini().getWeb_path_url()) ?
                    med.getShare_wechat_mini().getWeb_path_url() : "");
            shareData.setShare_wechat_mini(shareWechatMiniDTO);
        }

        // The listener is created lazily on first share and then reused; all of its callbacks are
        // empty.
        if (shareListener == null) {
            shareListener = new IUiListener() {
                @Override
                public void onComplete(Object response) {
                }

                @Override
                public void onError(UiError uiError) {
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onWarning(int i) {
                }
            };
        }
        ShareCommonDialog.newInstance(shareData, shareListener).showDialog(getSupportFragmentManager());
    }

    public class DetailWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // JavaScript is switched on again at page start and page finish, so the injected
            // script runs even if settings were changed in between.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            // The click script is injected only after loading finishes, because it binds handlers
            // to the img elements present at that moment.
            injectImageClickScriptFrom(IntegralShopDetailActivity.this, view);
        }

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
            // Returning true consumes navigation to about:blank, so the description page is not
            // replaced by an empty page.
            if ("about:blank".equals(url)) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_integral_shop_detail_layout;
    }

    @Override
    public void initViews() {
        // Only the buy button is wired here. The remaining listeners are attached in setListeners
        // after the first load starts, and the spec row listener is attached when data arrives.
        llBug.setOnClickListener(this::onBuyClick);
    }

    @Override
    public void initData() {
        // Dark status-bar icons keep them visible over the light page.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        if (getIntent() != null) {
            // An explicit goods_id extra wins; otherwise the id comes from the goods_id query
            // parameter of a launching URI.
            if (getIntent().hasExtra("goods_id")) {
                goodsId = getIntent().getStringExtra("goods_id");
            } else {
                if (getIntent().getData() != null) {
                    Uri parseUri = getIntent().getData();
                    goodsId = parseUri.getQueryParameter("goods_id");
                }
            }
        }
        // The skeleton covers the details layout until the first response arrives. It is a static
        // placeholder with shimmer off, using the given colour.
        skeletonScreen = Skeleton.bind(llGoodsDetailsLayout)
                .load(R.layout.skeleton_activity_integralshop_good) // 骨架屏布局文件
                .shimmer(false)
                .duration(1000)
                .color(R.color.shimmer_color)// 骨架屏颜色
                .angle(20)
                .show();// 显示骨架屏
        loadDetail();

        setListeners();
        statusView.setVisibility(View.GONE);
        // The share-link view starts hidden on every launch.
        llShare2.setVisibility(View.GONE);

    }

    /**
     * Attaches a click handler to each img in the loaded description that passes its src to
     * window.imagelistner.openImage. Images added to the page later get no handler.
     */
    public final void injectImageClickScript(WebView view) {
        // 为详情中的图片注入点击事件，点击后打开大图
        view.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{    " +
                "objs[i].onclick=function()  " +
                "    {          " +
                "window.imagelistner.openImage(this.src);      " +
                "}  " +
                "}" +
                "})()");
    }

    /**
     * Counts the combinations by multiplying the value counts of each spec group, skipping empty
     * groups. For example, groups with 3 colours, 4 sizes and 0 values give 12. This is a product
     * of group sizes, not a count of real skus.
     */
    public final void refreshSpecification() {
        if (detailBean.getSku_param_list().getParam() != null &&
                detailBean.getSku_param_list().getParam().size() > 0) {
            String selectText = selectedSpecText();
            int specTotal = 1;
            for (IntegralGoodsSpecsBean bean : detailBean.getSku_param_list().getParam()) {
                if (bean.getValues().size() > 0) {
                    specTotal = specTotal * bean.getValues().size();
                }
            }
            tv_total_specification.setText("共" + specTotal + "种可选");
            // With a sku chosen, the row reads "selected" followed by the chosen values, and the
            // more arrow is hidden. Without one, it lists the group names and shows the arrow.
            if (!TextUtils.isEmpty(skuId)) {
                tv_specification_title.setText("已选：");
                ll_to_more_specification.setVisibility(View.GONE);
                tv_selected_specification.setText(selectText);
            } else {
                tv_specification_title.setText(allSpecNames());
                tv_selected_specification.setText("");
                ll_to_more_specification.setVisibility(View.VISIBLE);
            }
            // The listener is set again on every refresh; this is harmless because it replaces the
            // previous one.
            ll_goods_specification.setOnClickListener(this::onSpecificationClick);
            ll_goods_specification.setVisibility(View.VISIBLE);
        } else {
            ll_goods_specification.setVisibility(View.GONE);
        }
    }

    /**
     * Builds "group:value；" for each selected value and drops the trailing full-width semicolon.
     * Two selections give "Color:Red；Size:L". If nothing is selected, it returns "". The id buffer
     * serves only as a second emptiness check.
     */
    public final String selectedSpecText() {
        StringBuffer id = new StringBuffer();
        StringBuffer valueText = new StringBuffer();
        for (IntegralGoodsSpecsBean bean : detailBean.getSku_param_list().getParam()) {
            for (IntegralGoodsSpecsBean bean2 : bean.getValues()) {
                if (bean2.isSelected()) {
                    id.append(bean2.getId()).append("_");
                    valueText.append(bean.getName() + ":" + bean2.getName() + "；");
                }
            }
        }
        if (!TextUtils.isEmpty(valueText) && !TextUtils.isEmpty(id)) {
            return valueText.substring(0, valueText.length() - 1).toString();
        } else {
            return "";
        }
    }

    /**
     * Joins every group name with "/" and removes the last slash. Groups named Color and Size give
     * "Color/Size", and an empty list gives "".
     */
    public final String allSpecNames() {
        StringBuffer valueText = new StringBuffer();
        for (IntegralGoodsSpecsBean bean : detailBean.getSku_param_list().getParam()) {
            valueText.append(bean.getName() + "/");
        }
        if (!TextUtils.isEmpty(valueText)) {
            return valueText.substring(0, valueText.length() - 1).toString();
        } else {
            return "";
        }
    }

    /**
     * The banner shows each gallery entry's thumb_url, with images fitted inside the view and
     * auto-advancing every 3000 ms. The page listener callbacks are left empty, so taps on the
     * banner do nothing.
     */
    public final void setBannerImages(List<IntegralShopDetailBean.GoodsInfoBean.GoodsGalleryBean> galleryData) {
        imageUrls.clear();
        for (int i = 0; i < galleryData.size(); i++) {
            imageUrls.add(galleryData.get(i).getThumb_url());
        }
        banner.setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                .setImageUrls(imageUrls)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void loadImages(Context context, String url, ImageView imageView) {
                        GlideEngine.loadUrlImage(context, url, imageView);
                    }

                    @Override
                    public void loadGifs(String url, GifImageView gifImageView, ImageView.ScaleType scaleType) {
                    }
                })
                .setBannerTypes(5)
                .setIndicatorGravity(1)
                .setDelay(3000) //时间设置为3秒
                .setBannerPageListener(new XBanner.BannerPageListener() {
                    @Override
                    public void onBannerClick(int position) {

                    }

                    @Override
                    public void onPageChanged(int position) {

                    }

                    @Override
                    public void onBannerIdle(int position) {

                    }

                    @Override
                    public void onBannerDragging(int position) {

                    }
                })//设置选中、未选中的indicator资源图片
                .setUpIndicators(R.drawable.lv_ic_selected, R.drawable.lv_ic_unselected)//设置indicator图片的尺寸
                .setUpIndicatorSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .isAutoPlay(true) //设置是否自动播放
                .start(); //开始播放

        // 按轮廓裁剪
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // A round rect with radius 0 plus setClipToOutline clips banner content to the
                // view's own bounds.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 0);
            }
        });
        banner.setClipToOutline(true);

    }

    /**
     * Precondition: goods_info and sign are non-null, since both are dereferenced without checks.
     * Order matters here: skuId is taken from the server's default sku before refreshSpecification
     * reads it.
     */
    public final void bindDetail(IntegralShopDetailBean bean) {
        this.detailBean = bean;
        if (detailBean.getSku_param_list() != null && detailBean.getSku_param_list().getSku() != null) {
            skuId = detailBean.getSku_param_list().getSku().getId();
        }
        //商品规格
        if (detailBean.getSku_param_list() != null &&
                detailBean.getSku_param_list().getParam() != null &&
                detailBean.getSku_param_list().getParam().size() > 0) {
            refreshSpecification();
        } else {
            ll_goods_specification.setOnClickListener(null);
            ll_goods_specification.setVisibility(View.GONE);
        }
        //商品售价 商品库存
        if (detailBean.getGoods_info().getIntegral_num() == null || detailBean.getGoods_info().getIntegral_num().equals("0")) {
            llIntegralNum.setVisibility(View.GONE);
            tvShopPricePlus.setVisibility(View.GONE);
            tvShopPriceUnit.setText("¥");
            String[] split = detailBean.getGoods_info().getIntegral_money().split("\\.");
            tvShopPrice.setText(String.format("%s%s", split[0], "."));
            tvShopPriceEnd.setText((split.length > 1 ? split[1] : "00") + (TextUtils.isEmpty(detailBean.getGoods_info().getUnit()) ? "" : "/" + detailBean.getGoods_info().getUnit()));
        } else {
            // Points plus money: shown when the money is not empty and is neither "0.00" nor "0".
            // This layout shows the points amount, a "+", then the split price.
            if (!TextUtils.isEmpty(detailBean.getGoods_info().getIntegral_money())
                    && !detailBean.getGoods_info().getIntegral_money().equals("0.00")
                    && !detailBean.getGoods_info().getIntegral_money().equals("0")) {
                if ((!detailBean.getGoods_info().getIntegral_money().equals("0")
                        || !detailBean.getGoods_info().getIntegral_money().equals("0.00")) &&
                        !detailBean.getGoods_info().getIntegral_num().equals("0")) {

                    llIntegralNum.setVisibility(View.VISIBLE);
                    llShopPrice.setVisibility(View.VISIBLE);
                    tvIntegralNum.setText(String.valueOf(detailBean.getGoods_info().getIntegral_num()));
                    tvIntegralNumUnit.setText("积分");
                    tvShopPricePlus.setText("+");
                    tvShopPriceUnit.setText("¥");
                    String[] split = detailBean.getGoods_info().getIntegral_money().split("\\.");
                    tvShopPrice.setText(String.format("%s%s", split[0], "."));
                    tvShopPriceEnd.setText((split.length > 1 ? split[1] : "00") + (TextUtils.isEmpty(detailBean.getGoods_info().getUnit()) ? "" : "/" + detailBean.getGoods_info().getUnit()));
                }
            } else {
                // Points only: the money views are hidden, and the unit is attached to the points
                // label.
                tvShopPricePlus.setVisibility(View.GONE);
                tvShopPriceUnit.setVisibility(View.GONE);
                tvShopPrice.setVisibility(View.GONE);
                tvIntegralNum.setText(String.valueOf(detailBean.getGoods_info().getIntegral_num()));
                tvIntegralNumUnit.setText("积分" + (TextUtils.isEmpty(detailBean.getGoods_info().getUnit()) ? "" : "/" + detailBean.getGoods_info().getUnit()));
            }
        }
        tvGoodsName.setText(detailBean.getGoods_info().getGoods_name());
        try {
            // Stock is bucketed by how compareDouble compares it with 50, 20 and 0, where a result
            // of 1 means greater. So 80 shows plenty, 30 shows low, 5 shows the exact count and
            // unit, and 0 or less shows out of stock. A non-numeric value shows the raw text with
            // the unit.
            double goodsNum = Double.parseDouble(detailBean.getGoods_info().getGoods_number());
            int cmp50 = CommonUtils.compareDouble(goodsNum, 50.0);
            int cmp20 = CommonUtils.compareDouble(goodsNum, 20.0);
            int cmp0 = CommonUtils.compareDouble(goodsNum, 0.0);
            if (1 == cmp50) {
                tvGoodsNumber.setText("库存充裕");
            } else if (1 == cmp20 && 1 != cmp50) {
                tvGoodsNumber.setText("库存紧张");
            } else if (1 == cmp0 && 1 != cmp20) {
                tvGoodsNumber.setText(String.format("%s%s", detailBean.getGoods_info().getGoods_number(), TextUtils.isEmpty(detailBean.getGoods_info().getUnit()) ? "" : detailBean.getGoods_info().getUnit()));
            } else {
                tvGoodsNumber.setText("无货");
            }
        } catch (Exception e) {
            e.printStackTrace();
            tvGoodsNumber.setText(String.format("%s%s", detailBean.getGoods_info().getGoods_number(), TextUtils.isEmpty(detailBean.getGoods_info().getUnit()) ? "" : detailBean.getGoods_info().getUnit()));
        }
        //商品详情
        llDetailsContainer.removeAllViews();
        // A fresh WebView is created per bind, after the container is emptied, so each refresh
        // shows exactly one description.
        loadDescription(new WebView(this), detailBean.getGoods_info().getGoods_desc());
        //底部立即购买按钮
        tvBug.setText(detailBean.getSign());
        // The server's sign label selects the button style and the tag that the click handlers
        // read: 1 for buy or redeem, 0 for sold out, 2 for not enough points (drawn at 0.2 alpha).
        // Any other label leaves the style and tag unchanged.
        switch (detailBean.getSign()) {
            case "立即购买":
            case "立即兑换":
                llBug.setBackgroundResource(R.drawable.shape_shop_buy_17);
                llBug.setAlpha(1f);
                llBug.setTag(1);
                break;
            case "已售罄":
                llBug.setBackgroundResource(R.drawable.shape_shop_sold_out_17);
                // The sold-out case does not reset alpha, so a button dimmed by an earlier "not
                // enough points" state stays dimmed after a refresh.
                llBug.setTag(0);
                break;
            case "积分不足":// 积分不足
                llBug.setBackgroundResource(R.drawable.shape_shop_buy_17);
                llBug.setAlpha(0.2f);
                llBug.setTag(2);
                break;
        }
        tvGoodsName.setOnLongClickListener(this::onGoodsNameLongClick);


    }

    /**
     * Called once from initData. The white and black copies of each icon get separate listeners
     * with the same behaviour, so whichever is visible at the current scroll position works.
     */
    public final void setListeners() {
        ivWhiteBack.setOnClickListener(this::onBackClick);
        ivBlackBack.setOnClickListener(this::onBlackBackClick);
        ivWhiteNavigation.setOnClickListener(this::onNavigationClick);
        ivBlackNavigation.setOnClickListener(this::onBlackNavigationClick);
        ivWhiteShare.setOnClickListener(this::onShareClick);
        ivBlackShare.setOnClickListener(this::onBlackShareClick);
        scrollview.setScrollViewListener((v, x, y, oldx, oldy) -> {
            onScrollChanged(v, x, y, oldx, oldy);
        });
        // Only pull-to-refresh is enabled; each pull reruns loadDetail, and its callbacks stop the
        // spinner.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                loadDetailFrom(IntegralShopDetailActivity.this);
            }
        });
    }
}
