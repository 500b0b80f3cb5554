/*
 * Hosts the inquiry system screen, with a two-page ViewPager: page 0 is the purchase list fragment
 * and page 1 is the supply fragment. initViews creates both fragments before initViewPager gives
 * them to the adapter, then loads the banner and subscribes to LiveEventBus events that set the
 * title or switch to the supply page. Selecting a page records selectedTab, restyles both tabs and
 * posts a refresh event for that page's list. The share fields are filled through setShareInfo and
 * read only when the share button is tapped. The publish actions require login, and otherwise post
 * "outLogin".
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.abby.xbanner.AbstractUrlLoader;
import com.app.abby.xbanner.XBanner;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.inqiruy.InquiryBannerBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityInquiryBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.inquirySystem.BuyInquiryListFragment;
import com.evdania.ddshop.view.fragment.inquirySystem.SupplyInquiryFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import popup.TitleMenuPopup;

/**
 * 询价系统：采购、供应
 */
public class InquiryActivity extends BaseBindingActivity {

    public ActivityInquiryBinding binding;

    /**
     * Created once in initViews and returned by the adapter for position 0; it must exist before
     * initViewPager installs the adapter.
     */
    public BuyInquiryListFragment buyListFragment;

    /**
     * Returned by the adapter for position 1; it is created in initViews for the same reason as
     * buyListFragment.
     */
    public SupplyInquiryFragment supplyFragment;
    /**
     * Index of the visible page, updated in onPageSelected and sent to the search screen. It
     * starts at 0 to match the initial page.
     */
    public int selectedTab = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inquiry;
    }

    // 微信小程序页面分享需要的相关内容
    public String shareDesc = null;
    /**
     * This and the two fields below stay null until setShareInfo is called, and are read only in
     * onShareInfoClick.
     */
    public String shareTitle = null;
    public String shareUrl = null;
    public ShareWechatMiniBean shareMiniBean = null;
    /**
     * Read only once, in initViews, so changing it afterwards does not change the icon visibility.
     */
    public boolean showActions = true;

    /**
     * 轮播图获取
     */
    public List<String> bannerUrls = new ArrayList<>();


    @Override
    public void initViews() {
        binding = (ActivityInquiryBinding) dataBinding;

        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#F2F2F2"), true);

        // The fragments are created before initViewPager because getItem returns these fields
        // directly.
        buyListFragment = BuyInquiryListFragment.newInstance(0);
        supplyFragment = new SupplyInquiryFragment();

        bindListeners();
        initViewPager();

        binding.icon1.setVisibility(showActions ? View.VISIBLE : View.GONE);
        binding.icon2.setVisibility(showActions ? View.VISIBLE : View.GONE);

        // The banner area stays hidden until loadBanner returns at least one banner.
        binding.bannerParent.setVisibility(View.GONE);
        loadBanner();
        // Both observers are bound to this activity's lifecycle, so their events are delivered
        // only while it is active.
        LiveEventBus.get("set_inquiry_title", String.class)
                .observe(this, this::onTitleChanged);
        LiveEventBus.get("inquiry_supply_order_success", String.class)
                .observe(this, this::onSupplyOrderSuccess);

        if ("涂多多".equals(CommonUtils.getChannel())) {
            binding.bottomButtons.setVisibility(View.GONE);
        } else {
            binding.bottomButtons.setVisibility(View.VISIBLE);
        }
        // This runs after the channel check, so the bottom buttons end up hidden in every channel.
        binding.bottomButtons.setVisibility(View.GONE);

    }

    /**
     * 获取轮播图
     */
    public final void loadBanner() {
        // The success callback does all the work; on failure the banner area simply stays hidden.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/inquiry/banner", InquiryActivity.this, new DialogCallback<ResponseBean<InquiryBannerBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<InquiryBannerBean>> response) {
                // Each level of the response is checked, so a null body, null data, null list or
                // empty list leaves the banner hidden.
                if (response.body() != null && response.body().getData() != null &&
                        response.body().getData().getBanner() != null &&
                        response.body().getData().getBanner().size() > 0) {
                    binding.bannerParent.setVisibility(View.VISIBLE);
                    showBanner(response.body().getData().getBanner());
                }
            }
        });
    }

    private void onTitleChanged(String title) {
        // Goes through setTitleText, which keeps the current title when the posted text is empty.
        setTitleText(title.toString());
    }

    private void onSupplyOrderSuccess(String result) {
        // Switching to page 1 fires onPageSelected, which restyles the tabs and posts the supply
        // refresh event, when page 1 is not already current.
        binding.viewPager.setCurrentItem(1);
    }

    private void onShareClick(View v) {
        // The popup is anchored to the view that was tapped.
        new TitleMenuPopup(InquiryActivity.this).show(v);
    }

    private void onShareInfoClick(View v) {
        shareMiniProgram(shareTitle, shareDesc, shareUrl, shareMiniBean);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSearchClick(View v) {
        // The current page index is passed as a string, for example "1" while the supply page is
        // showing.
        startActivity(new Intent(InquiryActivity.this, InquirySearchActivity.class)
                .putExtra("index", String.valueOf(selectedTab))
        );
    }

    private void onBuyTabClick(View v) {
        binding.viewPager.setCurrentItem(0);
    }

    private void onSupplyTabClick(View v) {
        binding.viewPager.setCurrentItem(1);
    }

    private void onEditSupplyClick(View view) {
        // When the user is not logged in, an "outLogin" event is posted instead of opening the
        // publish screen.
        if (!PreferencesManger.isLogin()) {
            LiveEventBus.get("outLogin").post("");
        } else {
            EditSupplyActivity.startPublish(InquiryActivity.this);
        }
    }

    private void onPublishBuyClick(View view) {
        if (!PreferencesManger.isLogin()) {
            LiveEventBus.get("outLogin").post("");
        } else {
            startActivity(new Intent(InquiryActivity.this, PublishBuyActivity.class));
        }
    }

    /**
     * 初始化viewPager
     */
    public final void initViewPager() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed;
        // the other is held at STARTED.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 2;
            }

            @NonNull
            @Override
            public Fragment getItem(int i) {
                switch (i) {
                    case 0:
                        return buyListFragment;
                    case 1:
                        return supplyFragment;
                    default:
                        break;
                }
                // Only reached for positions outside 0–1, which getCount (2) rules out.
                return null;
            }
        });

        // The indicator follows the pager, so taps and swipes move it alike.
        binding.tabIndicator.setUpWithViewPager(binding.viewPager);

        // The initial page 0 gets only the bold typeface here, since onPageSelected is not fired
        // for the first page.
        binding.tab1Text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.tab2Text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    public void showBanner(List<InquiryBannerBean> list) {
        // Clearing first means repeated calls replace the URLs instead of appending to them.
        bannerUrls.clear();

        for (InquiryBannerBean banner : list) {
            // One URL is added per banner in list order, so a click position indexes list and
            // bannerUrls alike.
            bannerUrls.add(banner.getImage());
        }
        // Guards callers that pass an empty list; loadBanner itself only calls this with at least
        // one banner.
        if (bannerUrls.size() < 1) {
            binding.bannerParent.setVisibility(View.GONE);
            return;
        }
        // The previous banner is released and its views removed before reconfiguring, so a second
        // call does not stack pages.
        binding.banner.releaseBanner();
        binding.banner.removeAllViews();

        binding.bannerParent.setVisibility(View.VISIBLE);

        binding.banner.setImageScaleType(ImageView.ScaleType.FIT_XY)
                .setImageUrls(bannerUrls)
                .setImageLoader(new AbstractUrlLoader() {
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
                .setDelay(3000)
                .setBannerPageListener(new XBanner.BannerPageListener() {
                    @Override
                    public void onPageChanged(int i) {

                    }

                    @Override
                    public void onBannerClick(final int i) {
                        if (!CommonUtils.isClickEnable()) {
                            return;
                        }
                        // The position i indexes the list passed to this call, and its app_path is
                        // handed to NavigateUtils for routing.
                        NavigateUtils.navigate(InquiryActivity.this, list.get(i).getApp_path());

                    }

                    @Override
                    public void onBannerDragging(int i) {

                    }

                    @Override
                    public void onBannerIdle(int i) {

                    }
                })
                .setUpIndicators(R.drawable.lv_ic_selected_long_white, R.drawable.lv_ic_unselected_short_white)
                .setUpIndicatorSize(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .isAutoPlay(true).start();

    }

    public final void bindListeners() {
        binding.titleShare.setOnClickListener(this::onShareClick);//弹出菜单
        binding.titleRight.setOnClickListener(this::onShareInfoClick);//分享至微信
        binding.backImage.setOnClickListener(this::onBackClick);//返回按钮
        binding.searchDataLayout.setOnClickListener(this::onSearchClick);//搜索
        // Every selection first resets both tabs to the unselected style (normal weight, #777777,
        // gray background, 40dp height). It then gives the chosen tab bold text, #333333, a white
        // background and 50dp height.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Stored before restyling so the search button always sends the page the user is
                // on.
                selectedTab = position;
                binding.tab2Text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tab2Text.setTextColor(Color.parseColor("#777777"));
                binding.tab2Text.setBackgroundResource(R.drawable.bg_contact_gray_tl_tr_10);

                binding.tab1Text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tab1Text.setTextColor(Color.parseColor("#777777"));
                binding.tab1Text.setBackgroundResource(R.drawable.bg_contact_gray_tl_tr_10);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ScreenUtil.dip2px(40), 1.0f);
                // The 50dp params are for the selected tab; both params use width 0 and weight 1,
                // so the two tabs always share the row equally.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ScreenUtil.dip2px(50), 1.0f);
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, ScreenUtil.dip2px(40), 1.0f);
                binding.tab1Layout.setLayoutParams(params2);
                binding.tab2Layout.setLayoutParams(params2);
                switch (position) {
                    case 0:
                        // A refresh is posted each time the purchase page is selected, so its list
                        // reloads when the user returns to it.
                        LiveEventBus.get("refresh_inquiry_buy_order")
                                .post("");
                        binding.tab1Text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        binding.tab1Text.setTextColor(Color.parseColor("#333333"));
                        binding.tab1Text.setBackgroundResource(R.drawable.bg_contact_white_tl_tr_10);
                        binding.tab1Layout.setLayoutParams(params);
                        break;
                    case 1:
                        // Likewise, the supply list receives a refresh event on every selection of
                        // page 1.
                        LiveEventBus.get("refresh_inquiry_supply_order")
                                .post("");
                        binding.tab2Text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        binding.tab2Text.setTextColor(Color.parseColor("#333333"));
                        binding.tab2Text.setBackgroundResource(R.drawable.bg_contact_white_tl_tr_10);
                        binding.tab2Layout.setLayoutParams(params);
                        break;
                    default:
                        break;
                }
            }
        });
        binding.tab1Text.setOnClickListener(this::onBuyTabClick);//采购侧
        binding.tab2Text.setOnClickListener(this::onSupplyTabClick);//供应侧
        binding.icon1.setOnClickListener(this::onEditSupplyClick);
        binding.icon2.setOnClickListener(this::onPublishBuyClick);
    }

    /**
     * 设置微信小程序页面分享标题描述等
     */
    public void setShareInfo(String title, String desc, String url, ShareWechatMiniBean miniBean) {
        // Values are only stored here; nothing is shared until the title-right button calls
        // shareMiniProgram with them.
        shareDesc = desc;
        shareTitle = title;
        shareUrl = url;
        shareMiniBean = miniBean;
    }

    public final void setTitleText(String title) {
        // A null or empty title is ignored and the current text is kept.
        if (!TextUtils.isEmpty(title)) {
            binding.titleText.setText(title);
        }
    }

}
