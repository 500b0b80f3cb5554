/*
 * Shows in a two-column grid the goods that can be exchanged for the value passed as the "no"
 * extra, and performs the exchange. initViews loads the list once. The exchange button on a row
 * opens a confirmation dialog, and confirming sends that row's goods id with the same "no" to the
 * exchange request. A successful exchange opens a result dialog whose buttons lead back to the
 * exchange center. Both requests use a DialogCallback bound to this activity.
 */
package com.evdania.ddshop.view.activity.mine.exchange;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.adapter.exchange.ExchangeGoodsAdapter;
import com.evdania.ddshop.bean.mine.ExchangeGoodsBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.ActivityExchangeGoodsBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ExchangeGoodDialog;
import com.evdania.ddshop.dialog.ExchangeGoodSuccessDialog;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ExchangeGoodsActivity extends BaseBindingActivity {
    public ActivityExchangeGoodsBinding viewBinding;
    public ExchangeGoodsAdapter adapter;

    /**
     * Receives clicks for child views registered through addChildClickViewIds, and the id check
     * ignores any other. goodsBean is captured by the confirm listener, so the id sent is always
     * that of the row tapped.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ExchangeGoodsBean goodsBean = (ExchangeGoodsBean) adapter.getData().get(position);

        if (view.getId() == R.id.stv_exchange_goods) {
            new ExchangeGoodDialog.Builder()
                    .setGoodsBean(goodsBean)
                    .setCancelable(false)
                    .setListener(new ExchangeGoodDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            exchange(goodsBean.getId());
                        }
                    })
                    .build()
                    .show(getSupportFragmentManager());
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initViews() {
        super.initViews();
        viewBinding = (ActivityExchangeGoodsBinding) binding;
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // Starts empty; loadGoodsList refills the adapter's own data list rather than a field of
        // this activity.
        adapter = new ExchangeGoodsAdapter(new ArrayList<>());
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding.recyclerView.setAdapter(adapter);

        // Refresh and load-more are disabled, so the list is loaded only by the call from
        // initViews.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableRefresh(false);

        loadGoodsList();

        adapter.addChildClickViewIds(R.id.stv_exchange_goods);
        adapter.setOnItemChildClickListener((adp, label, position) -> onItemChildClick(adp, label, position));
        viewBinding.imageTop.setOnClickListener(v -> onBackClick(v));
    }

    /**
     * Reads "no" again from the launching intent, so the exchange always uses the same value the
     * list was loaded with.
     */
    public final void exchange(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("no", getIntent().getStringExtra("no"));

        OkUtil.getRequest(
                "https://api.shop.example/api/app/v3/giftCard/exchange",
                this,
                params,
                new DialogCallback<BaseMessageBean>(this) {
                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        // Both buttons reopen ExchangeCenterActivity and finish this screen.
                        // Confirm opens it on tab 1 through the "mSelectedIndex" extra and
                        // refreshes the order list, while cancel opens it on tab 0. The index is
                        // also posted, as a string because the receiver parses it with
                        // Integer.parseInt, for a center screen that is already open.
                        new ExchangeGoodSuccessDialog.Builder()
                                .setCancelable(false)
                                .setConfirmListener(new ExchangeGoodSuccessDialog.ClickListener() {
                                    @Override
                                    public void onClick() {
                                        startActivity(new Intent(ExchangeGoodsActivity.this, ExchangeCenterActivity.class).putExtra("mSelectedIndex", 1));
                                        LiveEventBus.get("change_exchange_selected_tab").post("1");
                                        LiveEventBus.get("refresh_exchange_order_list").post("");
                                        finish();
                                    }
                                })
                                .setCancelListener(new ExchangeGoodSuccessDialog.ClickListener() {
                                    @Override
                                    public void onClick() {
                                        startActivity(new Intent(ExchangeGoodsActivity.this, ExchangeCenterActivity.class));
                                        LiveEventBus.get("change_exchange_selected_tab").post("0");
                                        finish();
                                    }
                                })
                                .build()
                                .show(getSupportFragmentManager());
                    }
                }
        );
    }

    public final void loadGoodsList() {
        Map<String, String> params = new HashMap<>();
        params.put("no", getIntent().getStringExtra("no"));
        OkUtil.getRequest(
                "https://api.shop.example/api/app/v3/giftCard/index",
                this,
                params,
                new DialogCallback<ResponseListBean<ExchangeGoodsBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseListBean<ExchangeGoodsBean>> response) {
                        // Replaces the list only when the response has at least one item. A null
                        // or empty data list leaves the current rows, which on the first load is
                        // the empty start list.
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            // Clears and refills the adapter's own list in place, then
                            // notifyDataSetChanged redraws every row.
                            adapter.getData().clear();
                            adapter.getData().addAll(response.body().getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_goods;
    }
}
