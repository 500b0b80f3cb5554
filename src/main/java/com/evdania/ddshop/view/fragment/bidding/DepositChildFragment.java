/*
 * Lists deposit payments for a string "status" and an optional seckill_id, and turns each row
 * action into navigation, a cancel request, a bank-info dialog or the payment screen. initViews
 * reads seckill_id, builds the adapter and subscribes to two LiveEventBus channels. initData
 * subscribes to a third channel, then requests page 1 and attaches the refresh listeners. loadPage
 * fills items, which the adapter shares, and passes the server time to the adapter; onFinish
 * closes the refresh indicators. The bid-taken event, the list-refresh event and a successful
 * cancel each reload page 1 directly, while the refreshCar event goes through the layout's
 * auto-refresh.
 */
package com.evdania.ddshop.view.fragment.bidding;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evdania.ddshop.bean.bidding.DepositBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.SellerBankInfoDialog;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.bidding.BiddingDetailActivity;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.adapter.bidding.DepositChildAdapter;
import com.evdania.ddshop.view.base.BaseFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.dialog.AlertDialogBuilder;

public class DepositChildFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public DepositChildAdapter adapter;
    /**
     * Last page that returned data; onLoadMore asks for the next one.
     */
    public int page = 1;
    public List<DepositBean> items = new ArrayList<>();
    /**
     * Empty when the argument is missing, in which case loadPage sends no seckill_id.
     */
    public String seckillId;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_deposit_child_layout;
    }

    @Override
    public void initData() {
        // Observing with this fragment as lifecycle owner ties the subscription to its lifecycle.
        LiveEventBus.get("refresh_deposit_list", String.class).observe(this, this::onRefreshEvent);
        page = 1;
        loadPage(1);
        bindRefreshListeners();
    }

    @Override
    public void initViews() {
        seckillId=getArguments().getString("seckill_id","");
        initRecyclerView();
        LiveEventBus.get("bid_taken_event").observe(this, this::onBidTakenEvent);
        LiveEventBus.get("refreshCar", String.class).observe(this, this::onRefreshCarEvent);
    }

    /**
     * Reloads from the first page by calling loadPage directly, without going through the refresh
     * layout.
     */
    public void refresh(){
        page = 1;
        loadPage(1);
    }

    private void onBidTakenEvent(Object message){
        page = 1;
        loadPage(1);
    }

    @Override
    public void onRequestError() {
        checkNetworkAndToast();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adapter is only set in initRecyclerView, so it can still be null here if views were
        // never built; otherwise the adapter's timer is stopped.
        if(adapter != null){
        adapter.stopTimer();}
    }

    public final void initRecyclerView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DepositChildAdapter(items,getActivity());
        recyclerView.setAdapter(adapter);
        // Actions arrive from the adapter as label strings; a label that matches no case does
        // nothing.
        adapter.setListener(new DepositChildAdapter.OnDepositActionListener() {
            @Override
            public void onAction(int position, String action) {
                DepositBean bean=adapter.getData().get(position);
                switch (action) {
                    case "查看流水":
                        navigate(bean.getBill_url());
                        break;
                    case "竞拍详情":
                        Intent intent=new Intent(getContext(),BiddingDetailActivity.class);
                        // Without goods or a seckill id there is nothing to open, so the tap is
                        // ignored.
                        if (bean.getGoods()==null||TextUtils.isEmpty(bean.getGoods().getSeckill_id())) {
                            return;
                        }
                        intent.putExtra("id",bean.getGoods().getSeckill_id());
                        getContext().startActivity(intent);
                        break;
                    case "取消支付":
                        AlertDialogBuilder alertDialogBuilder=new AlertDialogBuilder(getActivity());
                        // The click handler is attached to the button passed to setNegativeButton,
                        // so that button sends the cancel request; the positive button gets no
                        // handler here.
                        alertDialogBuilder.create()
                                .setNegativeButton("确定" , new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                requestCancel(bean.getId());
                                            }
                                        })
                                .setPositiveButton("取消")
                                .setMessage("确定要取消支付吗？")
                                .setCancelable(true)
                                .show();
                        break;
                    case "查看收款信息":
                        SellerBankInfoDialog sellerBankInfoDialog = new SellerBankInfoDialog.Builder()
                                .setBankInfo(bean.getSeller_bank_info())
                                .setWidth(ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(30.0F))
                                .setCancelable(true).build();

                        sellerBankInfoDialog.show(getActivity().getSupportFragmentManager());
                        break;
                    case "去支付":
                        // Passes the deposit id to the cashier screen.
                        startActivity(new Intent(getContext(), CashierDeskActivity.class).putExtra("deposit_id",bean.getId()));
                        break;
                }
            }
        });
    }

    /**
     * TextUtils.isEmpty covers both null and empty urls, so rows without a bill url do nothing.
     */
    public final void navigate(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        NavigateUtils.navigate(getContext(), url);
    }

    public final void requestCancel(String dipositId){
        HashMap<String,String> map=new HashMap<>();
        map.put("id",dipositId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/deposit/cancel", this, map, new DialogCallback<BaseMessageBean>(getActivity()) {

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Only a body code of 200 reloads the list from page 1; any other code leaves the
                // list unchanged.
                if(200 == response.body().getCode()){
                    page=1;
                    loadPage(page);
                }
            }
        });
    }


    public final void loadPage(int page){
        HashMap<String, String> map = new HashMap<>();
        // newInstance stored status as a String, which getString reads back unchanged for the
        // request.
        map.put("status",getArguments().getString("status"));

        // seckill_id is sent only when it is non-empty, so without it the request is not filtered
        // by seckill_id.
        if (!TextUtils.isEmpty(seckillId)) {
            map.put("seckill_id",seckillId);
        }
        map.put("page",String.valueOf(page));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/deposit/index", this, map, new DialogCallback<ResponseBean<DepositBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<DepositBean>> response) {
                View view=LayoutInflater.from(getActivity()).inflate(R.layout.custom_empty_view,null);
                TextView textView=view.findViewById(R.id.status_hint_content);
                textView.setText("暂无保证金支付记录!");
                adapter.setEmptyView(view);
                DepositBean data = response.body().getData();
                if(data != null){
                    // The field moves to the requested page only when data arrived, so a failed
                    // load-more asks for the same page next time.
                    DepositChildFragment.this.page = page;
                    if(page == 1){
                        items.clear();
                    }
                    items.addAll(data.getData());
                    // Every page passes its server_time to the adapter, so each later page
                    // replaces the base time set by the earlier ones.
                    adapter.setBaseTime(response.body().getData().getServer_time());
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(false);
                    // A page with fewer than 9 rows is treated as the last: 8 rows ends loading,
                    // while 9 or more keeps load-more open.
                    if(data.getData().size() < 9){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both indicators are closed here for every outcome, including errors and null
                // data.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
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

    public final void bindRefreshListeners(){
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    private void onRefresh(RefreshLayout refreshLayout1){
        page = 1;
        loadPage(1);
    }

    private void onLoadMore(RefreshLayout refreshLayout1){
        // Starting from page 1, the first load-more requests page 2.
        loadPage(page + 1);
    }

    /**
     * status and seckill_id are both stored as Strings, matching the getString calls in initViews
     * and loadPage.
     */
    public static DepositChildFragment newInstance(String status,String secKillId) {
        DepositChildFragment depositDetailFragment = new DepositChildFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("status",status);
        bundle.putSerializable("seckill_id",secKillId);
        depositDetailFragment.setArguments(bundle);
        return depositDetailFragment;
    }

    private void onRefreshEvent(String message){
        page = 1;
        loadPage(1);
    }

    /**
     * Uses the layout's refresh, which ends in onRefresh through the bound listener and reloads
     * page 1.
     */
    private void onRefreshCarEvent(String message){
        refreshLayout.autoRefresh();
    }
}
