/*
 * Shows the paged negotiation history of one refund application, whose id comes from the
 * "apply_refund_id" intent extra, in a list with pull-to-refresh and load-more. initView first
 * builds the adapter over historyList, then attaches the refresh handlers, then fetches page 1.
 * Both handlers set the shared page counter and call loadHistory. Its callback replaces or extends
 * historyList, notifies the adapter and decides whether more pages may load. The adapter must
 * exist before a response arrives, because onSuccess uses it.
 */
package com.evdania.ddshop.view.activity.mine.after_market;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evdania.ddshop.bean.mine.RefundHistoryListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.mine.RefundHistoryListAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class RefundHistoryListActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private RefundHistoryListAdapter adapter;
    /**
     * The adapter is given this list, so it is cleared and appended in place and
     * notifyDataSetChanged makes the changes visible.
     */
    private List<RefundHistoryListBean> historyList = new ArrayList<>();
    /**
     * The next page to request. It starts at 1, load-more increments it and refresh resets it.
     */
    private int page = 1;

    @Override
    public int getContentLayout() {
        return R.layout.activity_refund_history_list;
    }

    @Override
    public String getPageTitle() {
        return "协商历史";
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initRecyclerView();
        initRefreshLayout();
        // The first request uses page 1, because nothing has changed page yet.
        loadHistory(page);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RefundHistoryListAdapter(historyList,this);
        recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // next page
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadHistory(page);
            }

            // back to the first page
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadHistory(page);
            }
        });
    }

    /**
     * pageH is the requested page. The callback compares it with 1 to choose between replacing and
     * appending rows.
     */
    private void loadHistory(int pageH) {
        HashMap<String, String> params = new HashMap<>();
        params.put("apply_refund_id", getIntent().getStringExtra("apply_refund_id"));
        params.put("page", String.valueOf(pageH));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/apply_refund/log", this, params, new DialogCallback<ResponseBean<List<RefundHistoryListBean>>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Both indicators are closed whichever gesture started the request, and onFinish
                // runs for success and failure alike.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<RefundHistoryListBean>>> response) {
                List<RefundHistoryListBean> list = response.body().getData();
                // A fresh empty view is inflated on every success, and the adapter shows it when
                // there are no rows.
                View emptyView = LayoutInflater.from(RefundHistoryListActivity.this).inflate(R.layout.empty_data_layout, null);
                TextView tvDesc = emptyView.findViewById(R.id.tv_desc);
                tvDesc.setText("暂无协商历史!");
                adapter.setEmptyView(emptyView);
                // Page 1 replaces the old rows so that a refresh does not duplicate them. Later
                // pages append.
                if(pageH==1){
                    historyList.clear();
                }
                historyList.addAll(list);
                adapter.notifyDataSetChanged();
                // The no-more-data state is reset first, so a refresh after reaching the end makes
                // load-more usable again.
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
                // A page with fewer than 9 items is treated as the last. For example, 5 items set
                // the footer to no more data, while 9 items keep load-more on and the next pull
                // requests another page.
                if (list.size()<9){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // An empty page also turns load-more off completely.
                if (list.size()==0){
                    refreshLayout.setEnableLoadMore(false);
                }
            }
        });
    }
}
