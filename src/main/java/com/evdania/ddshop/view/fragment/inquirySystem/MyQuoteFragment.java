/*
 * Shows a paged list of the user's quotes for the status given to newInstance, inside a
 * pull-to-refresh layout. initViews builds quoteAdapter over quoteList and listens for the "705"
 * event, and initData wires refresh and load-more and loads page 1. Every reload sets page to 1
 * before calling loadData, whose success handler replaces quoteList on page 1 and appends
 * otherwise. Tapping a row opens QuoteDetailsActivity with that row's id.
 */
package com.evdania.ddshop.view.fragment.inquirySystem;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.inqiruy.MyQuoteListBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.mine.inquiry_system.QuoteDetailsActivity;
import com.evdania.ddshop.view.adapter.inquirySystem.MyQuoteAdapter;
import com.evdania.ddshop.view.base.BaseFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MyQuoteFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    public MyQuoteAdapter quoteAdapter;
    /**
     * 1-based cursor shared by onLoadMore, which pre-increments it, and loadData's error handler,
     * which steps it back.
     */
    public int page = 1;

    /**
     * Same list instance quoteAdapter displays; onSuccess is the only code here that clears or
     * appends to it.
     */
    public List<MyQuoteListBean> quoteList = new ArrayList<>();

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * loadData reads status back from these arguments on every request.
     */
    public static MyQuoteFragment newInstance(String status) {
        MyQuoteFragment fragment = new MyQuoteFragment();
        Bundle args = new Bundle();
        args.putSerializable("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_quote_layout;
    }

    @Override
    public void initData() {
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));

        page = 1;
        loadData(1);
    }

    @Override
    public void initViews() {
        initRecyclerView();

        // A "705" event reloads from page 1; MyBuyFragment listens on the same key.
        LiveEventBus.get("705", String.class).observe(this, this::onNotifyEvent);
    }

    @Override
    public void onRequestError() {
        checkNetworkAndToast();
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        quoteAdapter = new MyQuoteAdapter(quoteList, getActivity());
        recyclerView.setAdapter(quoteAdapter);

        // Uses the whole-row item click, not child view ids, so any tap on a row reaches
        // onItemChildClick.
        quoteAdapter.setOnItemClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MyQuoteListBean quoteListBean = (MyQuoteListBean) quoteAdapter.getData().get(position);
        startActivity(new Intent(getActivity(), QuoteDetailsActivity.class).putExtra("id", quoteListBean.getId()));
    }

    /**
     * The page parameter is the page requested; the callbacks compare it with the field to see
     * whether a later call has moved the cursor.
     */
    public final void loadData(int page) {
        HashMap<String, String> parameter = new HashMap<String, String>();
        parameter.put("status", getArguments().getString("status"));
        parameter.put("page", String.valueOf(page));
        OkUtil.getHeaderRequest("https://api.marketplace.example/api/app/v3/quote/index", this, parameter, new DialogCallback<ResponseListBean<MyQuoteListBean>>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs whether the request succeeded or failed, so load more is off
                // while the list is empty and on once it has rows. Refresh stays on.
                if (quoteAdapter.getData().size() == 0) {
                    refreshLayout.setEnableRefresh(true);
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableRefresh(true);
                    refreshLayout.setEnableLoadMore(true);
                }
            }

            @Override
            public void onError(Response<ResponseListBean<MyQuoteListBean>> response) {
                super.onError(response);
                // Example: a scroll to page 2 fails while page is still 2, so page returns to 1
                // and the next scroll asks for 2 again. A failed page 1 leaves page at 1.
                if (page > 1 && MyQuoteFragment.this.page == page) {
                    MyQuoteFragment.this.page = page - 1;
                }
                // Passing false ends both animations in their failed state.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSuccess(Response<ResponseListBean<MyQuoteListBean>> response) {
                // The empty view is rebuilt on each success and shows while quoteList has no rows.
                View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.custom_empty_view, null);
                TextView tvContent = emptyView.findViewById(R.id.status_hint_content);
                tvContent.setText("暂无报价数据!");
                quoteAdapter.setEmptyView(emptyView);

                // Page 1 replaces the rows, so a refresh or event reload drops old ones; later
                // pages append.
                if (page == 1) {
                    quoteList.clear();
                }
                quoteList.addAll(response.body().getData());
                quoteAdapter.notifyDataSetChanged();

                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Clears an earlier no-more-data state so a refreshed list can load more again.
                refreshLayout.setNoMoreData(false);
                // Fewer than 9 rows, for example 4, calls finishLoadMoreWithNoMoreData(). 9 or more
                // does not.
                if (response.body().getData().size() < 9) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData(++page);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData(page);
    }

    public void reload() {
        page = 1;
        loadData(page);
    }

    private void onNotifyEvent(String s) {
        page = 1;
        loadData(page);
    }
}
