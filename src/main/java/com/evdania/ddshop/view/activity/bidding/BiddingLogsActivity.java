/*
 * Lists the bid log of one auction in a paged pull-to-refresh list. Intent extras shape the page:
 * "type" picks exact or ranged price headers, "auction_status" and "is_award" go to the adapter,
 * and "id" is sent with every request. Pull-to-refresh, the "refresh_biddinglogs" event and
 * load-more all go through loadLogs. They share the page counter and the logs list the adapter
 * draws from. Page 1 replaces the list, later pages append, and a short page ends loading.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evdania.ddshop.bean.bidding.BiddingLogsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.bidding.BiddingLogsListAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import popup.TitleMenuPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 拍卖出价记录
 */
public class BiddingLogsActivity extends BaseActivity {
    @BindView(R.id.ll_root_view)
    LinearLayout ll_root_view; //根布局

    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_price_part)
    TextView tv_price_part;
    @BindView(R.id.tv_total_part)
    TextView tv_total_part;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_logs_title_all)
    LinearLayout ll_logs_title_all;

    @BindView(R.id.ll_logs_title_part)
    LinearLayout ll_logs_title_part;

    private String auctionStatus;// 竞拍状态
    private String isAward;// 是否中标
    /**
     * Last page requested; it is reset to 1 on refresh and rolled back when a load-more fails.
     */
    private int page = 1;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and never
     * reassigned.
     */
    private List<BiddingLogsBean.DataBean> logs = new ArrayList<>();// 竞拍日志列表
    private BiddingLogsListAdapter adapter;

    private String type = "1"; // 1表示精确显示价格, 其他为分段显示价格

    @Override
    public int getContentLayout() {
        return R.layout.activity_bidding_logs_layout;
    }

    @Override
    public String getPageTitle() {
        return "出价记录";
    }

    @Override
    public void initData() {
        LiveEventBus.get("refresh_biddinglogs", String.class).observe(this, this::onRefreshEvent);

        //判断精确或分段显示
        type = getIntent().getStringExtra("type");
        if ("1".equals(type)) {//精确
            ll_logs_title_all.setVisibility(View.VISIBLE);
            ll_logs_title_part.setVisibility(View.GONE);
        } else {//区间
            ll_logs_title_all.setVisibility(View.GONE);
            ll_logs_title_part.setVisibility(View.VISIBLE);
        }


        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        // Triggers the refresh listener, which loads page 1 for the first screen.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        auctionStatus = getIntent().getStringExtra("auction_status");
        isAward = getIntent().getStringExtra("is_award");
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BiddingLogsListAdapter(logs, auctionStatus, isAward);
        recyclerView.setAdapter(adapter);

        // Turns the title bar's right text into a menu icon that opens TitleMenuPopup anchored at
        // the root layout.
        getRightText().setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_menu_black), null, null, null);
        getRightText().setOnClickListener(this::onMenuClick);
    }

    private void onMenuClick(View v) {
        new TitleMenuPopup(BiddingLogsActivity.this).show(ll_root_view);
    }

    /**
     * The page parameter shadows the field, so each callback knows which page it answers even if
     * the field has moved on.
     */
    private void loadLogs(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("id", getIntent().getStringExtra("id"));

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/auction/log", this, map, new JsonCallback<ResponseBean<BiddingLogsBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<BiddingLogsBean>> response) {
                BiddingLogsBean data = response.body().getData();
                // With unit "kg" the price header reads "价格(元/kg)" and the ranged count header
                // reads "数量(kg)"; a blank unit leaves "价格" and "数量".
                if ("1".equals(type)) {//精确显示
                    tvUnit.setText(!CommonUtils.isBlank(data.getUnit()) ? "价格(元/" + data.getUnit() + ")" : "价格");
                } else {//区间
                    tv_price_part.setText(!CommonUtils.isBlank(data.getUnit()) ? "价格(元/" + data.getUnit() + ")" : "价格");
                    tv_total_part.setText(CommonUtils.isBlank(data.getUnit()) ? "数量" : "数量(" + data.getUnit() + ")");
                }
                // Only page 1 clears the list, so a refresh replaces rows and a load-more appends
                // them.
                if (page == 1) logs.clear();
                logs.addAll(data.getData());
                // The mode is set from type on every load so the rows match the header row chosen
                // in initData.
                adapter.setMode(type);
                adapter.notifyDataSetChanged();

                // Both finishes are called because one callback serves refresh and load-more,
                // whichever started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                // Resets the no-more state first, so a refresh after reaching the end can load
                // more again.
                refreshLayout.setNoMoreData(false);
                // A full page is 15 rows: 15 rows keeps load-more on, while 9 rows marks the list
                // as ended.
                if (data.getData().size() < 15) {

                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            @Override
            public void onError(Response<ResponseBean<BiddingLogsBean>> response) {
                super.onError(response);
                // A failed load-more rolls the field back so the next pull retries that page. For
                // example, a failed page 3 leaves page at 2. A failed page 1 leaves it at 1.
                if (page > 1) {
                    BiddingLogsActivity.this.page = page - 1;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

        });
    }

    private void onRefresh(RefreshLayout refreshPanel) {
        page = 1;
        loadLogs(page);
    }

    private void onLoadMore(RefreshLayout refreshPanel) {
        page++;
        loadLogs(page);
    }

    /**
     * 监听刷新出价记录事件
     */
    private void onRefreshEvent(String s) {
        page = 1;
        loadLogs(page);
    }
}
