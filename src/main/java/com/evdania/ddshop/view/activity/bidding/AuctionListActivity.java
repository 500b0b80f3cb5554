/*
 * Shows an auction list screen built from one network request. initViews reads an activity id from
 * the launching intent, covers the pager with a skeleton placeholder and starts the request. Its
 * response fills the share fields, the page title, an optional image banner and three
 * AuctionListFragment pages in a ViewPager. The app bar's scroll offset, compared against the
 * header height that a layout listener records, switches the title bar background and shows or
 * hides a back-to-top button. Several buttons open other screens only when a stored token exists,
 * and LiveEventBus carries scroll, refresh and logout signals to other components.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.abby.xbanner.AbstractUrlLoader;
import com.app.abby.xbanner.XBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.bidding.AuctionListBean;
import com.evdania.ddshop.bean.bidding.AuctionNewMainData;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityAuctionListLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.bidding.AuctionListFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import popup.TitleMenuPopup;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import pl.droidsonroids.gif.GifImageView;

public class AuctionListActivity extends BaseBindingActivity {

    /**
     * Cast from the base class binding in initViews, so every view access below depends on
     * initViews having run first.
     */
    private ActivityAuctionListLayoutBinding auctionListBinding;
    /**
     * The three page fragments stay null until initFragments runs after a successful response; the
     * pager adapter hands them out by position.
     */
    private AuctionListFragment ingFragment;
    private AuctionListFragment willFragment;
    private AuctionListFragment finishFragment;
    /**
     * Passed to each fragment; stays null if neither an intent extra nor a URI query parameter
     * supplies it.
     */
    private String actId;
    private SkeletonScreen skeletonScreen;
    private String shareTitle;
    private String shareDesc;
    private String shareUrl;
    private ShareWechatMiniBean shareWechatMini;
    /**
     * Payload of the last successful response; null before that, which is why the click handlers
     * check it before reading from it.
     */
    private AuctionNewMainData auctionData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_auction_list_layout;
    }
    /**
     * Reused by every setupBanner call, which clears it before refilling it.
     */
    private List<String> bannerUrls = new ArrayList<>();
    /**
     * Header height in pixels; 0 means not measured yet, and the offset listener then keeps the
     * plain background.
     */
    private int contentHeight = 0;

    /**
     * Stays 0, the ongoing tab, when all three auction lists are null or empty.
     */
    private int defaultTabIndex = 0;

    @Override
    public void initViews() {
        auctionListBinding = (ActivityAuctionListLayoutBinding) binding;
        

        // Only a non-empty act_id extra replaces actId; an empty extra leaves it unchanged.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("act_id"))) {
            actId = getIntent().getStringExtra("act_id");
        }

        if (getIntent() != null) {
            if (getIntent().hasExtra("act_id")) {
                if (!TextUtils.isEmpty(getIntent().getStringExtra("act_id"))) {
                    actId = getIntent().getStringExtra("act_id");
                }
            } else if (getIntent().getData() != null) {
                Uri uri = getIntent().getData();
                TextUtils.isEmpty(uri.getQueryParameter("act_id"));
                actId = uri.getQueryParameter("act_id");

            }
        }


        // The placeholder stays over the pager until the request's onFinish hides it, on success
        // and on failure.
        skeletonScreen = Skeleton.bind(auctionListBinding.skeletonPager)
                .load(R.layout.skeleton_activity_auction)
                .shimmer(false).duration(1000)
                .color(R.color.shimmer_color).angle(20)
                .show();
        requestData();
        // The banner stays hidden until setupBanner finds at least one image URL.
        auctionListBinding.bannerLayout.setVisibility(View.GONE);



        auctionListBinding.tvBack.setOnClickListener(this::onCloseClick);
        auctionListBinding.tvShare.setOnClickListener(this::onShareButtonClick);

        // 根据滚动位置切换标题背景和回到顶部按钮的显示
        auctionListBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                Log.d(tag, "onScrollChange: verticalOffset" + verticalOffset);
                // verticalOffset is 0 when fully expanded and grows negative while scrolling up;
                // when it equals -contentHeight, e.g. -600 for a 600 px header, the title bar
                // takes the shadowed background.
                if (contentHeight != 0){//如果已经获取到contentHeight
                    if(-contentHeight == verticalOffset){
                        auctionListBinding.llTitleBar.setBackgroundResource(R.drawable.shadow_blbr_bg_white_10dp);
                    }else {
                        auctionListBinding.llTitleBar.setBackgroundResource(R.drawable.bg_white);
                    }
                }else {
                    auctionListBinding.llTitleBar.setBackgroundResource(R.drawable.bg_white);
                }

                // Strict comparison: an offset of -501 shows the back-to-top button, -500 hides
                // it.
                if (-500 > verticalOffset) {
                    auctionListBinding.tvBackTop.setVisibility(View.VISIBLE);
                } else {
                    auctionListBinding.tvBackTop.setVisibility(View.GONE);
                }
            }
        });


        auctionListBinding.llHeader.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //记录内容区域的高度，高度变化时更新
                if (contentHeight == 0){
                    contentHeight = auctionListBinding.llHeader.getHeight();
                }else if (contentHeight != auctionListBinding.llHeader.getHeight()) {
                    contentHeight = auctionListBinding.llHeader.getHeight();
                }
                Log.d(tag, "onGlobalLayout: "+ auctionListBinding.llHeader.getHeight());
            }
        });

        auctionListBinding.tvMyBidding.setOnClickListener(this::onMyBiddingClick);
        auctionListBinding.tvAuctionCenter.setOnClickListener(this::onAuctionClick);
        auctionListBinding.tvDeposit.setOnClickListener(this::onDepositClick);
        auctionListBinding.tvHelp.setOnClickListener(this::onHelpClick);
        auctionListBinding.tvSearch.setOnClickListener(this::onSearchClick);
        auctionListBinding.tvBackTop.setOnClickListener(this::onBackToTopClick);

    }

    private void onHelpClick(View view) {
        // Does nothing until data has arrived or when the response gave no help link.
        if (auctionData != null && !TextUtils.isEmpty(auctionData.getAuction_help())) {
            NavigateUtils.navigate(AuctionListActivity.this, auctionData.getAuction_help());
        }
    }

    private void onSearchClick(View view) {
        // Falls back to an empty list so the search screen always receives the hotProduceGoods
        // extra.
        startActivity(new Intent(AuctionListActivity.this, AuctionSearchActivity.class)
                .putExtra("hotProduceGoods",
                        auctionData != null && auctionData.getGoods_info() != null ? auctionData.getGoods_info() : new ArrayList()));
    }

    private void onBackToTopClick(View view) {
        CoordinatorLayout.Behavior coordinatorBehavior = ((CoordinatorLayout.LayoutParams) auctionListBinding.appBarLayout.getLayoutParams()).getBehavior();
        if (coordinatorBehavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) coordinatorBehavior;
            // Setting the behavior offset to 0 jumps the app bar back into place before
            // setExpanded animates it open; the scroll_to_top event is posted even when the bar
            // was already at 0.
            if (behavior.getTopAndBottomOffset() != 0) {
                behavior.setTopAndBottomOffset(0);
                auctionListBinding.appBarLayout.setExpanded(true, true);
            }
        }
        LiveEventBus.get("scroll_to_top").post("");
    }
    private void requestData() {
        // Always asks for the first page with status 1.
        HashMap<String, String> params = new HashMap<>();
        params.put("status", "1");
        params.put("page", "1");

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/new/auction/list", AuctionListActivity.this, params, new DialogCallback<ResponseBean<AuctionNewMainData>>(AuctionListActivity.this) {
            @Override
            public void onFinish() {
                super.onFinish();
                skeletonScreen.hide();
            }

            @Override
            public void onSuccess(Response<ResponseBean<AuctionNewMainData>> response) {
                // With no body the method returns before initFragments, so the pager stays without
                // an adapter; onFinish still hides the skeleton.
                if (response.body() == null) {
                    return;
                }
                auctionData = response.body().getData();
                // Share fields are updated only when share_data is present; otherwise they keep
                // their earlier values, null on first load.
                if (response.body().getData().getShare_data() != null) {
                    String shareUrl = response.body().getData().getShare_data().getShare_url();
                    String shareDesc = response.body().getData().getShare_data().getShare_desc();
                    String shareTitle = response.body().getData().getShare_data().getShare_title();
                    setShareData(shareTitle, shareDesc, shareUrl, response.body().getData().getShare_data().getShare_wechat_mini());
                }

                setPageTitle(auctionData.getPage_title());

                if (response.body().getData().getBanner() != null && response.body().getData().getBanner().size() > 0) {
                    setupBanner(response.body().getData().getBanner());
                }

                // Must run after auctionData is assigned, because initFragments reads every list
                // from it.
                initFragments();

            }
        });
    }

    private void initFragments() {
        // 为每个拍品类型创建Fragment
        ingFragment = AuctionListFragment.newInstance(actId, 0);
        willFragment = AuctionListFragment.newInstance(actId, 1);
        finishFragment = AuctionListFragment.newInstance(actId, 2);

        // Each fragment is told whether a banner exists, using the same non-empty test that
        // decided whether setupBanner ran.
        boolean hasBanner = auctionData.getBanner() != null && auctionData.getBanner().size() > 0;
        // 设置每个Fragment的数据
        ingFragment.updateData(auctionData.getAuction_ing(), auctionData.getService_time(), hasBanner);
        willFragment.updateData(auctionData.getAuction_will(), auctionData.getService_time(), hasBanner);
        finishFragment.updateData(auctionData.getAuction_finish(), auctionData.getService_time(), hasBanner);

        // 确定默认选中的Tab
        if (auctionData.getAuction_ing() != null && auctionData.getAuction_ing().size() > 0) {
            defaultTabIndex = 0;
        } else if (auctionData.getAuction_will() != null && auctionData.getAuction_will().size() > 0) {
            defaultTabIndex = 1;
        } else if (auctionData.getAuction_finish() != null && auctionData.getAuction_finish().size() > 0) {
            defaultTabIndex = 2;
        }

        // 初始化ViewPager
        initViewPager();
    }

    @SuppressLint("WrongConstant")
    private void initViewPager() {
        // With this behavior only the page on screen is moved to the resumed state; the other
        // pages stay started.
        auctionListBinding.viewPager.setAdapter(new androidx.fragment.app.FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 3;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return ingFragment;
                    case 1:
                        return willFragment;
                    case 2:
                        return finishFragment;
                    default:
                        return null;
                }
            }
        });

        // A limit of 3 keeps all three pages attached, so switching tabs does not rebuild them.
        auctionListBinding.viewPager.setOffscreenPageLimit(3);
        auctionListBinding.tabIndicator.setUpWithViewPager(auctionListBinding.viewPager);
        // Styles the ongoing tab directly, because selecting position 0 on a new pager may not
        // fire onPageSelected; any other default index restyles through the listener set in
        // initListeners.
        auctionListBinding.tvOngoing.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        auctionListBinding.tvUpcoming.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        auctionListBinding.tvEnded.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        // 设置默认选中的页面
        auctionListBinding.viewPager.setCurrentItem(defaultTabIndex);
    }

    private void onMenuClick(View view) {
        // The popup is anchored to the skeleton pager view.
        new TitleMenuPopup(this).show(auctionListBinding.skeletonPager);
    }

    private void onIngTabClick(View view) {
        auctionListBinding.viewPager.setCurrentItem(0);
    }

    private void onWillTabClick(View view) {
        auctionListBinding.viewPager.setCurrentItem(1);
    }

    private void onFinishTabClick(View view) {
        auctionListBinding.viewPager.setCurrentItem(2);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onShareButtonClick(View view) {
        shareMiniProgram(shareTitle, shareDesc, shareUrl, shareWechatMini);
    }

    private void onMyBiddingClick(View view) {
        // An empty token counts as logged out, and the outLogin event is posted instead of opening
        // the screen.
        if (TextUtils.isEmpty(PreferencesManger.getToken())) {
            LiveEventBus.get("outLogin").post("");
        } else {
            startActivity(new Intent(AuctionListActivity.this, MyBiddingActivity.class).putExtra("fragmentIndex", 0));
        }
    }

    private void onAuctionClick(View view) {
        if (TextUtils.isEmpty(PreferencesManger.getToken())) {
            LiveEventBus.get("outLogin").post("");
        } else {
            startActivity(new Intent(AuctionListActivity.this, AuctionActivity.class));
        }
    }

    private void onDepositClick(View view) {
        if (TextUtils.isEmpty(PreferencesManger.getToken())) {
            LiveEventBus.get("outLogin").post("");
        } else {
            startActivity(new Intent(AuctionListActivity.this, DepostiBalanceActivity.class));
        }
    }

    /**
     * Builds the URL list from each banner's image in order, so a click position indexes the
     * banners list directly.
     */
    public void setupBanner(List<AuctionListBean.BannerDTO> banners) {
        // 移除旧的图片数据
        bannerUrls.clear();

        for (AuctionListBean.BannerDTO banner : banners) {
            bannerUrls.add(banner.getImage());
        }
        if (bannerUrls.size() < 1) {
            auctionListBinding.bannerLayout.setVisibility(View.GONE);
        } else {
            // The old banner is released and its views removed before restarting, so a repeated
            // call does not stack pages or timers.
            auctionListBinding.banner.releaseBanner();
            auctionListBinding.banner.removeAllViews();
            auctionListBinding.bannerLayout.setVisibility(View.VISIBLE);
            auctionListBinding.banner.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    .setImageUrls(bannerUrls)
                    .setImageLoader(new AbstractUrlLoader() {
                        @Override
                        public void loadImages(Context context, String imgUrl, ImageView imageView) {
                            GlideEngine.loadUrlImage(context, imgUrl, imageView);
                        }

                        @Override
                        public void loadGifs(String gifUrl, GifImageView gifImageView, ImageView.ScaleType scaleType) {

                        }
                    })
                    .setBannerTypes(5)
                    .setIndicatorGravity(1)
                    .setDelay(3000)  //轮播间隔
                    .setBannerPageListener(new XBanner.BannerPageListener() {
                        @Override
                        public void onPageChanged(int position) {

                        }

                        @Override
                        public void onBannerIdle(int position) {

                        }

                        @Override
                        public void onBannerDragging(int position) {

                        }

                        @Override
                        public void onBannerClick(int position) {
                            // CommonUtils.isClickEnable gates the click, so a rejected click does
                            // not navigate.
                            if (!CommonUtils.isClickEnable()) {
                                return;
                            }
                            NavigateUtils.navigate(AuctionListActivity.this, banners.get(position).getApp_path());
                        }
                    }).setUpIndicators(R.drawable.lv_ic_selected_long_white, R.drawable.lv_ic_unselected_short_white)
                    .setUpIndicatorSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .isAutoPlay(true).start();
        }


    }

    /**
     * Kept only so onShareButtonClick can pass them to shareMiniProgram later.
     */
    public void setShareData(String shareTitle, String shareDesc, String shareUrl, ShareWechatMiniBean shareWechatMini) {
        this.shareTitle = shareTitle;
        this.shareDesc = shareDesc;
        this.shareUrl = shareUrl;
        this.shareWechatMini = shareWechatMini;
    }

    public void setPageTitle(String pageTitle) {
        // An empty or null title from the server falls back to the default 竞拍 text.
        auctionListBinding.tvTitle.setText(TextUtils.isEmpty(pageTitle) ? "竞拍" : pageTitle);
    }

    @Override
    public void initListeners() {
        // ViewPager切换监听
        auctionListBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 更新Tab样式
                auctionListBinding.tvOngoing.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                auctionListBinding.tvUpcoming.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                auctionListBinding.tvEnded.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                switch (position) {
                    case 0:
                        auctionListBinding.tvOngoing.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        break;
                    case 1:
                        auctionListBinding.tvUpcoming.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        break;
                    case 2:
                        auctionListBinding.tvEnded.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        break;
                }
            }
        });

        // Tab clicks only move the pager; the page change listener above then restyles the tabs.
        auctionListBinding.tvOngoing.setOnClickListener(this::onIngTabClick);
        auctionListBinding.tvUpcoming.setOnClickListener(this::onWillTabClick);
        auctionListBinding.tvEnded.setOnClickListener(this::onFinishTabClick);
        auctionListBinding.ivMore.setOnClickListener(this::onMenuClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the banner's resources when the activity is destroyed, whether or not a banner
        // was ever started.
        if (auctionListBinding.banner != null) {
            auctionListBinding.banner.releaseBanner();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts on every resume, the first one included, so listeners on refresh_auction_list
        // receive the current value each time the screen returns.
        LiveEventBus.get("refresh_auction_list").post("current");
    }
}
