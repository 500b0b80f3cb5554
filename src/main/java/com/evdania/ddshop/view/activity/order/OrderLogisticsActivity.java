/*
 * Shows a paged list of shipment entries for an order, with pull-to-refresh and load-more. The
 * page field drives each request. Refresh resets it to 1, load-more increments it, and a failed
 * load-more rolls it back. A page-1 response replaces the list and later pages append to it. A
 * skeleton placeholder covers the screen until the first request finishes, and tapping an entry
 * navigates to its m_url.
 */
package com.evdania.ddshop.view.activity.order;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderLogisticsBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.adapter.order.OrderLogisticsAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class OrderLogisticsActivity extends BaseActivity {
    public String orderId;
    /**
     * Starts at 1, so the first load asks for page "1" and clears the list below. The list is
     * empty at that point anyway.
     */
    public int page = 1;

    /**
     * Handed to the adapter in initRecyclerView and only mutated in place, so notifyDataSetChanged
     * is enough to show new rows.
     */
    public List<OrderLogisticsBean.DataBean> logisticsList = new ArrayList<>();
    public OrderLogisticsAdapter adapter;
    /**
     * Shown in initView and hidden in every request's onFinish, so the first response, success or
     * failure, removes it.
     */
    public SkeletonScreen skeletonScreen;

    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rootview)
    LinearLayout rootview;


    @Override
    public int getContentLayout() {
        return R.layout.activity_order_logistics_layout;
    }

    @Override
    public String getPageTitle() {
        return "查看物流";
    }

    /**
     * Reloads with whatever page currently holds; unlike pull-to-refresh it does not reset page to
     * 1.
     */
    @Override
    public void onRefreshRequired() {
        super.onRefreshRequired();
        loadLogistics();
    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess clear the list before adding the first page.
                page = 1;
                loadLogistics();
            }
        });

        refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Incremented before the request and rolled back if the request fails.
                ++page;
                loadLogistics();
            }
        });
    }

    @Override
    public void initView() {
        skeletonScreen = Skeleton.bind(rootview)
                .load(R.layout.skeleton_activity_order_logistics)
                .shimmer(false)
                .show();

        if (getIntent() != null) {
            if (getIntent().hasExtra("order_id"))
                orderId = getIntent().getStringExtra("order_id");
            else if (getIntent().getData() != null)
                orderId = getIntent().getData().getQueryParameter("order_id");
        }

        // As in the review screen, the callback uses adapter, which initRecyclerView assigns next;
        // this relies on the response arriving after initView returns.
        loadLogistics();
        initRecyclerView();
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderLogisticsAdapter(this.logisticsList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onItemClicked);
    }

    /**
     * Types 0 and 1 both navigate to the entry's m_url, and any other type does nothing.
     */
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (this.adapter.getItem(position).getType() == 0) {
            NavigateUtils.navigate(OrderLogisticsActivity.this,this.adapter.getItem(position).getM_url());
        } else if (this.adapter.getItem(position).getType() == 1) {
            NavigateUtils.navigate(OrderLogisticsActivity.this,this.adapter.getItem(position).getM_url());
        }

    }

    public final void loadLogistics() {
        // The page is sent as a decimal string, for example "2".
        HashMap params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("page", "" + page);
        // Captures the page this request asked for, so onError can tell whether page has moved
        // since the request was sent.
        final int requestedPage = page;

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/deliveryShip/weblist", this, params,
                new DialogCallback<ResponseBean<OrderLogisticsBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<OrderLogisticsBean>> response) {
                        OrderLogisticsBean data = response.body().getData();

                        // The total shows the size of this response's list, not of the accumulated
                        // list: a second page of 10 entries shows 10.
                        showTotalCount(data);

                        // Tests the live page field, so after a refresh set it back to 1 the list
                        // is cleared.
                        if (page == 1) {
                            logisticsList.clear(); // 首页刷新 清空之前的所有数据
                        }
                        logisticsList.addAll(data.getData());
                        adapter.notifyDataSetChanged();

                        // When the server reports no more pages, load-more is ended with the
                        // no-more-data state instead of a normal finish.
                        if (!data.isHasMorePages()) { // 已经加载完所有数据
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<OrderLogisticsBean>> response) {
                        super.onError(response);
                        // Rolls back only load-more pages (above 1) and only if nothing changed
                        // page meanwhile. If a request for page 3 fails, page returns to 2 and the
                        // next load-more asks for 3 again.
                        if (requestedPage > 1 && page == requestedPage) {
                            page = requestedPage - 1;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        skeletonScreen.hide();
                    }
                });
    }

    /**
     * "%d" formats with the default locale, and the lint warning for that is suppressed.
     */
    @SuppressLint("DefaultLocale")
    public final void showTotalCount(OrderLogisticsBean data) {
        tvTotal.setText(String.format("%d", data.getData().size()));

    }

    @Override
    public void onRequestError() {
        checkNetworkAndToast();

    }
}
