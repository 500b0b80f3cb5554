/*
 * Shows a list screen backed by one index request. While a skeleton placeholder covers the root
 * layout, loadData fetches a payload and uses it to fill the banner carousel and the list adapter
 * and to set the title, then hides the placeholder. loadData is the single fetch path; initViews,
 * pull-down on smartRefreshLayout and onResume all call it. Each call therefore replaces the
 * banner URLs and the list rows rather than appending to them. Tapping a row opens the detail
 * screen with that row's id, and tapping a banner navigates to that banner's app path.
 */
package com.evdania.ddshop.view.activity.jicai;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.abby.xbanner.AbstractUrlLoader;
import com.app.abby.xbanner.XBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.jicai.JiCaiMainBannerBean;
import com.evdania.ddshop.bean.jicai.JiCaiMainBean;
import com.evdania.ddshop.bean.jicai.JiCaiMainListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityJiCaiListBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.adapter.jicai.JiCaiMainListAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import pl.droidsonroids.gif.GifImageView;

import popup.TitleMenuPopup;

/**
 * 集采首页
 */
public class JiCaiMainListActivity extends BaseBindingActivity {

    /**
     * Carousel image URLs, cleared and rebuilt by setBanners on each successful load, so index i
     * always matches banners.get(i) from the same payload.
     */
    public List<String> bannerUrls = new ArrayList<>();

    public ActivityJiCaiListBinding binding;

    public SkeletonScreen skeletonScreen;

    @Override
    public void initViews() {
        // The base class's dataBinding is cast to this screen's binding type, so getLayoutId must
        // return the matching layout or this cast fails.
        binding = (ActivityJiCaiListBinding) dataBinding;

        // The placeholder stays over rootLayout until a fetch returns a non-null payload; a null
        // payload leaves it showing.
        skeletonScreen = Skeleton.bind(binding.rootLayout)
                .load(R.layout.skeleton_activity_main_jicai)
                .shimmer(false)
                .color(R.color.shimmer_color)
                .show();

        binding.titleRight.setOnClickListener(this::showServiceDialog);
        binding.titleBack.setOnClickListener(this::onBackClick);

        // The adapter must exist before loadData runs, because the success callback writes
        // straight into listAdapter.getData().
        listAdapter = new JiCaiMainListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(listAdapter);
        loadData();

        // The outer refreshLayout is switched off in both directions, so pull-down on
        // smartRefreshLayout is the only refresh gesture and there is no paging.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        listAdapter.setOnItemClickListener(this::openGoodDetails);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        // A pull simply reruns the same full fetch; the header is closed again in the callback's
        // onFinish.
        binding.smartRefreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    private void showServiceDialog(View view) {
        new TitleMenuPopup(this).show(binding.rootLayout);
    }

    private void onBackClick(View view) {
        finish();
    }

    public JiCaiMainListAdapter listAdapter;

    public final void loadData() {
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/jicai/index", this, new DialogCallback<ResponseBean<JiCaiMainBean>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                // closeHeaderOrFooter runs at the end of every fetch, including those started from
                // initViews or onResume where no header was pulled open.
                binding.smartRefreshLayout.closeHeaderOrFooter();
            }

            @Override
            public void onSuccess(Response<ResponseBean<JiCaiMainBean>> response) {
                JiCaiMainBean data = response.body().getData();
                // A missing payload leaves the banners, rows, title and skeleton exactly as they
                // were.
                if (data == null) {
                    return;
                }
                setBanners(data.getBanners());
                // Clearing and then adding in place means repeated loads from init, resume and
                // pull never duplicate rows; notifyDataSetChanged then redraws the whole list.
                listAdapter.getData().clear();
                listAdapter.getData().addAll(data.getList());
                listAdapter.notifyDataSetChanged();
                // The title comes from the payload's tdk page title when present, otherwise fixed
                // text.
                if (data.getTdk() != null) {
                    binding.titleTitle.setText(data.getTdk().getPage_title());
                } else {
                    binding.titleTitle.setText("集采订单");
                }
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
            }

        });
    }

    /**
     * Rebuilds bannerUrls from each bean's image, in order. A null or empty list hides
     * bannerParent entirely. Otherwise the old pages are released and removed before the carousel
     * is configured and restarted, so a reload does not stack a second set of pages.
     */
    public void setBanners(List<JiCaiMainBannerBean> banners) {
        bannerUrls.clear();
        if (banners != null && banners.size() > 0) {
            for (JiCaiMainBannerBean bean : banners) {
                bannerUrls.add(bean.getImage());
            }
        }
        if (bannerUrls.size() < 1) {
            binding.bannerParent.setVisibility(View.GONE);
        } else {
            binding.banner.releaseBanner();
            binding.banner.removeAllViews();
            binding.bannerParent.setVisibility(View.VISIBLE);
            // FIT_XY stretches each image to the page, and pages advance every 3000 ms with
            // auto-play on. The GIF hook is empty, so only still images are loaded, through Glide.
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
                    .setIndicatorGravity(1) // 设置导航器在Banner里的位置
                    .setDelay(3000)
                    .setBannerPageListener(new XBanner.BannerPageListener() {
                        @Override
                        public void onBannerClick(int position) { // 点击Banner里的图片

                            if (!CommonUtils.isClickEnable()) {
                                return;
                            }
                            // The position indexes the banners list captured from this call, which
                            // lines up with bannerUrls because both were filled in the same order.
                            NavigateUtils.navigate(JiCaiMainListActivity.this, banners.get(position).getApp_path());
                        }

                        @Override
                        public void onPageChanged(int position) { // Banner图片切换

                        }

                        @Override
                        public void onBannerIdle(int state) {
                            // Banner静止时
                        }

                        @Override
                        public void onBannerDragging(int state) {
                            // Banner滑动中
                        }
                    })
                    .setUpIndicators(R.drawable.lv_ic_selected_long_white, R.drawable.lv_ic_unselected_short_white) // 设置导航器样式
                    .setUpIndicatorSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .isAutoPlay(true) // Banner自动播放
                    .start();  // 开始启动
        }

    }

    /**
     * The position indexes the adapter's current data, so the id comes from the rows of the last
     * successful fetch and is passed under the key "id".
     */
    private void openGoodDetails(BaseQuickAdapter adapter, View view, int position) {
        startActivity(new Intent(this, JiCaiGoodDetailsActivity.class)
                .putExtra("id", ((JiCaiMainListBean) listAdapter.getData().get(position)).getId()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ji_cai_list;
    }

    /**
     * Refetches every time the screen returns to the foreground, so changes made on screens opened
     * from here show up on return.
     */
    @Override
    public void onResume() {
        super.onResume();

        loadData();
    }
}
