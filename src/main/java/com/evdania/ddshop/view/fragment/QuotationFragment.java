/*
 * Lists quotations for one status, paged through a refresh layout. Pull-to-refresh reloads page 1,
 * load-more asks for the page after the current one, and search swaps status and keyword, then
 * reloads page 1. loadPage is the only fetch path. Its success merges rows into dataList, which
 * the adapter shares, and moves the page counter; its finish step picks between the empty status
 * view and the list. Row buttons open the buy-now screen, the order detail or the seller's store,
 * and a "refresh_quotation_data_list" bus event starts autoRefresh, which goes through the refresh
 * listener.
 */
package com.evdania.ddshop.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.QuotationBean;
import com.evdania.ddshop.databinding.FragmentQuotationBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.mine.QuotationBuyNowActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.QuotationRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class QuotationFragment extends BaseBindingFragment {
    public FragmentQuotationBinding binding;
    public QuotationRvAdapter adapter;
    /**
     * Last page loaded successfully; 1 before any load.
     */
    public int page = 1;
    public String status;
    /**
     * The same list object is handed to the adapter, so changing it and calling
     * notifyDataSetChanged updates the rows.
     */
    public List<QuotationBean> dataList = new ArrayList<>();
    public String keyword = "";//搜索词

    private void onLoadMore(RefreshLayout refreshlayout) {
        // The page number is advanced only once the request for the next page succeeds.
        loadPage(page + 1);
    }

    /**
     * Page 1 makes the success handler clear dataList before adding, so the list is replaced
     * rather than extended.
     */
    private void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        loadPage(page);
    }

    private void onRefreshEvent(Object o) {
        binding.refreshLayout.autoRefresh();
    }

    private void onItemChildClick(BaseQuickAdapter adp, View view, int position) {
        if (view.getId() == R.id.stv_right_btn) {
            // With no order id yet, the quotation number is sent under the "order_id" extra to the
            // buy-now screen. Once an order exists, its real id opens the order detail.
            if (TextUtils.isEmpty(adapter.getData().get(position).getOrder_id())) {
                startActivity(new Intent(getActivity(), QuotationBuyNowActivity.class).putExtra("order_id", adapter.getData().get(position).getQuotation_sn()));
            } else {
                startActivity(new Intent(getActivity(), OrderDetailActivity.class)
                        .putExtra("order_id", adapter.getData().get(position).getOrder_id()));
            }
        } else if (R.id.tv_shop_name == view.getId()) {
            startActivity(new Intent(getActivity(), StoreActivity.class)
                    .putExtra("storeId", adapter.getData().get(position).getSeller_id()));
        }
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param status Parameter 1.
     * @return A new instance of fragment QuotationFragment.
     */
    public static QuotationFragment newInstance(String status) {
        // Stored in arguments so the status comes back when the framework recreates the fragment.
        QuotationFragment fragment = new QuotationFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_quotation;
    }

    @Override
    public void initViews() {
        binding = (FragmentQuotationBinding) viewBinding;
        // Shown first; onFinish switches to content once rows exist.
        binding.statusView.showEmpty();
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new QuotationRvAdapter(dataList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        loadPage(page);
    }

    @Override
    public void initData() {
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // Observed with the fragment's view as owner, so it stays registered only while the
        // fragment's view exists.
        LiveEventBus.get("refresh_quotation_data_list").observe(getViewLifecycleOwner(), this::onRefreshEvent);
    }

    /**
     * The parameter hides the field, and the field changes only in onSuccess.
     */
    public void loadPage(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("status", status);
        map.put("page", String.valueOf(page));
        map.put("keyword", keyword);
        CommonUtils.showLoadingDialog(getContext());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/order/quotation/index", this, map, new JsonCallback<ResponseBean<List<QuotationBean>>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                binding.refreshLayout.closeHeaderOrFooter();
                CommonUtils.cancelLoadingDialog();
                if (adapter.getData().size() == 0) {
                    if (TextUtils.isEmpty(keyword)) {
                        binding.statusView.showEmpty("暂无报价单");
                    } else {
                        binding.statusView.showEmpty("暂无报价单");
                    }
                    // Also hides the keyboard when the result is empty, for example after a search
                    // that matched nothing.
                    CommonUtils.hideSoftInput(getActivity(), binding.recyclerView);
                } else {
                    binding.statusView.showContent();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<QuotationBean>>> response) {
                List<QuotationBean> data = response.body().getData();
                // Commits the page number only here, so a failed load-more leaves page unchanged
                // and the next attempt asks for the same page.
                QuotationFragment.this.page = page;
                // Pages after the first append; loading page 2 after a full page 1 of 15 rows
                // gives 30 rows.
                if (page == 1) dataList.clear();
                dataList.addAll(data);
                adapter.notifyDataSetChanged();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Clears the no-more flag first, so a refresh after reaching the end allows
                // load-more again unless this reply is also short.
                binding.refreshLayout.setNoMoreData(false);
                try {
                    // A page shorter than per_page is the last one: with per_page 15, a page of 9
                    // rows ends loading. When the pagination meta is missing, 15 is used instead.
                    if (data.size() < response.body().getMeta().getPagination().getPer_page()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (data.size() < 15) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
    }

    /**
     * Stores the filters even before the view exists. The keyword is then picked up by the first
     * loadPage in initViews, and the fetch here runs only once binding is set.
     */
    public void search(String status, String keyword) {
        this.status = status;
        this.keyword = keyword;
        if (binding != null && binding.refreshLayout != null) {
            page = 1;
            loadPage(page);
        }
    }
}
