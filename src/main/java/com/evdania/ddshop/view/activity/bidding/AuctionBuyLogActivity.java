/*
 * Shows the purchase log as a paged list with pull-to-refresh and load-more. The field page holds
 * the page last requested. loadBuyLog replaces the list when it fetches page 1 and appends for any
 * later page. It stops load-more once a page returns fewer items than per_page. After every
 * request, onFinish switches between the list and an empty view based on how many items are held.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evdania.ddshop.bean.bidding.AuctionBuyLogBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.bidding.AuctionBuyLogAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import com.classic.common.MultipleStatusView;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import popup.TitleMenuPopup;

public class AuctionBuyLogActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_view)
    MultipleStatusView status_view;

    public AuctionBuyLogAdapter adapter;
    /**
     * Starts at 1. onLoadMore moves it forward before the request, a refresh resets it to 1, and a
     * failed request steps it back.
     */
    public int page=1;

    @Override
    public int getContentLayout() {
        return R.layout.activity_auction_buy_log;
    }
    @Override
    public String getPageTitle() {
        return "购买记录";
    }

    @Override
    public void initData() {
        // Only the listeners are attached here; the first load is started from initView, after the
        // adapter exists.
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    public void initView() {
        getTitleLayout().setBackgroundColor(getResources().getColor(R.color.white));
		StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), true);
        // The right title text carries a menu icon and opens the title menu popup.
        getRightText().setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.mipmap.ic_menu_black),null,null,null);
        getRightText().setOnClickListener(this::onMenuClick);
        getGuideView().setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter=new AuctionBuyLogAdapter(new ArrayList<>()));
        loadBuyLog(page);
    }
    public final void loadBuyLog(int pageNumber){
        HashMap<String,String> params=new HashMap<>();
        params.put("page",String.valueOf(pageNumber));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/auction/buylog", this, params, new DialogCallback<ResponseBean<AuctionBuyLogBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<AuctionBuyLogBean>> response) {
                AuctionBuyLogBean auctionBuyLogBean=response.body().getData();
                // Both gesture states are finished whatever started the request, since the
                // response does not say which one did.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (auctionBuyLogBean!=null) {
                    // Page 1 replaces the list so that a refresh does not duplicate the rows
                    // already shown.
                    if (pageNumber==1){
                        adapter.getData().clear();
                    }
                    adapter.getData().addAll(auctionBuyLogBean.getData());
                    adapter.notifyDataSetChanged();
                    // The no-more-data state is reset before the size test, so a refresh after the
                    // end was reached turns load-more back on.
                    refreshLayout.setNoMoreData(false);
                    // With per_page 10, a page of 4 items ends paging, while a full page of 10
                    // still allows another load-more.
                    if (auctionBuyLogBean.getData().size()<auctionBuyLogBean.getMeta().getPer_page()){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
            @Override
            public void onError(Response<ResponseBean<AuctionBuyLogBean>> response) {
                super.onError(response);
                // Undoes the increment from onLoadMore. For example, a load-more from page 2 asks
                // for page 3; if it fails, page goes back to 2, so the next load-more asks for
                // page 3 again.
                if (pageNumber>1) {
                    page=pageNumber-1;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            @Override
            public void onFinish() {
                super.onFinish();
                // An empty list also disables refresh, so the empty state offers no gesture to
                // reload this screen.
                if (adapter.getData().size() > 0) {
                    //设置加载数据正常显示
                    status_view.showContent();
                    refreshLayout.setEnableLoadMore(true);
                    refreshLayout.setEnableRefresh(true);
                } else {
                    //设置无数据显示
                    status_view.showEmpty("暂无购买记录！");
                    refreshLayout.setEnableLoadMore(false);
                    refreshLayout.setEnableRefresh(false);
                }
            }
        });
    }
    private void onRefresh(RefreshLayout refreshLayout) {
        page=1;
        loadBuyLog(1);
    }
    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page number goes up before the request and is stepped back if that request
        // fails.
        loadBuyLog(++page);
    }
    private void onMenuClick(View view) {
        TitleMenuPopup menuPopup=new TitleMenuPopup(this);
        // The popup is anchored to the view with id rl_rootview, found at click time.
        menuPopup.show(findViewById(R.id.rl_rootview));
    }
}
