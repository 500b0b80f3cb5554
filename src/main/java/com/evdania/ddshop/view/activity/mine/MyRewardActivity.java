package com.evdania.ddshop.view.activity.mine;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evdania.ddshop.bean.MyRewardBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.MyRewardRvAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Lists the user's rewards page by page from the myAllPrize endpoint. initView sets up the adapter
 * and loads page 1, and pull-to-refresh resets to page 1. Load-more requests whatever page the
 * field currently holds. Each success either marks the end of the data or advances page, and the
 * finish callback closes the refresh header or footer. If the list is still empty at that point,
 * both gestures are switched off.
 */
public class MyRewardActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    public MyRewardRvAdapter adapter;
    /**
     * Next page to request. It is reset to 1 by refresh and initView and advanced only when a
     * response shows more items remain.
     */
    public int page = 1;

    @Override
    public void onRequestError() {
        // Request failures only show a network check message and leave the list as it was.
        checkNetworkAndToast();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_my_reward;
    }

    @Override
    public String getPageTitle() {
        return "我的奖励";
    }

    @Override
    public void initData() {
        mRefreshLayout.setOnRefreshListener(this::onRefresh);
        mRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Clears any earlier end-of-data state so load-more works again after the reload.
        mRefreshLayout.setNoMoreData(false);
        page = 1;
        requestRewardList();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        requestRewardList();
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyRewardRvAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(adapter);
        page = 1;
        requestRewardList();
    }

    public final void requestRewardList() {
        Map<String, String> args = new HashMap<>(1);
        args.put("page", page + "");
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/myAllPrize", this, args, new DialogCallback<ResponseBean<MyRewardBean>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Runs whether the request succeeded or failed, so the spinner always stops.
                mRefreshLayout.closeHeaderOrFooter();

                // Guards against the adapter not having been created yet.
                if (adapter == null) {
                    return;
                }

                // With nothing to show after the request, both gestures are disabled, leaving the
                // empty view in place.
                if (adapter.getData().size() == 0) {
                    mRefreshLayout.setEnableRefresh(false);
                    mRefreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<MyRewardBean>> response) {
                adapter.setEmptyView(R.layout.custom_reward_empty_view);
                // On page 1 the old rows are removed before appending, so a refresh replaces the
                // list instead of growing it.
                if (page == 1) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }

                // Compares the count held before this page is added with the server total. With a
                // total of 30 on page 1: the list was just cleared, 0 < 30, so page becomes 2.
                // With a total of 0: 0 >= 0, so no more data is flagged and page stays 1.
                if (adapter.getData().size() >= response.body().getData().getTotal()) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                }

                // Appends this page's items after the end-of-data check above.
                adapter.addData(response.body().getData().getData());
            }
        });
    }
}
