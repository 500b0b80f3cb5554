/*
 * Shows the type 1 results of the oem endpoint as a paged RecyclerView list, with pull-to-refresh,
 * load-more and a back-to-top button. initViews assigns binding, builds the adapter, adds the
 * scroll listener and loads the first page. initData wires the refresh callbacks and the "702" bus
 * event, and it needs initViews to have run first because only initViews assigns binding. Every
 * load goes through requestList, which reads and advances the shared page field.
 */
package com.evdania.ddshop.view.fragment;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.OemOneListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentOemBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.OemOneListAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class OemOneFragment extends BaseBindingFragment {
    public FragmentOemBinding binding;
    public OemOneListAdapter adapter;
    public int page=1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_oem;
    }

    @Override
    public void initData() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        LiveEventBus.get("702", String.class).observe(this, this::onEventMessage);
    }

    @Override
    public void initViews() {
        // The cast fixes the base class's viewBinding to the fragment_oem binding that the rest of
        // the class uses.
        binding=(FragmentOemBinding) viewBinding;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter = new OemOneListAdapter(new ArrayList<>()));
        requestList();
        binding.backTopImage.setOnClickListener(this::scrollToTop);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The list's own offset from the top, so it stays right after a reload. For
                // example, 2000 down then 600 up leaves 1400, which hides the button.
                scrollDistance=recyclerView.computeVerticalScrollOffset();
                Log.d("TAG", "onScrolled: "+scrollDistance);
                // An offset of exactly 1500 still hides the button; only larger offsets show it.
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
        map.put("type", "1");
        // The page is copied so the callback judges the reply by the page it asked for, even if a
        // refresh sets page back to 1 before the reply arrives.
        final int requestPage = page;
        map.put("page", requestPage + "");
        OkUtil.getRequest("https://api.shop.example/api/app/v3/oem", this, map, new DialogCallback<ResponseBean<OemOneListBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<OemOneListBean>> response) {
                // A first-page reply replaces the list instead of appending to it, which is how a
                // refresh drops stale rows.
                if (requestPage == 1) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                LiveEventBus.get("activity_show_title").post(response.body().getData().getPage_title());
                // With total_pages 3, a reply for page 2 sets page to 3, and the reply for page 3
                // stops load-more while page stays at 3.
                if (requestPage >= response.body().getData().getMeta().getPagination().getTotal_pages())
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                else
                    page = requestPage + 1;
                adapter.addData(response.body().getData().getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success or failure, so the header or footer closes either
                // way.
                binding.refreshLayout.closeHeaderOrFooter();
                // An empty adapter, from an empty first page or a failed first load, shows the
                // empty view; any rows show the content.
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
        // Clearing the no-more-data flag turns load-more back on after the last page; page 1 makes
        // the reply replace the list.
        binding.refreshLayout.setNoMoreData(false);
        page = 1;
        requestList();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        requestList();
    }

    private void onEventMessage(String message) {
        // The message text is ignored; any "702" event starts the layout's refresh, which then
        // runs onRefresh.
        binding.refreshLayout.autoRefresh();
    }
    public int scrollDistance=0;//recyclerView的滑动距离

    //回到顶部
    private void scrollToTop(View view) {
        // Once the offset drops to 1500 or less, the scroll listener hides the button.
        binding.recyclerView.smoothScrollToPosition(0);
    }
}
