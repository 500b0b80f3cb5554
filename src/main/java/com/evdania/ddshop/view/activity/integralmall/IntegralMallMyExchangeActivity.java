/*
 * Shows a paged two-column grid of exchangeable items with a sort toggle, and opens a detail
 * screen when an item is tapped. The fields orderFlag, pageIndex and dataList hold the shared
 * state, and every load goes through loadExchangeList with the current page and sort flag. That
 * method replaces the list for page 1 and appends for any other page. Page-1 reloads come from
 * initial setup, the sort toggle or a bus event, while the pull-up gesture asks for the next page.
 * The status view starts in loading and, after each request, switches to content or empty
 * depending on the list.
 */
package com.evdania.ddshop.view.activity.integralmall;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.integralmall.IntegralMallMyExchangeBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.integralmall.IntegralMallMyExchangeAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import com.classic.common.MultipleStatusView;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class IntegralMallMyExchangeActivity extends BaseActivity {
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.status_view)
    MultipleStatusView statusView;
    /**
     * Sort mode sent as the request's flag: it is 0 until the first toggle, then alternates
     * between 1 and 2, and onOrderClick never sets it back to 0.
     */
    public int orderFlag = 0;
    /**
     * One-based page to request, advanced by onLoadMore and rolled back by onError when that load
     * fails.
     */
    public int pageIndex = 1;
    /**
     * Shared with the adapter and changed in place before the adapter is notified; this class
     * never reassigns it.
     */
    public List<IntegralMallMyExchangeBean.DataBean> dataList = new ArrayList<>();
    public IntegralMallMyExchangeAdapter adapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_integral_my_exchange_layout;
    }

    @Override
    public String getPageTitle() {
        return "我能兑换";
    }

    @Override
    public void initData() {
        // Only load-more is wired, since initRefreshLayout turns pull-down refresh off.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        llOrder.setOnClickListener(view -> onOrderClick(view));
    }

    @Override
    public void initView() {
        getTitleLayout().setBackgroundColor(getResources().getColor(R.color.color_gray_f2f2f2));
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.backColor), true);

        // Tied to this activity's lifecycle; any payload on this key restarts the list at page 1.
        LiveEventBus.get("705").observe(this, data -> onRefreshEvent(data));
        statusView.showLoading();

        initRecyclerView();
        initRefreshLayout();
        loadExchangeList(pageIndex, orderFlag);
        getGuideView().setVisibility(View.GONE);
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new IntegralMallMyExchangeAdapter(dataList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, i) -> onExchangeItemClick(adapter1, view, i));
    }

    public final void initRefreshLayout() {
        refreshLayout.setEnableRefresh(false);
    }

    /**
     * Reloads from page 1 with the current sort, so the list is cleared.
     */
    private void onRefreshEvent(Object data) {
        pageIndex = 1;
        refreshLayout.setNoMoreData(false);
        loadExchangeList(pageIndex, orderFlag);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex++;
        loadExchangeList(pageIndex, orderFlag);
    }

    /**
     * The first tap leaves 0 for 1, and later taps swing between 1 and 2, swapping the icon each
     * time. Each change restarts at page 1 and re-enables load-more, because pages loaded under
     * the old order no longer fit.
     */
    private void onOrderClick(View view) {
        switch (orderFlag) {
            case 0:
                //初始化状态
                ivOrder.setBackgroundResource(R.drawable.icon_reverse_order);
                orderFlag = 1;//逆序
                break;
            case 1:
                //逆序
                ivOrder.setBackgroundResource(R.drawable.icon_positive_order);
                orderFlag = 2;//正序
                break;
            case 2:
                //正序
                ivOrder.setBackgroundResource(R.drawable.icon_reverse_order);
                orderFlag = 1;//逆序
                break;
        }
        pageIndex = 1;
        refreshLayout.setNoMoreData(false);
        loadExchangeList(pageIndex, orderFlag);
    }

    public final void loadExchangeList(int page, int flag) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("flag", String.valueOf(flag));
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/integration/exchange", this, map, new JsonCallback<ResponseBean<IntegralMallMyExchangeBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or error, so an empty or failed first load shows the empty
                // view, while a failed later page keeps the items already loaded.
                if (dataList.size() > 0) {
                    statusView.showContent();
                } else {
                    statusView.showEmpty();
                }
            }

            @Override
            public void onError(Response<ResponseBean<IntegralMallMyExchangeBean>> response) {
                super.onError(response);
                // Undoes onLoadMore's increment only if nothing has moved pageIndex since. A
                // failed page 3 sets it back to 2, so the next pull asks for 3 again; but if a
                // sort tap has already reset it to 1, it stays 1.
                if (page > 1 && pageIndex == page) {
                    pageIndex = page - 1;
                }
                refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSuccess(Response<ResponseBean<IntegralMallMyExchangeBean>> response) {
                // Page 1 replaces the list instead of appending to it, so resets by sort or bus
                // event do not duplicate items.
                if (page == 1) {
                    dataList.clear();
                }
                dataList.addAll(response.body().getData().getData());
                refreshLayout.finishRefresh();
                // A page with fewer than 9 items, for example 7, triggers the extra refreshLayout
                // call. A page of 9 or more only finishes the load-more.
                if (response.body().getData().getData().size() < 9) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void onExchangeItemClick(BaseQuickAdapter adapter, View view, int i) {
        Intent intent = new Intent(this, IntegralShopDetailActivity.class);
        // The parameter shadows the field, so the item is read through this.adapter; its goods_id
        // goes to the detail screen under the same key.
        intent.putExtra("goods_id", this.adapter.getItem(i).getGoods_id());
        startActivity(intent);
    }

}
