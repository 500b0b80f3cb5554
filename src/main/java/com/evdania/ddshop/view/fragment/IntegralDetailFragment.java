/*
 * Lists points-detail entries for one flag value, paged through a SmartRefreshLayout. The two view
 * fields are filled in by IntegralDetailFragment_ViewBinding; initViews wires the adapter to the
 * shared list and fetches, and onResume fetches page 1 again. Refresh sets page to 1 and load-more
 * increments it before loading, while loadData snapshots the page so a response for a page that
 * has since changed is dropped, and a failed load-more rolls the page back. Tapping the details
 * text in a row opens the order detail screen for that row's order_id.
 */
package com.evdania.ddshop.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.integralmall.IntegralDetailBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.integralmall.IntegralDetailActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.adapter.integralmall.IntegralDetailAdapter;
import com.evdania.ddshop.view.base.BaseFragment;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class IntegralDetailFragment extends BaseFragment {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public IntegralDetailAdapter adapter;
    public int page = 1;
    /**
     * Handed to the adapter's constructor; loadData clears and appends to it directly and then
     * calls notifyDataSetChanged.
     */
    public List<IntegralDetailBean.DataBeanX.DataBean> list = new ArrayList<>();

    /**
     * The flag is sent with every request; loadData falls back to -1 if the argument is absent.
     */
    public static IntegralDetailFragment newInstance(int flag) {
        IntegralDetailFragment fragment = new IntegralDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_integral_detail_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new IntegralDetailAdapter(list);
        recyclerView.setAdapter(adapter);
        loadData();
        // The child id must be registered for onItemChildClick to be called for taps on that view.
        adapter.addChildClickViewIds(R.id.tv_desc_details);
        adapter.setOnItemChildClickListener(this::onItemChildClick);

        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });

        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Incremented before the request; onError undoes it if this load fails.
                page++;
                loadData();
            }
        });
    }

    private void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
        if ( R.id.tv_desc_details == view.getId() ) {
            // The order id comes from the tapped row and is passed on as the order_id extra.
            String order_id = adapter.getData().get(position).getOrder_id();
            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
            intent.putExtra("order_id", order_id);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from the first page and replaces the list.
        page = 1;
        loadData();
    }

    public final void loadData() {
        HashMap map = new HashMap();
        map.put("page", "" + page);
        map.put("flag", String.valueOf(getArguments().getInt("flag", -1)));
        map.put("new_version", "1");
        // Snapshot for stale-response checks: if a page-3 load-more is in flight and the user
        // refreshes (page becomes 1), the page-3 response sees 3 != 1 and is ignored.
        final int requestPage = page;
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/integration/detail", this, map, new DialogCallback<ResponseBean<IntegralDetailBean>>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                smart_refresh_layout.closeHeaderOrFooter();
            }

            @Override
            public void onError(Response<ResponseBean<IntegralDetailBean>> response) {
                super.onError(response);
                // Rolls back only when this request is still current and was a load-more: a failed
                // page 3 leaves page at 2, so the next load-more asks for 3 again.
                if ( requestPage == page && page > 1 ) {
                    page--;
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<IntegralDetailBean>> response) {
                if ( requestPage != page ) {
                    return;
                }
                // On page 1 the total from getAll is pushed to the host activity; the cast is
                // inside the try, so a different host only logs the exception and the list still
                // loads.
                if ( page == 1 ) {
                    try {
                        ((IntegralDetailActivity)getActivity()).setIntegralText(String.valueOf(response.body().getData().getAll()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    list.clear();
                }
                list.addAll(response.body().getData().getData().getData());
                adapter.notifyDataSetChanged();
                // A fresh empty view with its text set is attached on every success; the adapter
                // shows it only while the list is empty.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_layout, null);
                TextView tv_desc = view.findViewById(R.id.tv_desc);
                tv_desc.setText("暂无数据");
                adapter.setEmptyView(view);
                // Checked after appending, e.g. 40 entries against a total of 40 stops further
                // load-more.
                if ( list.size() >= response.body().getData().getData().getTotal() ) {
                    smart_refresh_layout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }
}
