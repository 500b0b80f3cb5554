/*
 * Builds the points-mall home screen, filling it from two independent network loads started in
 * initView. loadNewIndex fetches the page structure and fans it out in a fixed order to the title,
 * class tabs, share data, banner, store areas, ad grid and king-class grid, then removes the
 * loading skeleton. loadRecommend fetches one page of recommended goods per call, and the refresh
 * layout's load-more gesture calls it again, advancing pageIndex until the last page. Taps route
 * to detail, share-list, search, sign-in or exchange screens. Login for the exchange page is
 * deferred through the waitingLogin flag and an event observed in initData.
 */
package com.evdania.ddshop.view.activity.integralmall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.abby.xbanner.ImageLoader;
import com.app.abby.xbanner.XBanner;
import com.bumptech.glide.Glide;
import com.evdania.ddshop.adapter.CategoryClassChildrenAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.integralmall.IntegralMallBean;
import com.evdania.ddshop.bean.integralmall.IntegralMallNewIndexBean;
import com.evdania.ddshop.bean.integralmall.IntegralMallNewIndexBean.IntegralAadImage;
import com.evdania.ddshop.bean.integralmall.IntegralMallNewIndexBean.IntegralArea;
import com.evdania.ddshop.bean.integralmall.IntegralMallNewIndexBean.IntegralClass;
import com.evdania.ddshop.bean.integralmall.IntegralMallNewIndexBean.IntegralKingClass;
import com.evdania.ddshop.bean.integralmall.IntegralMallNewIndexBean.RecommendBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.home.IntegralMallSearchActivity;
import com.evdania.ddshop.view.activity.signIntegral.SignIntegralActivity;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.adapter.integralmall.IntegralCategoryAdapter;
import com.evdania.ddshop.view.adapter.integralmall.IntegralKingClassAdapter;
import com.evdania.ddshop.view.adapter.integralmall.IntegralMallRecommendAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.evdania.ddshop.view.fragment.EmptyFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import pl.droidsonroids.gif.GifImageView;

import com.bumptech.glide.request.RequestOptions;

import app.ui.GradientLineIndicator;
import app.ui.LinePagerConfig;

import popup.TitleMenuPopup;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class IntegralMallActivity extends BaseActivity {
    /**
     * Set only when a tap on the "我能兑换" entry had to start a login first. The event observer in
     * initData reads and clears it, so the exchange page opens once after login and not on
     * unrelated events.
     */
    public boolean waitingLogin;

    /**
     * Rebuilt by initClassTabs on every index load. Its pages are one EmptyFragment per class, so
     * the pager only drives the tab indicator and shows no content of its own.
     */
    public FragmentVPAdapter fragmentAdapter;

    @BindView(R.id.rootView)
    View rootView;

    @BindView(R.id.llIntegralBanner)
    LinearLayout llIntegralBanner;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.llTwoImage)
    LinearLayout llTwoImage;
    @BindView(R.id.ivTwoImage1)
    ImageView ivTwoImage1;
    @BindView(R.id.ivTwoImage2)
    ImageView ivTwoImage2;

    @BindView(R.id.llThreeImage)
    LinearLayout llThreeImage;
    @BindView(R.id.ivThreeImage1)
    ImageView ivThreeImage1;
    @BindView(R.id.ivThreeImage2)
    ImageView ivThreeImage2;
    @BindView(R.id.ivThreeImage3)
    ImageView ivThreeImage3;

    @BindView(R.id.llFourImage)
    LinearLayout llFourImage;
    @BindView(R.id.ivFourImage1)
    ImageView ivFourImage1;
    @BindView(R.id.ivFourImage2)
    ImageView ivFourImage2;
    @BindView(R.id.ivFourImage3)
    ImageView ivFourImage3;
    @BindView(R.id.ivFourImage4)
    ImageView ivFourImage4;

    @BindView(R.id.llFiveImage)
    LinearLayout llFiveImage;
    @BindView(R.id.ivFiveImage1)
    ImageView ivFiveImage1;
    @BindView(R.id.ivFiveImage2)
    ImageView ivFiveImage2;
    @BindView(R.id.ivFiveImage3)
    ImageView ivFiveImage3;
    @BindView(R.id.ivFiveImage4)
    ImageView ivFiveImage4;
    @BindView(R.id.ivFiveImage5)
    ImageView ivFiveImage5;

    @BindView(R.id.searchTv)
    TextView searchTv;

    @BindView(R.id.iv_to_sign)
    ImageView ivToSign;
    @BindView(R.id.iv_to_sign_close)
    ImageView ivToSignClose;
    @BindView(R.id.rl_to_sign)
    RelativeLayout rlToSign;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_recommend)
    RecyclerView recyclerViewRecommend;
    @BindView(R.id.rlCategoryStoreGoods)
    RecyclerView rlCategoryStoreGoods;

    @BindView(R.id.recyclerView_kingclass)
    RecyclerView recyclerViewKingClass;

    @BindView(R.id.recyclerView_recommend_parent)
    LinearLayout recyclerView_recommend_parent;

    @BindView(R.id.tabLayout)
    MagicIndicator tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.integralBanner)
    XBanner integralBanner;


    @BindView(R.id.tvNoMoreData)
    TextView tvNoMoreData;

    /**
     * 关闭到签到按钮
     */
    private void onSignCloseClick(View view) {
        rlToSign.setVisibility(View.GONE);
    }

    /**
     * 到签到按钮
     */
    private void onSignClick(View view) {
        startActivity(new Intent(this, SignIntegralActivity.class));
    }

    /**
     * 搜索文字点击
     */
    private void onSearchClick(View view) {
        startActivity(new Intent(this, IntegralMallSearchActivity.class));
    }


    private void onShareClick(View view) {
        shareMiniProgram(shareTitle, shareDesc, shareUrl, shareWechatMini);
    }

    private void onMenuClick(View view) {
        new TitleMenuPopup(this).show(this.rootView);
    }

    @Override
    public String getPageTitle() {
        return "";
    }

    public IntegralCategoryAdapter categoryAdapter;
    public IntegralMallRecommendAdapter recommendAdapter;

    public List<Fragment> fragments = new ArrayList<>();
    public List<String> bannerImages = new ArrayList<>();
    public SkeletonScreen skeletonScreen;
    public List<String> tabTitles = new ArrayList<>();

    /**
     * Next recommend page to request, starting at 1. loadRecommend increments it only after a
     * successful page that is not the last, so a failed or final request repeats the same page
     * number.
     */
    public int pageIndex = 1;

    public CategoryClassChildrenAdapter categoryChildrenAdapter;
    public List<IntegralClass> categoryChildrenList = new ArrayList<>();

    /**
     * Null until the first successful loadNewIndex; onTabClick and initClassTabs read it without a
     * null check, so they must only run after that load.
     */
    public IntegralMallNewIndexBean newIndex;

    /**
     * 当前选中的class
     */
    public int currentTabIndex = 0;

    /**
     * 指示器状态：0未显示，1显示
     */
    public int indicatorState = 0;


    /**
     * Stay null until loadNewIndex finds share_data, in which case onShareClick passes nulls to
     * shareMiniProgram; shareWechatMini is also left null when the response has no mini-program
     * block.
     */
    public String shareTitle, shareDesc, shareUrl;
    public ShareWechatMiniBean shareWechatMini;

    /**
     * 获取商城的主页信息，互动积分商城首页功能块
     */
    public final void loadNewIndex() {
        // The whole index is handled in one callback, and nothing is drawn unless the request
        // succeeds with non-null data. A failed load therefore leaves the skeleton on screen and
        // the sections empty.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/integration/newIndex", this, new DialogCallback<ResponseBean<IntegralMallNewIndexBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<IntegralMallNewIndexBean>> response) {
                if (response.isSuccessful()) {
                    if (response.body().getData() == null) return;

                    newIndex = response.body().getData();

                    // The page title is only known from the response, which is why getPageTitle
                    // returns an empty string.
                    getTitleText().setText(newIndex.getPage_title());

                    // Must run after newIndex is assigned, because initClassTabs reads the class
                    // list from that field rather than from a parameter.
                    initClassTabs();

                    if (newIndex.getShare_data() != null) {
                        shareDesc = newIndex.getShare_data().getShare_desc();
                        shareTitle = newIndex.getShare_data().getShare_title();
                        shareUrl = newIndex.getShare_data().getShare_url();
                        // Each field of the mini-program block is copied into a fresh
                        // ShareWechatMiniBean, so a later response replaces the object instead of
                        // merging into the old one.
                        if (response.body().getData().getShare_data().getShare_wechat_mini() != null) {
                            shareWechatMini = new ShareWechatMiniBean();
                            shareWechatMini.setMini_program_type(response.body().getData().getShare_data().getShare_wechat_mini().getMini_program_type());
                            shareWechatMini.setHd_image_data(response.body().getData().getShare_data().getShare_wechat_mini().getHd_image_data());
                            shareWechatMini.setPath(response.body().getData().getShare_data().getShare_wechat_mini().getPath());
                            shareWechatMini.setWith_share_ticket(response.body().getData().getShare_data().getShare_wechat_mini().isWith_share_ticket());
                            shareWechatMini.setUser_name(response.body().getData().getShare_data().getShare_wechat_mini().getUser_name());
                            shareWechatMini.setWeb_path_url(response.body().getData().getShare_data().getShare_wechat_mini().getWeb_path_url());
                        }
                    }

                    // The section renderers run after the tabs; each one hides or keeps its own
                    // container on empty input, so one empty section does not block the others.
                    showBanner(newIndex.getBanner());

                    showStoreAreas(newIndex.getIntegral_Area());
                    showIntegralAd(newIndex.getIntegral_ad());
                    showKingClass(newIndex.getIntegral_king_class());

                    // The skeleton is created in initView and hidden only here, once every section
                    // has been filled.
                    if (skeletonScreen != null) {
                        skeletonScreen.hide();
                    }
                }
            }
        });
    }

    /**
     * 推荐商品
     */
    public final void loadRecommend() {
        // Only the page number is sent; the same endpoint serves both the first page and each
        // load-more call.
        Map<String, String> params = new HashMap<>(1);
        params.put("page", String.valueOf(pageIndex));
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/integration/recommendPage", this, params, new DialogCallback<ResponseBean<RecommendBean>>(this) {
            // onFinish runs whether the request succeeded or not, so the refresh and load-more
            // spinners always stop even when onSuccess returns early.
            @Override
            public void onFinish() {
                super.onFinish();
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(Response<ResponseBean<RecommendBean>> response) {
                if (response.isSuccessful()) {
                    if (response.body().getData() == null) return;

                    // The grid, adapter and item click are set up lazily on the first successful
                    // page and reused for all later pages. Nested scrolling is turned off so the
                    // two-column grid scrolls with the outer refresh layout.
                    if (recommendAdapter == null) {
                        recyclerViewRecommend.setLayoutManager(new GridLayoutManager(IntegralMallActivity.this, 2));
                        recommendAdapter = new IntegralMallRecommendAdapter(new ArrayList<>());
                        recyclerViewRecommend.setAdapter(recommendAdapter);
                        recyclerViewRecommend.setNestedScrollingEnabled(false);
                        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
                            Intent intent = new Intent(IntegralMallActivity.this, IntegralShopDetailActivity.class);
                            intent.putExtra("goods_id", recommendAdapter.getItem(position).getGoods_id());
                            startActivity(intent);
                        });
                    }

                    // Page 1 replaces the list while any later page appends. For example,
                    // requesting page 1 after items were shown clears them before the new page is
                    // added.
                    if (1 == pageIndex) {
                        recommendAdapter.getData().clear();
                    }

                    // Items are appended to the adapter's own data list and shown by the single
                    // notifyDataSetChanged at the end, not by per-item notifications.
                    recommendAdapter.getData().addAll(response.body().getData().getData());

                    // Resets the no-more-data state before each decision, so only the outcome of
                    // the current page decides it.
                    mRefreshLayout.setNoMoreData(false);
                    boolean isError = false;
                    try {
                        // With last_page 3, pages 1 and 2 take the empty branch and pageIndex
                        // moves on; page 3 marks no more data, turns load-more off and sets
                        // isError, so pageIndex stays at 3.
                        if (pageIndex < response.body().getData().getLast_page()) {
                            // 没到最后页时
                        } else {
                            // 到了最后一页时
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                            mRefreshLayout.setEnableLoadMore(false);
                            isError = true;
                        }
                    } catch (Exception e) {
                        // Any exception while reading last_page is treated like reaching the end,
                        // but load-more is left enabled, so a later gesture requests the same page
                        // again.
                        e.printStackTrace();
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                        isError = true;
                    }

                    // The "no more data" label is hidden first and shown again below only when the
                    // last page was reached and the list is not empty.
                    tvNoMoreData.setVisibility(View.GONE);

                    // An empty list after the merge hides the whole recommend block, including its
                    // title container.
                    if (recommendAdapter.getData().size() > 0) {
                        // 显示数据
                        if (isError) {
                            tvNoMoreData.setVisibility(View.VISIBLE);
                        } else {
                            // Advances only when more pages remain; on the last page the index is
                            // kept, since load-more is already disabled.
                            pageIndex = pageIndex + 1;
                        }
                        recyclerView_recommend_parent.setVisibility(View.VISIBLE);
                    } else {
                        // 不显示数据
                        recyclerView_recommend_parent.setVisibility(View.GONE);
                    }

                    recommendAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Opens the class goods list for a class id and a title. The king-class grid, the child-class
     * row, the ad images and tabs without children all call this.
     */
    public final void openIntegralShare(String id, String label) {
        Intent intent = new Intent(this, IntegralShareActivity.class);
        intent.putExtra("class_id", id);
        intent.putExtra("title", label);
        startActivity(intent);
    }

    /**
     * Reads banner.size() directly, so it expects a non-null list; an empty list hides the banner
     * container and leaves the XBanner untouched.
     */
    public final void showBanner(List<IntegralMallBean.BannerBean> banner) {
        llIntegralBanner.setVisibility(banner.size() > 0 ? View.VISIBLE : View.GONE);

        if (banner.size() > 0) {
            // The URL list is cleared before refilling so a reload does not add images onto the
            // previous set.
            bannerImages.clear();
            for (int i = 0; i < banner.size(); i++) {
                bannerImages.add(banner.get(i).getImage());
            }
            integralBanner.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    .setImageUrls(bannerImages)
                    .setImageLoader(new ImageLoader() {
                        @Override
                        public void loadImages(Context context, String url, ImageView imageView) {
                            // Glide rounds each bitmap by 10 pixels, while the outline set below
                            // rounds the whole banner by 10dp. Both are applied, so the corners
                            // are rounded whether the image or the container is what shows at the
                            // edge.
                            RoundedCorners transform = new RoundedCorners(10);
                            RequestOptions options = RequestOptions.bitmapTransform(transform);
                            try {
                                Glide.with(context)
                                        .load(url)
                                        .apply(options)
                                        .into(imageView);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void loadGifs(String url, GifImageView gifView, ImageView.ScaleType scaleType) {
                        }
                    })
                    .setBannerTypes(5)
                    .setIndicatorGravity(1)
                    .setDelay(2000)
                    .setBannerPageListener(new XBanner.BannerPageListener() {
                        @Override
                        public void onBannerClick(int i) {
                            // A tap is ignored when CommonUtils.isClickEnable reports false.
                            if (!CommonUtils.isClickEnable()) return;

                            // The app path wins over the web path. If both are blank the empty
                            // string is still passed to NavigateUtils.navigate, which then decides
                            // what to do with it.
                            String path = "";
                            if (!CommonUtils.isBlank(banner.get(i).getApp_path())) {
                                path = banner.get(i).getApp_path();
                            } else if (!CommonUtils.isBlank(banner.get(i).getWeb_path())) {
                                path = banner.get(i).getWeb_path();
                            }
                            NavigateUtils.navigate(IntegralMallActivity.this, path);
                        }

                        @Override
                        public void onPageChanged(int i) {
                        }

                        @Override
                        public void onBannerDragging(int i) {
                        }

                        @Override
                        public void onBannerIdle(int i) {
                        }
                    })
                    .setUpIndicators(R.drawable.lv_ic_selected_long_white, R.drawable.lv_ic_unselected_short_white)
                    .setUpIndicatorSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .isAutoPlay(true)
                    .start();

            //圆角
            integralBanner.setOutlineProvider(new ViewOutlineProvider() {
                // The outline is recomputed from the view's current size, so the rounded clip
                // follows layout changes. setClipToOutline below is what makes the clip take
                // effect.
                @Override
                public void getOutline(View view, Outline outline) {
                    int radio = ScreenUtil.dip2px(10);//圆角大小
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radio);
                }
            });
            // Without this call the outline provider would only affect shadows, not the drawn
            // content.
            integralBanner.setClipToOutline(true);
        }
    }

    /**
     * Created on the first non-empty king-class list and reused after that through setList, so the
     * grid and layout manager are set up once.
     */
    public IntegralKingClassAdapter kingClassAdapter;

    /**
     * 显示王牌专区
     */
    public final void showKingClass(List<IntegralKingClass> king_class) {
        // An empty or missing list hides nothing and adds no local entries; the grid keeps
        // whatever it showed before.
        if (king_class == null || king_class.size() <= 0) return;

        // The two fixed entries carry drawable resource ids as their image. The click handler
        // below tells them apart from server entries by that id, so the ids used here and there
        // must match.
        IntegralKingClass integralKingClass3 = new IntegralKingClass();
        integralKingClass3.setName("平台权益");
        integralKingClass3.setImage(R.drawable.icon_platform_rights);

        IntegralKingClass integralKingClass2 = new IntegralKingClass();
        integralKingClass2.setName("我能兑换");
        integralKingClass2.setImage(R.drawable.icon_my_exchange);

        // The local entries are appended to the list passed in, which is the one held by newIndex,
        // so the server list itself grows by two.
        if (king_class.size() > 0) {
            king_class.add(integralKingClass3);
            king_class.add(integralKingClass2);
        } else {
            king_class = new ArrayList<>();
            king_class.add(integralKingClass3);
            king_class.add(integralKingClass2);
        }

        // Five columns: for example, eight server entries plus the two local ones fill exactly two
        // rows.
        if (kingClassAdapter == null) {
            kingClassAdapter = new IntegralKingClassAdapter(king_class);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            recyclerViewKingClass.setLayoutManager(layoutManager);
            recyclerViewKingClass.setAdapter(kingClassAdapter);
        } else {
            kingClassAdapter.setList(king_class);
        }
        // The listener is set on every call and replaces the previous one. It reads the clicked
        // item from the adapter's current data rather than from the captured list.
        kingClassAdapter.setOnItemClickListener((adapter, view, position) -> {
            IntegralKingClass item = (IntegralKingClass) adapter.getData().get(position);
            // An image of 0 marks a server entry, which opens its class list by id and name. A
            // non-zero image is one of the two local entries, and any other non-zero id does
            // nothing.
            if (item.getImage() != 0) {
                if (item.getImage() == R.drawable.icon_my_exchange) {
                    // With no stored token, the tap only starts login and sets waitingLogin; the
                    // exchange page is opened later by the event observer in initData.
                    if (TextUtils.isEmpty(PreferencesManger.getToken())) {
                        waitingLogin = true;
                        GlobalRequest.tryToFastLogin(IntegralMallActivity.this, this);
                    } else {
                        startActivity(new Intent(this, IntegralMallMyExchangeActivity.class));
                    }
                } else if (item.getImage() == R.drawable.icon_platform_rights) {
                    startActivity(new Intent(this, IntegralPlatformRightActivity.class));
                }
            } else {
                openIntegralShare(item.getId(), item.getName());
            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_integralmall_layout;
    }

    @Override
    public void onRequestError() {
        checkNetworkAndToast();
    }

    /**
     * 商品库分类区域
     */
    public final void showStoreAreas(List<IntegralArea> integral_area) {
        // The store-area list hides when empty. Otherwise it uses a vertical list whose adapter is
        // created once and refilled with setList on later loads.
        if (integral_area == null || integral_area.size() <= 0) {
            rlCategoryStoreGoods.setVisibility(View.GONE);
            return;
        }

        rlCategoryStoreGoods.setVisibility(View.VISIBLE);
        if (categoryAdapter == null) {
            rlCategoryStoreGoods.setLayoutManager(new LinearLayoutManager(this));
            categoryAdapter = new IntegralCategoryAdapter(integral_area);
            rlCategoryStoreGoods.setAdapter(categoryAdapter);
        } else {
            categoryAdapter.setList(integral_area);
        }
    }

    /**
     * Filled by showIntegralAd in the same order as adImages; the click listener pairs the two
     * lists by index, so both must stay in step.
     */
    public List<ImageView> visibleImageViews = new ArrayList<>();

    /**
     * Ad items in the order their views were added to visibleImageViews, so index i in one list
     * matches index i in the other.
     */
    public List<IntegralAadImage> adImages = new ArrayList<>();

    /**
     * 广告图片区域
     */
    public final void showIntegralAd(IntegralMallNewIndexBean.IntegralAad integral_ad) {
        // With no ad data, all four layouts are hidden. The same happens for a type below 1.
        if (integral_ad == null) {
            llFiveImage.setVisibility(View.GONE);
            llFourImage.setVisibility(View.GONE);
            llThreeImage.setVisibility(View.GONE);
            llTwoImage.setVisibility(View.GONE);
            return;
        }
        // The layout size is type + 1: type 1 gives two images, 2 gives three, 3 gives four and 4
        // gives five. For example, type 3 needs exactly four entries in integral_ad_info.
        int imageType = integral_ad.getType() + 1;
        if (imageType < 2) {
            // 图片广告的类型不是正常范围，隐藏全部布局
            llFiveImage.setVisibility(View.GONE);
            llFourImage.setVisibility(View.GONE);
            llThreeImage.setVisibility(View.GONE);
            llTwoImage.setVisibility(View.GONE);
            return;
        }
        // The five-image layout reads a separate left and right structure, needing exactly 2 left
        // and 3 right entries. Any mismatch returns without touching visibility, so the previously
        // shown layout stays.
        if (integral_ad.getType() == 4) {
            // 广告图片广告选择5图布局
            if (integral_ad.getIntegral_ad_info_five() == null) {
                return;
            } else {
                if (integral_ad.getIntegral_ad_info_five().getLeft() == null || integral_ad.getIntegral_ad_info_five().getLeft().size() <= 0) {
                    return;
                }
                // Checking the exact count here keeps the get(0)/get(1) calls in the five-image
                // branch within bounds.
                if (integral_ad.getIntegral_ad_info_five().getLeft().size() != 2 /*广告图片广告选择5图布局*/) {
                    return;
                }
                if (integral_ad.getIntegral_ad_info_five().getRight() == null || integral_ad.getIntegral_ad_info_five().getRight().size() <= 0 || integral_ad.getIntegral_ad_info_five().getRight().size() != 3 /*广告图片广告选择5图布局*/) {
                    return;
                }
            }
        } else {
            // For the 2, 3 and 4 layouts the flat list must hold exactly imageType entries, which
            // keeps every get(n) below within bounds.
            if (integral_ad.getIntegral_ad_info() == null || integral_ad.getIntegral_ad_info().size() != imageType /*广告图片广告选择2.3.4图布局*/) {
                return;
            }
        }

        // Both lists are cleared only after validation passes, so a rejected response keeps the
        // old click mapping.
        visibleImageViews.clear();
        adImages.clear();

        // Each branch loads images with corner rounding only on the outer corners of its grid,
        // adds the views in the same order as the ad items, and shows only its own layout.
        if (imageType == 2) {
            GlideEngine.loadImageNoCrop(this, integral_ad.getIntegral_ad_info().get(0).getImg(), ivTwoImage1, ScreenUtil.dip2px(10), RoundedCornersTransformation.CornerType.LEFT);
            GlideEngine.loadImageNoCrop(this, integral_ad.getIntegral_ad_info().get(1).getImg(), ivTwoImage2, ScreenUtil.dip2px(10), RoundedCornersTransformation.CornerType.RIGHT);

            visibleImageViews.add(ivTwoImage1);
            visibleImageViews.add(ivTwoImage2);
            adImages.addAll(integral_ad.getIntegral_ad_info());

            llFiveImage.setVisibility(View.GONE);
            llFourImage.setVisibility(View.GONE);
            llThreeImage.setVisibility(View.GONE);
            llTwoImage.setVisibility(View.VISIBLE);
        } else if (imageType == 3) {
            GlideEngine.loadImageNoCrop(this, integral_ad.getIntegral_ad_info().get(0).getImg(), ivThreeImage1, ScreenUtil.dip2px(10), RoundedCornersTransformation.CornerType.LEFT);

            GlideEngine.loadUrlImage(this, integral_ad.getIntegral_ad_info().get(1).getImg(), ivThreeImage2);

            GlideEngine.loadImageNoCrop(this, integral_ad.getIntegral_ad_info().get(2).getImg(), ivThreeImage3, ScreenUtil.dip2px(10), RoundedCornersTransformation.CornerType.RIGHT);

            visibleImageViews.add(ivThreeImage1);
            visibleImageViews.add(ivThreeImage2);
            visibleImageViews.add(ivThreeImage3);

            adImages.addAll(integral_ad.getIntegral_ad_info());

            llFiveImage.setVisibility(View.GONE);
            llFourImage.setVisibility(View.GONE);
            llThreeImage.setVisibility(View.VISIBLE);
            llTwoImage.setVisibility(View.GONE);
        } else if (imageType == 4) {
            GlideEngine.loadImageNoCrop(this, integral_ad.getIntegral_ad_info().get(0).getImg(), ivFourImage1, ScreenUtil.dip2px(10), RoundedCornersTransformation.CornerType.TOP_LEFT);

            GlideEngine.loadImageNoCrop(this, integral_ad.getIntegral_ad_info().get(1).getImg(), ivFourImage2, ScreenUtil.dip2px(10), RoundedCornersTransformation.CornerType.TOP_RIGHT);

            GlideEngine.loadImageNoCrop(this, integral_ad.getIntegral_ad_info().get(2).getImg(), ivFourImage3, ScreenUtil.dip2px(10), RoundedCornersTransformation.CornerType.BOTTOM_LEFT);

            GlideEngine.loadImageNoCrop(this, integral_ad.getIntegral_ad_info().get(3).getImg(), ivFourImage4, ScreenUtil.dip2px(10), RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);

            visibleImageViews.add(ivFourImage1);
            visibleImageViews.add(ivFourImage2);
            visibleImageViews.add(ivFourImage3);
            visibleImageViews.add(ivFourImage4);

            adImages.addAll(integral_ad.getIntegral_ad_info());

            llFiveImage.setVisibility(View.GONE);
            llFourImage.setVisibility(View.VISIBLE);
            llThreeImage.setVisibility(View.GONE);
            llTwoImage.setVisibility(View.GONE);
        } else if (imageType == 5) {
            // In the five-image grid, view 1 and view 4 show the two left items, while views 2, 3
            // and 5 show the three right items, with the middle right image left unrounded.
            GlideEngine.loadImageNoCrop(this, integral_ad.getIntegral_ad_info_five().getLeft().get(0).getImg(), ivFiveImage1, ScreenUtil.dip2px(10), RoundedCornersTransformation.CornerType.TOP_LEFT);

            GlideEngine.loadImageNoCrop(this, integral_ad.getIntegral_ad_info_five().getRight().get(0).getImg(), ivFiveImage2, ScreenUtil.dip2px(10), RoundedCornersTransformation.CornerType.TOP_RIGHT);

            GlideEngine.loadUrlImage(this,  integral_ad.getIntegral_ad_info_five().getRight().get(1).getImg(), ivFiveImage3);

            GlideEngine.loadImageNoCrop(this, integral_ad.getIntegral_ad_info_five().getLeft().get(1).getImg(), ivFiveImage4, ScreenUtil.dip2px(10), RoundedCornersTransformation.CornerType.BOTTOM_LEFT);

            GlideEngine.loadImageNoCrop(this, integral_ad.getIntegral_ad_info_five().getRight().get(2).getImg(), ivFiveImage5, ScreenUtil.dip2px(10), RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);


            // The views are added as 1, 4, 2, 3, 5 so they line up with adImages ordered as left0,
            // left1, right0, right1, right2. For example, view 4 shows left1 and is index 1 in
            // both lists.
            visibleImageViews.add(ivFiveImage1);
            visibleImageViews.add(ivFiveImage4);
            visibleImageViews.add(ivFiveImage2);
            visibleImageViews.add(ivFiveImage3);
            visibleImageViews.add(ivFiveImage5);

            // Left items come before right items to match the view order above.
            adImages.addAll(integral_ad.getIntegral_ad_info_five().getLeft());
            adImages.addAll(integral_ad.getIntegral_ad_info_five().getRight());

            llFiveImage.setVisibility(View.VISIBLE);
            llFourImage.setVisibility(View.GONE);
            llThreeImage.setVisibility(View.GONE);
            llTwoImage.setVisibility(View.GONE);
        }

        // Each view gets a listener bound to its own index through finalIndex, because the loop
        // variable cannot be captured by the lambda.
        if (visibleImageViews != null && visibleImageViews.size() > 0) {
            for (int i = 0; i < visibleImageViews.size(); i++) {
                int finalIndex = i;
                visibleImageViews.get(i).setOnClickListener(v -> {
                    // Type "1" opens the item's url through NavigateUtils when it is not empty.
                    // Type "2" opens a class list by parent_id. An empty or any other type does
                    // nothing.
                    if (TextUtils.isEmpty(adImages.get(finalIndex).getType())) {
                        return;
                    }
                    if ("1".equals(adImages.get(finalIndex).getType())) {
                        if (!TextUtils.isEmpty(adImages.get(finalIndex).getUrl())) {
                            NavigateUtils.navigate(this, adImages.get(finalIndex).getUrl());
                        }
                    } else if ("2".equals(adImages.get(finalIndex).getType())) {
                        // Without a parent_id there is no class to open. When a name is missing,
                        // the title falls back to "积分商城".
                        if (TextUtils.isEmpty(adImages.get(finalIndex).getParent_id())) {
                            return;
                        }
                        openIntegralShare(adImages.get(finalIndex).getParent_id(), TextUtils.isEmpty(adImages.get(finalIndex).getName()) ? "积分商城" : adImages.get(finalIndex).getName());
                    }
                });
            }
        }
    }

    @Override
    public void initData() {
        // Observes the event posted under this key for as long as the activity lives. It acts only
        // when a king-class tap started a login, then clears the flag so the page opens once.
        LiveEventBus.get("705", String.class).observe(this, values -> {
            if (this.waitingLogin) {
                this.waitingLogin = false;
                startActivity(new Intent(this, IntegralMallMyExchangeActivity.class));
            }
        });
    }

    @Override
    public void initView() {
        getTitleLayout().setBackgroundColor(getResources().getColor(R.color.color_gray_f2f2f2));

        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.backColor), true);
        // The skeleton covers rootView until loadNewIndex succeeds and hides it.
        skeletonScreen =
                Skeleton.bind(rootView)
                        .load(R.layout.skeleton_activity_integralmall)
                        .shimmer(false)
                        .duration(1000)
                        .color(R.color.shimmer_color)
                        .angle(20)
                        .show();

        // Shows the share icon and the menu text in the title bar; the menu text uses a drawable
        // on its left instead of a string.
        getGuideView().setVisibility(View.GONE);

        getRightImage().setVisibility(View.VISIBLE);
        getRightText().setVisibility(View.VISIBLE);
        getRightText().setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_menu_black), null, null, null);

        // All ad layouts start hidden; showIntegralAd reveals only the one that matches the
        // response.
        llFiveImage.setVisibility(View.GONE);
        llFourImage.setVisibility(View.GONE);
        llThreeImage.setVisibility(View.GONE);
        llTwoImage.setVisibility(View.GONE);
        tvNoMoreData.setVisibility(View.GONE);


        // Listeners are wired before the loads start so the load-more callback is in place before
        // the first page finishes.
        initListeners4();

        // The two requests run independently: the index fills the upper sections, and the
        // recommend list fills the lower grid from page 1.
        loadNewIndex();
        loadRecommend();
    }

    /**
     * 第一个分类点击
     */
    public final void onTabClick(int position) {
        // Takes the class at the tapped position. A class with children becomes the current tab
        // and shows its children in the horizontal row.
        IntegralClass item = newIndex.getIntegral_class().get(position);
        // The children replace the row's list and the row scrolls back to its first item, so a
        // long list from another tab does not keep its offset.
        if (item.getChildren() != null && item.getChildren().size() > 0) {
            categoryChildrenAdapter.setList(item.getChildren());
            categoryChildrenAdapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(0);
            this.currentTabIndex = position;
            viewPager.setCurrentItem(position);
        } else {
            // A class without children opens its goods list directly, and the pager is put back on
            // the previous tab so the indicator does not move to it.
            openIntegralShare(item.getId(), item.getLabel());
            viewPager.setCurrentItem(this.currentTabIndex);
        }

        // Row visibility follows the current tab, not the tapped one. For example, tapping a
        // childless tab while tab 2 has children keeps the row visible for tab 2.
        IntegralClass item1 = newIndex.getIntegral_class().get(this.currentTabIndex);
        if (item1.getChildren() != null && item1.getChildren().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    public final void initListeners4() {
        // Routes the title-bar and page buttons to their handlers.
        getRightImage().setOnClickListener(view -> onShareClick(view));
        getRightText().setOnClickListener(view -> onMenuClick(view));
        searchTv.setOnClickListener(view -> onSearchClick(view));
        ivToSign.setOnClickListener(view -> onSignClick(view));
        ivToSignClose.setOnClickListener(view -> onSignCloseClick(view));

        // Pull-to-refresh is off, so new recommend pages come only from load-more, which calls
        // loadRecommend with the current pageIndex.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadRecommend();
            }
        });

    }

    /**
     * 初始化第一个分类
     */
    public final void initClassTabs() {
        // A new horizontal layout manager and a new child adapter are made on every index load,
        // starting from the shared categoryChildrenList.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        categoryChildrenAdapter = new CategoryClassChildrenAdapter(categoryChildrenList);
        recyclerView.setAdapter(categoryChildrenAdapter);
        categoryChildrenAdapter.setOnItemClickListener((adapter, view, position) -> {
            IntegralClass newProductStore = (IntegralClass) categoryChildrenAdapter.getData().get(position);
            openIntegralShare(newProductStore.getId(), newProductStore.getLabel());
        });

        // The child row stays hidden until a tab with children is tapped, even when tab 0 has
        // children.
        recyclerView.setVisibility(View.GONE);

        // Titles, pages and the selected index are reset before rebuilding, so a reload cannot
        // keep tabs from an earlier response.
        tabTitles.clear();
        fragments.clear();
        currentTabIndex = 0;

        // Each class adds one title and one empty page, keeping pager positions equal to class
        // indices as onTabClick expects.
        if (newIndex.getIntegral_class() != null && newIndex.getIntegral_class().size() > 0) {
            for (int i = 0; i < newIndex.getIntegral_class().size(); i++) {
                IntegralClass item = newIndex.getIntegral_class().get(i);
                tabTitles.add(item.getLabel());
                fragments.add(new EmptyFragment());
            }
        }
        // With no classes, both the tab strip and the pager are hidden.
        if (tabTitles.size() == 0) {
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
        }

        // Must be built before initTabNavigator, which attaches it to the pager.
        fragmentAdapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, tabTitles);

        initTabNavigator();
    }

    /**
     * 初始化tabLayout
     */
    public final void initTabNavigator() {
        // The pager adapter is attached before binding the indicator, so the helper sees the
        // current page count.
        viewPager.setAdapter(fragmentAdapter);

        CommonNavigator navigator = new CommonNavigator(this);
        // Keeps the selected title about a quarter of the way in from the left when the strip
        // scrolls.
        navigator.setScrollPivotX(0.25f);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count is read from tabTitles on every call, so the navigator always follows
                // the current list.
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(TextUtils.isEmpty(tabTitles.get(index)) ? "" : tabTitles.get(index));
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#000000"));
                titleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(R.dimen.sp_14)));
                // The first tap sets indicatorState to 1 and calls notifyDataSetChanged, which
                // rebuilds the indicator with a visible line. Later taps skip the rebuild and go
                // straight to onTabClick.
                titleView.setOnClickListener(view -> {
                    if (indicatorState == 0) {
                        indicatorState = 1;
                        notifyDataSetChanged();
                    }
                    onTabClick(index);
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerConfig linePagerConfig = new GradientLineIndicator(context);
                linePagerConfig.setMode(2);
                // The line height is 0dp while indicatorState is 0, so no underline shows until
                // the first tab tap; it is 3dp after that.
                linePagerConfig.setLineHeight(UIUtil.dip2px(context, indicatorState != 0 ? 3 : 0));
                linePagerConfig.setLineWidth(UIUtil.dip2px(context, 24));
                linePagerConfig.setRoundRadius(UIUtil.dip2px(context, 0.5));
                return linePagerConfig;
            }
        });
        tabLayout.setNavigator(navigator);

        // Binds the indicator to the pager's scroll and selection, so setCurrentItem calls in
        // onTabClick move the underline.
        ViewPagerHelper.bind(tabLayout, viewPager);
        // Selects the tab held in currentTabIndex, which initClassTabs has just set to 0.
        viewPager.setCurrentItem(this.currentTabIndex);
    }
}
