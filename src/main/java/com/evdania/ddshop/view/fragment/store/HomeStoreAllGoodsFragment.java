/*
 * Lists one store's goods in a two-column grid, fetching them page by page from the store's
 * all-goods endpoint, and opens a goods detail screen when an item is tapped. The load-more and
 * refresh handlers set the shared page counter before calling loadGoods. The response callback
 * reads that same counter to decide whether to replace or append items and when to stop paging.
 * After each request finishes, the empty view replaces the list if the adapter holds no items.
 */
package com.evdania.ddshop.view.fragment.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.net.PageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.AllGoodsBean;
import com.evdania.ddshop.databinding.FragmentHomeStoreAllGoodsBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.store.StoreAllGoodsAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HomeStoreAllGoodsFragment extends BaseBindingFragment {

    private FragmentHomeStoreAllGoodsBinding binding;

    private StoreAllGoodsAdapter goodsAdapter;

    /**
     * Page number sent with the next request; 1 means the list is rebuilt from scratch when the
     * response arrives.
     */
    private int page = 1;
    private String storeId;
    private String storeName;


    /**
     * initView reads these two keys back from the arguments, so the fragment must be created
     * through here or be given the same keys.
     */
    public static HomeStoreAllGoodsFragment newInstance(String storeId, String storeName) {
        HomeStoreAllGoodsFragment fragment = new HomeStoreAllGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
        bundle.putString("storeName", storeName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_store_all_goods;
    }

    @Override
    public void initView() {
        binding = (FragmentHomeStoreAllGoodsBinding) dataBinding;
        storeId = getArguments().getString("storeId");
        storeName = getArguments().getString("storeName");
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        goodsAdapter = new StoreAllGoodsAdapter(new ArrayList<>(), storeId,storeName);
        binding.recyclerView.setAdapter(goodsAdapter);
        // Pull-to-refresh is switched off, so after the first load only load-more drives paging;
        // the refresh listener would still reset to page 1 if refresh were enabled.
        binding.refreshLayout.setEnableRefresh(false);
        page = 1;
        loadGoods();
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        goodsAdapter.setOnItemClickListener(this::onItemClick);
    }



    private void onRefresh(RefreshLayout refreshLayout){
        page = 1;
        loadGoods();
    }
    private void onLoadMore(RefreshLayout refreshLayout){
        page++;
        loadGoods();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position){
        // The position indexes the adapter's own list, which holds only the AllGoodsBean items
        // added in onSuccess.
        AllGoodsBean bean = (AllGoodsBean) goodsAdapter.getData().get(position);
        String goodsId = bean.getGoods_id();
        Intent intent = new Intent(getActivity(), GoodDetailsActivity.class);
        intent.putExtra("goods_id",goodsId);
        intent.putExtra("type","store");
        startActivity(intent);
    }

    private void loadGoods() {
        Map<String, String> map = new HashMap<>();
        map.put("id", storeId);
        map.put("page", page + "");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shop/allGoods", this, map, new JsonCallback<ResponseBean<PageBean<AllGoodsBean>>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Runs on success and failure alike, so the header or footer spinner always stops.
                binding.refreshLayout.closeHeaderOrFooter();

                // Checked after every request, so a first page with no goods shows the empty view
                // and hides the list, while an empty later page keeps the earlier items on screen.
                if (goodsAdapter.getData().size() == 0) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                } else {
                    binding.emptyLayout.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<PageBean<AllGoodsBean>>> response) {
                if (response.body().getData() != null) {
                    // Page 1 replaces the list; any later page appends to it.
                    if (page == 1) {
                        goodsAdapter.getData().clear();
                    }
                    // last_page comes from this page bean; for example, page 3 with last_page 3
                    // turns load-more off, while page 2 with last_page 3 leaves it on.
                    PageBean<AllGoodsBean> pageBean = response.body().getData();
                    if(pageBean.getData()!=null)
                        goodsAdapter.getData().addAll(pageBean.getData());
                    goodsAdapter.notifyDataSetChanged();
                    // last page reached: no more data to load
                    if(page>=pageBean.getLast_page())
                        binding.refreshLayout.setNoMoreData(true);
                }
            }
        });
    }
}
