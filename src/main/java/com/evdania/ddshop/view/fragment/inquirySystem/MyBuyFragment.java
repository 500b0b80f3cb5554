/*
 * Shows a paged list of the user's buy requests, filtered by the status string given to
 * newInstance, inside a pull-to-refresh layout. initViews builds listAdapter over buyList and
 * listens for the "705" event, and initData wires refresh and load-more, loads page 1 and listens
 * for "refresh_inquiry_buy_order". Every reload path sets page to 1 and calls loadData, whose
 * success handler replaces buyList on page 1 and appends to it on later pages. The page field is
 * the shared cursor: load-more advances it before the request, and a failed request for that page
 * steps it back.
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
import com.evdania.ddshop.bean.inqiruy.MyBuyListBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.inquirySystem.PublishBuyActivity;
import com.evdania.ddshop.view.activity.mine.inquiry_system.MyBuyDetailsActivity;
import com.evdania.ddshop.view.adapter.inquirySystem.MyBuyListAdapter;
import com.evdania.ddshop.view.base.BaseFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MyBuyFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Wraps buyList itself, so clearing or appending to buyList changes what the adapter shows
     * once notifyDataSetChanged runs.
     */
    public MyBuyListAdapter listAdapter;
    /**
     * 1-based number of the last page requested; onLoadMore pre-increments it, so with page 1
     * loaded the next scroll asks for page 2.
     */
    public int page = 1;

    /**
     * Same list instance the adapter displays; onSuccess in loadData is the only code here that
     * clears or appends to it.
     */
    public List<MyBuyListBean> buyList = new ArrayList<>();

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * loadData reads status back from these arguments on every request, which relies on the
     * fragment having been created through this method.
     */
    public static MyBuyFragment newInstance(String status) {
        MyBuyFragment fragment = new MyBuyFragment();
        Bundle args = new Bundle();
        args.putSerializable("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_buy_layout;
    }

    @Override
    public void initData() {
        // Both listeners lead to loadData: load-more asks for the next page and refresh starts
        // again at page 1.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        page = 1;
        loadData(1);

        // Observing with this fragment as lifecycle owner ties the subscription to the fragment;
        // any post on this key reloads from page 1.
        LiveEventBus.get("refresh_inquiry_buy_order", String.class).observe(this, this::onOrderRefreshEvent);
    }

    @Override
    public void initViews() {
        initRecyclerView();

        // A "705" event also reloads from page 1; MyQuoteFragment listens on the same key, so one
        // post reloads both lists.
        LiveEventBus.get("705", String.class).observe(this, this::onNotifyEvent);
    }

    @Override
    public void onRequestError() {
        checkNetworkAndToast();
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listAdapter = new MyBuyListAdapter(buyList);
        recyclerView.setAdapter(listAdapter);

        // Only these two child ids produce callbacks to onItemChildClick; taps elsewhere in a row
        // do nothing here.
        listAdapter.addChildClickViewIds(R.id.ll_delete_item, R.id.cl_view);

        listAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    /**
     * position indexes the adapter's data, which is buyList. The ll_delete_item view opens
     * PublishBuyActivity with the row id under "id", and cl_view opens MyBuyDetailsActivity with
     * it under "inquiry_detail_id".
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MyBuyListBean listBean = (MyBuyListBean) listAdapter.getData().get(position);
        if (R.id.ll_delete_item == view.getId()) {
            startActivity(new Intent(getActivity(), PublishBuyActivity.class).putExtra("id", listBean.getId()));
        } else if (R.id.cl_view == view.getId()) {
            startActivity(new Intent(getActivity(), MyBuyDetailsActivity.class).putExtra("inquiry_detail_id", listBean.getId()));
        }
    }

    /**
     * The page parameter shadows the field, so the callbacks can compare the requested page with
     * MyBuyFragment.this.page to see whether a later call has moved the cursor since.
     */
    public final void loadData(int page) {
        HashMap<String, String> parameter = new HashMap<String, String>();
        parameter.put("status", getArguments().getString("status"));
        parameter.put("page", String.valueOf(page));
        OkUtil.getHeaderRequest("https://api.marketplace.example/api/app/v3/inquiry/index",
                this, parameter, new DialogCallback<ResponseListBean<MyBuyListBean>>(getActivity()) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // These finish calls run after failures too, so a failed request still
                        // stops the refresh or load-more animation.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // onFinish runs after success and failure alike, so e follows what the
                        // list holds afterwards: false while it is empty, true once it has rows.
                        // Refresh stays enabled.
                        if (listAdapter.getData().size() == 0) {
                            refreshLayout.setEnableRefresh(true);
                            refreshLayout.setEnableLoadMore(false);
                        } else {
                            refreshLayout.setEnableRefresh(true);
                            refreshLayout.setEnableLoadMore(true);
                        }
                    }

                    @Override
                    public void onError(Response<ResponseListBean<MyBuyListBean>> response) {
                        super.onError(response);
                        // Rolls back only a failed load-more whose page is still current. Example:
                        // page is 3 after two scrolls and page 3 fails, so page becomes 2 and the
                        // next scroll asks for 3 again; if a refresh has already set page to 1, it
                        // is left alone.
                        if (page > 1 && MyBuyFragment.this.page == page) {
                            MyBuyFragment.this.page = page - 1;
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseListBean<MyBuyListBean>> response) {
                        // The empty view is rebuilt and attached on each success; the adapter
                        // shows it while buyList has no rows.
                        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.custom_empty_view, null);
                        TextView tvContent = emptyView.findViewById(R.id.status_hint_content);
                        tvContent.setText("暂无求购数据!");
                        listAdapter.setEmptyView(emptyView);

                        // Page 1 replaces the rows, so a refresh or event reload drops old ones;
                        // later pages append.
                        if (page == 1) {
                            buyList.clear();
                        }
                        buyList.addAll(response.body().getData());
                        listAdapter.notifyDataSetChanged();

                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Clears any earlier no-more-data state first, so a list refreshed after
                        // reaching its end can load more again.
                        refreshLayout.setNoMoreData(false);
                        // A page of fewer than 9 rows, for example 5, calls
                        // finishLoadMoreWithNoMoreData(). A page of 9 or more does not.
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

    private void onOrderRefreshEvent(String string) {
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
