/*
 * Shows a paged list of entries from the bonus endpoint, where index chooses which kind is
 * requested. initViews reads index, builds the adapter and loads page 1; initData wires
 * pull-to-refresh, which resets page to 1, and load-more, which increments page before the
 * request. onError steps page back after a failed later page. After each response the empty view
 * appears when the list holds nothing, and tv_date1 appears when the last page has been reached.
 */
package com.evdania.ddshop.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evdania.ddshop.bean.mine.RedBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.mine.RedUnusableAdapter;
import com.evdania.ddshop.view.base.BaseFragment;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RedUnusableFragment extends BaseFragment {
    @BindView(R.id.rv_red)
    RecyclerView rv_red;
    @BindView(R.id.ll_nothing)
    LinearLayout ll_nothing; //提示信息
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_date1)
    TextView tv_date1;

    public RedUnusableAdapter adapter;

    /**
     * Read from the arguments; it picks the type parameter of the request and is also passed to
     * the adapter.
     */
    public int index;
    public int page = 1;

    public static RedUnusableFragment newInstance(int index) {
        Bundle bundle = new Bundle();
        RedUnusableFragment redUsableFragment = new RedUnusableFragment();
        bundle.putInt("index", index);
        redUsableFragment.setArguments(bundle);
        return redUsableFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_red_unusable;
    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public void initViews() {
        index = getArguments().getInt("index");
        // The adapter starts empty; loadRedData fills its list in place.
        adapter = new RedUnusableAdapter(new ArrayList<>(), index);
        rv_red.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_red.setAdapter(adapter);

        page = 1;
        loadRedData();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadRedData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request; onError lowers it again if the request fails.
        page++;
        loadRedData();
    }

    /**
     * 加载红包数据
     */
    public final void loadRedData() {
        HashMap<String, String> params = new HashMap<>();
        // Index 0 asks for type "2" and any other index for type "3".
        params.put("type", index == 0 ? "2" : "3");
        params.put("page", "" + page);

        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/bonus", this, params, new DialogCallback<ResponseBean<RedBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<RedBean>> response) {
                // With a null body, the list and page are left as they were; the refresh or
                // load-more indicator is still closed in onFinish.
                if (response.body() != null) {
                    if (page == 1) {
                        adapter.getData().clear();
                    }
                    RedBean fullReduceBean = response.body().getData();
                    if (fullReduceBean.getList() != null) {
                        RedBean.RedInfoBean redInfoBean = fullReduceBean.getList();
                        if (redInfoBean.getData() != null) {
                            // Items are added to the adapter's backing list directly, and the
                            // notifyDataSetChanged call below shows them.
                            adapter.getData().addAll(redInfoBean.getData());
                        }

                        // An empty list shows the "nothing" view instead of tv_date1.
                        if (adapter.getData().size() > 0) {
                            ll_nothing.setVisibility(View.GONE);
                            tv_date1.setVisibility(View.VISIBLE);
                        } else {
                            ll_nothing.setVisibility(View.VISIBLE);
                            tv_date1.setVisibility(View.GONE);
                        }


                        if (redInfoBean.getMeta() != null && redInfoBean.getMeta().getPagination() != null) {
                            RedBean.Pagination pagination = redInfoBean.getMeta().getPagination();
                            // Reaching the last page shows tv_date1 and turns load-more off.
                            // Example: total_pages 3 and page 3 give no more data; at page 2
                            // tv_date1 stays hidden.
                            if (page >= pagination.getTotal_pages()) {
                                tv_date1.setVisibility(View.VISIBLE);
                                refreshLayout.setNoMoreData(true);
                            } else {
                                tv_date1.setVisibility(View.GONE);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();

                    // tv_date1 stays hidden while the empty view shows, overriding the pagination
                    // branch. Example: total_pages 1 with zero items first makes tv_date1 visible,
                    // and this check hides it again.
                    if (ll_nothing.getVisibility() == View.VISIBLE) {
                        tv_date1.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Response<ResponseBean<RedBean>> response) {
                super.onError(response);
                // A failed later page is asked for again on the next load more.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }
}
