/*
 * Lists the balance transactions of one company, page by page, with load-more paging and a header
 * label that follows scrolling. The company id comes from the "company_id" extra, and the page
 * field is shared between loadBalanceList, its error callback, onRefresh and onLoadMore. The
 * header shows the key of the first visible row, updated from both scroll listeners. Tapping a row
 * serializes it into BalanceInfoActivity.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.mine.BalanceInfoBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.view.adapter.BalanceInfoRvAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.io.Serializable;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class BalanceListActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * Rows for all pages loaded so far; page 1 replaces them and later pages are appended.
     */
    public BalanceInfoRvAdapter adapter;

    /**
     * Taken from the intent before the first request and sent unchanged with every page.
     */
    public String companyId;

    /**
     * One-based page to request next: onRefresh resets it to 1, onLoadMore increments it, and a
     * failed later page steps it back.
     */
    public int page = 1;


    @Override
    public int getContentLayout() {
        return R.layout.activity_balance_list;
    }

    @Override
    public String getPageTitle() {
        return "收支明细";
    }

    @Override
    public void initData() {

        // Depends on the adapter created in initView, so it must run after initView.
        adapter.setOnItemClickListener(this::openBalanceInfo);

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#f2f2f2"), false);
        getTitleLayout().setBackgroundColor(Color.parseColor("#f2f2f2"));

        getGuideView().setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BalanceInfoRvAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // Read before loadBalanceList, because the request body includes it.
        companyId = getIntent().getStringExtra("company_id");

        // The first page is requested before the listeners are attached; the response arrives
        // asynchronously, so the listeners are in place by then.
        loadBalanceList();

        // 刷新
        refreshLayout.setEnableRefresh(false);
        // Pull-to-refresh is disabled, so the user can only trigger load-more; the refresh
        // listener stays registered.
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // Both listeners call updateTimeLabel, keeping the header in step with the first visible
        // row while scrolling.
        recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateTimeLabel();
            }
        });

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateTimeLabel();

            }
        });
    }


    public final void loadBalanceList() {
        HashMap<String, String> map = new HashMap<>();
        // companyId and the current page go in the request body; for example, the third load sends
        // page "3".
        map.put("company_id", companyId);
        map.put("page", String.valueOf(page));
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/balance/show", this, map, new JsonCallback<ResponseBean<List<BalanceInfoBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<BalanceInfoBean>>> response) {
                ResponseBean<List<BalanceInfoBean>> bean = response.body();

                // On page 1 old rows are cleared first, so a refresh replaces the list instead of
                // duplicating it.
                if (page == 1) {
                    adapter.getData().clear();
                }

                if (bean.getData() != null) {
                    adapter.addData((ArrayList) bean.getData());
                }

                // The header label starts from the first row of page one; later pages leave it
                // alone until the user scrolls.
                if (1 == page && !adapter.getData().isEmpty()) {
                    tv_time.setText(adapter.getData().get(0).getKey());
                }

                adapter.notifyDataSetChanged();

                // 是否为最后一页
                if (bean.getMeta() != null && bean.getMeta().getPagination() != null) {

                    // With total_pages 3, loading page 3 sets no-more-data, so load-more stops;
                    // without meta or pagination the flag is never set.
                    if (page >= bean.getMeta().getPagination().getTotal_pages()) {
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }

            @Override
            public void onError(Response<ResponseBean<List<BalanceInfoBean>>> response) {
                // A failed later page is requested again on the next load-more.
                if (page > 1) {
                    page--;
                }
                // A code of -1 marks a request with no HTTP response; the toast shown in that
                // branch treats it as a lost network.
                int responseCode = response.code();
                if (responseCode == 404) {
                    Log.d("Tag", "404 当前链接不存在");
                }

                // Timeouts and socket errors are only logged, and only when an HTTP code exists.
                if (-1 != responseCode && response.getException() instanceof SocketTimeoutException) {
                    Log.d("JsonCallback", "请求超时");
                } else if (-1 != responseCode && response.getException() instanceof SocketException) {
                    Log.d("JsonCallback", "服务器异常");
                } else if (response.getException() instanceof MyException) {

                    // Error code 403 posts an "outLogin" event for other listeners and returns;
                    // other MyException codes end without a message.
                    if (((MyException) response.getException()).getErrorBean().getCode() == 403) {
                        LiveEventBus.get("outLogin").post("");
                        return;
                    }

                } else {
                    // A 200 status that still failed is treated as a response that could not be
                    // parsed.
                    if (responseCode == 200) {
                        ToastUtils.show("数据类型错误");
                        TLog.e("fromJson", "数据类型错误");
                    } else if (-1 == responseCode) {
                        LiveEventBus.get("request_error").post("");
                        ToastUtils.show("您的网络未连接，请刷新后尝试。");
                    } else {
                        ToastUtils.show("连接服务器异常，请重试");
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, so the refresh and load-more indicators always stop.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void openBalanceInfo(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(BalanceListActivity.this, BalanceInfoActivity.class);
        // The row is passed as a Serializable extra and read back as "info" by
        // BalanceInfoActivity.
        intent.putExtra("info", (Serializable) adapter.getData().get(position));
        startActivity(intent);
    }

    //刷新
    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the success callback clear the old rows before adding new
        // ones.
        page = 1;
        loadBalanceList();
    }

    // 加载更多
    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request and stepped back if the request fails.
        page++;
        loadBalanceList();
    }

    public final void updateTimeLabel() {

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
            // Only the first visible position feeds the label; the last one is not used.
            int last = layoutManager.findLastVisibleItemPosition();//当前屏幕结束的位置

            int first = layoutManager.findFirstVisibleItemPosition();//当前屏幕开始的位置

            // The label shows the key of the first visible row; for example, with row 5 at the top
            // it shows row 5's key.
            tv_time.setText(adapter.getData().get(first).getKey());
        }
    }

}
