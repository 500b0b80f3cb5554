/*
 * Shows one supply listing, loaded by the id passed in the launching Intent, and lets the user
 * share it, place an intention order or call the seller. initViews hides the content, wires the
 * buttons and starts requestDetail. Only a successful response that carries data fills the shared
 * details field, then bindDetail fills the views, banner and share fields, and the content is
 * shown. The click handlers read that shared state later, so a tap that comes before the data
 * arrives finds details or the share fields still null.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.app.abby.xbanner.ImageLoader;
import com.app.abby.xbanner.XBanner;
import com.bumptech.glide.Glide;
import com.evdania.ddshop.bean.inqiruy.SupplyDetails;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityShowSupplyBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.CallPhoneDialog;
import com.evdania.ddshop.dialog.IntentionOrderDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import pl.droidsonroids.gif.GifImageView;

import com.bumptech.glide.request.RequestOptions;

import popup.TitleMenuPopup;

/**
 * 供应详情
 */
public class SupplyShowDetailsActivity extends BaseBindingActivity {


    /**
     * The base class's generic binding cast once to this layout's type. Every view access below
     * goes through this field, so it must be set first in initViews.
     */
    public ActivityShowSupplyBinding supplyDetailsBinding;
    /**
     * Null until a detail request succeeds with data. onIntentionOrderClick checks it.
     * onCallPhoneClick does not, because its listener is only attached inside bindDetail, after
     * this is set.
     */
    public SupplyDetails details;
    public String supplyId;
    /**
     * The banner's image list. showBanner clears and refills it, so it holds only the images of
     * the latest bind.
     */
    public List<String> goodsImages = new ArrayList<>();

    /**
     * Filled by bindDetail only when the response has share data. Until then onShareDataClick
     * passes nulls to share().
     */
    public String shareTitle, shareUrl, shareDescription;

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_supply;
    }

    @Override
    public void initViews() {
        // The cast must come before any other use of supplyDetailsBinding in this method.
        supplyDetailsBinding = ((ActivityShowSupplyBinding) binding);
        //设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.backColor), true);

        // Kept hidden until requestDetail's success path, so a failed or empty response never
        // shows unfilled views.
        supplyDetailsBinding.contentLayout.setVisibility(View.GONE);
        // Read before requestDetail because it is sent as the request's "id" parameter. start2
        // stores it under the same key.
        supplyId = getIntentParam("id");
        supplyDetailsBinding.titleText.setText("供应详情");
        // 菜单点击事件
        supplyDetailsBinding.menuView.setOnClickListener(view ->onShareClick(view));
        // 返回控件
        supplyDetailsBinding.backView.setOnClickListener(view ->onBackClick(view));
        //数据分享
        supplyDetailsBinding.shareView.setOnClickListener(view ->onShareDataClick(view));
        //意向下单
        supplyDetailsBinding.intentionOrderView.setOnClickListener(view ->onIntentionOrderClick(view));

        requestDetail();
        // The channel view is hidden only when the app channel equals this exact literal. Any
        // other value, including null, shows it.
        if ("示例渠道".equals(CommonUtils.getChannel())) {
            supplyDetailsBinding.channelView.setVisibility(View.GONE);
        } else {
            supplyDetailsBinding.channelView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 弹出菜单
     * @param v 菜单依附的控件
     */
    private void onShareClick(View v){
        // 实例化菜单弹框
        TitleMenuPopup popup = new TitleMenuPopup(this);
        // 显示（依附view）
        popup.show(v);
    }

    /**
     * 返回按钮点击事件
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 数据分享按钮点击事件
     */
    private void onShareDataClick(View view) {
        share(shareTitle, shareDescription, shareUrl);
    }

    /**
     * 意向下单按钮点击事件
     */
    private void onIntentionOrderClick(View view) {
        // The dialog is built from the loaded details, so a tap before the data arrives does
        // nothing.
        if (details == null)
            return;
        new IntentionOrderDialog.Builder()
                .setConfirmText("确定")
                .setType("意向订单")
                .setCancelable(true)
                .setSupplyDetails(details)
                .setConfirmListener(new IntentionOrderDialog.ResultListener(){
                    @Override
                    public void onConfirm(String mark) {

                    }

                    @Override
                    public void onCancel() {

                    }
                }).build().show(getSupportFragmentManager());
    }

    /**
     * Sends supplyId as "id" in a header-carrying GET through OkUtil. The callback runs bindDetail
     * and reveals the content only when the body holds non-null data.
     */
    public final void requestDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", supplyId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/supply/detail", this, params, new JsonCallback<ResponseBean<SupplyDetails>>() {
            @Override
            public void onError(Response<ResponseBean<SupplyDetails>> response) {
                // Only the base error handling runs here, so the content layout stays hidden.
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<ResponseBean<SupplyDetails>> response) {
                details = response.body().getData();
                // A response without data leaves the page hidden and details null, so the order
                // button stays inert.
                if (details == null) {
                    return;
                }
                // Views are filled before the layout is made visible, so the user never sees empty
                // fields.
                bindDetail();
                supplyDetailsBinding.contentLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 商品图片轮播
     */
    public final void showBanner(List<String> banners) {
        // An empty list hides the banner entirely instead of starting an empty carousel.
        if (banners.size() > 0) {
            supplyDetailsBinding.banner.setVisibility(View.VISIBLE);
            // Clearing before adding keeps images from an earlier bind from being shown again.
            goodsImages.clear();
            goodsImages.addAll(banners);
            supplyDetailsBinding.banner.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    .setImageUrls(goodsImages)
                    .setImageLoader(new ImageLoader() {
                        @Override
                        public void loadGifs(String url, GifImageView gifImageView, ImageView.ScaleType scaleType) {
                        }

                        @Override
                        public void loadImages(Context context, String url, ImageView imageView) {
                            // Each loaded image gets a 10-pixel corner radius. If Glide throws,
                            // the trace is printed and that page is left without an image.
                            RequestOptions requestOptions =
                                    RequestOptions.bitmapTransform(new RoundedCorners(10));
                            try {
                                Glide.with(context)
                                        .load(url)
                                        .apply(requestOptions)
                                        .into(imageView);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .setBannerPageListener(new XBanner.BannerPageListener() {
                        @Override
                        public void onPageChanged(int currentPage) {
                        }

                        @Override
                        public void onBannerIdle(int page) {
                        }

                        @Override
                        public void onBannerClick(int position) {
                        }

                        @Override
                        public void onBannerDragging(int position) {
                        }
                    })
                    .setBannerTypes(5)
                    .setIndicatorGravity(1)
                    .setDelay(3000)
                    .setUpIndicators(R.drawable.lv_ic_selected, R.drawable.lv_ic_unselected)
                    .setUpIndicatorSize(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    .isAutoPlay(true)
                    .start();
            // Clips the banner container to a rounded rectangle of radius 10, matching the
            // per-image corners. Width and height are read when the outline is computed, so the
            // outline follows the view's current size.
            supplyDetailsBinding.banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10);
                }
            });
            // 按圆角轮廓裁剪
            supplyDetailsBinding.banner.setClipToOutline(true);

        } else {
            supplyDetailsBinding.banner.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the fields of details into the views, starts the banner and captures the share data.
     * Empty text fields show "--" where the code provides a fallback. Requires details to be
     * non-null.
     */
    public final void bindDetail() {
        showBanner(details.getGoods_images());
        supplyDetailsBinding.priceText.setText(details.getShop_price());
        supplyDetailsBinding.expTimeText.setText(details.getExp_time());
        supplyDetailsBinding.goodsNameText.setText(details.getGoods_name());
        // Picks the address line. If both parts are empty it shows "--". If one is empty it shows
        // the other. If both are present they are joined by two spaces, e.g. "A" and "B" give "A
        // B".
        if (TextUtils.isEmpty(details.getAddress()) && TextUtils.isEmpty(details.getDelivery_warehouse())) {
            supplyDetailsBinding.addressText.setText("--");
        } else {
            if (TextUtils.isEmpty(details.getAddress())) {
                supplyDetailsBinding.addressText.setText(details.getDelivery_warehouse());
            } else {
                if (TextUtils.isEmpty(details.getDelivery_warehouse())) {
                    supplyDetailsBinding.addressText.setText(details.getAddress());
                } else {
                    supplyDetailsBinding.addressText.setText(details.getAddress() + "  " + details.getDelivery_warehouse());
                }
            }
        }
        // A missing category object and an empty name both fall back to "--".
        supplyDetailsBinding.categoryText.setText((details.getCategory() == null || TextUtils.isEmpty(details.getCategory().getCat_name()))
                ? "--" : details.getCategory().getCat_name());
        supplyDetailsBinding.brandText.setText(TextUtils.isEmpty(details.getBrand()) ? "--" : details.getBrand());
        supplyDetailsBinding.goodsSnText.setText(TextUtils.isEmpty(details.getGoods_sn()) ? "--" : details.getGoods_sn());
        // Quantity is followed directly by the unit, e.g. 100 and "kg" give "100kg". An empty unit
        // adds nothing.
        supplyDetailsBinding.goodsNumberText.setText(details.getGoods_number() + (TextUtils.isEmpty(details.getUnit()) ? "" : details.getUnit()));
        // The whole description section is hidden, not left blank, when there is no description.
        if (TextUtils.isEmpty(details.getDesc())) {
            supplyDetailsBinding.descLayout.setVisibility(View.GONE);
        } else {
            supplyDetailsBinding.descLayout.setVisibility(View.VISIBLE);
            supplyDetailsBinding.descText.setText(details.getDesc());
        }
        supplyDetailsBinding.companyText.setText(details.getCompany_name());
        supplyDetailsBinding.contactText.setText(details.getContact());
        // The call listener is attached here rather than in initViews, so details is already
        // non-null when it fires.
        supplyDetailsBinding.callView.setOnClickListener(view ->onCallPhoneClick(view));

        // 分享数据
        if (details.getShare_data() != null){
            shareTitle = details.getShare_data().getTitle();
            shareDescription = details.getShare_data().getDescription();
            shareUrl = details.getShare_data().getShare_url();
        }
    }

    /**
     * 拨打电话
     */
    private void onCallPhoneClick(View view) {
        // With no phone number no dialog opens.
        if (TextUtils.isEmpty(details.getPhone()))
            return;
        CallPhoneDialog.newInstance(details.getPhone()).show(getSupportFragmentManager());
    }

    /**
     * 打开供应详情页
     * @param context 上下文
     * @param id 供应id
     */
    public static void start2(Context context, String id) {
        // Stores the id under "id", the key initViews reads back.
        Intent intent = new Intent(context, SupplyShowDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
