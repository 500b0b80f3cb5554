/*
 * Lists the subscription accounts the user follows, page by page, with a hot list of accounts
 * shown when the user follows none. loadFollowList fetches one page for the shared page field. Its
 * onSuccess fills collectAdapter or hotAdapter, onFinish refreshes both and sets the content
 * visibility, and onError rolls page back. follow changes the follow state of one row in either
 * list, guarded by canFollow so only one request runs at a time. It updates that row from the
 * server's answer and posts the class name on "subscribe_follow_status_change", which every
 * instance of this class ignores. The first page is reloaded at view setup for logged-in users, on
 * the refresh callback and on three LiveEventBus keys.
 */
package com.evdania.ddshop.view.fragment.information;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.dialog.AlertDialogBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.information.AttentionSubscribeResultData;
import com.evdania.ddshop.bean.information.FollowResultBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentAttentionSubscribeChildBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.information.SubscriptionNumberDetailsActivity;
import com.evdania.ddshop.view.adapter.information.AttentionSubscribeAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class AttentionSubscribeChildFragment extends BaseBindingFragment {
    /**
     * Assigned in initViews from the base class binding; every later view access goes through it.
     */
    public FragmentAttentionSubscribeChildBinding binding;

    /**
     * collectAdapter holds followed accounts, which follow treats as type 0 and identifies by
     * getSubscribe_id; hotAdapter holds hot accounts, type 1, identified by getId.
     */
    public AttentionSubscribeAdapter collectAdapter, hotAdapter;

    /**
     * One-based page of the followed list. It is raised before a load-more request and lowered
     * again if that request fails, so it names the last page loaded.
     */
    public int page = 1;

    /**
     * False while a follow request is in flight; reset in that request's onFinish.
     */
    public boolean canFollow = true;

    public static AttentionSubscribeChildFragment newInstance() {
        Bundle args = new Bundle();
        AttentionSubscribeChildFragment fragment = new AttentionSubscribeChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attention_subscribe_child;
    }

    @Override
    public void initData() {
        // Both observers are bound to this fragment's lifecycle, so they stop delivering once it
        // is destroyed.
        LiveEventBus.get("subscribe_follow_status_change", String.class).observe(this, this::onFollowStatusChanged);

        LiveEventBus.get("subscribe_refresh_attention", String.class).observe(this, this::onRefreshAttention);
    }

    private void onFollowStatusChanged(String o) {
        if (TextUtils.isEmpty(o)) return;
        // Ignore changes posted by this fragment itself
        if (o.contains("AttentionSubscribeChildFragment")) return;
        // Reloads from the first page so a follow change made on another screen is reflected here.
        page = 1;
        loadFollowList();
    }

    private void onRefreshAttention(String o) {
        page = 1;
        loadFollowList();
    }

    @Override
    public void initViews() {
        // Must run before anything touches binding.
        binding = (FragmentAttentionSubscribeChildBinding) viewDataBinding;
        //默认隐藏，关注中无数据的时候隐藏
        binding.nsvContent.setVisibility(View.GONE);

        //数据适配器
        collectAdapter = new AttentionSubscribeAdapter(new ArrayList<>());
        binding.recyclerviewData.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerviewData.setAdapter(collectAdapter);

        // The child click listener fires only for view ids registered with addChildClickViewIds,
        // which is why each adapter registers the id its handler checks.
        collectAdapter.setOnItemClickListener(this::onCollectItemClick);
        collectAdapter.addChildClickViewIds(R.id.sll_attention);
        collectAdapter.setOnItemChildClickListener(this::onCollectChildClick);

        hotAdapter = new AttentionSubscribeAdapter(new ArrayList<>(), 1);
        binding.recyclerviewHotData.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerviewHotData.setAdapter(hotAdapter);

        hotAdapter.setOnItemClickListener(this::onHotItemClick);
        hotAdapter.addChildClickViewIds(R.id.stv_attention);
        hotAdapter.setOnItemChildClickListener(this::onHotChildClick);

        // With refresh disabled, the user cannot pull to trigger the refresh listener below.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadFollowList();
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page advances only while the followed list is shown, so load-more on the hot
                // list never requests a second page.
                if (binding.llHasData.getVisibility() == View.VISIBLE) {
                    page++;
                    loadFollowList();
                }
            }
        });

        // Users who are not logged in get no initial request, and nsvContent stays hidden until a
        // reload event arrives.
        if (PreferencesManger.isLogin()) {
            page = 1;
            loadFollowList();
        }

        // A further reload trigger, also tied to this fragment's lifecycle.
        LiveEventBus.get("705", String.class).observe(this, this::onReloadRequested);
    }

    private void onReloadRequested(String o) {
        page = 1;
        loadFollowList();
    }

    private void onCollectItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Followed rows open the details screen with getSubscribe_id, while hot rows below use
        // getId.
        startActivity(new Intent(getContext(), SubscriptionNumberDetailsActivity.class)
                .putExtra("id", ((AttentionSubscribeResultData.AttentionSubscribeBean) collectAdapter.getData().get(position)).getSubscribe_id()));
    }

    private void onCollectChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (R.id.sll_attention == view.getId()) {
            // Unfollowing asks for confirmation first, and following is sent at once. The same
            // request is sent either way, and the new state is taken from the response.
            if (((AttentionSubscribeResultData.AttentionSubscribeBean) collectAdapter.getData().get(position)).isIs_follow()) {
                new AlertDialogBuilder(getActivity()).builder()
                        .setMessage("确定不再关注我了吗？").setCancelable(false)
                        .setNegativeButton("再想想", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).setPositiveButton("不再关注", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        follow(0, ((AttentionSubscribeResultData.AttentionSubscribeBean) collectAdapter.getData().get(position)).getSubscribe_id(), position);
                    }
                }).show();
            } else
                follow(0, ((AttentionSubscribeResultData.AttentionSubscribeBean) collectAdapter.getData().get(position)).getSubscribe_id(), position);
        }
    }

    private void onHotItemClick(BaseQuickAdapter adapter, View view, int position) {
        startActivity(new Intent(getContext(), SubscriptionNumberDetailsActivity.class)
                .putExtra("id", ((AttentionSubscribeResultData.AttentionSubscribeBean) hotAdapter.getData().get(position)).getId()));
    }

    private void onHotChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (R.id.stv_attention == view.getId()) {
            if (((AttentionSubscribeResultData.AttentionSubscribeBean) hotAdapter.getData().get(position)).isIs_follow()) {
                new AlertDialogBuilder(getActivity()).builder()
                        .setMessage("确定不再关注我了吗？").setCancelable(false)
                        .setNegativeButton("再想想", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).setPositiveButton("不再关注", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        follow(1, ((AttentionSubscribeResultData.AttentionSubscribeBean) hotAdapter.getData().get(position)).getId(), position);
                    }
                }).show();
            } else
                follow(1, ((AttentionSubscribeResultData.AttentionSubscribeBean) hotAdapter.getData().get(position)).getId(), position);
        }
    }

    /**
     * Sends the current page as "page". onSuccess writes into the adapters' lists directly and
     * onFinish then notifies both adapters.
     */
    public final void loadFollowList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));

        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/subscribe/followList", this, params, new JsonCallback<ResponseBean<AttentionSubscribeResultData>>() {
            @Override
            public void onFinish() {
                // onFinish runs after success or error, so the header or footer is always closed
                // and both lists are redrawn.
                super.onFinish();
                binding.smartRefreshLayout.closeHeaderOrFooter();

                hotAdapter.notifyDataSetChanged();
                collectAdapter.notifyDataSetChanged();

                //当两个集合都没有数据的时候显示空页面
                if ((hotAdapter.getData() != null && hotAdapter.getData().size() > 0) || (collectAdapter.getData() != null && collectAdapter.getData().size() > 0))
                    binding.nsvContent.setVisibility(View.VISIBLE);
                else {
                    // Reached only when neither list has rows.
                    if (hotAdapter.getData().size() > 0)
                        binding.tvHotSubscribeTitle.setVisibility(View.VISIBLE);
                    else
                        binding.tvHotSubscribeTitle.setVisibility(View.GONE);
                    // Hides the followed section and shows the no-follow view, and nsvContent is
                    // made visible in both branches.
                    binding.llHasData.setVisibility(View.GONE);
                    binding.llNoCollect.setVisibility(View.VISIBLE);
                    binding.nsvContent.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response<ResponseBean<AttentionSubscribeResultData>> response) {
                super.onError(response);
                // Undoes the load-more increment. For example, if page 2 fails, page returns to 1
                // and the next load-more asks for page 2 again; page never drops below 1.
                if (page > 1) page--;
            }

            @Override
            public void onSuccess(Response<ResponseBean<AttentionSubscribeResultData>> response) {
                // With no data nothing changes here, but onFinish still runs and sets the
                // visibility.
                if (response.body().getData() == null || response.body().getData() == null) return;

                if (1 == page) {
                    // With no followed rows on page 1, the hot list is shown instead and load-more
                    // is disabled. The return skips the pagination code below, which reads the
                    // collect data.
                    if (response.body().getData().getCollect_data() == null || response.body().getData().getCollect_data().getData() == null || response.body().getData().getCollect_data().getData().size() <= 0) {
                        binding.llHasData.setVisibility(View.GONE);
                        binding.llNoCollect.setVisibility(View.VISIBLE);
                        hotAdapter.getData().clear();
                        hotAdapter.getData().addAll(response.body().getData().getHot_subscribe());
                        //针对第一页无关注的情况，直接禁止滑动加载
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                        return;
                    } else {
                        // Page 1 replaces the followed rows and re-enables load-more, which the
                        // empty case above may have disabled.
                        collectAdapter.getData().clear();
                        collectAdapter.getData().addAll(response.body().getData().getCollect_data().getData());
                        binding.llHasData.setVisibility(View.VISIBLE);
                        binding.llNoCollect.setVisibility(View.GONE);
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                } else
                    collectAdapter.getData().addAll(response.body().getData().getCollect_data().getData());

                // Page size comes from the pagination meta, falling back to 10 when the meta or
                // pagination is missing or per_page is 0.
                int perPage = response.body().getData().getCollect_data().getMeta() != null && response.body().getData().getCollect_data().getMeta().getPagination() != null && response.body().getData().getCollect_data().getMeta().getPagination().getPer_page() != 0 ? response.body().getData().getCollect_data().getMeta().getPagination().getPer_page() : 10;

                // A page shorter than perPage is the last one. For example, with per_page 20, a
                // page of 7 rows ends loading, and a full page of 20 leaves load-more open.
                if (response.body().getData().getCollect_data().getData().size() < perPage)
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                else {
                    // Resetting the no-more state matters after a reload to page 1 that follows an
                    // earlier short last page.
                    binding.smartRefreshLayout.finishRefresh();
                    binding.smartRefreshLayout.resetNoMoreData();
                }
            }
        });
    }

    /**
     * type 0 targets collectAdapter and any other value targets hotAdapter. position indexes that
     * adapter's list and id is sent as "id".
     */
    public final void follow(int type, String id, int position) {
        // Taps made while a request is in flight are dropped.
        if (!canFollow) return;

        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);

        // Set before the request and restored in onFinish, whether the request succeeds or fails.
        canFollow = false;
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v4/subscribe/follow", this, params, new DialogCallback<ResponseBean<FollowResultBean>>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                canFollow = true;
            }

            @Override
            public void onSuccess(Response<ResponseBean<FollowResultBean>> response) {
                if (type == 0) {
                    ((AttentionSubscribeResultData.AttentionSubscribeBean) collectAdapter.getData().get(position)).setIs_follow("1".equals(response.body().getData().getIs_follow()));
                    // Only the changed row is redrawn. An unfollowed account stays in the list
                    // with its new state.
                    collectAdapter.notifyItemChanged(position);
                } else {
                    ((AttentionSubscribeResultData.AttentionSubscribeBean) hotAdapter.getData().get(position)).setIs_follow("1".equals(response.body().getData().getIs_follow()));
                    hotAdapter.notifyItemChanged(position);
                }

                // The class name is posted so that onFollowStatusChanged in any instance of this
                // class skips it, while other observers of the key reload.
                LiveEventBus.get("subscribe_follow_status_change").post(getClass().getName());
            }
        });
    }
}
