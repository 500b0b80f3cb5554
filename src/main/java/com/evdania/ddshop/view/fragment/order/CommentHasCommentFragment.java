/*
 * Lists the user's already-commented orders in pages, with pull-to-refresh and load-more.
 * initViews builds the adapter over dataList and listens for the "refresh_comment" event. initData
 * wires the refresh listeners and loads page 1. loadComments sends the page number in a request.
 * On success it replaces the list for page 1 or appends for later pages. On error it steps
 * currentPage back, and on finish it toggles the empty state. Tapping a seller opens the store
 * screen, and tapping an item opens goods details.
 */
package com.evdania.ddshop.view.fragment.order;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.CommentHasCommentListBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.order.CommentHasCommentAdapter;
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

//已评论
public class CommentHasCommentFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_view)
    MultipleStatusView status_view;

    public CommentHasCommentAdapter adapter;

    /**
     * Last page requested. Load-more increments it before the request, and an error rolls it back.
     */
    public int currentPage = 1;
    /**
     * Shared list behind the adapter, edited in place so the adapter sees the changes.
     */
    public List<CommentHasCommentListBean.ResultBean.DataBean> dataList = new ArrayList<>();

    private void openStore(String id){
        Intent intent = new Intent(getActivity(), StoreActivity.class);
        intent.putExtra("storeId",id);
        startActivity(intent);
    }


    private void onItemClicked(BaseQuickAdapter baseQuickAdapter, View view, int position){
        Intent intent = new Intent(getActivity(), GoodDetailsActivity.class);
        // Uses the tapped item's goods id as the "goods_id" extra.
        intent.putExtra("goods_id",adapter.getItem(position).getGoods_id());
        getContext().startActivity(intent);
    }

    private void onLoadMore(@NonNull RefreshLayout refreshLayout){
        // Pre-increment: from page 2 this requests page 3 and leaves currentPage at 3.
        loadComments(++currentPage);
    }

    private void onRefresh(@NonNull RefreshLayout refreshLayout){
        // Restarting at page 1 makes the success handler replace the list instead of appending.
        currentPage = 1;
        loadComments(currentPage);
    }

    /**
     * An external refresh event reloads from page 1, like a pull-to-refresh.
     */
    private void  onRefreshEvent(Object o){
        currentPage = 1;
        loadComments(currentPage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frgament_has_comment_layout;
    }

    @Override
    public void initData() {
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        currentPage = 1;
        // Loads the first page as soon as the views are ready.
        loadComments(currentPage);
    }

    @Override
    public void initViews() {
        initAdapter();

        // Tied to this fragment's lifecycle, so events are delivered only while it is active.
        LiveEventBus.get("refresh_comment").observe(this,this::onRefreshEvent);
    }

    public final void initAdapter() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommentHasCommentAdapter(dataList);

        recyclerView.setAdapter(adapter);
        adapter.setSellerClickListener(this::openStore);
        adapter.setOnItemClickListener(this::onItemClicked);
    }
    public final void loadComments(int page) {
        HashMap<String,String> params = new HashMap<>();
        // The request asks for type "2" and the given page number.
        params.put("type", String.valueOf(2));
        params.put("page", String.valueOf(page));

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/comment/order", this,params, new DialogCallback<ResponseBean<CommentHasCommentListBean>>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or error, so the empty view appears whenever the list is
                // still empty, including after a failed first load.
                if (dataList.size() == 0){
                    status_view.showEmpty("暂无已评价的订单！");
                }else {
                    status_view.showContent();
                }
            }

            @Override
            public void onError(Response<ResponseBean<CommentHasCommentListBean>> response) {
                super.onError(response);
                // Rolls back a failed load-more so the next attempt asks for the same page. If
                // page 3 fails, currentPage returns to 2. The currentPage == page check leaves it
                // alone if a later request has already moved it.
                if (page > 1 && currentPage == page) {
                    currentPage = page - 1;
                }
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSuccess(Response<ResponseBean<CommentHasCommentListBean>> response) {
                CommentHasCommentListBean commentListBean = response.body().getData();

                // Page 1 replaces the list, and later pages are appended.
                if (page == 1){
                    dataList.clear();
                }

                dataList.addAll(commentListBean.getResult().getData());
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Re-enables load-more first. A page with fewer than 9 entries then ends paging: 5
                // entries mark no more data, and 9 or more leave load-more on.
                refreshLayout.setNoMoreData(false);
                if (commentListBean.getResult().getData().size() < 9) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }
        });
    }

}
