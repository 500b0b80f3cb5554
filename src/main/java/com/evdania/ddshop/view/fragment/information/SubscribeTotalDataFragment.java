/*
 * Shows one paged list of subscription contents fetched from the server and lets the user open,
 * collect, like or share each row. initViews builds an empty adapter, wires the row, child-view,
 * pull-to-refresh and load-more listeners, then makes the first loadPage call. The shared page
 * field decides which page is requested and whether the result replaces or extends the list.
 * Collect and like taps go through sendCollectOrLike, guarded by canRequest, and patch only the
 * tapped row. A LiveEventBus observer patches rows from counts posted elsewhere, and needRefresh
 * makes onResume reload from page one after leaving for a URL item.
 */
package com.evdania.ddshop.view.fragment.information;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.home.ArticleInfoBean;
import com.evdania.ddshop.bean.information.CollectionLikeResultBean;
import com.evdania.ddshop.bean.information.SubscribeContentData;
import com.evdania.ddshop.bean.information.SubscribeDetailsBaseBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentSubscribeDataPageBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.information.SubscriptionNumberDetailsActivity;
import com.evdania.ddshop.view.activity.news.DNewsInfoActivity;
import com.evdania.ddshop.view.adapter.information.SubscribeDetailsAllAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SubscribeTotalDataFragment extends BaseBindingFragment {

    public FragmentSubscribeDataPageBinding binding;
    public SubscribeDetailsAllAdapter adapter;
    public List<SubscribeContentData> contentList = new ArrayList<>();
    /**
     * Set by onItemClick only when it leaves for a URL item, and consumed once by onResume.
     */
    public boolean needRefresh = false;
    /**
     * Read from the arguments in initViews; its subscribe type is sent with every collect or like
     * request and picks the extras used to open an article.
     */
    public SubscribeDetailsBaseBean detailsBean;

    /**
     * The arguments go in a Bundle so the framework can restore them with the fragment; "status"
     * later becomes the "type" query parameter of loadPage and "id" its "id" parameter.
     */
    public static SubscribeTotalDataFragment newInstance(String status, String id, ArrayList<SubscribeContentData> baseTotalList,
                                                         SubscribeDetailsBaseBean detailsBaseBean) {
        SubscribeTotalDataFragment pageFragment = new SubscribeTotalDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("id", id);
        bundle.putSerializable("baseTotalList", baseTotalList);
        bundle.putSerializable("detailsBaseBean", detailsBaseBean);
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subscribe_data_page;
    }

    @Override
    public void initViews() {
        binding = (FragmentSubscribeDataPageBinding) viewBinding;
        Log.d("TAG", "initView: fragmnet");
        contentList = (List<SubscribeContentData>) getArguments().getSerializable("baseTotalList");
        detailsBean = (SubscribeDetailsBaseBean) getArguments().getSerializable("detailsBaseBean");
        // The adapter starts empty, so rows appear only once loadPage succeeds.
        adapter = new SubscribeDetailsAllAdapter(new ArrayList<>(), detailsBean);
        binding.dataRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.dataRecyclerView.setAdapter(adapter);
        // Only taps on these three child views reach onItemChildClick; a tap anywhere else in a
        // row goes to onItemClick.
        adapter.addChildClickViewIds(R.id.ll_collection_layout, R.id.ll_dianzan_layout, R.id.ll_share_layout);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (R.id.ll_collection_layout == view.getId()) {
                    // The position is passed along so the response can update this same row; 1
                    // selects collection and 2 like.
                    sendCollectOrLike(position, 1, SubscribeTotalDataFragment.this.adapter.getData().get(position).getId());

                } else if (R.id.ll_dianzan_layout == view.getId()) {
                    sendCollectOrLike(position, 2, SubscribeTotalDataFragment.this.adapter.getData().get(position).getId());

                } else if (R.id.ll_share_layout == view.getId()) {
                    // Exceptions thrown here, such as a ClassCastException when the host activity
                    // is not the expected type, are caught and printed instead of leaving the
                    // click handler.
                    try {
                        //如果allAdapter里面的字段 有share_data 就去获取，没有就不获取，防止报错
                        if (SubscribeTotalDataFragment.this.adapter.getData().get(position).getShare_data() != null) {
                            SubscribeContentData.ShareData share_data = SubscribeTotalDataFragment.this.adapter.getData().get(position).getShare_data();
                            try {
                                if (share_data.getShare_wechat_mini() != null) {
                                    // If the share object is not a ShareWechatMiniBean, the cast
                                    // throws into the inner catch and the plain link share below
                                    // runs instead.
                                    ShareWechatMiniBean share_wechat_mini = (ShareWechatMiniBean) share_data.getShare_wechat_mini();
                                    if (share_wechat_mini != null) {
                                        ((BaseActivity) getActivity()).shareMiniProgram(share_data.getShare_title(),
                                                share_data.getShare_desc(), share_data.getShare_url(), share_wechat_mini);
                                        // Returning here skips the plain link share once the mini
                                        // program share has been started.
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                // After printing, execution falls through to the plain link share
                                // of the same title, text and URL.
                                e.printStackTrace();
                            }
                            ((SubscriptionNumberDetailsActivity) getActivity()).share(share_data.getShare_title(),
                                    share_data.getShare_desc(), share_data.getShare_url());

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The third lambda argument is the adapter position, which onItemClick uses as its index.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));


        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess clear the list before adding, so refresh replaces
                // rather than appends.
                page = 1;
                loadPage();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // The counter moves before the request; onError steps it back so a failed page is
                // asked for again.
                page++;
                loadPage();
            }
        });
        // The first request runs with page still at 1.
        loadPage();

        // The observer follows this fragment's lifecycle. It finds the row whose id equals the
        // posted article id and copies the collect flag, click count and like number into it. For
        // example, an is_collect of "1" or "true" becomes true, while "0" or null becomes false.
        LiveEventBus.get("subscribe_article_some_numbers", ArticleInfoBean.DetailBean.class).observe(this, (ArticleInfoBean.DetailBean event) -> {
            if (event != null) {
                if (TextUtils.isEmpty(event.getArticle_id())) {
                    return;
                }
                // Linear scan that stops at the first matching row; when no row matches, nothing
                // changes.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).getId().equals(event.getArticle_id())) {
                        adapter.getData().get(i).setIs_collect(("1".equals(event.getIs_collect()) || "true".equals(event.getIs_collect())));
                        adapter.getData().get(i).setClick_count(event.getClick_count());
                        adapter.getData().get(i).setLike_num(event.getLike_num());
                        Log.d("TAG", "initView:SUBSCRIBE_ARTICLE_SOME_NUMBER parent");
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading so one return from a URL page triggers one reload.
        if (needRefresh) {
            needRefresh = false;
            page = 1;
            loadPage();
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int id) {
        // Item type 1 opens the article screen, adding the "info_article" type extra only when the
        // subscribe type is "2"; every other item type navigates by its URL.
        if (1 == this.adapter.getData().get(id).getItemType()) {
            if ("2".equals(detailsBean.getSubscribe_type())) {
                Intent intent = new Intent(getActivity(), DNewsInfoActivity.class);
                intent.putExtra("type", "info_article");
                intent.putExtra("id", this.adapter.getData().get(id).getId());
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), DNewsInfoActivity.class);
                intent.putExtra("id", this.adapter.getData().get(id).getId());
                startActivity(intent);
            }
        } else {
            // reload the list when returning from the opened page
            needRefresh = true;
            NavigateUtils.navigate(getActivity(), this.adapter.getData().get(id).getUrl());
        }
    }


    /**
     * Shared by refresh, load-more, onResume and the loadPage callbacks; a value of 1 means the
     * first page and replace mode.
     */
    public int page = 1;

    /**
     * Lets only one collect or like request run at a time across all rows; it is cleared when a
     * request starts and restored in onFinish.
     */
    public boolean canRequest = true;

    /**
     * Taps made while a request is pending are dropped, not queued.
     */
    public final void sendCollectOrLike(int where, int which, String id) {//1:collection,2:like
        if (!canRequest) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("type", detailsBean.getSubscribe_type());
        canRequest = false;// block further requests until this one finishes
        // A which of 1 selects the collection endpoint; any other value selects the like endpoint.
        String url = 1 == which ? "https://api.shop.example/api/app/v3/video/collection" : "https://api.shop.example/api/app/v3/video/like";
        OkUtil.postHeaderRequest(url, this, params,
                new JsonCallback<ResponseBean<CollectionLikeResultBean>>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        canRequest = true;//可以请求了
                    }

                    @Override
                    public void onSuccess(final Response<ResponseBean<CollectionLikeResultBean>> response) {
                        // When the response has no data the row stays as it was, though onFinish
                        // still re-enables requests.
                        if (response.body().getData() != null) {
                            if (1 == which) {//1:collection,2:like
                                // Other observers of this event key are told that a collection
                                // changed.
                                LiveEventBus.get("subscribe_refresh_logs").post("收藏");
                                // A status of "1" marks the row collected and any other status
                                // clears it; the returned count replaces the row's click count.
                                if ("1".equals(response.body().getData().getStatus())) {
                                    adapter.getData().get(where).setIs_collect(true);
                                } else {
                                    adapter.getData().get(where).setIs_collect(false);
                                }
                                adapter.getData().get(where).setClick_count(response.body().getData().getCount());
                                // The payload is passed so the adapter can rebind part of the row
                                // instead of the whole item.
                                adapter.notifyItemChanged(where, "notifyLike_collection");
                            } else {
                                LiveEventBus.get("subscribe_refresh_logs").post("点赞");
                                if ("1".equals(response.body().getData().getStatus())) {
                                    adapter.getData().get(where).setIs_like(true);
                                } else {
                                    adapter.getData().get(where).setIs_like(false);
                                }
                                // For likes the returned count replaces the like number rather
                                // than the click count.
                                adapter.getData().get(where).setLike_num(response.body().getData().getCount());
                                adapter.notifyItemChanged(where, "notifyLike_collection");
                            }
                        }
                    }
                });
    }

    /**
     * The id and status arguments are read on every call, and the page value comes from the shared
     * field.
     */
    public final void loadPage() {
        Log.d("TAG", "getData: idididididiid" + getArguments().getString("id"));
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("id", getArguments().getString("id"));
        params.put("type", getArguments().getString("status"));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/subscribe/getPage", this,
                params, new JsonCallback<ResponseBean<SubscribeDetailsBaseBean.SubscribeListBean>>() {
                    @Override
                    public void onError(Response<ResponseBean<SubscribeDetailsBaseBean.SubscribeListBean>> response) {
                        super.onError(response);
                        // A failed later page is asked for again on the next pull-up.
                        if (page > 1) page--;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after success or error, so the header or footer closes and
                        // the empty or content view is chosen from the adapter's current size
                        // either way.
                        binding.refreshLayout.closeHeaderOrFooter();//隐藏刷新组件
                        if (0 == adapter.getData().size()) {
                            binding.statusView.showEmpty();
                        } else {
                            binding.statusView.showContent();
                        }
                        // The list was changed directly through getData() in onSuccess, which does
                        // not notify the adapter, so a full refresh is needed here.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<SubscribeDetailsBaseBean.SubscribeListBean>> response) {
                        // Both nested data levels must be present; otherwise the list is left
                        // unchanged.
                        if (response.body().getData() != null && response.body().getData().getData() != null) {
                            Log.d("TAG", "onSuccess: getData1");
                            // Page 1 replaces the old rows; later pages are appended after them.
                            if (1 == page) adapter.getData().clear();
                            adapter.getData().addAll(response.body().getData().getData());
                            // The page size comes from pagination per_page, falling back to 10
                            // when meta or pagination is missing or per_page is 0. For example,
                            // with a per_page of 20, a reply of 13 items means no more data, while
                            // a reply of 20 keeps load-more enabled.
                            int pageCount = null != response.body().getData().getMeta()
                                    && null != response.body().getData().getMeta().getPagination()
                                    && 0 != response.body().getData().getMeta().getPagination().getPer_page() ?
                                    response.body().getData().getMeta().getPagination().getPer_page() : 10;
                            if (response.body().getData().getData().size() < pageCount) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();//数据全部加载完毕
                            } else {
                                // A full page only ends the refresh state, so another pull-up can
                                // fetch the next page.
                                binding.refreshLayout.finishRefresh();
                            }
                        }
                    }
                });
    }
}
