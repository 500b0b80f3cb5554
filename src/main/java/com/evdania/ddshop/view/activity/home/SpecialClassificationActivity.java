/*
 * Shows a pull-to-refresh, two-column grid of goods for one category, with an optional banner
 * carousel above it and a share button in the title bar. The category id and title come from
 * intent extras or, failing those, from query parameters of the intent's URI. loadData requests
 * the current page: page 1 replaces the list and later pages are appended. Refresh resets the page
 * to 1, load-more increments it, and an error rolls it back. The latest successful response is
 * kept in detailBean to fill the share dialog, and QQ share results come back through
 * onActivityResult.
 */
package com.evdania.ddshop.view.activity.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.abby.xbanner.AbstractUrlLoader;
import com.app.abby.xbanner.XBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.home.SpecialClassificationBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.home.SpecialClassificationRvAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import pl.droidsonroids.gif.GifImageView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * --特殊分类列表
 */
public class SpecialClassificationActivity extends BaseActivity {
    @BindView(R.id.cardview)
    CardView cardview;
    @BindView(R.id.banner)
    XBanner mBanner;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.cl_root_layout)
    SmartRefreshLayout clRootLayout;

    /**
     * One-based page number sent with each request; all paging decisions in loadData depend on it.
     */
    public int page = 1;
    public SpecialClassificationRvAdapter adapter;
    /**
     * Both stay null when the intent carries neither the "cat_id" extra nor a data URI.
     */
    public String catId, title;

    /**
     * Created on the first share and then reused, so onActivityResult can route QQ results to it;
     * it is null until share has run.
     */
    public IUiListener qqShareListener;
    public SkeletonScreen skeletonScreen;

    @Override
    public int getContentLayout() {
        return R.layout.activity_special_classification;
    }

    @Override
    public void initView() {
        // The skeleton stays up until the first response, or its failure, hides it.
        skeletonScreen = Skeleton.bind(clRootLayout)
                .load(R.layout.skeleton_activity_special_classification)
                .shimmer( false)
                .show();
        // Extras take precedence: when "cat_id" is present as an extra, the URI query parameters
        // are not read at all.
        if (getIntent() != null) {
            if (getIntent().hasExtra("cat_id")) {
                catId = getIntent().getStringExtra("cat_id");
                title = getIntent().getStringExtra("title");
            } else if (getIntent().getData() != null) {
                Uri data = getIntent().getData();
                catId = data.getQueryParameter("cat_id");
                title = data.getQueryParameter("title");
            }
        }
        // The title may still be null or empty here; onSuccess then fills it from the response.
        getTitleText().setText(title);
        mRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter field is assigned inside this call, so it already exists when loadData and
        // initData use it.
        mRecyclerview.setAdapter(adapter = new SpecialClassificationRvAdapter(new ArrayList<>()));
        mRecyclerview.setNestedScrollingEnabled(false);
        loadData();
        initRightMenu(this, clRootLayout);
        clRootLayout.setOnRefreshListener(this::onRefresh);
        clRootLayout.setOnLoadMoreListener(this::onLoadMore);
        getRightImage().setVisibility(View.VISIBLE);
        getRightImage().setOnClickListener(this::onShareClicked);
    }

    @Override
    public String getPageTitle() {
        return "";
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes onSuccess replace the list instead of appending to it.
        page = 1;
        loadData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page is incremented before the request; onError takes it back down so that a later
        // load-more asks for the same page again.
        ++page;
        loadData();
    }

    @Override
    public void initData() {
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, GoodDetailsActivity.class);
        // The position indexes the adapter's current data list, which holds
        // SpecialClassificationBean.DataBean items.
        intent.putExtra("goods_id", ((SpecialClassificationBean.DataBean) this.adapter.getData().get(position)).getGoods_id());
        startActivity(intent);
    }

    private void onShareClicked(View view) {
        share();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hand the result to the QQ share listener
        if (null != qqShareListener) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
        }
    }

    public final void loadData() {
        Map<String, String> map = new HashMap<>(1);
        map.put("cat_id", catId);
        // The page is sent as a decimal string, for example "3".
        map.put("page", page + "");
        OkUtil.getRequest("https://api.shop.example/api/app/v3/category/recommend", this, map, new DialogCallback<ResponseBean<SpecialClassificationBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<SpecialClassificationBean>> response) {
                if (skeletonScreen != null) {
                     skeletonScreen.hide();
                }
                // Stored so share can use the latest response; until a request succeeds it stays
                // null.
                detailBean = response.body().getData();
                List<String> banners = new ArrayList<>();
                banners.clear();
                // The response title is used only when neither the intent nor the URI supplied
                // one.
                if (TextUtils.isEmpty(title)) {
                    title = response.body().getData().getTitle();
                    getTitleText().setText(title);
                }
                // An empty banner list hides the whole card, so no empty carousel is shown.
                if (response.body().getData().getBanner().size() < 1) {
                    cardview.setVisibility(View.GONE);
                } else {
                    // Old banner views are cleared before each setup, so repeated loads and
                    // refreshes do not stack banners.
                    mBanner.removeAllViews();
                    cardview.setVisibility(View.VISIBLE);
                    for (SpecialClassificationBean.BannerBean bean : response.body().getData().getBanner()) {
                        banners.add(bean.getImage());
                    }
                    mBanner.setImageScaleType(ImageView.ScaleType.FIT_XY)
                            .setImageUrls(banners)
                            .setImageLoader(new AbstractUrlLoader() {
                                @Override
                                public void loadImages(Context context, String imageView, ImageView view) {
                                    GlideEngine.loadUrlImage(context, imageView, view);
                                }

                                @Override
                                public void loadGifs(String s, GifImageView gifImageView, ImageView.ScaleType scaleType) {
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
                                    // Reads from the response captured by this callback, so a
                                    // clicked position maps to the same list the banner URLs came
                                    // from.
                                    NavigateUtils.navigate(SpecialClassificationActivity.this, response.body().getData().getBanner().get(position).getApp_path());
                                }

                                @Override
                                public void onBannerDragging(int position) {
                                }


                                @Override
                                public void onBannerIdle(int position) {
                                }

                            })
                            .setUpIndicators(R.drawable.ic_selected, R.drawable.ic_unselected)
                            .setUpIndicatorSize(-2, -2)
                            .isAutoPlay(true)
                            .start();
                }
                // The first page replaces the grid contents; any later page is appended to what is
                // already loaded.
                if (page == 1) {
                    clRootLayout.finishLoadMore();
                    adapter.setList(response.body().getData().getData());
                } else {
                    adapter.addData(response.body().getData().getData());
                }
                // A page with fewer than 10 items is treated as the last one. For example, 7 items
                // on page 3 marks no more data; 10 items only ends the refresh.
                if (response.body().getData().getData().size() < 10) {
                    clRootLayout.finishLoadMoreWithNoMoreData();
                } else {
                    clRootLayout.finishRefresh();
                }
            }

            @Override
            public void onError(Response<ResponseBean<SpecialClassificationBean>> response) {
                // Page 1 is never decremented, so a failed first load or refresh keeps page at 1.
                if (page > 1) {
                    page--;
                }
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both refresh and load-more indicators stop here whether the request succeeded or
                // failed.
                clRootLayout.finishLoadMore();
                clRootLayout.finishRefresh();
                // The empty view appears only when nothing at all is loaded, not when a later page
                // comes back empty.
                if (adapter.getData().size() < 1) {
                    adapter.setEmptyView(R.layout.custom_empty_view);
                }
            }
        });
    }

    public SpecialClassificationBean detailBean;

    /**
     * Each text field copies the response's value or falls back to "" when that value is null or
     * empty. If no response has arrived yet, or it had no share data, the dialog receives a
     * CommonShareData with nothing set.
     */
    public final void share() {
        CommonShareData shareData = new CommonShareData();
        if (detailBean != null && detailBean.getShare_data() != null) {
            shareData.setShare_title(TextUtils.isEmpty(detailBean.getShare_data().getShare_title()) ? "" : detailBean.getShare_data().getShare_title());
            shareData.setShare_desc(TextUtils.isEmpty(detailBean.getShare_data().getShare_desc()) ? "" : detailBean.getShare_data().getShare_desc());
            shareData.setShare_url(TextUtils.isEmpty(detailBean.getShare_data().getShare_url()) ? "" : detailBean.getShare_data().getShare_url());
            shareData.setLogo("");
        }
        // The mini-program part is added only when the share data includes a share_wechat_mini
        // block.
        if (detailBean != null && detailBean.getShare_data() != null && detailBean.getShare_data().getShare_wechat_mini() != null) {
            CommonShareData.ShareWechatMiniDTO shareWechatMiniDTO = new CommonShareData.ShareWechatMiniDTO();
            shareWechatMiniDTO.setMini_program_type(detailBean.getShare_data().getShare_wechat_mini().getMini_program_type());
            shareWechatMiniDTO.setPath(TextUtils.isEmpty(detailBean.getShare_data().getShare_wechat_mini().getPath()) ? "" : detailBean.getShare_data().getShare_wechat_mini().getPath());
            shareWechatMiniDTO.setWith_share_ticket(detailBean.getShare_data().getShare_wechat_mini().isWith_share_ticket());
            shareWechatMiniDTO.setUser_name(TextUtils.isEmpty(detailBean.getShare_data().getShare_wechat_mini().getUser_name()) ? "" : detailBean.getShare_data().getShare_wechat_mini().getUser_name());
            shareWechatMiniDTO.setHd_image_data(TextUtils.isEmpty(detailBean.getShare_data().getShare_wechat_mini().getHd_image_data()) ? "" : detailBean.getShare_data().getShare_wechat_mini().getHd_image_data());
            shareWechatMiniDTO.setWeb_path_url(TextUtils.isEmpty(detailBean.getShare_data().getShare_wechat_mini().getWeb_path_url()) ? "" : detailBean.getShare_data().getShare_wechat_mini().getWeb_path_url());
            shareData.setShare_wechat_mini(shareWechatMiniDTO);
        }
        // The listener's callbacks do nothing; it exists so Tencent.onActivityResultData in
        // onActivityResult has a target.
        if (qqShareListener == null) {
            qqShareListener = new IUiListener() {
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
                public void onWarning(int value) {
                }
            };
        }
        ShareCommonDialog.newInstance(shareData, qqShareListener).show(getSupportFragmentManager());
    }

}
