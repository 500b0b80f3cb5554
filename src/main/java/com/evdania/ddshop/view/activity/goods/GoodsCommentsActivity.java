/*
 * Lists comments for a product or, when the isStoreComment extra is true, for a store, with a row
 * of comment-type titles and a flow of tags as two filters that are sent together. The page field
 * selects the endpoint: page 0 calls the summary endpoint, whose reply also provides the titles
 * and tags, and later pages call the matching list endpoint. Refresh, load-more, title taps and
 * tag taps each set page and the filter fields, then call loadComments. The callback replaces or
 * appends comments and ends the refresh and load-more states.
 */
package com.evdania.ddshop.view.activity.goods;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdania.ddshop.bean.goods.GoodsCommentsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.goods.GoodsCommentsAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsCommentsFilterTypeAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Describe:评论界面
 */

public class GoodsCommentsActivity extends BaseActivity {
    @BindView(R.id.rv_tab_layout)
    RecyclerView rv_title;
    @BindView(R.id.rv_comments)
    RecyclerView rv_comments;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.zfl_tags)
    ZFlowLayout zfl_tags;

    public GoodsCommentsAdapter commentsAdapter;
    public List<GoodsCommentsBean.DataBean> comments = new ArrayList<>();
    public List<GoodsCommentsBean.TitleBean> titles = new ArrayList<>();

    /**
     * Zero-based: page 0 is the summary request, and filter taps restart at page 1 against the
     * list endpoint.
     */
    public int page = 0;
    public boolean isStoreComment = false;

    //滤网分类适配器
    public GoodsCommentsFilterTypeAdapter filterAdapter;

    //标签展示
    public String tagType = "";
    public LayoutInflater inflater;
    public List<View> tagViews = new ArrayList<>();
    /**
     * Type of the selected title; it stays null until a title is tapped.
     */
    public String commentType;

    @Override
    public int getContentLayout() {
        return R.layout.activity_goods_comments;
    }

    @Override
    public String getPageTitle() {
        return isStoreComment ? "店铺评价" : "全部商品评价";
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The title is set from the extra directly, and the store-or-goods choice also picks the
        // endpoints in loadComments.
        isStoreComment = getIntent().getBooleanExtra("isStoreComment", false);
        // A tag tapped on the goods detail opens the comments on it.
        if (getIntent().hasExtra("tag_type")) {
            tagType = getIntent().getStringExtra("tag_type");
        }
        getTitleText().setText(isStoreComment ? "店铺评价" : "全部商品评价");
        initRecyclerViews();
        initRefreshListeners();
        loadComments();
    }

    public final void initRecyclerViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_title.setLayoutManager(layoutManager);
        filterAdapter = new GoodsCommentsFilterTypeAdapter(new ArrayList<>());
        filterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Titles are filled only by a page 0 reply; before that the tap is ignored.
                if (CommonUtils.isNotEmpty(titles)) {
                    commentType = titles.get(position).getType();
                    for (int i = 0; i < titles.size(); i++) {
                        if (i == position) {
                            titles.get(i).setSelected(true);
                        } else {
                            titles.get(i).setSelected(false);
                        }
                    }
                    filterAdapter.notifyDataSetChanged();

                    // Page 1 with a filter set makes the callback clear the list before adding
                    // results.
                    page = 1;
                    loadComments();
                }
            }
        });

        rv_title.setAdapter(filterAdapter);

        rv_comments.setLayoutManager(new LinearLayoutManager(this));
        commentsAdapter = new GoodsCommentsAdapter(comments, this);
        rv_comments.setAdapter(commentsAdapter);
    }

    public final void initRefreshListeners() {
        refreshLayout.setOnRefreshListener(this::onRefresh);//设置下拉刷新监听器
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);//设置上拉加载更多
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Refresh returns to page 0, so titles and tags are rebuilt and the selection resets to
        // the first title.
        page = 0;
        loadComments();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // From page 0 the next page is 1; without a filter, page 1 is appended to the summary
        // results.
        page++;
        loadComments();
    }

    /**
     * 渲染评论标签
     *
     * @param arrays
     */
    public final void renderTags(List<GoodsCommentsBean.TagsBean> arrays) {
        // Tag views are rebuilt from scratch each time so positions match the list passed in.
        inflater = LayoutInflater.from(this);
        tagViews.clear();
        TextView tv;
        for (int i = 0; i < arrays.size(); i++) {
            tv = (TextView) inflater.inflate(R.layout.item_comment_tags, zfl_tags, false);
            // Each tag reads "name count", for example name Fast and count 12 give "Fast 12".
            tv.setText(arrays.get(i).getName() + " " + arrays.get(i).getCount());
            tagViews.add(tv);
        }
        zfl_tags.setChildren(tagViews);
        // The listener uses this call's list, so a tag position maps to the tag that was rendered
        // at that index.
        zfl_tags.setOnTagClickListener((subView, position) -> {
            for (int i = 0; i < tagViews.size(); i++) {
                if (i == position) {
                    ((TextView) tagViews.get(i)).setTextColor(Color.parseColor("#F71111"));
                    ((TextView) tagViews.get(i)).setBackgroundResource(R.drawable.shape_corner_outline_cb0000_15);
                } else {
                    ((TextView) tagViews.get(i)).setTextColor(Color.parseColor("#3D3D3D"));
                    ((TextView) tagViews.get(i)).setBackgroundResource(R.drawable.shape_corner_outline_666666_15);
                }
            }
            // Only the tag filter changes here; the selected title type is kept and both go into
            // the next request.
            tagType = arrays.get(position).getType();
            page = 1;
            loadComments();
        });
    }

    /**
     * 加载评论数据
     */
    public final void loadComments() {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", getIntent().getStringExtra("goods_id"));
        params.put("seller_id", getIntent().getStringExtra("seller_id"));
        // Both filters are sent on every request, including the page 0 summary.
        params.put("tag_type", tagType);
        params.put("type", commentType);
        params.put("page", String.valueOf(page));
        String url = "";
        if (isStoreComment) {
            // Page 0 uses the summary endpoint; any other page uses the list endpoint.
            if (page == 0) {
                url = "https://api.mall.example/api/app/v4/store/comment";
            } else {
                url = "https://api.mall.example/api/app/v4/store/comment/list";
            }
        } else {
            if (page == 0) {
                url = "https://api.mall.example/api/app/v4/goods/comment";
            } else {
                url = "https://api.mall.example/api/app/v4/goods/comment/list";
            }
        }
        OkUtil.postHeaderRequest(url, this, params, new DialogCallback<ResponseBean<GoodsCommentsBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsCommentsBean>> response) {
                GoodsCommentsBean data = response.body().getData();
                //设置空布局
                View view = LayoutInflater.from(GoodsCommentsActivity.this).inflate(R.layout.empty_data_layout, null);
                // An empty view with its own image and text is set again on each reply, replacing
                // the previous one.
                ImageView iv_empty = view.findViewById(R.id.iv_empty);
                iv_empty.setImageResource(R.mipmap.icon_comment_empty_data);
                TextView tv_desc = view.findViewById(R.id.tv_desc);
                tv_desc.setText("暂时没有评论");
                commentsAdapter.setEmptyView(view);

                // Only the page 0 reply supplies titles and tags; the first title is selected and
                // the tag flow is redrawn.
                if (page == 0) {
                    comments.clear();
                    titles.clear();
                    titles.addAll(data.getTitle());
                    if (titles.size() > 0) {
                        titles.get(0).setSelected(true);
                    }
                    filterAdapter.setList(titles);
                    renderTags(data.getTags());
                } else if (page == 1 && (!TextUtils.isEmpty(commentType) || !TextUtils.isEmpty(tagType))) {
                    // A filter tap restarts at page 1, so old comments are dropped; page 1 without
                    // any filter is treated as the page after the summary and appended.
                    comments.clear();
                }

                comments.addAll(data.getData());
                commentsAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // No-more-data is reset on each reply and set again only when the server reports
                // the last page, so a new filter re-enables load-more.
                refreshLayout.setNoMoreData(false);
                if (data.isOn_last_page()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Tags are hidden whenever no comments are shown, on failure as well as success.
                if (commentsAdapter.getData().size() == 0) {
                    zfl_tags.setVisibility(View.GONE);
                } else {
                    zfl_tags.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
