/*
 * Shows a paged list of intention orders and lets the user confirm or cancel each one. The
 * "status" argument decides whether the user acts as supplier, and the adapter, the confirm dialog
 * and the submitted status all follow that choice. loadData fetches a page into dataList and
 * settles the refresh footer; editOrderStatus sends the chosen action and then reloads page 1
 * through reload, as does any post of event "705". The page field holds the last page requested
 * and is rolled back when a later page fails.
 */
package com.evdania.ddshop.view.fragment.inquirySystem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evdania.ddshop.bean.inqiruy.IntentionOrderListBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.IntentionOrderDialog;
import com.evdania.ddshop.view.adapter.inquirySystem.IntentionOrderAdapter;
import com.evdania.ddshop.view.base.BaseFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.dialog.AlertDialogBuilder;

public class IntentionOrderFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public IntentionOrderAdapter adapter;

    public int page = 1;

    public List<IntentionOrderListBean.DataBean> dataList = new ArrayList<>();
    /**
     * True only when the status argument is "2"; it makes the price editable in the confirm dialog
     * and picks the status sent on confirm.
     */
    public boolean isSupplier;

    /**
     * status is stored as a Serializable but read back with getString in initViews, which works
     * because the value is a String.
     */
    public static IntentionOrderFragment newInstance(String status) {
        IntentionOrderFragment fragment = new IntentionOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_intention_order;
    }

    @Override
    public void initData() {
        //加载及刷新
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            // Incremented before loading so the next page is requested; onError undoes this if
            // that request fails.
            page++;
            loadData(page);
        });
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            page = 1;
            loadData(1);
        });

        page = 1;
        loadData(page);
    }

    @Override
    public void initViews() {

        // Prefixing "" turns a missing argument into "null", so no status, or any value but "2",
        // gives isSupplier false.
        isSupplier = "2".equals("" + getArguments().getString("status"));
        // isSupplier must be set before initRecyclerView, since the adapter takes its value at
        // construction.
        initRecyclerView();

        // Any post of this event resets paging and reloads page 1.
        LiveEventBus.get("705", String.class).observe(this, s -> {
            page = 1;
            loadData(1);
        });
    }


    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new IntentionOrderAdapter(dataList, getActivity(), isSupplier);
        recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.stv_ok, R.id.stv_cancel);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            IntentionOrderListBean.DataBean bean = (IntentionOrderListBean.DataBean) baseQuickAdapter.getData().get(position);
            int id = view.getId();
            if (id == R.id.stv_ok) {
                // The confirm dialog hands back a price, editable only by a supplier, which is
                // sent along with the new status.
                new IntentionOrderDialog.Builder()
                        .setType("信息确认")
                        .setCancelable(true)
                        .setPriceEditable(isSupplier)
                        .setGoodsName(bean.getSupply().getGoods_name())
                        .setGoodsNumber(bean.getSupply().getGoods_number())
                        .setShopPrice(bean.getSupply().getShop_price())
                        .setDefaultPrice(bean.getPrice())
                        .setConfirmText("确认")
                        .setConfirmListener(new IntentionOrderDialog.ResultListener() {
                            @Override
                            public void onConfirm(String price) {
                                editOrderStatus(bean.getId(), false, price);
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .build()
                        .show(getChildFragmentManager());
            } else if (id == R.id.stv_cancel) {
                // Cancelling asks first in a non-cancelable alert; only the positive button sends
                // the cancel, with a price argument that editOrderStatus leaves out.
                new AlertDialogBuilder(getContext())
                        .create()
                        .setCancelable(false)
                        .setTitle("确定取消吗？")
                        .setPositiveButton("确定", view1 -> editOrderStatus(bean.getId(), true, ""))
                        .setNegativeButton("取消", view12 -> {
                        })
                        .show();
            }
        });


        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {

        });


    }

    /**
     * 加载意向订单列表
     *
     * @param page 页码，从 1 开始
     */
    public final void loadData(int page) {

        HashMap<String, String> params = new HashMap<>();
        params.put("user_type", "");

        params.put("page", String.valueOf(page));
        OkUtil.getHeaderRequest("https://api.app.example/api/app/v3/fancySupply/index", this, params, new DialogCallback<ResponseBean<IntentionOrderListBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<IntentionOrderListBean>> response) {
                // The empty-state view is set on every successful load so the adapter has the
                // no-orders hint ready whenever the list ends up empty.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.custom_empty_view, null);
                TextView textView = view.findViewById(R.id.status_hint_content);
                textView.setText("暂无订单!");
                adapter.setEmptyView(view);
                // A page-1 response replaces the rows and any later page is appended after them.
                if (page == 1) {
                    dataList.clear();
                }
                dataList.addAll(response.body().getData().getData());
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                refreshLayout.setNoMoreData(false);


                // Fewer than 9 rows marks the last page: 4 rows stops further paging, 9 or more
                // leaves load-more live.
                if (response.body().getData().getData().size() < 9) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }

            @Override
            public void onFinish() {
                // Runs after success or failure, so load more follows whether the adapter holds
                // any rows, while refresh stays enabled so an empty list can be retried.
                super.onFinish();
                if (adapter.getData().size() == 0) {
                    refreshLayout.setEnableRefresh(true);

                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableRefresh(true);
                    refreshLayout.setEnableLoadMore(true);
                }
            }

            @Override
            public void onError(Response<ResponseBean<IntentionOrderListBean>> response) {
                super.onError(response);
                // Undoes only a failed load-more that is still the latest: a failing page 4 with
                // the field at 4 sets it to 3, so the next load-more retries page 4.
                if (page > 1 && IntentionOrderFragment.this.page == page) {
                    IntentionOrderFragment.this.page = page - 1;
                }
                // Passing false ends the header and footer animations as failed rather than
                // successful.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
            }
        });


    }

    /**
     * A cancel sends status 3 with no price; a confirm sends 1 for a supplier or 2 otherwise,
     * together with the price from the dialog.
     */
    public final void editOrderStatus(String id, boolean isCancel, String price) {
        HashMap<String, String> params = new HashMap<>();
        if (isCancel) {
            params.put("status", "3");
        } else {
            params.put("status", isSupplier ? "1" : "2");
        }
        params.put("id", id);
        if (!isCancel) {
            params.put("price", price);
        }
        OkUtil.getHeaderRequest("https://api.app.example/api/app/v3/fancySupply/editStatus", this, params, new DialogCallback<BaseMessageBean>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show(response.body().getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Reloading in onFinish refetches the list after both success and failure, so the
                // rows follow the server's current state either way.
                reload();
            }
        });
    }

    /**
     * Resets paging before loading so the first page replaces the current rows instead of being
     * appended.
     */
    public void reload() {
        //重置页数
        page = 1;
        loadData(page);
    }
}
