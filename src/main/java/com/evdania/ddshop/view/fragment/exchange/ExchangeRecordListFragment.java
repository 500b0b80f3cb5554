/*
 * Loads the exchange order records for one status tab as a paged list with pull-to-refresh and
 * load-more. initViews sets up the adapter, the refresh and load-more listeners and an event-bus
 * reload, then asks for page 1. loadData sends the status, page and keyword. Its callback merges
 * the results into orderList, which the adapter displays directly, and updates the footer state
 * and the empty view. updateFilter and the bus event both restart from page 1, while load-more
 * asks for the page after the last one that arrived.
 */
package com.evdania.ddshop.view.fragment.exchange;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.adapter.exchange.ExchangeOrderRvAdapter;
import com.evdania.ddshop.bean.mine.ExchangeOrderBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.FragmentExchangeListChildBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ExchangeLogsDialog;
import com.evdania.ddshop.dialog.ExchangeTakeDeliveryDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ExchangeRecordListFragment extends BaseBindingFragment {

    /**
     * Cast from the base class's viewBinding in initViews and null until then, which is why
     * updateFilter checks it before loading.
     */
    private FragmentExchangeListChildBinding binding;

    /**
     * Built over orderList itself, so changes to that list show up after notifyDataSetChanged.
     */
    private ExchangeOrderRvAdapter adapter;
    /**
     * Stores the tab index under "position". initViews reads it back with getArguments, so the
     * fragment needs these arguments before its views are set up.
     */
    public static ExchangeRecordListFragment newInstance(int index) {
        Bundle bundle = new Bundle();

        bundle.putInt("position", index);
        ExchangeRecordListFragment orderListFragment = new ExchangeRecordListFragment();
        orderListFragment.setArguments(bundle);

        return orderListFragment;
    }

    /**
     * The last page that loaded successfully. It starts at 1 and changes only in onSuccess or when
     * a full reload resets it to 1.
     */
    private int page = 1;
    /**
     * Tab index that chooses the status filter: 0, 1 and 2 send status 1, 2 and 3, and any other
     * value sends no status at all.
     */
    private int position;

    /**
     * Sent unchanged with every request, and empty by default.
     */
    private String keyword = "";
    @Override
    public void initViews() {
        super.initViews();
        binding = (FragmentExchangeListChildBinding) viewBinding;
        adapter = new ExchangeOrderRvAdapter(orderList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

        // Only these child views forward taps to onChildItemClick.
        adapter.addChildClickViewIds(R.id.stv_logs, R.id.stv_submit, R.id.iv_shop_icon1, R.id.iv_shop_icon2, R.id.tv_shop_name, R.id.ll_goods_msg);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ExchangeRecordListFragment.this.onChildItemClick(adapter, view, position);
        });


        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                page = 1;
                loadData(page);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Load-more requests the next page; page moves on only when it arrives. Only a
                // page-1 result clears the list.
                loadData(page + 1);
            }
        });


        // The observer is tied to this fragment's lifecycle. Any post on this key reloads from
        // page 1, whatever its string payload.
        LiveEventBus.get("refresh_exchange_order_list", String.class).observe(this, ExchangeRecordListFragment.this::onRefreshEvent);

        // Read just before the first load, so the initial request uses the tab taken from the
        // arguments.
        position = getArguments().getInt("position");
        loadData(page);
    }


    private void onChildItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The adapter's data is orderList, so position indexes directly into the loaded orders.
        ExchangeOrderBean data = (ExchangeOrderBean) adapter.getData().get(position);

        // Both dialogs are non-cancelable and receive the tapped order.
        if (R.id.stv_logs == view.getId()) {
            new ExchangeLogsDialog.Builder().setCancelable(false).setOrderBean(data)
                    .build().show(getChildFragmentManager());
        } else if (R.id.stv_submit == view.getId()) {
            new ExchangeTakeDeliveryDialog.Builder().setCancelable(false).setOrderBean(data)
                    .build().show(getChildFragmentManager());
        } else if (R.id.iv_shop_icon1 == view.getId() || R.id.iv_shop_icon2 == view.getId() || R.id.tv_shop_name == view.getId()) {

            // Opens the store only when the order has a shop with a non-empty seller id; otherwise
            // the tap does nothing.
            if (data.getShop() != null && !TextUtils.isEmpty(data.getShop().getSeller_id()))
                startActivity(new Intent(getActivity(), StoreActivity.class).putExtra("storeId", data.getShop().getSeller_id()));

        } else if (R.id.ll_goods_msg == view.getId()) {

            // Same kind of guard for goods: the order needs a goods object with a non-empty
            // goods_id.
            if (data.getGoods() != null && !TextUtils.isEmpty(data.getGoods().getGoods_id()))
                startActivity(new Intent(getActivity(), GoodDetailsActivity.class).putExtra("goods_id", data.getGoods().getGoods_id()));

        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_exchange_list_child;
    }


    /**
     * The payload is ignored; the event always causes a full reload from page 1.
     */
    private void onRefreshEvent(String event) {
        page = 1;
        loadData(page);
    }


    private List<ExchangeOrderBean> orderList = new ArrayList<>();

    /**
     * i is the page to fetch. The page field is updated only once that page arrives, so a failed
     * load-more leaves it unchanged and the next attempt asks for the same page again.
     */
    public void loadData(int i) {
        HashMap<String, String> params = new HashMap<>();

        if (position == 0) {
            params.put("status", "1");
        } else if (position == 1) {
            params.put("status", "2");
        } else if (position == 2) {
            params.put("status", "3");
        }

        // For example, after page 2 has loaded, a load-more sends page 3.
        params.put("page", String.valueOf(i));
        params.put("keyword", keyword);

        // Shown before every request and closed again in onFinish.
        CommonUtils.showLoadingDialog(getContext());
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/giftCard/order", ExchangeRecordListFragment.this, params, new JsonCallback<ResponseListBean<ExchangeOrderBean>>() {

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops whichever of the refresh header or the load-more footer is active.
                binding.refreshLayout.closeHeaderOrFooter();
                CommonUtils.cancelLoadingDialog();

                // Shows the empty view when no orders are held after the request, for example when
                // page 1 came back with nothing.
                if (adapter.getData().size() == 0) {
                    binding.statusView.showEmpty();
                } else {
                    binding.statusView.showContent();
                }
            }

            @Override
            public void onSuccess(Response<ResponseListBean<ExchangeOrderBean>> response) {

                List<ExchangeOrderBean> data = response.body().getData();
                // The page is recorded only on success.
                page = i;

                // A page-1 result replaces the whole list; later pages append to it.
                if (i == 1) {
                    orderList.clear();
                }

                orderList.addAll(data);
                adapter.notifyDataSetChanged();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Clears a no-more-data state left by an earlier short page, so that after a
                // refresh load-more works again.
                binding.refreshLayout.setNoMoreData(false);


                // Fewer than 15 results marks the last page. For example, 9 items stop load-more,
                // while 15 leave it on. A final page of exactly 15 therefore allows one more
                // request, which returns fewer.
                if (data.size() < 15) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Always stores the new tab and keyword, but reloads from page 1 only once the views exist.
     */
    public void updateFilter(int position, String keyword) {
        this.position = position;
        this.keyword = keyword;

        if (binding != null && binding.refreshLayout != null) {
            page = 1;
            loadData(page);
        }
    }
}
