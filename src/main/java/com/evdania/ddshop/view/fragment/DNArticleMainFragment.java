/*
 * Builds an article landing page from one index request: a banner carousel, a horizontal row of
 * experts, a meeting list, and a list of paper and formula sections. loadIndex posts the request
 * and, on success, passes each part to its show method. Each show method sets its own section
 * visible or gone according to what its adapter ends up holding. onFinish then reads those
 * visibilities, together with indexBean, to choose between the empty state and the content. Both
 * the pull and the load-more gestures just repeat loadIndex, since the index is a single page.
 */
package com.evdania.ddshop.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.ArticleIndexBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentDArticleMainBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.adapter.ArticleExpertsDataAdapter;
import com.evdania.ddshop.view.adapter.ArticleResMeetingAdapter;
import com.evdania.ddshop.view.adapter.ArticleShowAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class DNArticleMainFragment extends BaseBindingFragment {

    public FragmentDArticleMainBinding binding;

    //专家数据
    public ArticleExpertsDataAdapter expertsAdapter;
    //会议的数据
    public ArticleResMeetingAdapter meetingAdapter;
    //列表数据
    public ArticleShowAdapter showAdapter;

    public SkeletonScreen skeletonScreen;

    //文章数据
    public ArticleIndexBean indexBean;

    /**
     * Packs catId and type into the arguments bundle so they survive fragment re-creation.
     */
    public static DNArticleMainFragment newInstance(int catId, String type) {
        Bundle args = new Bundle();
        DNArticleMainFragment fragment = new DNArticleMainFragment();
        args.putInt("catId", catId);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_d_article_main;
    }

    @Override
    public void initViews() {

        binding = (FragmentDArticleMainBinding) viewBinding;
        // Placeholder over the status view until loadIndex finishes; onFinish hides it after
        // success or failure.
        skeletonScreen = Skeleton
                .bind(binding.statusView)
                .load(R.layout.skeleton_fragment_news)
                .shimmer(false)
                .show();

        /** 返回顶部 */
        binding.imageBackTop.setOnClickListener(this::scrollToTop);
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oi, oj) -> {
            if (scrollY <= 1500) {
                binding.imageBackTop.setVisibility(View.GONE);
            } else {
                binding.imageBackTop.setVisibility(View.VISIBLE);
            }
        });

        /**专家的数据*/
        {
            //设置横向
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            // Horizontal orientation makes the experts a single row that scrolls sideways.
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            binding.expertsRecyclerView.setLayoutManager(linearLayoutManager);
            binding.expertsRecyclerView.setAdapter(expertsAdapter = new ArticleExpertsDataAdapter(new ArrayList<>()));
            expertsAdapter.setOnItemClickListener(this::onExpertClick);

            // The more icon forwards its click to the more text, so both end in
            // postSelectedCategory.
            binding.expertsMoreIcon.setOnClickListener(this::onMoreMeetingClick);
            binding.expertsMoreText.setOnClickListener(this::postSelectedCategory);

        }


        /**会议的数据*/
        {
            binding.resMeetingRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            binding.resMeetingRecyclerView.setAdapter(meetingAdapter = new ArticleResMeetingAdapter(new ArrayList<>()));
        }

        /**列表的数据*/
        {
            binding.showDataRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            binding.showDataRecyclerView.setAdapter(showAdapter = new ArticleShowAdapter(new ArrayList<>()));
        }

        loadIndex();
    }


    /**
     * 发送第一个专家的分类ID
     */
    private void postSelectedCategory(View v) {
        // Nothing is posted until an index with at least one expert has loaded. After that, the
        // first expert's cat_id is posted on the selected_dn_article_new channel for subscribers
        // to receive.
        if (indexBean != null && indexBean.getExperts_data() != null && indexBean.getExperts_data().size() > 0) {
            LiveEventBus
                    .get("selected_dn_article_new")
                    .post(((ArticleIndexBean.ExpertsData) indexBean.getExperts_data().get(0)).getCat_id());
        }
    }


    /**
     * 专家点击直接跳转
     */
    private void onExpertClick(BaseQuickAdapter adapter, View view, int position) {
        ArticleIndexBean.ExpertsData expertsData = (ArticleIndexBean.ExpertsData) adapter.getData().get(position);
        // A tap on an expert without a url is ignored.
        if (!TextUtils.isEmpty(expertsData.getUrl())) {
            NavigateUtils.navigate(activity, expertsData.getUrl());
        }
    }


    /**
     * 查看更多跳转专家
     */
    private void onMoreMeetingClick(View v) {
        binding.expertsMoreText.callOnClick();
    }


    /**
     * 界面索引
     */
    public final void loadIndex() {
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/article/index", DNArticleMainFragment.this, new DialogCallback<ResponseBean<ArticleIndexBean>>(getActivity()) {

            @Override
            public void onFinish() {
                super.onFinish();
                skeletonScreen.hide();
                // The index has no further pages, so load-more is marked finished after every
                // response.
                binding.contentView.finishLoadMoreWithNoMoreData();
                binding.contentView.closeHeaderOrFooter();

                // The empty state shows when no index has loaded, or when all four sections were
                // set gone (for example, an index with no banners, experts, meetings, papers or
                // formulas). Otherwise the content shows.
                if (indexBean == null ||
                        (binding.cardView.getVisibility() != View.VISIBLE
                                && binding.showDataRecyclerView.getVisibility() != View.VISIBLE
                                && binding.resMeetingRecyclerView.getVisibility() != View.VISIBLE
                                && binding.expertsDataLayout.getVisibility() != View.VISIBLE)) {
                    binding.statusView.showEmpty();

                } else {
                    binding.statusView.showContent();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<ArticleIndexBean>> response) {
                // Only this callback assigns indexBean, so a failed reload keeps the earlier value
                // and onFinish still sees it.
                indexBean = response.body().getData();
                if (indexBean != null) {
                    // Each call sets its section's visibility, and onFinish reads those
                    // visibilities afterwards.
                    showBanners(indexBean.getBanner());
                    showExperts(indexBean.getExperts_data());
                    showMeetings(indexBean.getResMeeting());
                    showShowData(indexBean);
                }
            }
        });

    }

    /**
     * 展开数据
     */
    public final void showShowData(ArticleIndexBean indexBean) {
        // Always clears the adapter first, then adds up to two titled sections: papers from
        // show_data and formulas from formula_data, each only when its list is non-empty.
        List<ArticleIndexBean.ArticleShowData> showList = new ArrayList<>();
        showAdapter.getData().clear();

        if (indexBean.getShow_data() != null && indexBean.getShow_data().size() > 0) {
            //设置论文展示标题
            showList.add(new ArticleIndexBean.ArticleShowData("论文展示", indexBean.getShow_data()));
        }

        if (indexBean.getFormula_data() != null && indexBean.getFormula_data().size() > 0) {
            //设置配方的数据
            showList.add(new ArticleIndexBean.ArticleShowData("配方库", indexBean.getFormula_data()));
        }

        showAdapter.getData().addAll(showList);
        showAdapter.notifyDataSetChanged();

        // For example, with show_data empty and formula_data holding items, one section is added
        // and the list is shown.
        if (showAdapter.getData().size() == 0) {
            binding.showDataRecyclerView.setVisibility(View.GONE);
        } else {
            binding.showDataRecyclerView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 展开会议信息
     */
    public final void showMeetings(ArticleIndexBean.ResMeetingBean resMeeting) {
        // Expects a non-null resMeeting. If its data list is null, the meetings already shown stay
        // in place.
        if (resMeeting.getData() != null) {
            meetingAdapter.getData().clear();
            meetingAdapter.getData().addAll(resMeeting.getData());
            meetingAdapter.notifyDataSetChanged();
        }

        if (meetingAdapter.getData().size() == 0) {
            binding.resMeetingRecyclerView.setVisibility(View.GONE);
        } else {
            binding.resMeetingRecyclerView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 展开专家
     */
    public final void showExperts(List<ArticleIndexBean.ExpertsData> experts) {
        // A null or empty list keeps the experts already shown. After one load with experts, a
        // later load with none still shows the old row.
        if (experts != null && experts.size() > 0) {
            expertsAdapter.getData().clear();
            expertsAdapter.getData().addAll(experts);
            expertsAdapter.notifyDataSetChanged();
        }

        if (expertsAdapter.getData().size() == 0) {
            binding.expertsDataLayout.setVisibility(View.GONE);
        } else {
            binding.expertsDataLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 展开轮播图
     */
    public final void showBanners(List<ArticleIndexBean.BannerIndex> banners) {

        //轮播图是否让其显示
        if (banners.size() < 1) {
            // Expects a non-null list; an empty one hides the whole carousel card.
            binding.cardView.setVisibility(View.GONE);
        } else {
            binding.cardView.setVisibility(View.VISIBLE);
            List<String> bannerImage = new ArrayList<>();
            // The carousel gets only image URLs; a click goes back to the banner objects by
            // position.
            for (int i = 0; i < banners.size(); i++) {
                bannerImage.add(banners.get(i).getImage());
            }

            // Each page loads its URL through GlideEngine with FIT_XY scaling. The banner is tied
            // to this fragment's lifecycle through addBannerLifecycleObserver.
            binding.banner.setAdapter(new BannerImageAdapter<String>(bannerImage) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    GlideEngine.loadUrlImage(holder.itemView.getContext(), data, holder.imageView);
                }
            }).addBannerLifecycleObserver(this);

            CommonUtils.setIndicatorBase(binding.banner, getActivity());
            binding.banner.setOnBannerListener((data, position) -> {
                onBannerClick(banners, data, position);
            });
        }

    }

    @Override
    public void initData() {
        binding.statusView.setOnRetryClickListener(this::onRetryClick);
        // The load-more listener calls onRefresh and the refresh listener calls onLoadMore. Both
        // end in loadIndex, and the refresh path also clears the no-more flag.
        binding.contentView.setOnLoadMoreListener((RefreshLayout refresh) -> {
            onRefresh(refresh);
        });

        binding.contentView.setOnRefreshListener((RefreshLayout refresh) -> {
            onLoadMore(refresh);
        });
    }

    private void onBannerClick(List<ArticleIndexBean.BannerIndex> banners, Object data, int position) {
        // Clicks are dropped while CommonUtils.isClickEnable returns false. Otherwise the app_path
        // of the banner at the clicked position is opened.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        NavigateUtils.navigate(getContext(), banners.get(position).getApp_path());
    }

    /**
     * 空页面的重试按钮
     */
    private void onRetryClick(View v) {
        // Only the empty and error retry views trigger autoRefresh, which runs the refresh
        // listener and so reloads the index.
        if (v.getId() == R.id.empty_retry_view || v.getId() == R.id.error_retry_view) {
            binding.contentView.autoRefresh();
        }
    }

    private void onRefresh(RefreshLayout refresh) {
        loadIndex();
    }

    private void onLoadMore(RefreshLayout refresh) {
        // Clears the flag that onFinish set, so load-more can run again until the next response
        // sets it.
        binding.contentView.setNoMoreData(false);
        loadIndex();
    }

    /**
     * 返回顶部
     */
    private void scrollToTop(View v) {
        binding.scrollView.scrollTo(0, 0);
    }

}
