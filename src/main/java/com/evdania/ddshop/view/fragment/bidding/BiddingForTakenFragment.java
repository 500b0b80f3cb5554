/*
 * Paged list of the user's auction entries for one status string taken from the arguments.
 * initViews sets up the adapter, the event-bus observers and the hidden tip, and initData wires
 * the pull and load-more listeners and requests page 1. Every load goes through requestPage(n):
 * onSuccess stores n into the page field, replaces or appends dataList, and marks a short page as
 * the last. onFinish then enables or disables both gestures and the tip by the adapter's item
 * count. Child clicks in the list open either the auction detail or the order detail.
 */
package com.evdania.ddshop.view.fragment.bidding;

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
import com.evdania.ddshop.bean.bidding.BiddingForTakenBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.bidding.BiddingDetailActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.adapter.bidding.BiddingForTakenAdapter;
import com.evdania.ddshop.view.base.BaseFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class BiddingForTakenFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.stv_tip_msg)
    View stv_tip_msg;


    /**
     * Last page that loaded successfully; it changes only in onSuccess or when a refresh, reload
     * or event resets it to 1.
     */
    public int page = 1;
    public BiddingForTakenAdapter adapter;
    /**
     * Adapter data: cleared when page 1 arrives and appended for every later page.
     */
    public List<BiddingForTakenBean.DataBean> dataList = new ArrayList<>();

    public static BiddingForTakenFragment newInstance(String status) {
        BiddingForTakenFragment useManagerFragment = new BiddingForTakenFragment();
        Bundle bundle = new Bundle();
        // Stored with putSerializable but read back with getString in requestPage, which works
        // because the value is a String.
        bundle.putSerializable("status", status);
        useManagerFragment.setArguments(bundle);
        return useManagerFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bidding_for_taken_layout;
    }

    @Override
    public void initData() {
        refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            onLoadMore(refreshLayout);
        });

        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            onRefresh(refreshLayout);
        });

        page = 1;
        // First load of the list; the adapter built in setupRecycler must already exist, because
        // the callbacks read it.
        requestPage(page);
    }

    @Override
    public void initViews() {

        setupRecycler();

        // A "bid_taken_event" reloads page 1 without animation, while "refreshCar" runs
        // autoRefresh, which ends up in onRefresh.
        LiveEventBus.get("bid_taken_event").observe(this,(eventInfo->{
            onBidTakenEvent(eventInfo);
        }));

        LiveEventBus.get("refreshCar", String.class).observe(this,(eventInfo->{
            onRefreshCarEvent(eventInfo);
        }));

        // The tip stays hidden until onFinish sees at least one item.
        stv_tip_msg.setVisibility(View.GONE);
    }

    private void onBidTakenEvent(Object data){
        page = 1;
        requestPage(page);
    }

    private void onRefreshCarEvent(String data){
        refreshLayout.autoRefresh();
    }

    /**
     * If the request fails, page keeps its old value, so the next load-more asks for the same page
     * again; for example, with page 2, load-more requests 3 and page becomes 3 only on success.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // The next page is requested; the page number goes up once that request succeeds.
        requestPage(page + 1);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        requestPage(page);
    }

    @ Override
    public void onRequestError() {
        // Request failures only trigger the network check and toast; the list, page and refresh
        // state are left as they were.
        checkNetworkAndToast();
    }

    public final void setupRecycler(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BiddingForTakenAdapter(dataList,getActivity());
        recyclerView.setAdapter(adapter);
        // Only these three child ids report clicks: both content containers open the auction
        // detail, and the status label is handled only by its text.
        adapter.addChildClickViewIds(R.id.tv_status_name,R.id.ll_binding_content,R.id.ll_binding_content0);


        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                BiddingForTakenBean.DataBean item = (BiddingForTakenBean.DataBean) adapter.getData().get(position);

                // 跳转拍品详情页
                if(view.getId() == R.id.ll_binding_content  || view.getId() == R.id.ll_binding_content0){
                    Intent intent = new Intent(getActivity(), BiddingDetailActivity.class);
                    intent.putExtra("id",item.getSeckill_id());
                    startActivity(intent);
                }else if(view.getId() == R.id.tv_status_name){
                    TextView tv = (TextView) view;
                    // The decision rests on the label's displayed text, so the order page opens
                    // only while the adapter shows exactly "查看订单".
                    if("查看订单".equals(tv.getText().toString())){
                        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                        intent.putExtra("order_id",String.valueOf(item.getOrder_id()));
                        startActivity(intent);
                    }
                }
            }
        });

    }

    public final void requestPage(int page) {
        HashMap<String, String> params = new HashMap<>();
        // The status comes from the arguments set in newInstance, and requestPage needs those
        // arguments to exist.
        params.put("status", this.getArguments().getString("status"));
        params.put("page",String.valueOf(page));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/auction/index", this,
                params, new DialogCallback<ResponseBean<BiddingForTakenBean>>(getActivity()) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Runs after every request: an empty adapter turns off both gestures and
                        // hides the tip, and any items turn them on and show the tip.
                        if (adapter.getData().size() == 0) {
                            refreshLayout.setEnableRefresh(false);
                            refreshLayout.setEnableLoadMore(false);
                            stv_tip_msg.setVisibility(View.GONE);

                        } else {
                            refreshLayout.setEnableRefresh(true);
                            refreshLayout.setEnableLoadMore(true);
                            stv_tip_msg.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<BiddingForTakenBean>> response) {

                        // A fresh empty view is inflated on each success; the adapter shows it
                        // while its data is empty.
                        View emptyLayout = LayoutInflater.from(getActivity()).inflate(R.layout.custom_empty_view,null);
                        TextView mContent = emptyLayout.findViewById(R.id.status_hint_content);
                        mContent.setText("暂无参拍记录!");
                        adapter.setEmptyView(emptyLayout);

                        // A non-null body, data object and item list are expected here, since each
                        // is dereferenced without checks.
                        BiddingForTakenBean mData = response.body().getData();

                        // This is the method parameter, not the field; the field takes its value
                        // once the page has arrived.
                        BiddingForTakenFragment.this.page = page;
                        // Page 1 replaces the list, and any other page is appended after the items
                        // already shown.
                        if(page == 1){
                            dataList.clear();
                        }
                        dataList.addAll(mData.getData());
                        adapter.setServerTime(mData.getServer_time());
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Clears the no-more-data flag left by an earlier short page; the check
                        // below sets it again if this page is also short.
                        refreshLayout.setNoMoreData(false);

                        // 数据量太少，无分页 直接去掉底部
                        if (mData.getData().size() < 9) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    /**
     * Does the same as a pull-to-refresh but without the refresh animation; callers use it to
     * reload page 1.
     */
    public void reload() {
        page = 1;
        requestPage(page);
    }
}
