/*
 * Shows a paged list of orders still waiting for a comment, fetched from the comment/order
 * endpoint with type 1. initViews builds the RecyclerView, whose adapter holds the same comments
 * list, and listens for the "refresh_comment" bus event. initData hooks pull-to-refresh and
 * load-more to loadComments. Each successful response replaces (page 1) or extends that shared
 * list, posts a nonzero pending count on "no_comment_event", and sets the load-more state.
 * onFinish then switches the status view between the empty text and the content.
 */
package com.evdania.ddshop.view.fragment.order;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.CommentNoCommentListBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.order.OrderCommentBillActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.order.CommentNoCommentAdapter;
import com.evdania.ddshop.view.base.BaseFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import com.classic.common.MultipleStatusView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CommentNoCommentFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_view)
    MultipleStatusView status_view;
    public CommentNoCommentAdapter adapter;
    /**
     * The adapter is built on this same list object, and loadComments changes it in place before
     * notifying, so reassigning the field would stop the list view from updating.
     */
    public List<CommentNoCommentListBean.ResultBean.DataBean> comments = new ArrayList();
    /**
     * Last requested page, starting at 1. Load-more raises it before the request, and onError can
     * lower it again.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.frgament_no_comment_layout;
    }

    @Override
    public void initData() {
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        // Starting at page 1 makes the first response clear the list rather than append to it.
        page = 1;
        loadComments(page);
    }

    @Override
    public void initViews() {
        initRecyclerView();
        LiveEventBus.get("refresh_comment").observe(this, o -> onRefreshEvent(o));
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommentNoCommentAdapter(comments);
        recyclerView.setAdapter(adapter);
        adapter.setOnShopClickListener(shopId -> openStore(shopId));
        // Only the order id is put in the intent for the bill screen.
        adapter.setOnOrderCommentListener((position, shopId, orderId) -> openOrderBill(position, shopId, orderId));
    }

    private void openStore(String shopId) {
        Intent intent = new Intent(getActivity(), StoreActivity.class);
        intent.putExtra("storeId", shopId);
        startActivity(intent);
    }

    private void openOrderBill(int type, String shopId, String orderId) {
        startActivity(new Intent(getActivity(), OrderCommentBillActivity.class)
                .putExtra("order_id", orderId));
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The field is raised before the call, e.g. 2 becomes 3 and page 3 is requested.
        loadComments(++page);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadComments(page);
    }

    private void onRefreshEvent(Object o) {
        page = 1;
        loadComments(page);
    }

    /**
     * The parameter hides the field. The error callback compares the two to tell whether this
     * request is still the latest page.
     */
    public final void loadComments(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(1));
        map.put("page", String.valueOf(page));
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/comment/order", this, map, new DialogCallback<ResponseBean<CommentNoCommentListBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<CommentNoCommentListBean>> response) {
                CommentNoCommentListBean data = response.body().getData();
                // The pending count arrives as a string. It is posted only when it is non-empty
                // and not the literal "0".
                if (!TextUtils.isEmpty(data.getNoCommentCount()) && !data.getNoCommentCount().equals("0")) {
                    LiveEventBus.get("no_comment_event").post(data.getNoCommentCount());
                }
                if (page == 1) {
                    comments.clear();
                }
                comments.addAll(data.getResult().getData());
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Clearing the no-more-data flag lets a refresh turn load-more back on. A page
                // with fewer than 9 items, e.g. 5, then marks the end of the list.
                refreshLayout.setNoMoreData(false);
                if (data.getResult().getData().size() < 9) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(Response<ResponseBean<CommentNoCommentListBean>> response) {
                super.onError(response);
                // A failed page is requested again on the next load-more.
                if (page > 1 && CommentNoCommentFragment.this.page == page) {
                    CommentNoCommentFragment.this.page = page - 1;
                }
                // Passing false ends the refresh and load-more indicators as failed.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This runs after both success and error, so a failed first load with an empty
                // list also shows the empty text.
                if (comments.size() == 0) {
                    status_view.showEmpty("暂无待评价的订单！");
                } else {
                    status_view.showContent();
                }
            }
        });
    }
}
