/*
 * Shows the type 2 results of the oem endpoint as a paged RecyclerView list, with pull-to-refresh,
 * load-more, a back-to-top button and a retry action on the no-network view. initViews assigns
 * binding, builds the adapter, adds the scroll listener and requests the first page. initData,
 * which needs binding already set, wires the refresh, load-more and retry callbacks and the "702"
 * bus event. All loads share the page field through requestList, and a refresh or retry resets it
 * to 1.
 */
package com.evdania.ddshop.view.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.OemTwoListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentOemBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.OemTwoListAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class OemTwoFragment extends BaseBindingFragment {
    public FragmentOemBinding binding;
    public OemTwoListAdapter adapter;
    public int page=1;
    public int scrollDistance=0;//recyclerView的滑动距离

    @Override
    public int getLayoutId() {
        return R.layout.fragment_oem;
    }

    @Override
    public void initData() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        LiveEventBus.get("702", String.class).observe(this, this::onEventMessage);
        binding.statusView.setOnRetryClickListener(this::onRetryClick);
    }

    @Override
    public void initViews() {
        // The cast gives the base class's viewBinding its fragment_oem type; every later method
        // reads binding.
        binding=(FragmentOemBinding) viewBinding;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter = new OemTwoListAdapter(new ArrayList<>()));
        requestList();
        binding.backTopImage.setOnClickListener(this::scrollToTop);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The list's own offset from the top, so it stays right after a reload. For
                // example, 1800 down then 500 up gives 1300, so the button is hidden.
                scrollDistance=recyclerView.computeVerticalScrollOffset();
                // With an offset of exactly 1500 the button stays hidden; it appears from 1501 on.
                if (scrollDistance <=1500){//滑动距离小于一个高度
                    binding.backTopImage.setVisibility(View.GONE);
                } else {
                    binding.backTopImage.setVisibility(View.VISIBLE);//显示
                }
            }
        });
    }

    @Override
    public void showNoNetwork() {
        binding.statusView.showNoNetwork();
        binding.statusView.getmNoNetworkView().setBackgroundColor(Color.parseColor("#f2f2f2"));
    }
    public final void requestList() {

        Map<String, String> map = new HashMap<>(2);
        map.put("type", "2");
        // The callback checks the reply against this copy, not against page, which a refresh or
        // retry may set to 1 while the request is still pending.
        final int requestPage = page;
        map.put("page", requestPage + "");
        OkUtil.getRequest("https://api.shop.example/api/app/v3/oem", this, map, new DialogCallback<ResponseBean<OemTwoListBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<OemTwoListBean>> response) {
                // A reply for page 1 clears the old rows first, so a refresh or retry shows only
                // fresh data.
                if (requestPage == 1) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                LiveEventBus.get("activity_show_title").post(response.body().getData().getPage_title());
                // With total_pages 4, a reply for page 1 moves page to 2; a reply for page 4 shows
                // the no-more-data footer and leaves page at 4. A reply with total_pages 0 also
                // ends load-more at once.
                if (requestPage >= response.body().getData().getMeta().getPagination().getTotal_pages())
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                else
                    page = requestPage + 1;
                adapter.addData(response.body().getData().getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This runs on both success and failure, so a failed load still closes the
                // spinner.
                binding.refreshLayout.closeHeaderOrFooter();
                // With no rows the empty view is shown, unless it is already showing; otherwise
                // the list content is shown.
                if (adapter.getData().size() == 0) {
                    // 4: status view already showing the empty state
                    if (4 != binding.statusView.getViewStatus()) {
                        binding.statusView.showEmpty();
                    }
                } else binding.statusView.showContent();
            }
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // This undoes finishLoadMoreWithNoMoreData, so load-more works again after the last page.
        binding.refreshLayout.setNoMoreData(false);
        page = 1;
        requestList();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page left by the last successful reply is requested; after a failure the same page
        // is asked for again.
        requestList();
    }

    private void onEventMessage(String message) {
        // Only the arrival of an event matters; autoRefresh leads on to onRefresh.
        binding.refreshLayout.autoRefresh();
    }

    //回到顶部
    private void scrollToTop(View view) {
        binding.recyclerView.smoothScrollToPosition(0);
    }

    private void onRetryClick(View v) {
        // Only a click on the no-network retry view triggers the reload; it resets state the same
        // way onRefresh does.
        if (v.getId() == R.id.no_network_retry_view) {
            binding.refreshLayout.setNoMoreData(false);
            page = 1;
            requestList();
        }
    }
}
