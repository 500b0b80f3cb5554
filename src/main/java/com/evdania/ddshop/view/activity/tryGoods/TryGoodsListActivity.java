/*
 * Shows a four-page tab screen of TryGoodsListFragment pages, an optional auto-playing image
 * banner, and title, menu and share buttons. initViews reads the activity id from the intent,
 * builds the four fragments with that same id and indexes 0–3, and then attaches them to the
 * pager. initListeners keeps exactly one tab label bold to match the visible page, and routes tab
 * taps back to the pager. The public setBanners, setShareInfo and setActivityTitle update the
 * screen or the stored share fields, which the share button sends later. Pause and resume post
 * LiveEventBus events under fixed keys.
 */
package com.evdania.ddshop.view.activity.tryGoods;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.abby.xbanner.AbstractUrlLoader;
import com.app.abby.xbanner.XBanner;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.TryGoods.TryGoodsBannerBean;
import com.evdania.ddshop.databinding.ActivityTryGoodsListLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.tryGoods.TryGoodsListFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import popup.TitleMenuPopup;

public class TryGoodsListActivity extends BaseBindingActivity {
public ActivityTryGoodsListLayoutBinding binding;
public TryGoodsListFragment firstFragment;

public TryGoodsListFragment secondFragment;

public TryGoodsListFragment thirdFragment;

public TryGoodsListFragment fourthFragment;

/**
 * Every fragment gets this same value; it stays null when the intent carries neither an act_id
 * extra nor a data URI.
 */
public String activityId;

/**
 * Rebuilt on each setBanners call in the same order as the banner beans, so a banner position also
 * indexes the bean list.
 */
public List<String> bannerImages = new ArrayList<>();

/**
 * This field and the three share strings stay null until setShareInfo is called, and the share
 * button passes them on as they are.
 */
public ShareWechatMiniBean shareMiniBean;

public String shareTitle;

public String shareDesc;

public String shareUrl;

@Override
public int getLayoutId() {
    return R.layout.activity_try_goods_list_layout;
}

@Override
public void initViews() {
    binding = (ActivityTryGoodsListLayoutBinding) dataBinding;
    StatusBarUtil.setStatusBarColor(this, Color.parseColor("#F2F2F2"), true);

    if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("act_id"))) {
        activityId = getIntent().getStringExtra("act_id");
    }

    // A present extra key wins, even when its value is empty; otherwise the act_id query parameter
    // of the launching URI is used.
    if (getIntent() != null) {
        if (getIntent().hasExtra("act_id")) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("act_id"))) {
                activityId = getIntent().getStringExtra("act_id");
            }
        } else {
            if (getIntent().getData() != null) {
                Uri uri = getIntent().getData();
                if (TextUtils.isEmpty(uri.getQueryParameter("act_id"))) {

                }
                // getQueryParameter returns null when the parameter is absent, so activityId can
                // become null here.
                activityId = uri.getQueryParameter("act_id");
            }
        }
    }

    // The fragments must exist before the adapter is set, because getItem returns these fields
    // instead of creating pages.
    initFragments();
    initViewPager();

    binding.backButton.setOnClickListener(view -> onBackClicked(view));

    binding.shareButton.setOnClickListener(view -> onShareInfoClicked(view));
}

/**
 * Each page gets the same activity id and its own index, 0 to 3, which matches its pager position.
 */
public final void initFragments() {
    firstFragment = TryGoodsListFragment.newInstance(activityId, 0);
    secondFragment = TryGoodsListFragment.newInstance(activityId, 1);
    thirdFragment = TryGoodsListFragment.newInstance(activityId, 2);
    fourthFragment = TryGoodsListFragment.newInstance(activityId, 3);
}

public final void initViewPager() {
    // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches the
    // resumed state; the other pages stop at started.
    binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        @Override
        public int getCount() {
            // The count must stay equal to the four fragment fields, the four getItem cases and
            // the four tab labels.
            return 4;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0: {
                    return firstFragment;
                }
                case 1: {
                    return secondFragment;
                }
                case 2: {
                    return thirdFragment;
                }
                case 3: {
                    return fourthFragment;
                }
            }
            return null;
        }
    });
    binding.tabIndicator.setUpWithViewPager(binding.viewPager);

    // onPageSelected does not fire for the starting page, so the first tab is made bold here by
    // hand.
    binding.tabFirst.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    binding.tabSecond.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    binding.tabThird.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    binding.tabFourth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
}

@Override
public void initListeners() {
    binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Every label is reset to normal before the selected one is made bold, so exactly one
            // tab is bold for positions 0–3.
            binding.tabFirst.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tabSecond.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tabThird.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tabFourth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            switch (position) {
                case 0: {
                    binding.tabFirst.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    break;
                }
                case 1: {
                    binding.tabSecond.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    break;
                }
                case 2: {
                    binding.tabThird.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    break;
                }
                case 3: {
                    binding.tabFourth.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    break;
                }
            }
        }
    });

    // Tab taps only move the pager; the bold state then follows from onPageSelected when the page
    // changes.
    binding.tabFirst.setOnClickListener(view -> selectFirstTab(view));

    binding.tabSecond.setOnClickListener(view -> selectSecondTab(view));

    binding.tabThird.setOnClickListener(view -> selectThirdTab(view));

    binding.tabFourth.setOnClickListener(view -> selectFourthTab(view));

    // The menu button opens a TitleMenuPopup anchored at menuAnchor; sharing is handled separately
    // by shareButton.
    binding.menuButton.setOnClickListener(view -> onShareClicked(view));
}

/**
 * An empty list hides the banner container and returns without touching the banner, so an earlier
 * banner is left as it was.
 */
public void setBanners(List<TryGoodsBannerBean> banners) {
    bannerImages.clear();
    for (TryGoodsBannerBean bannerBean : banners) {
        bannerImages.add(bannerBean.getImage());
    }

    if (bannerImages.size() < 1) {
        binding.bannerContainer.setVisibility(View.GONE);
        return;
    }

    // The banner is released and cleared before it is set up again, so each call starts from an
    // empty banner.
    binding.banner.releaseBanner();
    binding.banner.removeAllViews();
    binding.bannerContainer.setVisibility(View.VISIBLE);
    binding.banner.setImageScaleType(ImageView.ScaleType.FIT_XY)
            .setImageUrls(bannerImages)
            .setImageLoader(new AbstractUrlLoader() {
                @Override
                public void loadGifs(String url, GifImageView gifImageView, ImageView.ScaleType scaleType) {

                }

                @Override
                public void loadImages(Context context, String url, ImageView imageView) {
                    GlideEngine.loadUrlImage(context, url, imageView);
                }
            })
            .setBannerTypes(5)
            .setIndicatorGravity(1)
            .setDelay(3000)
            .setBannerPageListener(new XBanner.BannerPageListener() {
                @Override
                public void onPageChanged(int position) {

                }

                @Override
                public void onBannerClick(int position) {
                    if (!CommonUtils.isClickEnable()) {
                        return;
                    }
                    // The click position indexes the banners argument captured here, which lines
                    // up with bannerImages because both lists have the same order and length.
                    NavigateUtils.navigate(TryGoodsListActivity.this, banners.get(position).getApp_path());
                }

                @Override
                public void onBannerIdle(int idleTime) {

                }

                @Override
                public void onBannerDragging(int draggingTime) {

                }
            })
            .setUpIndicators(R.drawable.lv_ic_selected_long_white, R.drawable.lv_ic_unselected_short_white)
            .setUpIndicatorSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .isAutoPlay(true)
            .start();
}

/**
 * Only stores the values; nothing is sent until the share button is tapped.
 */
public void setShareInfo(String shareTitle, String shareDesc, String shareUrl, ShareWechatMiniBean shareMiniBean) {
    this.shareTitle = shareTitle;
    this.shareDesc = shareDesc;
    this.shareUrl = shareUrl;
    this.shareMiniBean = shareMiniBean;
}

public void setActivityTitle(String title) {
    // Falls back to the fixed label "试用" when the title is null or empty.
    binding.titleText.setText(TextUtils.isEmpty(title) ? "试用" : title);
}

private void selectFirstTab(View view) {
    binding.viewPager.setCurrentItem(0);
}

private void selectSecondTab(View view) {
    binding.viewPager.setCurrentItem(1);
}

private void selectThirdTab(View view) {
    binding.viewPager.setCurrentItem(2);
}

private void selectFourthTab(View view) {
    binding.viewPager.setCurrentItem(3);
}

private void onShareClicked(View view) {
    TitleMenuPopup popup = new TitleMenuPopup(this);
    popup.show(binding.menuAnchor);
}

private void onBackClicked(View view) {
    finish();
}

/**
 * Calls the inherited shareMiniProgram with whatever setShareInfo stored last, or with nulls if it
 * was never called.
 */
private void onShareInfoClicked(View view) {
    shareMiniProgram(shareTitle, shareDesc, shareUrl, shareMiniBean);
}

@Override
public void onDestroy() {
    super.onDestroy();

    // Releases the banner's resources when the screen is destroyed.
    if (binding.banner != null) {
        binding.banner.releaseBanner();
    }
}

@Override
public void onPause() {
    super.onPause();
    // Posts an empty payload on every pause; listeners of this key are not registered in this
    // class.
    LiveEventBus.get("try_goods_list_stop_timer").post("");
}

@Override
public void onResume() {
    super.onResume();
    // Posts "current" on every resume, including the first one after creation.
    LiveEventBus.get("refresh_try_goods_list").post("current");
}
}
