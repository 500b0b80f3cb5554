/*
 * Shows a paged list of articles for one category and type, read from the fragment arguments, with
 * a skeleton placeholder until the first response. initViews builds the list and starts page 1.
 * initData then wires retry, refresh, load-more and item clicks, so it needs initViews to have run
 * first, since the adapter is only created there. Every load goes through loadData, which reads
 * the shared page counter and advances it only while the server total has not yet been reached.
 * The item click either asks the user to log in or bumps the local click count and opens the
 * article detail screen.
 */
package com.evdania.ddshop.view.fragment.coupon;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.DNewRvBean;
import com.evdania.ddshop.bean.home.ArticleListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentDNewsBinding;
import com.evdania.ddshop.di.DialogCallback;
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
import java.util.List;
import java.util.Map;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import app.ui.dialog.AlertDialogBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SuperCouponFragment extends BaseBindingFragment {

    /**
     * catId and type come from the arguments and are sent with every request; page is the next
     * page to fetch and starts at 1.
     */
    public int catId = 0, page = 1;
    public DNewsAdapter adapter;
    //骨架动画
    public SkeletonScreen skeletonScreen;

    /**
     * Cast from the base class's viewBinding in initViews; null before that.
     */
    public com.evdania.ddshop.databinding.FragmentDNewsBinding binding;

    public String type;

    // 列表累计滚动距离
    public int scrollY = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_super_coupon;
    }

    @Override
    public void initData() {
        binding.statusView.setOnRetryClickListener(this::onRetryClick);
        binding.contentView.setOnLoadMoreListener(this::onLoadMore);
        binding.contentView.setOnRefreshListener(this::onRefresh);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void initViews() {
        binding = (FragmentDNewsBinding) viewBinding;
        skeletonScreen = Skeleton.bind(binding.statusView)
                .load(R.layout.skeleton_fragment_news)
                .shimmer(false)
                .show();

        // getArguments() must be non-null here, so the fragment has to be created with a bundle
        // holding catId and type.
        catId = getArguments().getInt("catId");
        type = getArguments().getString("type");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter = new DNewsAdapter(new ArrayList<>()));
        MyItemDecoration myItemDecoration = new MyItemDecoration(getActivity(), RecyclerView.VERTICAL);
        binding.recyclerView.addItemDecoration(myItemDecoration);

        page = 1;
        // The first load keeps the skeleton on screen; loadData's onFinish hides it once the
        // request ends.
        loadData();

        binding.imageBackTop.setOnClickListener(this::scrollToTop);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;
                // The back-to-top button shows only after more than 1500 px of net downward
                // scroll. Because upward scroll lowers scrollY, it hides again on the way back up,
                // including after scrollToTop.
                if (scrollY <= 1500) {
                    binding.imageBackTop.setVisibility(View.GONE);
                } else {
                    binding.imageBackTop.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private void scrollToTop(View view) {
        binding.recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Runs only for the empty or error retry views; it shows the content area and then reloads
     * from page 1 through onRefresh.
     */
    private void onRetryClick(View view) {
        if (view.getId() == R.id.empty_retry_view || view.getId() == R.id.error_retry_view) {
            List<DNewRvBean> beans = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                beans.add(new DNewRvBean());
            }
            binding.statusView.showContent();
            adapter.notifyDataSetChanged();
            onRefresh(binding.contentView);
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resets the no-more-data flag that loadData may have set, so load-more works again after
        // a refresh.
        binding.contentView.setNoMoreData(false);
        page = 1;
        loadData();
    }

    public final void loadData() {
        // All three query values are strings; type is passed as it came from the arguments.
        Map<String, String> map = new HashMap<>(2);
        map.put("cat_id", catId + "");
        map.put("page", page + "");
        map.put("type", type);

        OkUtil.getRequest("https://api.shop.example/api/app/v3/article/list", this, map, new DialogCallback<ResponseBean<ArticleListBean>>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                skeletonScreen.hide();
                binding.contentView.closeHeaderOrFooter();
                // The choice between the empty view and the content view depends on the adapter's
                // size after the request, so a failed first load shows the empty view.
                if (adapter.getData().size() == 0) {
                    binding.statusView.showEmpty();
                } else {
                    binding.statusView.showContent();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<ArticleListBean>> response) {
                // A page-1 response replaces the list rather than appending, which is how refresh
                // and retry drop the old items.
                if (page == 1) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                // The check uses the size before the new items are appended. For example, with a
                // total of 25 and 10 items per page, page 1 gives 0+10<25 so page becomes 2, page
                // 2 gives 20<25 so page becomes 3, and page 3 gives 25>=25, which stops load-more
                // and leaves page at 3.
                if (adapter.getData().size() + response.body().getData().getData().size() >= response.body().getData().getTotal()) {
                    binding.contentView.finishLoadMoreWithNoMoreData();// 已加载全部数据
                } else {
                    page++;
                }
                adapter.addData(response.body().getData().getData());
            }
        });
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Articles flagged need_login open only when a token is stored; otherwise a non-cancelable
        // dialog offers to log in.
        if (this.adapter.getData().get(position).isNeed_login()) {
            if (TextUtils.isEmpty(PreferencesManger.getToken())) {
                new AlertDialogBuilder(MyApplication.getTopActivity())
                        .create()
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming posts an "outLogin" event on LiveEventBus; whichever
                                // observer handles it does the log-in navigation.
                                LiveEventBus.get("outLogin").post("");
                            }
                        })
                        .setMessage("该文章只限注册会员查看，赶紧去登录吧！")
                        .setCancelable(false)
                        .show();
            } else {
                try {
                    // click_count is held as a string, so "41" becomes "42". A non-numeric value
                    // throws, the error is only printed, and the detail screen still opens.
                    this.adapter.getData().get(position).setClick_count(Integer.parseInt(this.adapter.getData().get(position).getClick_count()) + 1 + "");
                    this.adapter.notifyItemChanged(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The detail screen gets the article id as a string plus the same type this list
                // was loaded with.
                startActivity(new Intent(getContext(), DNewsInfoActivity.class)
                        .putExtra("id", this.adapter.getData().get(position).getArticle_id() + "")
                        .putExtra("type", type)
                );
            }
        } else {
            try {
                this.adapter.getData().get(position).setClick_count(Integer.parseInt(this.adapter.getData().get(position).getClick_count()) + 1 + "");
                this.adapter.notifyItemChanged(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            startActivity(new Intent(getContext(), DNewsInfoActivity.class)
                    .putExtra("id", this.adapter.getData().get(position).getArticle_id() + "")
                    .putExtra("type", type)
            );
        }
    }

}
