/*
 * Shows a two-column grid of points-mall items, fetched page by page from one of two endpoints
 * chosen by the "from" intent extra. initView sets up the title bar, grid and refresh layout and
 * requests page 1, and initData hooks load-more to bump page and request again. Each successful
 * response appends its items to the shared dataList, clearing it for page 1. It also overwrites
 * the share fields that the title-bar share button sends. A failed later page steps page back, and
 * every request's onFinish swaps between the list and the empty view depending on whether the
 * adapter holds any items.
 */
package com.evdania.ddshop.view.activity.integralmall;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.integralmall.IntegralMallListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.integralmall.IntegralMallAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import popup.TitleMenuPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 积分商城分享列表
 */
public class IntegralShareActivity extends BaseActivity {

    /**
     * Filled in by IntegralShareActivity_ViewBinding from the content layout, and set back to null
     * by its unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.empty)
    View emptyView;

    /**
     * Built over dataList itself, so callbacks change dataList and then call notifyDataSetChanged
     * to redraw; replacing dataList with a new list would leave the adapter showing the old one.
     */
    public IntegralMallAdapter mallAdapter;
    /**
     * Shared by both request callbacks and the adapter; page 1 clears it, and later pages append
     * to it.
     */
    public List<IntegralMallListBean.ListBean.DataBean> dataList = new ArrayList<>();
    /**
     * Page number sent with each request, starting at 1. onLoadMore increments it before the next
     * request, and a failed later page steps it back. Only page 1 clears dataList.
     */
    public int page = 1;

    /**
     * Null until a response carries share_data; onShareClick passes whatever values are current at
     * the moment of the click, nulls included.
     */
    public String shareTitle;
    public String shareDesc;
    public String shareUrl;
    public ShareWechatMiniBean shareWechatMini;

    @Override
    public int getContentLayout() {
        return R.layout.activity_integralmall_share;
    }

    @Override
    public String getPageTitle() {
        return getIntent().getStringExtra("title");
    }


    @Override
    public void initView() {
        getTitleLayout().setBackgroundColor(getResources().getColor(R.color.backColor));
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.backColor), true);

        // The right image acts as the share button, while the right text shows the menu icon as a
        // left drawable and opens the title menu popup.
        getRightImage().setVisibility(View.VISIBLE);
        getRightImage().setOnClickListener(this::onShareClick);

        getRightText().setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_menu_black), null, null, null);
        getRightText().setOnClickListener(this::onMenuClick);


        initRecyclerView();
        initRefreshLayout();

        loadData();

        // The empty view starts hidden; afterwards the onFinish of each request decides whether it
        // or the list is shown.
        emptyView.setVisibility(View.GONE);
        ((TextView) emptyView.findViewById(R.id.tv_desc)).setText("暂无数据");


    }

    /**
     * The layout manager puts two items in each row, and nested scrolling is turned off on the
     * list.
     */
    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mallAdapter = new IntegralMallAdapter(dataList);
        recyclerView.setAdapter(mallAdapter);
        recyclerView.setNestedScrollingEnabled(false);

        mallAdapter.setOnItemClickListener(this::openGoodsDetail);
    }

    /**
     * position indexes the adapter's data, which is dataList, and the item's goods_id is passed to
     * the detail screen under the "goods_id" key.
     */
    private void openGoodsDetail(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, IntegralShopDetailActivity.class);
        intent.putExtra("goods_id", mallAdapter.getItem(position).getGoods_id());
        startActivity(intent);
    }

    public final void initRefreshLayout() {
        // Pull-down refresh is off, so new pages arrive only through load-more at the bottom.
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void initData() {
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * page rises before the request is sent; if that request fails, onError sets it back, so the
     * next load-more asks for the same page again.
     */
    private void onLoadMore(RefreshLayout layout) {
        page++;
        loadData();
    }

    private void onShareClick(View view) {
        shareMiniProgram(shareTitle, shareDesc, shareUrl, shareWechatMini);
    }

    private void onMenuClick(View view) {
        new TitleMenuPopup(this).show(findViewById(R.id.rl_rootview));
    }

    /**
     * Sends the class_id extra under the key "id". The items sit directly under data, next to
     * share_data. The final page argument is what the callbacks compare, not the field, which
     * load-more may already have changed.
     */
    public final void requestAreaData(final int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", getIntent().getStringExtra("class_id"));
        params.put("page", String.valueOf(page));
        OkUtil.getRequest("https://api.shop.example/api/app/v3/integral/area", this, params, new DialogCallback<ResponseBean<IntegralMallListBean.ListBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<IntegralMallListBean.ListBean>> response) {

                // Page 1 replaces the list instead of appending to it.
                if (page == 1) {
                    dataList.clear();
                }

                dataList.addAll(response.body().getData().getData());
                mallAdapter.notifyDataSetChanged();

                refreshLayout.finishRefresh();
                // Clears any earlier no-more-data state first, then sets it again when the page is
                // short. Example: page 3 returns 4 items, and 4 < 9 ends loading. A page of 9 or
                // more leaves load-more enabled for page 4.
                refreshLayout.setNoMoreData(false);
                if (response.body().getData().getData().size() < 9) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }


                // share_wechat_mini is copied field by field into a new ShareWechatMiniBean. If it
                // is absent, the previous shareWechatMini stays as it was, while desc, title and
                // url are still overwritten.
                if (response.body().getData() != null && response.body().getData().getShare_data() != null) {
                    if (response.body().getData().getShare_data().getShare_wechat_mini() != null) {
                        shareWechatMini = new ShareWechatMiniBean();
                        shareWechatMini.setMini_program_type(response.body().getData().getShare_data().getShare_wechat_mini().getMini_program_type());
                        shareWechatMini.setHd_image_data(response.body().getData().getShare_data().getShare_wechat_mini().getHd_image_data());
                        shareWechatMini.setPath(response.body().getData().getShare_data().getShare_wechat_mini().getPath());
                        shareWechatMini.setWith_share_ticket(response.body().getData().getShare_data().getShare_wechat_mini().isWith_share_ticket());
                        shareWechatMini.setUser_name(response.body().getData().getShare_data().getShare_wechat_mini().getUser_name());
                        shareWechatMini.setWeb_path_url(response.body().getData().getShare_data().getShare_wechat_mini().getWeb_path_url());
                    }


                    shareDesc = response.body().getData().getShare_data().getShare_desc();
                    shareTitle = response.body().getData().getShare_data().getShare_title();
                    shareUrl = response.body().getData().getShare_data().getShare_url();

                }


            }

            @Override
            public void onError(Response<ResponseBean<IntegralMallListBean.ListBean>> response) {
                super.onError(response);
                // Only later pages roll back. Example: page 2 fails, page returns to 1, and the
                // load-more is marked as failed.
                if (page > 1) {
                    IntegralShareActivity.this.page = page - 1;
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // Runs after success or error alike. With no items, the empty view replaces the
                // whole refresh layout.
                if (mallAdapter.getData().size() <= 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                }

            }
        });
    }


    /**
     * Same flow as requestAreaData, except the id goes under "class_id" and the items sit one
     * level deeper, under list.
     */
    public final void requestIntegralData(final int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("class_id", getIntent().getStringExtra("class_id"));
        params.put("page", String.valueOf(page));
        OkUtil.getRequest("https://api.shop.example/api/app/v3/integration/load", this, params, new DialogCallback<ResponseBean<IntegralMallListBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<IntegralMallListBean>> response) {
                if (page == 1) {
                    dataList.clear();
                }

                dataList.addAll(response.body().getData().getList().getData());
                mallAdapter.notifyDataSetChanged();

                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
                if (response.body().getData().getList().getData().size() < 9) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }


                if (response.body().getData() != null && response.body().getData().getShare_data() != null) {
                    if (response.body().getData().getShare_data().getShare_wechat_mini() != null) {
                        shareWechatMini = new ShareWechatMiniBean();
                        shareWechatMini.setMini_program_type(response.body().getData().getShare_data().getShare_wechat_mini().getMini_program_type());
                        shareWechatMini.setHd_image_data(response.body().getData().getShare_data().getShare_wechat_mini().getHd_image_data());
                        shareWechatMini.setPath(response.body().getData().getShare_data().getShare_wechat_mini().getPath());
                        shareWechatMini.setWith_share_ticket(response.body().getData().getShare_data().getShare_wechat_mini().isWith_share_ticket());
                        shareWechatMini.setUser_name(response.body().getData().getShare_data().getShare_wechat_mini().getUser_name());
                        shareWechatMini.setWeb_path_url(response.body().getData().getShare_data().getShare_wechat_mini().getWeb_path_url());
                    }


                    shareDesc = response.body().getData().getShare_data().getShare_desc();
                    shareTitle = response.body().getData().getShare_data().getShare_title();
                    shareUrl = response.body().getData().getShare_data().getShare_url();

                }

            }

            @Override
            public void onError(Response<ResponseBean<IntegralMallListBean>> response) {
                super.onError(response);
                if (page > 1) {
                    IntegralShareActivity.this.page = page - 1;
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (mallAdapter.getData().size() <= 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * "area".equals copes with a missing extra. Any value other than "area", null included,
     * selects the integral endpoint.
     */
    public final void loadData() {
        if ("area".equals(getIntent().getStringExtra("from"))) {
            requestAreaData(page);
        } else {
            requestIntegralData(page);
        }

    }


}
