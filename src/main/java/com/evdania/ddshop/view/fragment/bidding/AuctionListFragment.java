/*
 * Auction list tab: newInstance puts a tab type into the arguments, and initViews builds the list,
 * registers the refresh, load-more and event-bus listeners, and shows the empty or content state.
 * Every reload goes through requestPageData, which turns the tab type into a status, fetches one
 * page, and appends or replaces goodsList. Its onFinish then calls updateListState, and page 1
 * rebuilds the adapter through setupAdapter. The fields goodsList, page, serviceTime and adapter
 * are shared across these callbacks, and updateData can fill them before initViews runs.
 */
package com.evdania.ddshop.view.fragment.bidding;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.bidding.AuctionListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentAuctionListBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.bidding.BiddingDetailActivity;
import com.evdania.ddshop.view.adapter.bidding.AuctionListAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 拍卖列表页
 */
public class AuctionListFragment extends BaseBindingFragment {

    /**
     * Backing list for the adapter: setupAdapter builds the adapter on it, and each successful
     * request passes it back through setList.
     */
    public List<AuctionListBean.GoodsDataDTO> goodsList = new ArrayList<>();
    /**
     * One-based number of the page last requested; load-more raises it before the request, and an
     * error or an empty body lowers it again.
     */
    public int page = 1;
    public FragmentAuctionListBinding binding;
    /**
     * Tab index read from the arguments; requestPageData maps 0 to status "1", 1 to "0" and 2 to
     * "2".
     */
    public int type;
    /**
     * Server time as text, supplied through updateData and parsed with Integer.parseInt in
     * setupAdapter, so a non-empty value must be a decimal integer.
     */
    public String serviceTime = "";

    /**
     * Picks the empty-view height in updateListState: true uses 300dp, false uses the real screen
     * height minus 300dp.
     */
    public boolean compactEmpty = false;

    public AuctionListAdapter adapter;

    public static AuctionListFragment newInstance(String actId, int type) {
        AuctionListFragment fragment = new AuctionListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("act_id", actId);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only stores the values and does not touch the adapter or views; setupAdapter picks up
     * serviceTime and updateListState picks up compactEmpty when initViews later calls them.
     */
    public void updateData(List<AuctionListBean.GoodsDataDTO> data, String serviceTime, boolean compactEmpty) {
        this.goodsList.clear();
        this.goodsList.addAll(data);
        this.compactEmpty = compactEmpty;
        this.serviceTime = serviceTime;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auction_list;
    }

    @Override
    public void initViews() {
        binding = (FragmentAuctionListBinding) rootView;
        // getArguments() is dereferenced directly, so the fragment must be created through
        // newInstance; a missing "type" falls back to 0.
        type = getArguments().getInt("type", 0);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter must exist before updateListState, which reads adapter.getData().
        setupAdapter();

        // 初始化列表状态
        updateListState();

        // A "current" payload (whitespace trimmed) reloads page 1 at once; any other payload
        // schedules a pull-to-refresh 3 seconds later.
        LiveEventBus.get("refresh_auction_list", String.class).observe(this, eventInfo -> {
            onRefreshEvent(eventInfo);
        });

        // 下拉刷新
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                page = 1;
                requestPageData();
            }
        });

        // 加载更多
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Raised before the request so requestPageData sends the next page; the request
                // callbacks undo this when no page arrives.
                page++;
                requestPageData();
            }
        });


        LiveEventBus.get("scroll_to_top").observe(this,(data ->{
            onScrollToTop(data);
        }));
    }

    private void onScrollToTop(Object data){
        // Scrolls the outer NestedScrollView rather than the RecyclerView, which sits inside it.
        binding.nestedScrollView.scrollTo(0, 0);
    }

    @Override
    public void lazyLoad() {
        // Only checks the network; list data comes from updateData, the event bus, or a user pull.
        checkNetworkAndToast();
    }

    private void onRefreshEvent(String type) {
        if ("current".equals(type.trim().toString())) {
            page = 1;
            requestPageData();
        } else {
            binding.smartRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Refresh is switched back on first because updateListState turns it off for
                    // an empty list; autoRefresh then fires the refresh listener, which resets
                    // page and requests.
                    binding.smartRefreshLayout.setEnableRefresh(true);
                    binding.smartRefreshLayout.autoRefresh();
                }
            }, 3 * 1000);
        }
    }

    /**
     * Stops any running refresh or load-more animation, then switches between the empty view and
     * the content by the adapter's item count.
     */
    public final void updateListState() {

        // 已经加载完毕 关闭刷新事件
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();

        if (adapter.getData().size() == 0) {
            // 显示空页面
            ViewGroup.LayoutParams layoutParams = binding.statusView.getLayoutParams();
            if (compactEmpty) {
                layoutParams.height = ScreenUtil.dip2px(300);
            } else {
                // For example, if dip2px(300) returns 900 px on a screen 2400 px tall, the empty
                // view gets 1500 px.
                layoutParams.height = ScreenUtil.getRealHeight() - ScreenUtil.dip2px(300);
            }
            binding.statusView.setLayoutParams(layoutParams);
            binding.statusView.showEmpty("抱歉，没有发现竞拍数据");
            // With both gestures off on an empty list, the only way back to data is a
            // "refresh_auction_list" event other than "current", which turns refresh back on.
            binding.smartRefreshLayout.setEnableRefresh(false);
            binding.smartRefreshLayout.setEnableLoadMore(false);
        } else {
            //关闭异常页面
            binding.statusView.showContent();
            binding.smartRefreshLayout.setEnableRefresh(true);
            binding.smartRefreshLayout.setEnableLoadMore(true);
        }
    }

    public final void requestPageData() {

        // A type outside 0 to 2 leaves status as the empty string, and that value is still sent.
        String status = "";
        switch (type) {
            case 0:
                status = "1";
                break;
            case 1:
                status = "0";
                break;
            case 2:
                status = "2";
                break;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("status", status);
        params.put("page", "" + page);

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/new/auction/getPageData", this, params, new DialogCallback<ResponseBean<AuctionListBean>>(getActivity()) {
            // Runs after both success and error, so the list state and animations are updated
            // whatever the outcome.
            @Override
            public void onFinish() {
                super.onFinish();
                updateListState();
            }

            @Override
            public void onError(Response<ResponseBean<AuctionListBean>> response) {
                super.onError(response);
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<AuctionListBean>> response) {
                // A body without data counts as a failed page: page is rolled back, and onFinish
                // still updates the view.
                if (response.body() == null || response.body().getData() == null) {
                    if (page > 1) {
                        page--;
                    }
                    return;
                }
                // Page 1 replaces the list, and setupAdapter stops the old adapter's countdown and
                // installs a new one over the cleared goodsList.
                if (page == 1) {
                    // 清空数据
                    goodsList.clear();
                    setupAdapter();
                }

                if (response.body().getData() != null && response.body().getData().getData() != null && response.body().getData().getData().size() > 0) {
                    goodsList.addAll(response.body().getData().getData());

                } else if (1 == page) {
                    //第一页没有数据
                    if (adapter != null) {
                        goodsList.clear();
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                }
                // A page with fewer than 9 items counts as the last page; for example, 8 items
                // shows the no-more-data footer and stops further load-more.
                if (response.body().getData().getData() == null || response.body().getData().getData().size() < 9) {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }

                // 设置服务器时间
                adapter.setServerTime(Integer.parseInt(response.body().getData().getService_time()));

                adapter.setList(goodsList);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Replaces any existing adapter after stopping its countdown, so the old adapter's timer does
     * not keep running, then attaches a new one over goodsList and wires item clicks.
     */
    public final void setupAdapter() {
        if (adapter != null) {
            adapter.stopCountDown();
            adapter = null;
        }
        adapter = new AuctionListAdapter(goodsList, getActivity());
        binding.recyclerView.setAdapter(adapter);
        // Only a server time already given through updateData is applied here; page requests set
        // it on the adapter separately.
        if (!TextUtils.isEmpty(serviceTime)) {
            adapter.setServerTime(Integer.parseInt(serviceTime));
        }

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Items without a seckill id ignore the click; the rest open BiddingDetailActivity
                // with that id.
                if (TextUtils.isEmpty(goodsList.get(position).getSeckill_id())) {
                    return;
                }
                Intent intent = new Intent(getContext(), BiddingDetailActivity.class);
                intent.putExtra("id", goodsList.get(position).getSeckill_id());
                getContext().startActivity(intent);
            }
        });
    }
}
