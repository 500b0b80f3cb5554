/*
 * Lists the user's coupons for one tab from the server, page by page, with pull-to-refresh and
 * load-more. newInstance stores the tab index. initViews reads it, attaches the adapter and
 * requests page 1, and initData wires the refresh layout. Refresh resets the page counter to 1,
 * and load-more increments it before each request. The response either replaces the adapter data
 * (page 1) or appends to it, and sets the empty view and the end-of-list label from the result and
 * its pagination data.
 */
package com.evdania.ddshop.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evdania.ddshop.bean.mine.CouponBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.CouponUnusableAdapter;
import com.evdania.ddshop.view.base.BaseFragment;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CouponUnusableFragment extends BaseFragment {
    @BindView(R.id.ll_nothing)
    LinearLayout ll_nothing;
    @BindView(R.id.rv_coupon)
    RecyclerView rv_coupon;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_date1)
    TextView tv_date1;
    
    /**
     * Next page to request, starting at 1; the listeners and the response callback share it.
     */
    public int page = 1;
    public CouponUnusableAdapter adapter;
    public int tabIndex;
    
    /**
     * Restarting from page 1 makes the success handler clear the old entries before adding new
     * ones.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadCoupons();
        
    }

    /**
     * The counter advances before the request, and onError rolls it back if that page fails.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        page += 1;
        loadCoupons();
        
    }
    
    public static CouponUnusableFragment newInstance(int index) {
        Bundle args = new Bundle();
        CouponUnusableFragment fragment = new CouponUnusableFragment();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_unusable;
    }
    

    @Override
    public void initData() {
        
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        
    }

    @Override
    public void initViews() {
        
        // The adapter also receives the tab index.
        tabIndex = getArguments().getInt("index");
        
        //第一次加载
        adapter = new CouponUnusableAdapter(new ArrayList<>(), tabIndex);
        rv_coupon.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_coupon.setAdapter(adapter);
        // The first load happens here, with page still at 1.
        loadCoupons();
    }
    
    /**
     * 请求优惠券列表
     */
    public final void loadCoupons() {
        HashMap params = new HashMap<>();
        // Tab 0 sends type "2", and every other tab sends "3".
        params.put("type", tabIndex == 0 ? "2" : "3");
        params.put("page", page + "");
        // Captured so the error handler can tell whether the counter still points at the failed
        // page: a failed request for page 3 resets page to 2 only if nothing else has moved it
        // since.
        final int requestedPage = page;
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/usercoupon/newList", this, params, new DialogCallback<ResponseBean<CouponBean>>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                // The same callback serves refresh, load-more and the first load, so each check
                // stops only the animation that is actually running.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Response<ResponseBean<CouponBean>> response) {
                super.onError(response);
                // A failed load-more gives its page back so the next attempt asks for it again.
                if (requestedPage > 1 && page == requestedPage) {
                    page = requestedPage - 1;
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<CouponBean>> response) {
                if (response.body() != null) {
                    // Page 1 means a refresh or first load, so old entries are dropped; later
                    // pages append.
                    if (page == 1) {
                        adapter.getData().clear();
                    }
                    CouponBean data = response.body().getData();
                    // If the list wrapper is missing, the visibility and pagination steps are
                    // skipped, but the adapter is still notified.
                    if (data.getList() != null) {
                        CouponBean.CouponInfoBean info = data.getList();
                        if (info.getData() != null) {
                            adapter.getData().addAll(info.getData());
                        }
                        // With items present the empty view hides and the end label shows; with
                        // none, the reverse.
                        if (adapter.getData().size() > 0) {
                            ll_nothing.setVisibility(View.GONE);
                            tv_date1.setVisibility(View.VISIBLE);
                        } else {
                            ll_nothing.setVisibility(View.VISIBLE);
                            tv_date1.setVisibility(View.GONE);
                        }
                        if (info.getMeta() != null && info.getMeta().getPagination() != null) {
                            CouponBean.Pagination p = info.getMeta().getPagination();
                            // On or past the last page (say page 4 of 4) the end label stays and
                            // further load-more is turned off; otherwise the end label hides.
                            if (page >= p.getTotal_pages()) {
                                tv_date1.setVisibility(View.VISIBLE);
                                refreshLayout.setNoMoreData(true);
                            } else {
                                tv_date1.setVisibility(View.GONE);
                            }
                        }
                        // The empty view takes precedence over the end label, so an empty list
                        // never shows both.
                        if (ll_nothing.getVisibility() == View.VISIBLE) {
                            tv_date1.setVisibility(View.GONE);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

}
