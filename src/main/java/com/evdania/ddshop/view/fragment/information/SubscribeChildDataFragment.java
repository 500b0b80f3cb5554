/*
 * Shows one subscription's content as a paged list. The status argument picks the layout, the
 * click handling and the request type: "1" is a three-column video grid, "2" a linear article list
 * and "3" a linear playback list. initViews builds the adapter, wires pull-to-refresh and
 * load-more to fetchPage, loads the first page and listens for article stat updates. The page
 * field is shared state: refresh and a flagged onResume reset it to 1, load-more increments it,
 * and a failed later page steps it back. Rows appended by fetchPage can later be patched in place
 * by updateArticleStats.
 */
package com.evdania.ddshop.view.fragment.information;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.home.ArticleInfoBean;
import com.evdania.ddshop.bean.information.SubscribeContentData;
import com.evdania.ddshop.bean.information.SubscribeDetailsBaseBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentSubscribeDataPageBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.news.DNewsInfoActivity;
import com.evdania.ddshop.view.adapter.information.SubscribeDetailsAllAdapter;
import com.evdania.ddshop.view.adapter.information.SubscribeDetailsVideoAdapter;
import com.evdania.ddshop.view.adapter.information.SubscribeDetailsVideoPlayBackAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SubscribeChildDataFragment extends BaseBindingFragment {
    public FragmentSubscribeDataPageBinding binding;

    public BaseQuickAdapter adapter;
    public List<SubscribeContentData> contents=new ArrayList<>();
    public String status;
    public SubscribeDetailsBaseBean detailsBean;

    /**
     * Set by a video item click so that coming back to this fragment reloads from page 1 in
     * onResume.
     */
    public boolean refreshOnResume = false;
    /**
     * 1-based page index sent to the server; fetchPage also checks it to decide whether results
     * replace or extend the list.
     */
    public int page=1;

    /**
     * Packs the arguments read back in initViews and fetchPage: status picks the mode and request
     * type, id names the subscription, and the bean goes to the article adapter and is checked on
     * article clicks.
     */
    public static SubscribeChildDataFragment newInstance(String status, String id,SubscribeDetailsBaseBean bean){
        SubscribeChildDataFragment fragment = new SubscribeChildDataFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        args.putString("id", id);
        args.putSerializable("detailsBaseBean",bean);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_subscribe_data_page;
    }

    @Override
    public void initViews() {
        binding = (FragmentSubscribeDataPageBinding) dataBinding;
        status = getArguments().getString("status");
        detailsBean= (SubscribeDetailsBaseBean) getArguments().getSerializable("detailsBaseBean");



        // Only statuses "1", "2" and "3" get an adapter; any other value returns here, so no
        // adapter is attached, no listeners are set and nothing is fetched.
        if ("1".equals(status)){
            adapter=new SubscribeDetailsVideoAdapter(new ArrayList<SubscribeContentData>());
            binding.dataRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
            // The gap used above, below and between grid cells.
            int spacing = ScreenUtil.dip2px(1f);
            RecyclerView.ItemDecoration itemDecoration= new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
                    GridLayoutManager.LayoutParams param = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                    // The span index is the column within the row (0, 1 or 2 with three spans), so
                    // the decision below does not depend on the adapter position.
                    int index = param.getSpanIndex();
                    int position = parent.getChildAdapterPosition(view);
                    outRect.bottom =spacing;
                    outRect.top =spacing;
                    //首列只留右边距，末列只留左边距，中间列左右都留 spacing
                    if (index % 3 == 0) {
                        outRect.left= 0;
                        outRect.right =spacing;
                    } else if (index % 3 == 2){
                        outRect.right= 0;
                        outRect.left=spacing;
                    } else {
                        outRect.right= spacing;
                        outRect.left= spacing;
                    }
                }
            };
            // Adds the decoration only when none is attached, so running initViews again on the
            // same RecyclerView does not stack gaps.
            if (binding.dataRecyclerView.getItemDecorationCount()==0){
                binding.dataRecyclerView.addItemDecoration(itemDecoration);
            }
            adapter.setOnItemClickListener((adapter, view, position) -> {
                onVideoItemClick(adapter,view,position);
            });
        } else if ("2".equals(status)){
            adapter=new SubscribeDetailsAllAdapter(new ArrayList<SubscribeContentData>(),detailsBean);
            binding.dataRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter.setOnItemClickListener((adapter, view, position) -> {
                onAllItemClick(adapter,view,position);
            });
        } else if ("3".equals(status)) {
            adapter=new SubscribeDetailsVideoPlayBackAdapter(new ArrayList<SubscribeContentData>());
            binding.dataRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter.setOnItemClickListener((adapter, view, position) -> {
                onPlaybackItemClick(adapter,view,position);
            });
        }else {
            return;
        }

        binding.dataRecyclerView.setAdapter(adapter);


        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Pull-down always reloads from the first page, which fetchPage then uses to
                // replace the list instead of appending to it.
                page =1;
                fetchPage();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Page is advanced before the request; onError moves it back if that page fails.
                page +=1;
                fetchPage();
            }
        });


        // First load; page is still 1 here, so the list starts from scratch.
        fetchPage();

        // Another screen posts an article's updated counts on this channel; the observer is tied
        // to this fragment's lifecycle.
        LiveEventBus
                .get("subscribe_article_some_numbers", ArticleInfoBean.DetailBean.class)
                .observe(this, bean -> {
                    updateArticleStats(bean);
                });
    }

    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Marks that the list should be reloaded when the user comes back from the opened link.
        refreshOnResume = true;
        // Reads the item from the fragment's adapter field, not from the listener's parameter of
        // the same name.
        NavigateUtils.navigate(getActivity(), ((SubscribeContentData)this.adapter.getData().get(position)).getUrl());
    }

    private void onAllItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Subscriptions of type "2" open the detail screen with the extra type "info_article"; any
        // other type passes only the item id.
        if ("2".equals(detailsBean.getSubscribe_type())){
            startActivity(new Intent(getActivity(), DNewsInfoActivity.class).putExtra("type","info_article")
                    .putExtra("id", ((SubscribeContentData)this.adapter.getData().get(position)).getId()));
        }else {
            startActivity(new Intent(getActivity(), DNewsInfoActivity.class).putExtra("id", ((SubscribeContentData)this.adapter.getData().get(position)).getId()));
        }
    }

    private void onPlaybackItemClick(BaseQuickAdapter adapter, View view, int position) {
        NavigateUtils.navigate(getActivity(), ((SubscribeContentData)this.adapter.getData().get(position)).getUrl());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (refreshOnResume) {
            // Cleared first so the reload happens once per return, not on every later resume.
            refreshOnResume = false;
            page = 1;
            fetchPage();
        }

    }

    /**
     * Requests the current page for this subscription and status; the callback replaces the list
     * on page 1, appends on later pages, and ends the refresh or load-more state.
     */
    public final void fetchPage(){
        HashMap<String, String> params=new HashMap<>();
        params.put("page",String.valueOf(page));
        params.put("id",getArguments().getString("id"));
        params.put("type",status);


        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/subscribe/getPage", this, params, new JsonCallback<ResponseBean<SubscribeDetailsBaseBean.SubscribeListBean>>() {
            @Override
            public void onError(Response<ResponseBean<SubscribeDetailsBaseBean.SubscribeListBean>> response) {
                super.onError(response);
                // A failed later page is asked for again on the next pull-up.
                if (page > 1) page--;
            }

            @Override
            public void onSuccess(Response<ResponseBean<SubscribeDetailsBaseBean.SubscribeListBean>> response) {
                // Null data or a null item list leaves the list untouched; onFinish still closes
                // the loading state and redraws.
                if (response.body().getData() != null) {
                    if (response.body().getData().getData() != null) {
                        Log.d("TAG", "onSuccess: getData1");
                        // In article mode every received item is tagged with type 1 before it
                        // reaches the adapter.
                        if ("2".equals(status)) {
                            for (int i = 0; i < response.body().getData().getData().size(); i++) {
                                ((SubscribeContentData) response.body().getData().getData().get(i)).setType(1);
                            }
                        }
                        if (1 == page) {
                            adapter.getData().clear();
                        }
                        adapter.getData().addAll(response.body().getData().getData());

                        // Page size defaults to 10 and is replaced only by a non-zero per_page
                        // from the pagination metadata.
                        int per_page = 10;
                        if (response.body().getData().getMeta() != null && response.body().getData().getMeta().getPagination() != null) {
                            if (response.body().getData().getMeta().getPagination().getPer_page() != 0) {
                                per_page = response.body().getData().getMeta().getPagination().getPer_page();
                            }
                        }

                        // A short page means the end: with per_page 10, receiving 7 items disables
                        // further load-more, while receiving 10 keeps it open.
                        if (response.body().getData().getData().size() < per_page) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, so the header or footer is closed and the
                // empty view is shown whenever the list has no items.
                binding.refreshLayout.closeHeaderOrFooter();
                if (adapter.getData().size()==0){
                    binding.statusView.showEmpty();
                }else {
                    binding.statusView.showContent();
                }
                // Redraws the whole list once, after the data has been cleared or appended above.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Applies stats pushed on the event bus to the matching article in place, so the list need not
     * be refetched.
     */
    private void updateArticleStats(ArticleInfoBean.DetailBean bean) {

        // 只在 status 为 2 时生效
        if (!"2".equals(status)) {
            return;
        }
        // Events without an article id cannot be matched and are dropped.
        if (bean == null || TextUtils.isEmpty(bean.getArticle_id())) {
            return;
        }

        for (int i = 0; i < adapter.getData().size(); i++) {
            // Matches on item id and updates only the first match, since the loop returns after
            // it; the collect flag arrives as text, and both "1" and "true" count as collected.
            if (((SubscribeContentData)adapter.getData().get(i)).getId().equals(bean.getArticle_id())) {
                ((SubscribeContentData)adapter.getData().get(i)).setIs_collect(
                        "1".equals(bean.getIs_collect()) || "true".equals(bean.getIs_collect())
                );
                ((SubscribeContentData)adapter.getData().get(i)).setClick_count(bean.getClick_count());
                ((SubscribeContentData)adapter.getData().get(i)).setLike_num(bean.getLike_num());
                adapter.notifyItemChanged(i);
                Log.d("TAG", "initView:SUBSCRIBE_ARTICLE_SOME_NUMBER child");
                return;
            }
        }
    }

}
