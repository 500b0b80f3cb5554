/*
 * Shows a store's new goods as date groups in a two-column grouped grid, fetching further pages
 * when the user pulls up. initViews reads the store id and name from the arguments, sends the
 * first request and builds the adapter over the shared dataList. loadData posts the store id with
 * the current page; onSuccess appends the returned groups and moves page forward, and onFinish
 * ends the footer animation and switches between the empty layout and the list. A tap on a goods
 * item finds its id by group and child position and opens the detail screen.
 */
package com.evdania.ddshop.view.fragment.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.bean.store.StoreNewDateBean;
import com.evdania.ddshop.bean.store.StoreNewGoodsBean;
import com.evdania.ddshop.databinding.FragmentHomeStoreNewGoodsBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.group.BaseGroupViewHolder;
import com.evdania.ddshop.view.adapter.group.GroupedGridLayoutManager;
import com.evdania.ddshop.view.adapter.group.GroupedRecyclerViewAdapter;
import com.evdania.ddshop.view.adapter.store.StoreNewGoodsAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HomeStoreNewGoodsFragment extends BaseBindingFragment {
    public String storeName;
    public String storeId;
    /**
     * Next page to request, starting at 1; it only moves forward after a page with at least 9
     * goods, and nothing here resets it.
     */
    public int page = 1;
    public StoreNewGoodsAdapter adapter;
    /**
     * Each element is one date group, and the adapter holds this same list instance. loadData
     * changes it in place, and the adapter shows the change only after notifyDataChanged().
     */
    public List<StoreNewDateBean> dataList = new ArrayList<>();
    public FragmentHomeStoreNewGoodsBinding binding;

    /**
     * Puts both values in the arguments bundle, which initViews reads back; the Android framework
     * keeps arguments when it recreates the fragment.
     */
    public static HomeStoreNewGoodsFragment newInstance(String storeId, String storeName) {
        HomeStoreNewGoodsFragment fragment = new HomeStoreNewGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
        bundle.putString("storeName", storeName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews() {
        binding = (FragmentHomeStoreNewGoodsBinding) viewBinding;
        storeId = getArguments().getString("storeId");
        storeName = getArguments().getString("storeName");

        loadData();
        // Load-more calls loadData with the page already advanced by the previous success, so each
        // pull-up asks for the next page.
        binding.contentRefreshLayout.setOnLoadMoreListener(this::onRefresh);

        // The adapter is given the same dataList instance, plus the layouts for a goods item and
        // for a date header.
        adapter = new StoreNewGoodsAdapter(getActivity(), storeId, storeName,dataList, R.layout.item_store_all_goods, R.layout.rv_item_store_new_goods_header, 0);
        // Two columns per row; passing the adapter lets the manager tell header rows from goods
        // cells.
        GroupedGridLayoutManager gridLayoutManager = new GroupedGridLayoutManager(getActivity(), 2, adapter);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnChildClickListener(this::openGoodsDetails);
        // Pull-down refresh is off, so the only way to fetch again is load-more.
        binding.contentRefreshLayout.setEnableRefresh(false);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_store_new_goods;
    }

    /**
     * 刷新
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    /**
     * 打开产品详情
     */
    private void openGoodsDetails(GroupedRecyclerViewAdapter adapter, BaseGroupViewHolder holder, int groupPosition, int childPosition) {
        // groupPosition indexes the date group in dataList and childPosition the goods inside it;
        // the cast expects every child to be a StoreNewGoodsBean.
        String goodsId = ((StoreNewGoodsBean) dataList.get(groupPosition).getList().get(childPosition)).getGoods_id();
        Intent intent = new Intent(getActivity(), GoodDetailsActivity.class);
        intent.putExtra("type", "store");
        intent.putExtra("goods_id", goodsId);
        startActivity(intent);
    }

    public final void loadData() {
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("id", storeId);
        parameter.put("page", String.valueOf(page));
        // Sends the store id and the current page; the callback below updates the shared list and
        // the refresh layout.
        OkUtil.postHeaderRequest("https://api.store.example/api/app/v3/shop/newGoods", this, parameter, new JsonCallback<ResponseListBean<StoreNewDateBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, so the footer's loading state always ends.
                binding.contentRefreshLayout.closeHeaderOrFooter();
                // Checks the total list, not this response, so a failed or empty later page keeps
                // the earlier goods visible.
                if (dataList.size() == 0) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.contentRefreshLayout.setVisibility(View.GONE);
                } else {
                    binding.emptyLayout.setVisibility(View.GONE);
                    binding.contentRefreshLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(Response<ResponseListBean<StoreNewDateBean>> response) {
                // An empty page leaves the list, page and adapter as they were and only marks that
                // there is no more data.
                if (!response.body().getData().isEmpty()) {
                    // Clearing on the first page means a repeated first-page result replaces the
                    // list instead of duplicating groups.
                    if (page == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(response.body().getData());
                    // This counts only the goods on this page, over its date groups. With 6 goods
                    // no more data is marked and page stays the same; with 10, page becomes 2 for
                    // the next request.
                    int pageGoods = 0;
                    for (StoreNewDateBean date : response.body().getData()) {
                        pageGoods += date.getList().size();
                    }
                    // Fewer than 9 goods on a page is taken as the last page; load-more is then
                    // disabled by the refresh layout.
                    if (pageGoods < 9) {
                        binding.contentRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        page++;
                    }
                    adapter.notifyDataChanged();
                } else {
                    binding.contentRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }
}
