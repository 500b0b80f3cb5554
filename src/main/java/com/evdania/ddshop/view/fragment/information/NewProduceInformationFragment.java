/*
 * Shows a paged list of subscription accounts loaded from a GET endpoint. Pull-to-refresh resets
 * the page counter to 1 and load-more advances it. Each row opens
 * SubscriptionNumberDetailsActivity and has a follow button; unfollowing asks for confirmation
 * first, and the server's reply sets the row's state. After a successful follow request the
 * fragment posts on subscribe_follow_status_change, and it listens on that same channel, reloading
 * from page 1 when another sender posts. loadData and follow both edit the adapter's data list in
 * place before notifying the adapter.
 */
package com.evdania.ddshop.view.fragment.information;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.information.FollowResultBean;
import com.evdania.ddshop.bean.information.InformationSubscribeBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentNewProduceInformationPageBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.information.SubscriptionNumberDetailsActivity;
import com.evdania.ddshop.view.adapter.information.InformationSubscribeAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.dialog.AlertDialogBuilder;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 个人订阅列表
 */
public class NewProduceInformationFragment extends BaseBindingFragment {

    public FragmentNewProduceInformationPageBinding binding;

    public InformationSubscribeAdapter adapter;

    /**
     * 1-based page that loadData requests; refresh and follow-status changes set it to 1,
     * load-more adds one, and a failed load-more steps it back.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_produce_information_page;
    }

    @Override
    public void initData() {
        // Observing with this fragment as lifecycle owner ties the subscription to the fragment's
        // lifecycle.
        LiveEventBus.get("subscribe_follow_status_change", String.class).observe(this, (fromClass) -> onFollowStatusChanged(fromClass));
    }

    private void onFollowStatusChanged(String fromClass) {
        if (TextUtils.isEmpty(fromClass)) return;
        // Posts from follow carry the anonymous callback's class name, which Java forms as this
        // class's name plus a $ suffix, so this check skips reloads caused by this fragment's own
        // follow requests.
        if (fromClass.contains("NewProduceInformationFragment")) return;
        page = 1;
        loadData();
    }

    @Override
    public void initViews() {
        binding = (FragmentNewProduceInformationPageBinding) rootView;
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);

        // 号内容列表
        adapter = new InformationSubscribeAdapter(new ArrayList<>());
        binding.dataRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.dataRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        // Only the stv_attention view inside a row raises child clicks; taps elsewhere in the row
        // go to onItemClick.
        adapter.addChildClickViewIds(R.id.stv_attention);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onItemChildClick(adapter1, view, position));

        loadData();

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                page++;
                loadData();
            }
        });
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        startActivity(new Intent(getContext(), SubscriptionNumberDetailsActivity.class).putExtra("id", this.adapter.getData().get(position).getId()));
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (R.id.stv_attention == view.getId()) {
            // An already-followed row needs confirmation first; an unfollowed row is followed at
            // once. Both paths call the same endpoint, whose reply decides the resulting state.
            if (adapter.getData().get(position).isIs_collect()) {
                new AlertDialogBuilder(getActivity()).create().setMessage("确定不再关注我了吗？").setCancelable(false)
                        .setNegativeButton("再想想", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).setPositiveButton("不再关注", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        follow(adapter.getData().get(position).getId(), position);
                    }
                }).show();
            } else {
                follow(adapter.getData().get(position).getId(), position);
            }
        }
    }

    /**
     * Drops overlapping follow requests, such as a double tap: it is cleared before a request
     * starts and set again in onFinish.
     */
    public boolean canRequest = true;

    public final void follow(String id, int position) {
        if (!canRequest) return;
        HashMap<String, String> mapHeader = new HashMap<>();
        mapHeader.put("id", id);
        canRequest = false;
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/subscribe/follow", this, mapHeader, new DialogCallback<ResponseBean<FollowResultBean>>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                canRequest = true;
            }

            @Override
            public void onSuccess(Response<ResponseBean<FollowResultBean>> response) {
                // The row's state comes from the server's is_follow value, "1" meaning followed,
                // rather than being flipped locally, and only that row is redrawn.
                adapter.getData().get(position).setIs_collect("1".equals(response.body().getData().getIs_follow()));
                adapter.notifyItemChanged(position);
                LiveEventBus.get("subscribe_follow_status_change").post(this.getClass().getName());
            }
        });
    }

    public final void loadData() {
        HashMap<String, String> mapHeader = new HashMap<>();
        mapHeader.put("page", String.valueOf(page));
        // Captured so the callbacks know which page this request was for, even if page changes
        // while it is in flight.
        final int requestedPage = page;
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/zixun/subscribe", this, mapHeader, new JsonCallback<ResponseBean<List<InformationSubscribeBean>>>() {
            @Override
            public void onError(Response<ResponseBean<List<InformationSubscribeBean>>> response) {
                super.onError(response);
                // A failed load-more steps back so the same page is requested again next time.
                if (requestedPage > 1 && page == requestedPage) {
                    page--;
                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so the status view reflects the whole accumulated
                // list and the header or footer always closes. The full notify is needed because
                // onSuccess adds to the data list directly.
                if (adapter.getData().size() > 0)
                    binding.statusView.showContent();
                else
                    binding.statusView.showEmpty();
                binding.refreshLayout.closeHeaderOrFooter();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<InformationSubscribeBean>>> response) {
                if (response.body().getData() != null) {
                    // A first-page response replaces the list and later pages append; a null data
                    // field leaves the list unchanged.
                    if (1 == page) {
                        adapter.getData().clear();
                    }
                    // Page size defaults to 10 and is replaced by the server's per_page when
                    // pagination metadata is present and non-zero.
                    int perPage = 10;
                    if (response.body().getMeta() != null && response.body().getMeta().getPagination() != null) {
                        if (0 != response.body().getMeta().getPagination().getPer_page()) {
                            perPage = response.body().getMeta().getPagination().getPer_page();
                        }
                    }
                    adapter.getData().addAll(response.body().getData());

                    // A short page marks the end of the list. Example: with per_page 20, a 15-item
                    // response disables further load-more, while 20 items only finishes the
                    // refresh.
                    if (response.body().getData().size() < perPage) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishRefresh();
                    }
                }
            }
        });
    }
}
