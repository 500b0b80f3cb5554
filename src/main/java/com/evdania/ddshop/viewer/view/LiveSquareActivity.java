/*
 * Shows a live-broadcast square screen: a title bar with back, more, share and search actions, an
 * optional image carousel, and three tabs paged by a ViewPager with one list fragment per live
 * type. initViews hides the content, starts the single index request and initializes the video SDK
 * if the app-wide flag says it has not succeeded yet. When the request succeeds, the callback
 * stores the banners and runs refreshBanners before setupTabs, because refreshBanners sets
 * hasBanners and setupTabs passes that flag into every fragment it creates. The lists titles,
 * menus and fragments are filled in the same order, so one index addresses the same tab in all
 * three. currentPosition records which fragment gets reload() when a page is selected, right after
 * setup, and on every resume.
 */
package com.evdania.ddshop.viewer.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.abby.xbanner.AbstractUrlLoader;
import com.app.abby.xbanner.XBanner;
import com.bumptech.glide.Glide;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.viewer.LiveSquareInitBean;
import com.evdania.ddshop.bean.viewer.LiveSquareMenu;
import com.evdania.ddshop.bean.viewer.MenuBanners;
import com.evdania.ddshop.databinding.ActivityLiveSquareBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.viewer.fragment.LiveSquareFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.vhall.framework.VhallBaseSDK;
import com.vhall.framework.VhallSDK;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import pl.droidsonroids.gif.GifImageView;

import app.log.AppConfig;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.MultiTransformation;

import indicator.TabTitleView;

import popup.TitleMenuPopup;

public class LiveSquareActivity extends BaseBindingActivity {

    /**
     * Cast from the base class's dataBinding in initViews; loadData, the listeners and the tab and
     * banner setup all reach views through it.
     */
    public ActivityLiveSquareBinding binding;

    /**
     * Index of the selected tab, shared by fragments, menus and titles; it stays 0 until a page is
     * selected or a selected type from the server matches a menu.
     */
    public int currentPosition;
    /**
     * Stays empty unless the server returns at least one banner, and refreshBanners hides the
     * carousel while it is empty.
     */
    public List<MenuBanners> banners = new ArrayList<>();
    public List<String> tabKeys = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the three fixed live types in tab order; setupTabs builds one fragment per entry and
     * matches the server's selected type against it.
     */
    public List<LiveSquareMenu> menus = new ArrayList<>();
    public FragmentVPAdapter pagerAdapter;
    /**
     * Set only by refreshBanners and read when setupTabs creates the fragments, so a later change
     * does not reach fragments that already exist.
     */
    public boolean hasBanners;//是否含分类banner

    //分享小程序参数
    public ShareWechatMiniBean shareWechatMini;
    /**
     * These three strings and shareWechatMini are copied from the index response and passed
     * unchanged to shareMiniProgram; they stay null if the share button is pressed before loading
     * finishes.
     */
    public String shareTitle;
    public String shareDesc;
    public String shareUrl;

    @Override
    public void onRequestError() {
        // Called on a failed request; it only checks the connection and shows a toast, so the
        // content layout stays hidden.
        checkNetworkAndToast();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_square;
    }

    @Override
    public void initListeners() {
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.moreButton.setOnClickListener(this::onMoreClick);
        binding.shareButton.setOnClickListener(this::onShareClick);
        binding.searchLayout.setOnClickListener(this::onSearchClick);
    }

    @Override
    public void initViews() {
        // Dark status-bar icons suit a light title bar.
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // binding must be assigned before loadData runs, because the success callback writes to
        // binding views.
        binding = (ActivityLiveSquareBinding) dataBinding;
        // Hidden until the index response arrives, so an empty or failed load never shows
        // half-built tabs.
        binding.contentLayout.setVisibility(View.GONE);

        loadData();

        // The flag is only set on success and failures are ignored, so each new instance retries
        // initialization until one call succeeds.
        if (!MyApplication.vhInitSuccess) {
            VhallSDK.getInstance().init(this, AppConfig.VHALL_APP_KEY, AppConfig.VHALL_SECRET_KEY, new VhallBaseSDK.InitCallback() {
                @Override
                public void onSuccess() {
                    MyApplication.vhInitSuccess =true;
                }

                @Override
                public void onFailure(String s) {
                }
            });
        }

        // Rounds the pager's corners; the 10dp radius is converted to pixels first.
        CommonUtils.clipViewCornerByDp(binding.viewPager, ScreenUtil.dip2px(10.0F));
    }

    public final void loadData() {
        // Sends a request with no parameters; the callback only acts when both the body and its
        // data are non-null, otherwise the screen stays hidden.
        OkUtil.getRequest("https://api.shop.example/api/app/v4/live_square/index",this, new HashMap<>(1),new DialogCallback<ResponseBean<LiveSquareInitBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<LiveSquareInitBean>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    // A null or empty banner list leaves the previous list in place, which on
                    // first load is the empty initial list.
                    if (response.body().getData().getBanners() != null && response.body().getData().getBanners().size() > 0) {
                        banners = response.body().getData().getBanners();
                    }
                    // Must run before setupTabs so that hasBanners is set when the fragments are
                    // created.
                    refreshBanners();
                    String page_title = response.body().getData().getPage_title();
                    binding.titleText.setText(page_title);

                    // The tab titles and live types are fixed on the client; only the title text,
                    // banners, selected type and share data come from the server.
                    titles.add("正在直播");
                    titles.add("直播预告");
                    titles.add("精彩回放");

                    LiveSquareMenu menu1 = new LiveSquareMenu();
                    LiveSquareMenu menu2 = new LiveSquareMenu();
                    LiveSquareMenu menu3 = new LiveSquareMenu();
                    menu1.setPage_title("正在直播");
                    menu1.setLive_type("live_progress");
                    menu2.setPage_title("直播预告");
                    menu2.setLive_type("live_notice");
                    menu3.setPage_title("精彩回放");
                    menu3.setLive_type("live_record");
                    // Added in the same order as titles, so menus.get(i) and titles.get(i)
                    // describe the same tab.
                    menus.add(menu1);
                    menus.add(menu2);
                    menus.add(menu3);

                    String selected_type = response.body().getData().getSelected_type();

                    setupTabs(selected_type);

                    // Copies each share field into a new bean; without this block shareWechatMini
                    // keeps its earlier value, null on first load.
                    if (response.body().getData().getShare_wechat_mini() != null) {
                        shareWechatMini = new ShareWechatMiniBean();

                        shareWechatMini.setMini_program_type(response.body().getData().getShare_wechat_mini().getMini_program_type());
                        shareWechatMini.setHd_image_data(response.body().getData().getShare_wechat_mini().getHd_image_data());
                        shareWechatMini.setPath(response.body().getData().getShare_wechat_mini().getPath());
                        shareWechatMini.setWith_share_ticket(response.body().getData().getShare_wechat_mini().isWith_share_ticket());
                        shareWechatMini.setUser_name(response.body().getData().getShare_wechat_mini().getUser_name());
                        shareWechatMini.setWeb_path_url(response.body().getData().getShare_wechat_mini().getWeb_path_url());

                    }
                    shareTitle = response.body().getData().getShare_title();
                    shareDesc = response.body().getData().getShare_desc();
                    shareUrl = response.body().getData().getShare_url();

                    // Shown last, after the banners, tabs and share data are all in place.
                    binding.contentLayout.setVisibility(View.VISIBLE);

                }
            }
        });
    }

    /**
     * Builds one fragment per menu, binds them to the pager and tab bar, selects the tab matching
     * selected_type, then reloads the fragment at that position.
     */
    public final void setupTabs(String selected_type) {
        for (LiveSquareMenu menu : menus) {
            // Each fragment receives its live type and the current hasBanners value; the other
            // three arguments are empty strings.
            fragments.add(LiveSquareFragment.newInstance("", menu.getLive_type(), "", "",hasBanners));
        }
        pagerAdapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        // The pager does not save or restore its own state, so after recreation it starts again
        // from the adapter.
        binding.viewPager.setSaveEnabled(false);
        // With three pages, a limit of 2 keeps every tab's fragment alive next to the visible one.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Casts the fragment and reloads it each time its page is selected; any exception,
                // such as a failed cast, is printed and does not crash the screen.
                try {
                    currentPosition = position;
                    ((LiveSquareFragment) fragments.get(position)).reload();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        // Adjust mode spreads the three titles evenly across the bar instead of letting it scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The title count drives the tab count, so titles must match fragments in size and
                // order.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 20dp-wide, 3dp-tall underline with 2dp rounded ends,
                // raised 10dp by the Y offset.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setColors(CommonUtils.getMainColor());
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setYOffset(UIUtil.dip2px(context, 10));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                TabTitleView simplePagerTitleView = new TabTitleView(context);
                // A null or empty title is shown as an empty string.
                simplePagerTitleView.setTitle(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(CommonUtils.getMainColor());
                // The dimension resources are read in pixels and converted to sp, so normal tabs
                // use 15sp text and the selected tab uses 16sp bold text.
                simplePagerTitleView.setNormalSize(ScreenUtil.px2sp(context, context.getResources().getDimension(R.dimen.sp_15)));
                simplePagerTitleView.setSeletedSize(ScreenUtil.px2sp(context, context.getResources().getDimension(R.dimen.sp_16)));
                simplePagerTitleView.setNormalTypeface(Typeface.NORMAL);
                simplePagerTitleView.setSelectedTypeface(Typeface.BOLD);
                simplePagerTitleView.setBottomLineUseful(false);
                // A tab tap jumps to its page without the scroll animation.
                simplePagerTitleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(index, false));
                return simplePagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Connects the pager's scroll and selection events to the tab bar, so swiping moves the
        // indicator and the highlight.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        // For example, a selected_type of live_notice matches index 1, so the pager opens on the
        // second tab; an empty or unmatched type leaves currentPosition unchanged.
        if (!TextUtils.isEmpty(selected_type)) {
            for (int i = 0; i < menus.size(); i++) {
                if (menus.get(i).getLive_type().equals(selected_type)) {
                    currentPosition = i;
                    binding.viewPager.setCurrentItem(i);
                    break;
                }
            }
        }

        // The size check keeps the cast and get from running when no fragment exists at
        // currentPosition.
        if (fragments.size() > currentPosition) {
            ((LiveSquareFragment)fragments.get(currentPosition)).reload();
        }
    }

    private void onBackClick(View view) {
        this.onBackPressed();
    }

    private void onMoreClick(View view) {
        // The popup is anchored to a dedicated anchor view, not to the button that opened it.
        new TitleMenuPopup(this).show(binding.popupAnchor);
    }

    private void onShareClick(View view) {
        shareMiniProgram(shareTitle, shareDesc, shareUrl, shareWechatMini);
    }

    private void onSearchClick(View view) {
        startActivity(new Intent(this, LiveSquareSearchActivity.class));
    }

    /**
     * Shows or hides the carousel from the banners list and sets hasBanners; with no banners, both
     * banner containers are hidden and nothing is started.
     */
    public final void refreshBanners() {
        //判断banner轮播条数
        if (banners.size() < 1) {
            hasBanners = false;
            binding.bannerLayout.setVisibility(View.GONE);
            binding.bannerImageLayout.setVisibility(View.GONE);
        } else {
            hasBanners = true;
            binding.bannerLayout.setVisibility(View.VISIBLE);

            // Holds one image URL per banner, in the same order, so a click position can index
            // banners directly.
            List<String> lstImg = new ArrayList<>();
            for (MenuBanners bean : banners) {
                lstImg.add(bean.getImage());
            }

            if (lstImg.size() > 0) {
                binding.bannerImageLayout.setVisibility(View.VISIBLE);
            } else {
                binding.bannerImageLayout.setVisibility(View.GONE);
            }

            // The loader below sets FIT_XY on each image view, after the FIT_CENTER set here.
            binding.banner.setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                    .setImageUrls(lstImg)
                    .setImageLoader(new AbstractUrlLoader() {
                        @Override
                        public void loadImages(Context context, String url, ImageView imageView) {
                            // CenterCrop first fills the view by cropping, then a rounded-corner
                            // transform with radius 0 and margin 0 leaves the corners square.
                            RequestOptions options = new RequestOptions()
                                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(0, 0)))
                                    ;
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            // A failed Glide call is printed and leaves that slide empty without
                            // stopping the carousel.
                            try {
                                Glide.with(context).load(url).apply(options).into(imageView);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void loadGifs(String url, GifImageView gifView, ImageView.ScaleType scaleType) {

                        }
                    }).setBannerTypes(5)
                    .setDelay(3 * 1000)
                    .setBannerPageListener(new XBanner.BannerPageListener() {
                        @Override
                        public void onBannerClick(int position) {
                            // Rapid repeat taps are ignored here.
                            if (!CommonUtils.isClickEnable()) {
                                return;
                            }
                            // A banner opens its app path only when the path is non-empty;
                            // otherwise the tap does nothing.
                            if (!TextUtils.isEmpty(banners.get(position).getApp_path())) {
                                NavigateUtils.navigate(LiveSquareActivity.this, banners.get(position).getApp_path());
                            }
                        }

                        @Override
                        public void onBannerDragging(int position) {

                        }

                        @Override
                        public void onBannerIdle(int position) {

                        }

                        @Override
                        public void onPageChanged(int position) {

                        }
                    })
                    .setUpIndicators(R.drawable.lv_ic_selected, R.drawable.lv_ic_unselected)
                    .setUpIndicatorSize(ScreenUtil.dip2px(6.0F), ScreenUtil.dip2px(6.0F))
                    .isAutoPlay(true)
                    .start();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the carousel when the screen is destroyed.
        binding.banner.releaseBanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the screen is resumed before data arrives, fragments is empty and the check skips
        // the reload; after that, each return to the screen reloads the visible tab.
        if (fragments.size() > currentPosition) {
            ((LiveSquareFragment)fragments.get(currentPosition)).reload();
        }
    }

}
