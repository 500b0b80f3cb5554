/*
 * Shows a supermarket-style shop page whose kind comes from the "type" query parameter of the
 * launching URI. initViews wires up the views, shows a skeleton placeholder and starts
 * loadShopData and loadShopConfig. A successful shop request fills shopData, which drives the
 * banner, a static image, a horizontal category strip and a ViewPager with one RecommendFragment
 * per category; when the request finishes, the skeleton is hidden and the header style is applied
 * once. An app bar offset listener toggles a back-to-top button and, for type "1", fades the title
 * bar and swaps its icons between white and black. Sharing builds its payload from shopData and
 * routes QQ results back through onActivityResult.
 */
package com.evdania.ddshop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.abby.xbanner.AbstractUrlLoader;
import com.app.abby.xbanner.XBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.home.SupermarketBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityDuoSupermarkBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.adapter.home.SupermarketClassRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.RecommendFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import pl.droidsonroids.gif.GifImageView;

import app.ui.GradientLineIndicator;
import app.ui.LinePagerConfig;

import popup.TitleMenuPopup;

public class DuoSupermarkActivity extends BaseBindingActivity {
    /**
     * Cast view of the base class binding, set at the start of initViews; every view access below
     * goes through it, so nothing may touch views before that cast.
     */
    public ActivityDuoSupermarkBinding supermarketBinding;
    public SkeletonScreen skeletonScreen;//骨架屏
    /**
     * Value of the "type" query parameter; "1" selects the transparent, fading header, and
     * setupPager parses the value as an int.
     */
    public String shopType;
    /**
     * Body of the last successful shop response; it stays null until the request succeeds, which
     * is why the static image handler checks it before use.
     */
    public SupermarketBean shopData;
    /**
     * Category names in the order of shopData.getData(); setupPager pairs index i here with index
     * i of that list, and the tab navigator counts its titles from it.
     */
    public List<String> catNames = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();//fragment集合
    public IUiListener qqShareListener;
    /**
     * App bar offset below which the back-to-top button shows; offsets are zero or negative while
     * collapsing, so -1000 means the bar has moved more than 1000 px up. Types other than "1"
     * lower it to -500.
     */
    public int scrollThreshold = -1000;
    public ConfigBean shopConfig;
    public SupermarketClassRvAdapter classAdapter;
    public List<String> bannerUrls = new ArrayList<>();
    /**
     * Guard so applyHeaderStyle runs its body at most once per activity instance.
     */
    public boolean styleApplied = false;

    @Override
    public void onRequestError() {
        checkNetworkAndToast();
    }

    @Override
    public void initViews() {
        supermarketBinding = (ActivityDuoSupermarkBinding) binding;
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        if (getIntent() != null) {
            // The activity is expected to be opened with a data URI that carries the type query
            // parameter.
            shopType = getIntent().getData().getQueryParameter("type");
        }
        // Both branches show the same skeleton layout; they differ only in that other types set
        // the back-to-top threshold to -500 instead of -1000.
        if ("1".equals(shopType)) {
            skeletonScreen = Skeleton.bind(supermarketBinding.contentLayout).load(R.layout.skeleton_activity_chaoshi).shimmer(false).duration(1000).color(R.color.shimmer_color)
                    .angle(20).show();
        } else {
            scrollThreshold = -500;
            skeletonScreen = Skeleton.bind(supermarketBinding.contentLayout).load(R.layout.skeleton_activity_chaoshi).shimmer(false).duration(1000).color(R.color.shimmer_color)
                    .angle(20).show();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        supermarketBinding.classRv.setLayoutManager(layoutManager);
        classAdapter = new SupermarketClassRvAdapter(new ArrayList<>());
        supermarketBinding.classRv.setAdapter(classAdapter);
        // Category taps open the tapped item's app_path; items are cast to Img1Bean because the
        // adapter is filled from shopData.getImg1().
        classAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!CommonUtils.isClickEnable()) {
                return;
            }
            SupermarketBean.Img1Bean img1Bean = (SupermarketBean.Img1Bean) classAdapter.getData().get(position);
            NavigateUtils.navigate(DuoSupermarkActivity.this, img1Bean.getApp_path());
        });
        supermarketBinding.menuIv.setOnClickListener(v -> {
            TitleMenuPopup titleMenuPopup = new TitleMenuPopup(DuoSupermarkActivity.this);
            titleMenuPopup.show(supermarketBinding.titleBar);
        });
        supermarketBinding.shareIv.setOnClickListener(v -> shareContent());
        supermarketBinding.backIv.setOnClickListener(v -> finish());
        // The static image opens its own app_path, but only once shopData has arrived and the
        // click check passes.
        supermarketBinding.staticImg.setOnClickListener(v -> {
            if (shopData!=null&&CommonUtils.isClickEnable()) {
                NavigateUtils.navigate(this, shopData.getStatic_img().getApp_path());
            }
        });
        // Requested with needFresh true, so the success path builds the banner, static image,
        // categories and pager instead of only rebuilding the pager.
        loadShopData(true);

        supermarketBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.d(tag, "onOffsetChanged: " + verticalOffset);
                // Example with the type "1" threshold: offset -1200 is below -1000, so the button
                // shows; at -800 it hides again.
                if (scrollThreshold > verticalOffset) {
                    supermarketBinding.backTopBtn.setVisibility(View.VISIBLE);
                } else {
                    supermarketBinding.backTopBtn.setVisibility(View.GONE);
                }
                if ("1".equals(shopType)) {
                    // Within the first 300 px of collapse the header fades in: alpha is the
                    // scrolled fraction, so offset -60 gives 0.2 and offset -240 gives 0.8.
                    if (verticalOffset > -300) {
                        float alpha = 0.0f;
                        alpha = -verticalOffset;
                        alpha /= 300f;
                        supermarketBinding.titleBarBg.setAlpha(alpha);
                        // 设置特定的透明度
                        if (alpha < 0.5) {
                            // In the first half of the fade, icons and title are white and fade
                            // out as 1 - 2 * alpha; at alpha 0.2 they sit at 0.6 opacity and reach
                            // 0 at alpha 0.5, which is offset -150.
                            supermarketBinding.backIv.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_nav_back), Color.parseColor("#ffffff")));
                            supermarketBinding.shareIv.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.iv_share_icon), Color.parseColor("#ffffff")));
                            supermarketBinding.menuIv.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_menu_black), Color.parseColor("#ffffff")));
                            supermarketBinding.titleTv.setTextColor(getResources().getColor(R.color.white));

                            supermarketBinding.backIv.setAlpha(1 - alpha * 2);
                            supermarketBinding.shareIv.setAlpha(1 - alpha * 2);
                            supermarketBinding.menuIv.setAlpha(1 - alpha * 2);
                            supermarketBinding.titleTv.setAlpha(1 - alpha * 2);

                        } else {
                            // From alpha 0.5 on, the icons are recoloured black and fade back in
                            // as 2 * alpha - 1, so alpha 0.8 gives 0.6; the colour swap thus
                            // happens while they are invisible.
                            supermarketBinding.backIv.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_nav_back), Color.parseColor("#000000")));
                            supermarketBinding.shareIv.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.iv_share_icon), Color.parseColor("#000000")));
                            supermarketBinding.menuIv.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_menu_black), Color.parseColor("#000000")));
                            supermarketBinding.titleTv.setTextColor(getResources().getColor(R.color.black));

                            supermarketBinding.backIv.setAlpha(alpha * 2 - 1);
                            supermarketBinding.shareIv.setAlpha(alpha * 2 - 1);
                            supermarketBinding.menuIv.setAlpha(alpha * 2 - 1);
                            supermarketBinding.titleTv.setAlpha(alpha * 2 - 1);
                        }
                    } else {
                        // At offset -300 or beyond, the bar background is fully opaque and icons
                        // and title use the black variants.
                        supermarketBinding.titleBarBg.setAlpha(1f);
                        supermarketBinding.backIv.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_nav_back), Color.parseColor("#000000")));
                        supermarketBinding.shareIv.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.iv_share_icon), Color.parseColor("#000000")));
                        supermarketBinding.menuIv.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_menu_black), Color.parseColor("#000000")));
                        supermarketBinding.titleTv.setTextColor(getResources().getColor(R.color.black));
                    }
                }
            }
        });
        supermarketBinding.backTopBtn.setOnClickListener(v -> {
            // Jumping to the top resets the AppBarLayout behavior offset directly and then
            // animates the expansion; both steps are skipped when the offset is already 0.
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) supermarketBinding.appBarLayout.getLayoutParams();
            CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
            if (behavior instanceof AppBarLayout.Behavior) {
                AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                if (topAndBottomOffset != 0) {
                    appBarLayoutBehavior.setTopAndBottomOffset(0);
                    supermarketBinding.appBarLayout.setExpanded(true, true);
                }
            }
            // Posted on every tap, even when the bar is already expanded, so any observers of the
            // scroll_to_top key can reset their own content too.
            LiveEventBus.get("scroll_to_top").post("");
        });
        supermarketBinding.searchLayout.setOnClickListener(v -> {
            Intent intent = new Intent(this, SearchActivity.class);
            // The search screen receives the currently shown hint as its starting keywords, which
            // may be the entry applySearchKeywords picked at random.
            intent.putExtra("keywords", supermarketBinding.searchTv.getText().toString());
            intent.putExtra("from", "首页");
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
        });
        loadShopConfig();
    }

    /**
     * Uses the cached shopConfig when present; otherwise it fetches the config through
     * MainIconUtils and caches it on success. On failure nothing is stored, so a later call
     * fetches again, and the search hint is left unchanged.
     */
    public final void loadShopConfig() {
        if (shopConfig != null) {
            applySearchKeywords(shopConfig);
            return;
        }
        MainIconUtils.getShopConfig(new CallbackUtils.ShopConfigCallback() {
            @Override
            public void onSuccess(int wzSwitch, ConfigBean shopConfig) {
                // Qualified with the outer class because the callback parameter of the same name
                // shadows the field.
                DuoSupermarkActivity.this.shopConfig = shopConfig;
                applySearchKeywords(shopConfig);
            }

            @Override
            public void onFailed(int wzSwitch, String alertMsg) {

            }
        });
    }

    public final void applySearchKeywords(ConfigBean configBean) {
        if (configBean == null) {
            return;
        }
        // A comma-separated value yields one random entry: "a,b,c" splits into three parts and
        // nextInt(3) picks index 0, 1 or 2. A value without commas is shown whole, and an empty or
        // null value falls back to the fixed placeholder text.
        if (!TextUtils.isEmpty(configBean.getSearch_keywords())) {
            if (configBean.getSearch_keywords().contains(",")) {
                String[] split = configBean.getSearch_keywords().split(",");
                //取item的随机数
                Random rand = new Random();
                supermarketBinding.searchTv.setText(split[rand.nextInt(split.length)]);
            } else {
                //不随机
                supermarketBinding.searchTv.setText(configBean.getSearch_keywords());
            }
        } else {
            supermarketBinding.searchTv.setText("搜索关键词");
        }
    }

    /**
     * Builds the share payload from shopData.getShare_data(), replacing empty text fields with ""
     * and always leaving the logo empty; the mini-program part is attached only when present.
     * Without share data the dialog still opens, with a blank payload.
     */
    public final void shareContent() {
        CommonShareData commonShareData = new CommonShareData();
        if (shopData != null && shopData.getShare_data() != null) {
            commonShareData.setShare_title(TextUtils.isEmpty(shopData.getShare_data().getShare_title()) ? "" : shopData.getShare_data().getShare_title());
            commonShareData.setShare_desc(TextUtils.isEmpty(shopData.getShare_data().getShare_desc()) ? "" : shopData.getShare_data().getShare_desc());
            commonShareData.setShare_url(TextUtils.isEmpty(shopData.getShare_data().getShare_url()) ? "" : shopData.getShare_data().getShare_url());
            commonShareData.setLogo("");
            if (shopData != null && shopData.getShare_data() != null && shopData.getShare_data().getShare_wechat_mini() != null) {
                CommonShareData.ShareWechatMiniDTO wechatMiniDTO = new CommonShareData.ShareWechatMiniDTO();
                wechatMiniDTO.setMini_program_type(shopData.getShare_data().getShare_wechat_mini().getMini_program_type());
                wechatMiniDTO.setPath(TextUtils.isEmpty(shopData.getShare_data().getShare_wechat_mini().getPath()) ? "" : shopData.getShare_data().getShare_wechat_mini().getPath());
                wechatMiniDTO.setWith_share_ticket(shopData.getShare_data().getShare_wechat_mini().isWith_share_ticket());
                wechatMiniDTO.setUser_name(TextUtils.isEmpty(shopData.getShare_data().getShare_wechat_mini().getUser_name()) ? "" : shopData.getShare_data().getShare_wechat_mini().getUser_name());
                wechatMiniDTO.setHd_image_data(TextUtils.isEmpty(shopData.getShare_data().getShare_wechat_mini().getHd_image_data()) ? "" : shopData.getShare_data().getShare_wechat_mini().getHd_image_data());
                wechatMiniDTO.setWeb_path_url(!TextUtils.isEmpty(shopData.getShare_data().getShare_wechat_mini().getWeb_path_url()) ? shopData.getShare_data().getShare_wechat_mini().getWeb_path_url() : "");
                commonShareData.setShare_wechat_mini(wechatMiniDTO);
            }
        }
        // The listener is created on the first share and reused afterwards; once it exists,
        // onActivityResult starts forwarding results to the Tencent SDK.
        if (qqShareListener == null) {
            qqShareListener = new IUiListener() {
                @Override
                public void onWarning(int i) {

                }

                @Override
                public void onComplete(Object o) {

                }

                @Override
                public void onError(UiError uiError) {

                }

                @Override
                public void onCancel() {

                }
            };
        }
        ShareCommonDialog.newInstance(commonShareData, qqShareListener).show(getSupportFragmentManager());
    }

    /**
     * Called from the request's onFinish, and styleApplied keeps later calls from reapplying it.
     * Type "1" starts with a transparent title bar, a visible top background and white icons,
     * which matches the offset listener's state at offset 0; other types use a solid bar and hide
     * the top background.
     */
    public final void applyHeaderStyle() {
        if (styleApplied) {
            return;
        }
        styleApplied = true;
        if ("1".equals(shopType)) {
            supermarketBinding.titleBar.setBackgroundColor(getResources().getColor(R.color.transparent));
            supermarketBinding.classLayout.setBackgroundResource(R.drawable.lv_round_ffffff_10);
            supermarketBinding.topBg.setVisibility(View.VISIBLE);
            supermarketBinding.backIv.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_nav_back), Color.parseColor("#ffffff")));
            supermarketBinding.shareIv.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.iv_share_icon), Color.parseColor("#ffffff")));
            supermarketBinding.menuIv.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_menu_black), Color.parseColor("#ffffff")));
            supermarketBinding.titleTv.setTextColor(getResources().getColor(R.color.white));
        } else {
            supermarketBinding.classLayout.setBackgroundResource(R.drawable.trans_bg);
            supermarketBinding.titleBar.setBackgroundColor(getResources().getColor(R.color.backColor));
            supermarketBinding.topBg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (qqShareListener != null) {
            // Routes activity results to the Tencent SDK so a QQ share can report back to
            // qqShareListener.
            Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
        }
    }

    /**
     * Fetches the shop page for shopType. With needFresh true the success path rebuilds every
     * section and appends category names; with false it keeps catNames and the other sections and
     * only recreates the pager fragments.
     */
    public final void loadShopData(boolean needFresh) {
        Map<String, String> params = new HashMap<>(1);
        params.put("type", shopType);
        OkUtil.getRequest("https://api.shop.example/api/app/v3/shopcrop", this, params, new DialogCallback<ResponseBean<SupermarketBean>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                // The skeleton is hidden and the header style applied once the request finishes,
                // whether it succeeded or failed; initViews sets skeletonScreen before the first
                // request.
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                    applyHeaderStyle();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<SupermarketBean>> response) {
                // The page title is updated on both refresh paths.
                shopData = response.body().getData();
                supermarketBinding.titleTv.setText(shopData.getPage_title());
                if (needFresh) {
                    bannerUrls.clear();
                    // Banner URLs are collected in banner order, so a click position in
                    // setupBanner maps back to the same shopData.getBanner() entry.
                    for (SupermarketBean.BannerBean banner : shopData.getBanner()) {
                        bannerUrls.add(banner.getImage());
                    }
                    setupBanner();
                    // The static image section shows only when the object exists and its image URL
                    // is not blank.
                    if (shopData.getStatic_img() != null) {
                        if (CommonUtils.isBlank(shopData.getStatic_img().getImage())) {
                            supermarketBinding.staticImgLayout.setVisibility(View.GONE);
                        } else {
                            supermarketBinding.staticImgLayout.setVisibility(View.VISIBLE);
                            GlideEngine.loadUrlImage(DuoSupermarkActivity.this, shopData.getStatic_img().getImage(), supermarketBinding.staticImg);
                        }
                    } else {
                        supermarketBinding.staticImgLayout.setVisibility(View.GONE);
                    }

                    // The category strip is hidden when img1 is empty and otherwise replaces the
                    // adapter's list.
                    if (shopData.getImg1().size() > 0) {
                        supermarketBinding.classLayout.setVisibility(View.VISIBLE);
                        classAdapter.setList(shopData.getImg1());
                    } else {
                        supermarketBinding.classLayout.setVisibility(View.GONE);
                    }
                    // catNames must be filled before setupPager runs, because it creates one
                    // fragment per name.
                    for (SupermarketBean.DataBeanXX dataBeanXX : shopData.getData()) {
                        catNames.add(dataBeanXX.getCat_name());
                    }
                    setupPager();
                } else {
                    // fragments is cleared so setupPager does not append a second set; catNames
                    // stays as it is, so the same tab titles are reused.
                    fragments.clear();
                    setupPager();
                }
            }
        });
    }

    /**
     * An empty URL list hides the whole banner layout and returns before the banner is configured
     * or started.
     */
    public final void setupBanner() {
        if (bannerUrls.size() < 1) {
            supermarketBinding.bannerLayout.setVisibility(View.GONE);
            return;
        }
        supermarketBinding.banner.setImageScaleType(ImageView.ScaleType.FIT_XY)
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
                    public void onPageChanged(int position) {

                    }

                    @Override
                    public void onBannerClick(int position) {
                        if (!CommonUtils.isClickEnable())
                            return;
                        // position indexes shopData.getBanner() directly, which works because
                        // bannerUrls was built from that list in the same order.
                        NavigateUtils.navigate(DuoSupermarkActivity.this, shopData.getBanner().get(position).getApp_path());
                    }

                    @Override
                    public void onBannerDragging(int position) {

                    }

                    @Override
                    public void onBannerIdle(int position) {

                    }
                })
                .setUpIndicators(R.drawable.lv_ic_selected, R.drawable.lv_ic_unselected)
                .setUpIndicatorSize(-2, -2)
                .isAutoPlay(true)
                .start();
    }
    //配置好viewpager
    public final void setupPager() {
        //创建fragment,有多少个分类创建多少个fragment
        for (int i = 0; i < catNames.size(); i++) {
            //id根据type传参
            fragments.add(RecommendFragment.newInstance(shopData.getData().get(i).getCat_name(), shopData.getData().get(i).getCat_id(), Integer.parseInt(shopType), shopData.getData().get(i).getSecondCatArr()));

        }
        //设置viewpager适配器
        FragmentVPAdapter adapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, catNames);
        // The fragments handed to this adapter were built from shopData.getData() at the same
        // index as catNames, with shopType parsed as an int, so shopType must be numeric and
        // getData() at least as long as catNames.
        supermarketBinding.viewPager.setAdapter(adapter);
        // A pivot of 0.25 makes the strip scroll so that the selected title sits about a quarter
        // of the way across.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The title count follows catNames, the same list the pager adapter receives, so
                // tabs and pages stay aligned.
                return catNames == null ? 0 : catNames.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(TextUtils.isEmpty(catNames.get(index)) ? "" : catNames.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                // setTextSize takes sp, but getDimension returns the sp_14 dimension in pixels, so
                // px2sp converts it back.
                simplePagerTitleView.setTextSize(ScreenUtil.px2sp(context,context.getResources().getDimension(R.dimen.sp_14)));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title switches the page; the reverse direction, where a swipe
                        // moves the indicator, comes from ViewPagerHelper.bind below.
                        supermarketBinding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerConfig indicator = new GradientLineIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0.5));
                return indicator;
            }
        });
        supermarketBinding.magicIndicator.setNavigator(commonNavigator);
        //将标签栏和viewpager绑定
        ViewPagerHelper.bind(supermarketBinding.magicIndicator, supermarketBinding.viewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_duo_supermark;
    }
}
