/*
 * Shows a row of category tags passed in the arguments and a two-column grid of goods below it,
 * paged from one of two endpoints. At start the first tag is selected and the grid is filled from
 * the recommend endpoint, keyed by the argument cateId as top_cat_id. Tapping a tag whose cat id
 * is -1 returns to that view; any other tag switches to the goods endpoint, keyed by that tag's
 * id. Both loaders share selectedCatId, type and page: a tag click resets page to 1, and a success
 * that leaves items still to fetch advances page so the next load-more asks for the following
 * page. Both loaders end by switching the status view between an empty state of fixed height and
 * the content.
 */
package com.evdania.ddshop.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.home.SupermarketBean;
import com.evdania.ddshop.bean.home.SupermarketRecommendBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.home.SupermarketRecommendGoodsRvAdapter;
import com.evdania.ddshop.view.base.BaseRxFragment;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import com.classic.common.MultipleStatusView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RecommendFragment extends BaseRxFragment {
    /**
     * Category the grid currently shows; it equals the argument cateId while in recommend mode,
     * and onRefresh relies on that to pick the endpoint.
     */
    public int selectedCatId = 0;
    public int type = 0;
    /**
     * 1-based page for the next request. A tag click resets it to 1, and onSuccess increments it
     * only when more items remain.
     */
    public int page = 1;
    /**
     * Tags shown in the flow layout, filled once from the "titles" argument; onTagClick indexes it
     * by the clicked position.
     */
    public List<SupermarketBean.DataBeanXX> dataList = new ArrayList<>();

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.content_view)
    SmartRefreshLayout mContentView;
    @BindView(R.id.nestedScrollView)
    ObservableScrollView nestedScrollView;
    @BindView(R.id.tag_flowlayotu)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.status_view)
    MultipleStatusView statusView;
    public TagAdapter<SupermarketBean.DataBeanXX> tagAdapter;
    public int cateId = 0;
    public String catName;
    public SupermarketRecommendGoodsRvAdapter adapter;

    /**
     * Packs the values read back in initData. titles is cast to Serializable, so the list passed
     * must itself be serializable, such as an ArrayList, or the cast throws ClassCastException.
     */
    public static RecommendFragment newInstance(String catName, int cateId, int type, List<SupermarketBean.DataBeanXX> titles) {
        Bundle args = new Bundle();
        RecommendFragment fragment = new RecommendFragment();
        args.putInt("cateId", cateId);
        args.putString("cat_name", catName);
        args.putInt("type", type);
        args.putSerializable("titles", (Serializable) titles);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void initListeners() {
        // Only load-more is wired, because initData turns pull-to-refresh off; onRefresh serves as
        // the load-more handler.
        mContentView.setOnLoadMoreListener(this::onRefresh);
    }

    @Override
    public void initData() {
        selectedCatId = getArguments().getInt("cateId");
        cateId = selectedCatId;
        type = getArguments().getInt("type");
        catName = getArguments().getString("cat_name");
        dataList.clear();
        // addAll copies the argument list's elements into dataList, so later changes to dataList
        // leave the arguments untouched.
        dataList.addAll((List<SupermarketBean.DataBeanXX>) getArguments().getSerializable("titles"));
        // With no tags the method shows the empty state and returns before the tag row, grid
        // adapter, scroll listener and first load are set up.
        if (dataList == null || dataList.size() <= 0) {
            statusView.showEmpty();
            return;
        }

        tagFlowLayout.setVisibility(View.VISIBLE);
        tagAdapter = new TagAdapter<SupermarketBean.DataBeanXX>(dataList) {
            @Override
            public View getView(FlowLayout parent, int position, SupermarketBean.DataBeanXX data) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_normal_recommend_tab, tagFlowLayout, false);
                tv.setText(data.getCat_name());
                return tv;
            }
        };
        // Marks the first tag as active to match the first load, which asks for the argument
        // cateId rather than that tag's own cat id.
        tagAdapter.setSelectedPosition(0);
        page=1;
        loadRecommend();
        tagFlowLayout.setAdapter(tagAdapter);
        tagFlowLayout.setOnTagClickListener(this::onTagClick);
        mRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new SupermarketRecommendGoodsRvAdapter(new ArrayList<>());
        // The base fragment runs initListeners before initData, which creates the adapter.
        adapter.setOnItemClickListener(this::onItemClick);
        mRecyclerview.setAdapter(adapter);
        // Nested scrolling is off so the grid scrolls together with the tag row inside the outer
        // ObservableScrollView.
        mRecyclerview.setNestedScrollingEnabled(false);
        mContentView.setEnableRefresh(false);
        // Any post to "scroll_to_top" scrolls the outer view back to the top; observing with this
        // ties the subscription to the fragment's lifecycle.
        LiveEventBus.get("scroll_to_top").observe(this, this::scrollToTop);
    }

    /**
     * The next recommend page is requested while selectedCatId still equals the argument cateId;
     * otherwise the next goods page of the selected tag is requested. Example: argument cateId 5,
     * tap on a tag with cat_id 12, so selectedCatId is 12 and load-more calls loadGoods.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        if (selectedCatId == getArguments().getInt("cateId")) {
            loadRecommend();
        } else {
            loadGoods();
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
        // this.adapter is needed because the adapter parameter shadows the field.
        intent.putExtra("goods_id", this.adapter.getItem(position).getGoods_id());
        startActivity(intent);
    }

    /**
     * Selection and the page reset come before the request, so the first response clears the grid
     * rather than appending to it. Returning true reports the click as handled.
     */
    private boolean onTagClick(View view, int position, FlowLayout parent) {
        tagAdapter.setSelectedPosition(position);
        selectedCatId = dataList.get(position).getCat_id();
        page = 1;
        // A cat id of -1 stands for the recommend view: selectedCatId is set back to the argument
        // cateId so that onRefresh keeps sending load-more to loadRecommend.
        if (-1 == selectedCatId) {
            selectedCatId = getArguments().getInt("cateId");
            loadRecommend();
        } else {
            loadGoods();
        }
        return true;
    }

    private void scrollToTop(Object o) {
        nestedScrollView.scrollTo(0, 0);
    }

    /**
     * Requests one page of recommended goods for type and top_cat_id; the goods list and its total
     * sit in the first second-level entry of the first category of the response.
     */
    public final void loadRecommend() {
        Map<String, String> params = new HashMap<>(1);

        params.put("type", "" + type);
        params.put("top_cat_id", "" + selectedCatId);
        params.put("page", "" + page);
        OkUtil.getRequest("https://api.mall.example/api/app/v3/shopcrop", this, params, new DialogCallback<ResponseBean<SupermarketBean>>(getActivity()) {

            @Override
            public void onError(Response<ResponseBean<SupermarketBean>> response) {

            }

            @Override
            public void onSuccess(Response<ResponseBean<SupermarketBean>> response) {
                try {
                // Page 1 replaces what the grid held, whether from the first load or after a tag
                // switch.
                if (page == 1) {
                    adapter.getData().clear();
                }
                // A null or empty page returns here with page left untouched. Any
                // exception from the nested lookups, such as an empty level, is caught and only
                // printed.
                if(response.body().getData().getData().get(0).getSecondCatArr().get(0).getData().getData() == null||
                        response.body().getData().getData().get(0).getSecondCatArr().get(0).getData().getData().size()<=0
                ) {
                    return;
                }
                // Stops paging once the items held plus this page reach the total. Example: 20
                // shown, 10 received, total 30 gives 30 >= 30, so no more data and page stays;
                // with a total of 50, page advances to the next one.
                if (adapter.getData().size() + response.body().getData().getData().get(0).getSecondCatArr().get(0).getData().getData().size() >= response.body().getData().getData().get(0).getSecondCatArr().get(0).getData().getTotal()) {
                    mContentView.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                    mContentView.resetNoMoreData();
                }
                    adapter.addData(response.body().getData().getData().get(0).getSecondCatArr().get(0).getData().getData());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mContentView.closeHeaderOrFooter();
                if (adapter.getData().size() == 0) {
                    statusView.showEmpty();
                    LinearLayout.LayoutParams params  = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(300.0F));
                    statusView.setLayoutParams(params);
                } else {
                    statusView.showContent();
                    LinearLayout.LayoutParams params  = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    statusView.setLayoutParams(params);
                }
            }
        });
    }

    /**
     * Requests one page of goods for cat_id selectedCatId; the list and its total are read
     * straight from the response's data.
     */
    public final void loadGoods() {
        Map<String, String> params = new HashMap<>(3);
        params.put("type", "" + type);
        params.put("cat_id", "" + selectedCatId);
        params.put("page", "" + page);
        OkUtil.getRequest("https://api.mall.example/api/app/v3/shopcrop/load", this, params, new DialogCallback<ResponseBean<SupermarketRecommendBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<SupermarketRecommendBean>> response) {
                // Here the page-1 clear is followed by notifyDataSetChanged, so the grid is
                // emptied at once, before addData runs.
                if (page == 1) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                // Same end-of-paging rule as in loadRecommend: the items held plus this page are
                // compared with the total.
                if (adapter.getData().size() + response.body().getData().getData().size() >= response.body().getData().getTotal()) {
                    mContentView.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                    mContentView.resetNoMoreData();
                }
                adapter.addData(response.body().getData().getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mContentView.closeHeaderOrFooter();
                if (adapter.getData().size() == 0) {
                    statusView.showEmpty();
                    LinearLayout.LayoutParams params  = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(300.0F));
                    statusView.setLayoutParams(params);
                } else {
                    statusView.showContent();
                    LinearLayout.LayoutParams params  = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    statusView.setLayoutParams(params);
                }
            }
        });
    }
}
