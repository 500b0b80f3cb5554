/*
 * Shows one category's paged article list in a pull-to-refresh layout, with a skeleton placeholder
 * until the first response settles. initViews reads catId and type from the arguments written by
 * newInstance, builds the adapter and fetches page 1. initData registers listeners on the binding
 * and adapter that initViews assigns, so it depends on initViews having run first. Refresh resets
 * page to 1, load-more reuses the current page, and loadData's success callback advances page only
 * while rows remain. Tapping a row bumps its local click count and opens the detail screen, unless
 * the article needs a login and no token is stored.
 */
package com.evdania.ddshop.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.home.ArticleListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentDNewsBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.news.DNewsInfoActivity;
import com.evdania.ddshop.view.adapter.home.DNewsAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.evdania.ddshop.widget.indexbar.MyItemDecoration;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import app.ui.dialog.AlertDialogBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class DNewsFragment extends BaseBindingFragment {

    public FragmentDNewsBinding binding;
    public DNewsAdapter adapter;
    /**
     * Category id sent as cat_id; overwritten from the arguments in initViews.
     */
    public int catId = 0;
    public String type;
    /**
     * Next page to request; 1 means the response replaces the list, and onSuccess increments it
     * after each page that does not reach the total.
     */
    public int page = 1;
    /**
     * Running sum of vertical scroll deltas in pixels, used only to toggle the back-to-top button.
     */
    public int scrollY = 0;
    public SkeletonScreen skeletonScreen;

    /**
     * Stores catId and type under the keys initViews reads back; without these arguments
     * getArguments() returns null there.
     */
    public static DNewsFragment newInstance(int catId, String type) {
        Bundle bundle = new Bundle();
        DNewsFragment fragment = new DNewsFragment();
        bundle.putInt("catId", catId);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_d_news;
    }

    @Override
    public void initData() {
        binding.statusView.setOnRetryClickListener(this::onRetryClick);
        binding.contentView.setOnLoadMoreListener(this::onLoadMore);
        binding.contentView.setOnRefreshListener(this::onRefresh);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * A need_login article with an empty token shows a non-cancelable dialog whose button posts
     * "outLogin" on the event bus; every other tap counts the click and opens the article.
     */
    private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        if ( adapter.getData().get(position).isNeed_login() ) {
            if (TextUtils.isEmpty(PreferencesManger.getToken())) {
                // Members-only article: ask the user to log in first
                new AlertDialogBuilder(getActivity()).create().setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LiveEventBus.get("outLogin").post("");
                    }
                }).setMessage("该文章只限注册会员查看，赶紧去登录吧！").setCancelable(false).show();
            } else {
                try {
                    // click_count is held as a string, so it is parsed, incremented and written
                    // back ("41" becomes "42") and the row redrawn; a non-numeric count throws, is
                    // caught, and the detail screen still opens.
                    adapter.getData().get(position).setClick_count("" + (Integer.parseInt(adapter.getData().get(position).getClick_count()) + 1));
                    adapter.notifyItemChanged(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The article id is sent as a string extra together with this fragment's type.
                startActivity(new Intent(getContext(), DNewsInfoActivity.class)
                        .putExtra("id", "" + adapter.getData().get(position).getArticle_id())
                        .putExtra("type",  type));
            }
        } else {
            try {
                adapter.getData().get(position).setClick_count("" + (Integer.parseInt(adapter.getData().get(position).getClick_count()) + 1));
                adapter.notifyItemChanged(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            startActivity(new Intent(getContext(), DNewsInfoActivity.class)
                    .putExtra("id", "" + adapter.getData().get(position).getArticle_id())
                    .putExtra("type",  type));
        }
    }

    private void onRetryClick(View view) {
        // Only the empty and error retry views react; autoRefresh runs the refresh listener, which
        // resets to page 1.
        if (view.getId() == R.id.empty_retry_view || view.getId() == R.id.error_retry_view) {
            binding.contentView.autoRefresh();
        }
    }

    @Override
    public void initViews() {
        // rootView is cast to this layout's binding type; the cast fails if it holds anything
        // else.
        binding = (FragmentDNewsBinding) rootView;
        // The skeleton covers the status view until the first onFinish hides it, whether the
        // request succeeded or not.
        skeletonScreen = Skeleton.bind(binding.statusView)
                .load(R.layout.skeleton_fragment_news)
                .shimmer(false)
                .show();
        catId = getArguments().getInt("catId");
        type = getArguments().getString("type");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter = new DNewsAdapter(new ArrayList<>()));
        MyItemDecoration decoration = new MyItemDecoration(getActivity(), 1);
        binding.recyclerView.addItemDecoration(decoration);

        // Reset so the first response clears and replaces the list.
        page = 1;
        loadData();

        binding.imageBackTop.setOnClickListener(this::scrollToTop);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Show the back-to-top button once scrolled far enough
                scrollY += dy;
                // After scrolling down 1600 px scrollY is 1600 and the button shows; scrolling
                // back up 200 px brings it to 1400 and hides it.
                if (scrollY <= 1500) {
                    binding.imageBackTop.setVisibility(View.GONE);
                } else {
                    binding.imageBackTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void scrollToTop(View v) {
        // As the list moves up, onScrolled subtracts the deltas, so the button hides once scrollY
        // drops to 1500 or below.
        binding.recyclerView.smoothScrollToPosition(0);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // page is not changed here because onSuccess already advanced it past the last loaded
        // page.
        loadData();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Clears the end-of-list flag set by finishLoadMoreWithNoMoreData so load-more works again
        // after the reload.
        binding.contentView.setNoMoreData(false);
        page = 1;
        loadData();
    }

    /**
     * Sends cat_id, page and type as string parameters; the callback reads page when it runs, so a
     * refresh that changes page while a request is in flight affects how that response is handled.
     */
    public final void loadData() {
        Map map = new HashMap(2);
        map.put("cat_id", "" + catId);
        map.put("page", "" + page);
        map.put("type", type);
        OkUtil.getRequest("https://api.shop.example/api/app/v3/article/list", this, map, new JsonCallback<ResponseBean<ArticleListBean>>() {

            @Override
            public void onFinish() {
                super.onFinish();
                skeletonScreen.hide();
                // Closes whichever header or footer animation is running, then chooses the view by
                // adapter size, so a failed first load ends on the empty view.
                binding.contentView.closeHeaderOrFooter();
                if (adapter.getData().size() == 0) {
                    binding.statusView.showEmpty();
                } else {
                    binding.statusView.showContent();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<ArticleListBean>> response) {
                if (page == 1) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                // The end test runs before addData: 20 shown plus 10 received against a total of
                // 30 marks no more data and keeps page; with a total of 45 page moves on.
                if ((adapter.getData().size() + response.body().getData().getData().size()) >= response.body().getData().getTotal()) {
                    binding.contentView.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                }
                adapter.addData(response.body().getData().getData());
            }
        });
    }
}
