/*
 * Shows a store's home sections in one vertical list and talks to other screens over the
 * LiveEventBus channel "scroll_to_top". initViews reads the store id, sets up the adapter over
 * dataList, turns off pull-down refresh and requests the index once. While the list scrolls, it
 * posts one of two strings that depend on the scroll offset. When it receives its own name on the
 * same channel, it scrolls back to the top. loadStoreIndex fetches the index, keeps only the
 * loop_list entries that pass a per-type check, and rebuilds dataList from them.
 */
package com.evdania.ddshop.view.fragment.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreIndexBean;
import com.evdania.ddshop.bean.store.StoreIndexLoopBean;
import com.evdania.ddshop.databinding.FragmentHomeStoreSelectorBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.store.StoreIndexAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeStoreSelectorFragment extends BaseBindingFragment {
    public String storeId;
    public StoreIndexAdapter adapter;
    public FragmentHomeStoreSelectorBinding binding;
    /**
     * The data from the latest successful response; it is replaced on each success and may be
     * null.
     */
    public StoreIndexBean indexBean;
    public List<StoreIndexLoopBean> dataList = new ArrayList<>();
    public View headerView;
    public int scrollY = 0;

    public static HomeStoreSelectorFragment newInstance(String storeId) {
        HomeStoreSelectorFragment fragment = new HomeStoreSelectorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_store_selector;
    }

    @Override
    public void initViews() {
        storeId = getArguments().getString("storeId");
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_store_goods_selector_header, null);

        binding = (FragmentHomeStoreSelectorBinding) viewBinding;

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter holds this same dataList, so onSuccess rebuilds the list in place and then
        // notifies it.
        adapter = new StoreIndexAdapter(dataList, storeId);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);

        binding.refreshLayout.setEnableRefresh(false);
        loadStoreIndex();
        // Posts on every scroll change, even when the state is unchanged. For example, an offset
        // of 1200 posts the "ShowGone" string and 1600 posts the "ShowVisible" string, with the
        // split at 1500 pixels.
        binding.recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollYIn, int oldScrollX, int oldScrollY) {
                if (binding.recyclerView.computeVerticalScrollOffset() <= 1500) {
                    LiveEventBus.get("scroll_to_top").post("FragmentHomeStoreSelectorShowGone");
                } else {
                    LiveEventBus.get("scroll_to_top").post("FragmentHomeStoreSelectorShowVisible");
                }
            }
        });
        // Observing with the fragment as lifecycle owner ties the subscription to the fragment's
        // lifecycle.
        LiveEventBus.get("scroll_to_top").observe(this, this::onScrollToTop);
    }


    private void onScrollToTop(Object value) {
        // The channel also carries this fragment's own scroll posts; only this exact string starts
        // the scroll, and the "ShowGone" and "ShowVisible" strings do not match it.
        if ("FragmentHomeStoreSelector".equals(value)) {
            binding.recyclerView.smoothScrollToPosition(0);
        }
    }

    public final void loadStoreIndex() {
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("id", storeId);
        OkUtil.postHeaderRequest("https://api.store.example/api/app/v3/shop/index", this, parameter, new JsonCallback<ResponseBean<StoreIndexBean>>() {
            @Override
            public void onError(Response<ResponseBean<StoreIndexBean>> response) {
                // A MyException whose error code is 4001 skips the default error handling. If the
                // cast or getErrorBean() throws, the catch falls back to the default handling.
                try {
                    MyException bean = (MyException) response.getException();
                    if (bean.getErrorBean().getCode() != 4001) {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    super.onError(response);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The empty layout is shown first and hidden only when at least one entry survived
                // filtering; finishLoadMoreWithNoMoreData() on the refresh layout is called only in
                // that case.
                binding.emptyLayout.setVisibility(View.VISIBLE);
                if (dataList.size() > 0) {
                    binding.emptyLayout.setVisibility(View.GONE);
                    // The whole index arrives in one response, so load-more is closed as soon as
                    // content exists.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<StoreIndexBean>> response) {
                indexBean = response.body().getData();
                // Cleared before the null check, so a response without data leaves an empty list
                // and the empty layout.
                dataList.clear();
                if (indexBean == null || indexBean.getLoop_list() == null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                // Types 1 and 2 are kept only with non-empty values, and type 4 only with a
                // non-empty nested loop_list. Types 3, 5 and 6 are always kept, while null entries
                // and any other type are dropped. For example, entries of type 1 with empty
                // values, type 3 and type 7 leave only the type 3 entry.
                for (int i = 0; i < indexBean.getLoop_list().size(); i++) {
                    StoreIndexLoopBean dataBean = (StoreIndexLoopBean) indexBean.getLoop_list().get(i);
                    if (dataBean == null) {
                        continue;
                    }
                    if (dataBean.getItemType() == 1) {
                        if ((dataBean.getValues() != null) && dataBean.getValues().size() > 0) {
                            dataList.add(dataBean);
                        }
                    } else if (dataBean.getItemType() == 4) {
                        if ((dataBean.getLoop_list() != null) && (dataBean.getLoop_list().size() > 0)) {
                            dataList.add(dataBean);
                        }
                    } else if (2 == dataBean.getItemType()) {
                        if ((dataBean.getValues() != null) && dataBean.getValues().size() > 0) {
                            dataList.add(dataBean);
                        }

                    } else if (dataBean.getItemType() == 5) {
                        dataList.add(dataBean);
                    } else if (dataBean.getItemType() == 6) {
                        dataList.add(dataBean);
                    } else if (dataBean.getItemType() == 3) {
                        dataList.add(dataBean);
                    }

                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
