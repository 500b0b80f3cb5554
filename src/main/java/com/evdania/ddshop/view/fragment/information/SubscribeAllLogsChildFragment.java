/*
 * Shows one kind of subscription log (logType) filtered by a content type, fetched page by page
 * from the server, with a date header row inserted before each run of items sharing the same
 * created_at. initViews picks a list or a three-column grid from type, connects the refresh
 * layout's load-more to loadLogs and does the first load when logged in. Event-bus messages,
 * onResume and refresh() all reset page to 1 and reload. The page field is shared between the
 * callers and loadLogs' callback, which reads it to clear the list, drop stale pages and roll back
 * a failed page.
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
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.information.SubscribeLogsBean;
import com.evdania.ddshop.bean.information.SubscribeLogsDataBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentSubscribeAllLogsChildBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.news.DNewsInfoActivity;
import com.evdania.ddshop.view.adapter.information.SubscribeLogsAllAdapter;
import com.evdania.ddshop.view.adapter.information.SubscribeLogsVideoAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SubscribeAllLogsChildFragment extends BaseBindingFragment {

    /**
     * Cast from the base class's viewBinding in initViews, so it is null until then.
     */
    public FragmentSubscribeAllLogsChildBinding binding;

    /**
     * Holds both server log beans and synthetic header beans whose type is
     * String.valueOf(Integer.MIN_VALUE); the grid span lookup and the click handler both rely on
     * that marker.
     */
    public BaseQuickAdapter adapter;
    /**
     * 1-based page of the next request: every reload path sets it to 1, load-more increments it,
     * and a failed later page decrements it again.
     */
    public int page = 1;
    /**
     * Sent to the server as log_type and matched against the refresh event text; values 1, 2 and 3
     * each answer to their own event string.
     */
    public int logType = 0;
    /**
     * Sent to the server, and also picks the layout: 0 and 2 give a linear list, any other value
     * the three-column grid.
     */
    public int type = 0;

    /**
     * Set when an item opens a URL, so the list reloads once when the fragment resumes.
     */
    public boolean needRefresh = false;

    /**
     * Values go through the arguments bundle, which the framework restores with the fragment, and
     * are read back in initViews.
     */
    public static SubscribeAllLogsChildFragment newInstance(int logType, int type) {

        SubscribeAllLogsChildFragment subscribeAllLogsChildFragment = new SubscribeAllLogsChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("log_type", logType);
        bundle.putInt("type", type);
        subscribeAllLogsChildFragment.setArguments(bundle);

        return subscribeAllLogsChildFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subscribe_all_logs_child;
    }

    @Override
    public void initData() {
        LiveEventBus.get("subscribe_refresh_logs", String.class)
                .observe(this, this::onRefreshEvent);
    }

    /**
     * Reloads from page 1 only when the trimmed event text is the one paired with this fragment's
     * logType; any other pairing is ignored.
     */
    private void onRefreshEvent(String logs) {
        if (1 == logType && "收藏".equals(logs.trim())) {
            page = 1;
            loadLogs();
        } else if ((3 == logType && "历史".equals(logs.trim()))) {
            page = 1;
            loadLogs();
        } else if (2 == logType && "点赞".equals(logs.trim())) {
            page = 1;
            loadLogs();
        }
    }

    @Override
    public void initViews() {

        binding = (FragmentSubscribeAllLogsChildBinding) viewBinding;

        // Assumes the fragment was created through newInstance; otherwise getArguments() returns
        // null.
        logType = getArguments().getInt("log_type");
        type = getArguments().getInt("type");
        // Types 0 and 2 use the same list adapter and differ only in its boolean flag.
        if (type == 0) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new SubscribeLogsAllAdapter(new ArrayList<>(), false);
        } else if (2 == type) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new SubscribeLogsAllAdapter(new ArrayList<>(),true);
        } else {
            adapter = new SubscribeLogsVideoAdapter(new ArrayList<>());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    Log.d("TAG", "getSpanSize: " + position);
                    // Date header rows span the full width
                    if (String.valueOf(Integer.MIN_VALUE).equals(((SubscribeLogsBean) adapter.getData().get(position)).getType())) {
                        return 3;
                    } else {
                        return 1;
                    }
                }
            });

            // 1dp in pixels, used for every gap below.
            int spacing = ScreenUtil.dip2px(1.0F);
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {

                    GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                    // Inside a three-column grid a one-cell item has spanIndex 0, 1 or 2, and a
                    // full-width header has 0, so headers are treated as a left cell.
                    int spanIndex = layoutParams.getSpanIndex();
                    Log.d("TAG", "getItemOffsets: " + parent.getChildAdapterPosition(view));
                    outRect.bottom = spacing;
                    outRect.top = spacing;
                    // Left cell gets right=s, middle both sides s, right cell left=s, so adjacent
                    // cells are 2s apart while the outer edges stay flush; top and bottom s give
                    // 2s between rows.
                    if (spanIndex % 3 == 0) {//左边
                        outRect.left = 0;//边缘
                        outRect.right = spacing;//中间
                    } else if (spanIndex % 3 == 2) {//右边
                        outRect.right = 0;//边缘
                        outRect.left = spacing;
                    } else {
                        outRect.right = spacing;
                        outRect.left = spacing;
                    }
                }
            };

            // Prevents stacking a second decoration, and doubled gaps, if initViews runs again on
            // the same RecyclerView.
            if (binding.recyclerView.getItemDecorationCount() == 0) {
                binding.recyclerView.addItemDecoration(itemDecoration);
            }
            binding.recyclerView.setLayoutManager(gridLayoutManager);
        }
        adapter.setOnItemClickListener(this::onItemClick);
        binding.recyclerView.setAdapter(adapter);

        // The pull gesture is off, so reloads come from the event observers, onResume and
        // refresh() rather than from the user pulling.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                page = 1;
                loadLogs();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {

                // The page is raised before the request; onError lowers it again if that page
                // fails, so the next load-more asks for the same page.
                page++;
                loadLogs();
            }
        });

        // With no login no request is made and the status view is left as it is.
        if (PreferencesManger.isLogin()) {
            page = 1;
            loadLogs();
        }

        // This key reloads whatever its payload.
        LiveEventBus.get("705", String.class)
                .observe(this, this::onRefreshSignal);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (needRefresh) {
            refresh();
            // Cleared after the reload is started, so one return from the opened page triggers one
            // reload.
            needRefresh = false;
        }
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

        // Rows with an empty type do nothing; header rows match neither "2" nor "1" below, so
        // tapping them does nothing either.
        if (TextUtils.isEmpty(((SubscribeLogsBean) adapter.getData().get(position)).getType())) {
            return;
        }

        // Type "2" opens the row's URL and flags a reload for when the user comes back; type "1"
        // opens DNewsInfoActivity with data_id, adding type=info_article only when data_type is
        // "2".
        if ("2".equals(((SubscribeLogsBean) adapter.getData().get(position)).getType())) {
            needRefresh = true;
            NavigateUtils.navigate(getActivity(), ((SubscribeLogsBean) adapter.getData().get(position)).getUrl());
        } else if ("1".equals(((SubscribeLogsBean) adapter.getData().get(position)).getType())) {
            if ("2".equals(((SubscribeLogsBean) adapter.getData().get(position)).getData_type())) {
                startActivity(new Intent(getActivity(), DNewsInfoActivity.class)
                        .putExtra("type", "info_article")
                        .putExtra("id", ((SubscribeLogsBean) adapter.getData().get(position)).getData_id()));
            } else {
                startActivity(new Intent(getActivity(), DNewsInfoActivity.class)
                        .putExtra("id", ((SubscribeLogsBean) adapter.getData().get(position)).getData_id()));
            }
        }
    }

    /**
     * Sends the current page, log_type and type. requestPage captures page at call time so the
     * callback can tell whether a reload or a later load-more has happened since.
     */
    public final void loadLogs() {
        HashMap<String, String> params = new HashMap<>();
        final int requestPage = page;

        params.put("page",String.valueOf(page));
        params.put("log_type", String.valueOf(logType));
        params.put("type", String.valueOf(type));

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/subscribe/log", this, params,
                new JsonCallback<ResponseBean<SubscribeLogsDataBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<SubscribeLogsDataBean>> response) {

                        // A missing payload leaves the list as it is.
                        if (response.body().getData() == null || response.body().getData().getData() == null) {
                            return;
                        }

                        // A later page whose request was overtaken by a reload is dropped.
                        if (requestPage > page) {
                            // Example: load-more raised page to 3, then a refresh set it to 1; the
                            // page-3 response arrives with requestPage 3 > 1 and is ignored.
                            return;
                        }

                        if (1 == requestPage) {
                            // Page 1 replaces the list, so the headers are rebuilt from scratch.
                            adapter.getData().clear();
                        }

                        // Defaults to 10 when pagination is missing or reports 0. A page shorter
                        // than per_page is the last one: with per_page 10, 7 items stop load-more,
                        // while 10 items reset the footer for more.
                        int per_page = 10;
                        if (response.body().getData().getMeta() != null
                                && response.body().getData().getMeta().getPagination() != null
                                && response.body().getData().getMeta().getPagination().getPer_page() != 0) {
                            per_page = response.body().getData().getMeta().getPagination().getPer_page();
                        }
                        if (response.body().getData().getData().size() < per_page || (per_page == 0 && response.body().getData().getData().size() == 0)) {
                            Log.d("TAG", "onSuccess: finishLoadMoreWithNoMoreData" + per_page);
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.resetNoMoreData();
                            Log.d("TAG", "onSuccess: finishLoadMore" + per_page);
                        }

                        // Insert a date header row before each new created_at group
                        String date = "";
                        // Adding a header at i shifts that bean to i+1; the next pass sees it
                        // again with its date now equal to date, so no second header, and size()
                        // is re-read so the loop covers the grown list. Example on page 1 with
                        // dates A,A,B: [hA,A,A,hB,B].
                        for (int i = 0; i < response.body().getData().getData().size(); i++) {
                            SubscribeLogsBean bean = response.body().getData().getData().get(i);
                            if (i == 0) {
                                if (1 == requestPage) {
                                    SubscribeLogsBean titleBean = new SubscribeLogsBean();
                                    titleBean.setType(String.valueOf(Integer.MIN_VALUE));
                                    titleBean.setTitle(bean.getCreated_at());
                                    date = bean.getCreated_at();
                                    response.body().getData().getData().add(i, titleBean);
                                } else {
                                    // A later page compares its first date with the last row
                                    // already shown, so a date group that spans two pages gets
                                    // only one header.
                                    if (!bean.getCreated_at().equals(((SubscribeLogsBean) adapter.getData().get(adapter.getData().size() - 1)).getCreated_at())) {
                                        SubscribeLogsBean titleBean = new SubscribeLogsBean();
                                        titleBean.setType(String.valueOf(Integer.MIN_VALUE));
                                        titleBean.setTitle(bean.getCreated_at());
                                        date = bean.getCreated_at();
                                        response.body().getData().getData().add(i, titleBean);
                                    } else {
                                        date = bean.getCreated_at();
                                    }
                                }
                            } else {
                                if (!date.equals(bean.getCreated_at())) {
                                    SubscribeLogsBean titleBean = new SubscribeLogsBean();
                                    titleBean.setType(String.valueOf(Integer.MIN_VALUE));
                                    titleBean.setTitle(bean.getCreated_at());
                                    date = bean.getCreated_at();
                                    response.body().getData().getData().add(i, titleBean);
                                }
                            }
                        }

                        // Only the data list changes here; onFinish redraws it.
                        adapter.getData().addAll(response.body().getData().getData());
                    }

                    @Override
                    public void onError(Response<ResponseBean<SubscribeLogsDataBean>> response) {
                        // Rolls back only when the failed request is for the page still current
                        // and above 1. Example: page 3 fails, page becomes 2, and the next
                        // load-more asks for 3 again.
                        if (requestPage > 1 && requestPage == page) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Closes the refresh header or footer and redraws. The empty view is
                        // chosen by list size, header rows included.
                        binding.refreshLayout.closeHeaderOrFooter();
                        adapter.notifyDataSetChanged();
                        if (adapter.getData().size() == 0) {
                            binding.statusView.showEmpty();
                        } else {
                            binding.statusView.showContent();
                        }
                    }
                });
    }

    /**
     * The payload is not used.
     */
    private void onRefreshSignal(String signal) {
        refresh();
    }

    /**
     * Public so the parent fragment can reload the child on the visible page.
     */
    public void refresh() {
        page = 1;
        loadLogs();
    }
}
