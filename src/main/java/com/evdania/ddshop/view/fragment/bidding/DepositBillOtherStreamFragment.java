/*
 * Shows one paged list of deposit transactions, filtered by the integer "status" argument, and
 * opens a detail screen when a row is tapped. newInstance packs status and seckill_id into the
 * arguments. initViews reads seckill_id and builds the adapter; initData then requests page 1 and
 * attaches the refresh listeners. loadPage sends type and page to the transaction endpoint and, on
 * success, replaces or appends to items, the list the adapter shares. The page field advances only
 * when a response carries data, and onFinish turns pull-to-refresh and load-more on or off by
 * whether the adapter holds any rows.
 */
package com.evdania.ddshop.view.fragment.bidding;

import android.content.Intent;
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
import com.evdania.ddshop.view.activity.bidding.DepositEditInvestActivity;
import com.evdania.ddshop.view.activity.bidding.DepositShowWithdrawActivity;
import com.evdania.ddshop.view.adapter.bidding.DepositFragmentOBillAdapter;
import com.evdania.ddshop.view.base.BaseFragment;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DepositBillOtherStreamFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public DepositFragmentOBillAdapter adapter;
    /**
     * Last page that loaded with data; load-more asks for page + 1 and refresh resets it to 1.
     */
    public int page = 1;
    /**
     * The same list instance is handed to the adapter, so rows change by clearing or appending
     * here and then notifying the adapter.
     */
    public List<DepositBIllTypeBean> items = new ArrayList<>();
    public String seckillId;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_deposit_bill_stream;
    }

    @Override
    public void initData() {
        // The callback of this request uses adapter and refreshLayout, so initRecyclerView has to
        // have run before a response is handled.
        page = 1;
        loadPage(1);
        bindRefreshListeners();
    }

    @Override
    public void initViews() {
        seckillId=getArguments().getString("seckill_id","");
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
        // The same status argument that filters the request is handed to the adapter.
        adapter = new DepositFragmentOBillAdapter(items,getArguments().getInt("status"));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1,view,position));
    }

    private void onItemClick(BaseQuickAdapter adapter1,View view,int position){
        // The item is read back from the adapter's data, which is the items list, at the tapped
        // position.
        DepositBIllTypeBean bean=(DepositBIllTypeBean)adapter1.getData().get(position);
        bean.getStatus();
        // status 2 lists top-ups, anything else lists withdrawals
        if(2==getArguments().getInt("status")) {
                startActivity(new Intent(getActivity(), DepositEditInvestActivity.class)
                        .putExtra("deposit_apply_id", bean.getDeposit_apply_id())
                );
        }else {
            startActivity(new Intent(getActivity(), DepositShowWithdrawActivity.class)
                            .putExtra("deposit_apply_id", bean.getDeposit_apply_id())
                    );
        }
    }

    /**
     * The parameter shadows the page field, and the field takes its value only inside onSuccess. A
     * failed load-more therefore leaves page unchanged, and the next attempt asks for the same
     * page again.
     */
    public final void loadPage(int page){
        HashMap<String, String> map = new HashMap<>();
        // newInstance stored status as an Integer, which getInt reads back; a missing status
        // argument yields 0.
        map.put("type",""+getArguments().getInt("status"));
        map.put("page",String.valueOf(page));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/deposit/transaction/index", this, map, new DialogCallback<ResponseBean<DepositBIllTypeBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<DepositBIllTypeBean>> response) {
                // Returns when the fragment is no longer attached, because inflating the empty
                // view needs the activity.
                if (getActivity() == null) return;
                // The empty view is rebuilt on every response, and its hint text depends on
                // whether status is 2.
                View view= LayoutInflater.from(getActivity()).inflate(R.layout.custom_empty_view,null);
                TextView textView=view.findViewById(R.id.status_hint_content);
                if ("2".equals(""+getArguments().getInt("status"))) {
                    textView.setText("暂无保证金充值记录!");
                }else{
                    textView.setText("暂无保证金提现值记录!");
                }
                adapter.setEmptyView(view);
                DepositBIllTypeBean data = response.body().getData();
                if(data != null){
                    DepositBillOtherStreamFragment.this.page = page;
                    // Page 1 replaces the list, as after a pull-to-refresh; later pages append to
                    // it.
                    if(page == 1){
                        items.clear();
                    }
                    items.addAll(data.getData());
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // Clears a no-more-data state left by an earlier short page before deciding
                    // again. With per_page 10, a page of 10 rows keeps load-more open, while a
                    // page of 7 rows marks the end.
                    refreshLayout.setNoMoreData(false);
                    if(data.getData().size() < data.getPer_page()){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // With null data the list stays as it was, but both refresh indicators are
                    // still closed.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Response<ResponseBean<DepositBIllTypeBean>> response) {
                super.onError(response);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onFinish() {
                super.onFinish();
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
     * Starts the layout's own refresh, which reaches onRefresh through the listener set in
     * bindRefreshListeners and reloads page 1.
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
     * status is stored as an Integer and seckill_id as a String; they are read back with getInt
     * and getString.
     */
    public static DepositBillOtherStreamFragment newInstance(int status,String secKillId) {
        DepositBillOtherStreamFragment depositDetailFragment = new DepositBillOtherStreamFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("status",status);
        bundle.putSerializable("seckill_id",secKillId);
        depositDetailFragment.setArguments(bundle);
        return depositDetailFragment;
    }

}
