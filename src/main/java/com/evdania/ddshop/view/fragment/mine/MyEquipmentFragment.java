/*
 * Shows the user's own published equipment entries of one list type as a paged list with
 * pull-to-refresh, load-more, and edit and delete buttons on each row. newInstance stores the type
 * in the arguments. initViews reads it back, builds the adapter and loads page 1. initData then
 * wires refresh, load-more, child clicks and the "701" event to that binding and adapter, so
 * initViews must run before initData. requestList posts type and page and either replaces or
 * appends rows, moving page on only while rows remain, and a confirmed delete posts "701" to
 * refresh back to page 1.
 */
package com.evdania.ddshop.view.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.mine.MEquipmentListBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentMEquipmentBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.mine.machinery.MEquipmentPublishActivity;
import com.evdania.ddshop.view.adapter.mine.MyEquipmentAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.ui.dialog.AlertDialogBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 机械设备页面
 *
 */
public class MyEquipmentFragment extends BaseBindingFragment {


    public FragmentMEquipmentBinding binding;
    public MyEquipmentAdapter adapter;
    /**
     * List type read from the arguments; it is sent as the "type" parameter and handed to the
     * adapter.
     */
    public int type = 0;
    /**
     * Next page to request. It is reset to 1 by refresh or reload and raised by one only after a
     * successful response that still leaves rows on the server.
     */
    public int page = 1;
    /**
     * Running total of vertical scroll deltas, used to decide whether the back-to-top button
     * shows.
     */
    public int scrollDistance = 0;

    public static MyEquipmentFragment newInstance(int type) {
        Bundle args = new Bundle();
        MyEquipmentFragment fragment = new MyEquipmentFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Restarts paging from page 1; the old rows are cleared only once the page 1 response arrives.
     */
    public void reload() {
        page = 1;
        requestList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_m_equipment;
    }

    @Override
    public void initData() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        // The "701" event is posted after a successful delete. Observing with this fragment as
        // owner ties the subscription to its lifecycle.
        LiveEventBus.get("701",String.class).observe(this, s -> onRefreshEvent(s));
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> onItemChildClick(baseQuickAdapter, view, position));
    }

    @Override
    public void initViews() {
        binding = (FragmentMEquipmentBinding) dataBinding;
        type = getArguments().getInt("type");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter = new MyEquipmentAdapter(new ArrayList<>(),type));
        // Registering these ids is what makes the child click listener fire for the edit and
        // delete buttons.
        adapter.addChildClickViewIds(R.id.btn_edit,R.id.btn_delete);
        requestList();

        binding.imageBackTop.setOnClickListener(view -> {
            scrollToTop(view);
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Sums dy, so the button follows scrolling since setup: 1000 px then 600 px down
                // gives 1600 and shows it, and 200 px back up gives 1400 and hides it.
                scrollDistance += dy;
                if (scrollDistance <= 1500) {
                    binding.imageBackTop.setVisibility(View.GONE);
                } else {
                    binding.imageBackTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Clears a no-more-data state left by an earlier last page, so load-more works again after
        // the refresh.
        binding.refreshLayout.setNoMoreData(false);
        page = 1;
        requestList();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Uses the page already advanced by the previous successful response.
        requestList();
    }

    private void onRefreshEvent(String s) {
        // autoRefresh shows the header and calls the refresh listener, which reloads from page 1.
        binding.refreshLayout.autoRefresh();
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
       if(view.getId()==R.id.btn_edit){
           startActivity(new Intent(getContext(),MEquipmentPublishActivity.class).putExtra("id",adapter.getData().get(position).getId()));
       }else if(view.getId()==R.id.btn_delete){
           new AlertDialogBuilder(MyApplication.getTopActivity()).create()
                   .setNegativeButton("取消")
                   .setPositiveButton("确定", new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           // The row's id is read when the user confirms, using the position
                           // captured at click time.
                           sendDeleteRequest(""+adapter.getData().get(position).getId());
                       }
                   })
                   .setMessage("确定要删除吗？")
                   .setCancelable(false)
                   .show();
       }
    }


    private void scrollToTop(View view) {
        binding.recyclerView.smoothScrollToPosition(0);
    }

    /**
     * 发起请求
     */
    public final void requestList() {
        Map<String, String> maps = new HashMap<>(2);
        maps.put("type",""+type);
        maps.put("page", "" + page);
        OkUtil.postHeaderRequest("https://api.store.example/api/app/v3/mechanical/my_list", this, maps,
                new DialogCallback<ResponseBean<MEquipmentListBean>>(getActivity()) {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs once the request ends, so the header or footer closes and
                        // the empty or content view is chosen from the rows now held.
                        binding.refreshLayout.closeHeaderOrFooter();
                        if (adapter.getData().size() == 0) {
                            binding.statusView.showEmpty("暂无发布的设备数据！");
                        } else {
                            binding.statusView.showContent();
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<MEquipmentListBean>> response) {
                        // Only a page 1 response replaces the list; later pages append.
                        if (page == 1) {
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        }
                        // Compares rows held plus rows received with the server total. With 20
                        // held, 10 received and a total of 30, paging ends; with a total of 45,
                        // page moves on instead.
                        if (adapter.getData().size() + response.body().getData().getData().size() >= response.body().getData().getTotal()) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            page++;
                        }
                        adapter.addData(response.body().getData().getData());
                    }
                });
    }

    public final void sendDeleteRequest(String id){
        Map<String, String> maps = new HashMap<>(1);
        maps.put("id",id);
        OkUtil.postHeaderRequest("https://api.store.example/api/app/v3/mechanical/destroy", this, maps,
                new DialogCallback<BaseMessageBean>(getContext()) {


                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        ToastUtils.show(response.body().getMessage());
                        // Posting "701" triggers this fragment's automatic refresh, so the list
                        // reloads from page 1 after the delete.
                        LiveEventBus.get("701").post("");
                    }
                });
    }
}
