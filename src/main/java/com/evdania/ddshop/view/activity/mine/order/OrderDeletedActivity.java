/*
 * Shows the user's deleted orders as a paged list and lets each one be restored. initViews checks
 * the login, wires pull-to-refresh and load-more to loadDeletedOrders, and loads page 1. Each
 * successful response records the requested page and the server's page count, and replaces the
 * list on page 1 or appends to it otherwise, then updates the adapter and the refresh footer.
 * Restoring posts the order id, posts an event on the "704" channel and reloads from page 1. The
 * static instance points at the live screen and is cleared in onDestroy only while it still refers
 * to this one.
 */
package com.evdania.ddshop.view.activity.mine.order;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.dialog.AlertDialogBuilder;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderDeletedBean;
import com.evdania.ddshop.databinding.ActivityOrderDeletedBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.adapter.OrderDeletedRvAdapter;
import com.evdania.ddshop.view.adapter.OrderRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import popup.TitleMenuPopup;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class OrderDeletedActivity extends BaseBindingActivity {

    public ActivityOrderDeletedBinding binding;
    public OrderDeletedRvAdapter adapter;
    /**
     * The adapter is built on this same list, so it is changed in place and the adapter notified;
     * assigning a new list would leave the adapter showing the old one.
     */
    public List<OrderDeletedBean> orderList = new ArrayList<>();
    /**
     * Holds the last page that loaded successfully, not the last one requested: only onSuccess
     * writes it, so a failed load-more leaves it unchanged and the next pull retries the same
     * page.
     */
    public int page = 1;
    /**
     * Taken from the response's pagination meta; stays 0 until the first response arrives.
     */
    public int totalPages = 0;
    public static OrderDeletedActivity instance = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_deleted;
    }

    @Override
    public void initViews() {
        instance = OrderDeletedActivity.this;
        binding = (ActivityOrderDeletedBinding) super.binding;
        // Without a login this starts fast login and closes the screen; initListeners still runs
        // after this, so binding is assigned first.
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this, true);
            finish();
            return;
        }
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), true);

        // 上拉加载下一页
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);
        binding.rvOrderList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderDeletedRvAdapter(orderList);
        adapter.setListener(new OrderRvAdapter.OrderButtonClickListener() {
            @Override
            public void onOrderButtonClick(String type, String orderId, int position) {
                // Only the "rollback" action is handled; any other type string from the adapter
                // does nothing here.
                switch (type) {
                    case "rollback":
                        // The dialog cannot be dismissed by tapping outside, so it closes only
                        // through one of its two buttons.
                        new AlertDialogBuilder(OrderDeletedActivity.this)
                                .create()
                                .setCancelable(false)
                                .setTitle("确定还原订单？")
                                .setMessage("还原后，可在“订单”中查找。")
                                .setPositiveButton("确定", v -> {
                                    // The restore request is sent only from the confirm button;
                                    // restoreOrder itself asks nothing.
                                    confirmRestore(orderId, v);
                                })
                                .setNegativeButton("取消", v -> onCancelClick(v))
                                .show();
                        break;
                }
            }

            private void confirmRestore(String orderId, View v) {
                restoreOrder(orderId);
            }

            private static void onCancelClick(View v) {
            }
        });
        binding.rvOrderList.setAdapter(adapter);

        // 下拉刷新第一页
        binding.refreshLayout.setOnRefreshListener(this::refreshPage);

        // Reset before the first load, as refreshPage does, so page 1 replaces the list instead of
        // appending to it.
        page = 1;
        loadDeletedOrders(1);
    }

    @Override
    public void initListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);

        binding.ivMenu.setOnClickListener(this::showTipDialog);
    }

    private void showTipDialog(View view) {
        TitleMenuPopup popup = new TitleMenuPopup(this, false, false);
        popup.show(binding.ivMenu);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void refreshPage(RefreshLayout refreshLayout) {
        page = 1;
        loadDeletedOrders(1);
    }

    /**
     * The page counter is advanced only when a page has loaded, so it holds the last loaded
     * page. After page 2 has loaded, this asks for page 3.
     */
    private void loadNextPage(RefreshLayout refreshLayout) {
        loadDeletedOrders(page + 1);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, OrderDeletedActivity.class);
        context.startActivity(starter);
    }

    public void loadDeletedOrders(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/order/deletedOrderList", this, map,
                new DialogCallback<ResponseBean<List<OrderDeletedBean>>>(this) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after the request ends, whether it succeeded or failed, so
                        // the refresh header or load-more footer stops spinning on errors too.
                        binding.refreshLayout.closeHeaderOrFooter();
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<List<OrderDeletedBean>>> response) {
                        List<OrderDeletedBean> data = response.body().getData();
                        // The parameter page shadows the field, so this stores the page that was
                        // just requested. Example: with page at 2, loadNextPage asks for 3, and on
                        // success the field becomes 3.
                        OrderDeletedActivity.this.page = page;
                        totalPages = response.body().getMeta().getPagination().getTotal_pages();
                        // Page 1 means a fresh load, so old rows are dropped first; later pages
                        // are added after the existing rows.
                        if (page == 1) {
                            orderList.clear();
                        }
                        orderList.addAll(data);
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // Load-more is switched back on for every response, and then switched off
                        // only if this page is the last one. Example: with total_pages 3, loading
                        // page 3 shows the no-more-data footer, and a later refresh to page 1
                        // turns load-more back on.
                        binding.refreshLayout.setNoMoreData(false);
                        if (page == totalPages) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // A new empty view is inflated on each successful load and set on the
                        // adapter, with its hint text replaced.
                        View view = LayoutInflater.from(OrderDeletedActivity.this)
                                .inflate(R.layout.custom_empty_view_order_list, null);
                        view.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));
                        ((TextView) view.findViewById(R.id.status_hint_content)).setText("您还没有相关订单");
                        adapter.setEmptyView(view);
                        // The tip text is visible only while the list holds at least one order.
                        if (orderList.size() > 0) {
                            binding.tvTips.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvTips.setVisibility(View.GONE);
                        }
                    }
                });
    }

    public void restoreOrder(String orderId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/order/restoreOrder", this, map,
                new DialogCallback<ResponseBean>(this) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean> response) {
                        ToastUtils.show(response.body().getMessage());
                        // Posts an empty payload under the "704" key so that any observer
                        // registered on that key is told an order was restored.
                        LiveEventBus.get("704").post("");
                        // 还原订单后刷新页面
                        OrderDeletedActivity.this.page = 1;
                        loadDeletedOrders(OrderDeletedActivity.this.page);
                    }
                });
    }
}
