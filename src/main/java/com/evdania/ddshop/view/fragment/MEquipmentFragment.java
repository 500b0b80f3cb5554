package com.evdania.ddshop.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.mine.MEquipmentListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentMEquipmentBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.MEquipmentAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Shows a paged list for one numeric type with pull-to-refresh, load-more and a back-to-top
 * button. initViews reads type, creates the adapter and loads page 1; initData registers the
 * refresh listeners, an event-bus observer on "701" and the retry handler. On success loadData
 * posts the page title on "activity_show_title" and advances page until the total is reached;
 * onFinish shows the content, or the empty view unless the no-network view is up.
 */
public class MEquipmentFragment extends BaseBindingFragment {

    public FragmentMEquipmentBinding binding;
    public MEquipmentAdapter adapter;
    /**
     * Sent as the type parameter; overwritten from the arguments in initViews.
     */
    public int type = 0;
    public int page = 1;
    public int scrollY = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_m_equipment;
    }

    public static MEquipmentFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        MEquipmentFragment fragment = new MEquipmentFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Bound to this fragment's lifecycle; any string posted on "701" triggers autoRefresh,
        // which runs onRefresh and reloads page 1.
        LiveEventBus.get("701", String.class).observe(this, this::onEventReceived);
        binding.statusView.setOnRetryClickListener(this::onRetryClick);
    }

    @Override
    public void initViews() {
        binding = (FragmentMEquipmentBinding) rootView;
        type = getArguments().getInt("type");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter = new MEquipmentAdapter(new ArrayList<>()));
        loadData();
        binding.imageBackTop.setOnClickListener(this::scrollToTop);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Show the back-to-top button once scrolled far enough
                scrollY += dy;
                if (scrollY <= 1500) {
                    binding.imageBackTop.setVisibility(View.GONE);
                } else {
                    binding.imageBackTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void scrollToTop(View v) {
        binding.recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void showNoNetwork() {
        binding.statusView.showNoNetwork();
        binding.statusView.getmNoNetworkView().setBackgroundColor(Color.parseColor("#f2f2f2"));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        binding.refreshLayout.setNoMoreData(false);
        page = 1;
        loadData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData();
    }

    private void onEventReceived(String event) {
        binding.refreshLayout.autoRefresh();
    }

    private void onRetryClick(View view) {
        // Only the no-network retry view reloads, from page 1 and without the refresh animation.
        if (view.getId() == R.id.no_network_retry_view) {
            page = 1;
            loadData();
        }
    }

    /**
     * Restarts from page 1 like onRefresh, but skips the refreshLayout.setNoMoreData(false) call.
     */
    public void reloadData() {
        page = 1;
        loadData();
    }

    /**
     * Sends type and page as string parameters; the callback reads page when it runs.
     */
    public final void loadData() {
        Map map = new HashMap(2);
        map.put("type", "" + type);
        map.put("page", "" + page);
        OkUtil.getRequest("https://api.shop.example/api/app/v3/mechanical/list", this, map, new DialogCallback<ResponseBean<MEquipmentListBean>>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                binding.refreshLayout.closeHeaderOrFooter();
                if (adapter.getData().size() == 0) {
                    // Keep the no-network view (status 4) instead of the empty view
                    if (4 != binding.statusView.getViewStatus()) {
                        binding.statusView.showEmpty("暂无发布的设备数据！");
                    }
                } else {
                    binding.statusView.showContent();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<MEquipmentListBean>> response) {
                // Page 1 replaces the list rather than appending.
                if (page == 1) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                // Every successful page re-posts the title, so the listener receives it once per
                // response.
                LiveEventBus.get("activity_show_title").post(response.body().getData().getPage_title());
                // Checked before appending: 15 shown plus 5 received against a total of 20 marks
                // no more data; with a total of 30 page advances for the next load-more.
                if ((adapter.getData().size() + response.body().getData().getData().size()) >= response.body().getData().getTotal()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                }

                adapter.addData(response.body().getData().getData());
            }
        });
    }
}
