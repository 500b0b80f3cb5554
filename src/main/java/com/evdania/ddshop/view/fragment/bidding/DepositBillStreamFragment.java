/*
 * Shows a paged list of deposit transactions for the integer "status" argument, with rows that
 * toggle a display flag when their limit area is tapped. initData requests page 1 and attaches the
 * refresh listeners. loadPage sends type and page to the transaction endpoint and, when data
 * arrives, replaces or appends to items, the list the adapter shares. Each request's callback
 * records whether data arrived, so onFinish can end the refresh indicators as unsuccessful when
 * none did. onFinish then enables refresh and load-more only while the adapter holds rows.
 */
package com.evdania.ddshop.view.fragment.bidding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.bidding.DepositBIllTypeBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.bidding.DepositFragmentSBillAdapter;
import com.evdania.ddshop.view.base.BaseFragment;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DepositBillStreamFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public DepositFragmentSBillAdapter adapter;
    /**
     * Last page that returned data; this field changes only in onSuccess.
     */
    public int page = 1;
    /**
     * Shared with the adapter, so rows change by mutating this list and then notifying the
     * adapter.
     */
    public List<DepositBIllTypeBean> items = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_deposit_bill_stream;
    }

    @Override
    public void initData() {
        page = 1;
        loadPage(1);
        bindRefreshListeners();
    }

    @Override
    public void initViews() {
        initRecyclerView();
    }

    @Override
    public void onRequestError() {
        checkNetworkAndToast();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void initRecyclerView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DepositFragmentSBillAdapter(items);
        recyclerView.setAdapter(adapter);
        // Only taps on this child view are reported to onItemChildClick.
        adapter.addChildClickViewIds(R.id.ll_layout_limit);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onItemChildClick(adapter1,view,position));
    }

    private void onItemChildClick(BaseQuickAdapter adapter1,View view,int position){
        // toggles the expanded state of the tapped item
        if (view.getId()==R.id.ll_layout_limit) {
            ((DepositBIllTypeBean)adapter.getData().get(position)).setNotSingleShow(!((DepositBIllTypeBean)adapter.getData().get(position)).isNotSingleShow());
            // Only the tapped row is redrawn, so its new isNotSingleShow value shows without
            // rebinding the whole list.
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * The parameter shadows the field, so a failed load-more leaves page as it was and the next
     * attempt requests the same page.
     */
    public final void loadPage(int page){
        HashMap<String, String> map = new HashMap<>();
        map.put("type",""+getArguments().getInt("status"));
        map.put("page",String.valueOf(page));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/deposit/transaction/index", this, map, new DialogCallback<ResponseBean<DepositBIllTypeBean>>(getActivity()) {
            // Each loadPage call builds a new callback, so this flag tracks one request only and
            // starts out false.
            private boolean loaded;

            @Override
            public void onSuccess(Response<ResponseBean<DepositBIllTypeBean>> response) {
                // The empty view is recreated and set on each successful response, with a fixed
                // hint text.
                View view=LayoutInflater.from(getActivity()).inflate(R.layout.custom_empty_view,null);
                TextView textView=view.findViewById(R.id.status_hint_content);
                textView.setText("暂无保证金收支明细!");
                adapter.setEmptyView(view);
                DepositBIllTypeBean data = response.body().getData();
                if(data != null){
                    loaded = true;
                    DepositBillStreamFragment.this.page = page;
                    // Page 1 replaces the rows; higher pages append to them.
                    if(page == 1){
                        items.clear();
                    }
                    items.addAll(data.getData());
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // Resets any earlier end-of-list state, then sets it again when fewer rows
                    // than per_page came back. With per_page 20, a page of 12 rows ends the list,
                    // while a page of 20 rows keeps load-more open.
                    refreshLayout.setNoMoreData(false);
                    if(data.getData().size() < data.getPer_page()){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This branch runs after an error or a null data body. Passing false ends both
                // indicators as unsuccessful instead of leaving them spinning.
                if (!loaded) {
                    refreshLayout.finishRefresh(false);
                    refreshLayout.finishLoadMore(false);
                }
                // refresh and load-more are only enabled once the list has items
                if (adapter.getData().size()>0) {
                    refreshLayout.setEnableLoadMore(true);
                    refreshLayout.setEnableRefresh(true);
                    bindRefreshListeners();
                } else {
                    refreshLayout.setEnableLoadMore(false);
                    refreshLayout.setEnableRefresh(false);
                }
            }
        });
    }

    /**
     * Starts the layout's refresh, which calls onRefresh through the bound listener and reloads
     * page 1.
     */
    public void autoRefresh(){
        refreshLayout.autoRefresh();
    }


    public final void bindRefreshListeners(){
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    private void onRefresh(RefreshLayout refreshLayout1){
        page = 1;
        loadPage(1);
    }

    private void onLoadMore(RefreshLayout refreshLayout1){
        // Starting from page 1, the first load-more requests page 2; the page advances on success.
        loadPage(page + 1);
    }

    /**
     * status goes in as an Integer, which getInt in loadPage reads back.
     */
    public static DepositBillStreamFragment newInstance(int status,String secKillId) {
        DepositBillStreamFragment depositDetailFragment = new DepositBillStreamFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("status",status);
        bundle.putSerializable("seckill_id",secKillId);
        depositDetailFragment.setArguments(bundle);
        return depositDetailFragment;
    }

}
