/*
 * Shows the user's published OEM entries of type 2 as a paged list with pull-to-refresh,
 * load-more, and edit and delete buttons per row. It reuses the equipment layout and binding.
 * initViews builds the adapter and requests page 1, and initData then hooks listeners onto that
 * same adapter and binding, so the two must run in that order. Each page is fetched by GET, and
 * the server's total page count decides whether load-more stays open. A confirmed delete posts
 * "702", which this fragment and the type 1 OEM list both observe, so both reload.
 */
package com.evdania.ddshop.view.fragment.mine;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.mine.MyOemOneListBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentMEquipmentBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.mine.oem.OemPublishActivity;
import com.evdania.ddshop.view.adapter.mine.MyOemTwoAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.dialog.AlertDialogBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * OEM页面
 *
 */
public class MyOemTwoFragment extends BaseBindingFragment {


    public FragmentMEquipmentBinding binding;
    public MyOemTwoAdapter adapter;
    /**
     * Page the next request asks for. Refresh resets it to 1, and each non-final response sets it
     * to the requested page plus one.
     */
    public int page = 1;
    /**
     * Most recent vertical offset taken by the scroll listener.
     */
    public int scrollDistance = 0;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_m_equipment;
    }

    @Override
    public void initData() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        // Listens on "702", the event a delete in either OEM list posts; delivery follows this
        // fragment's lifecycle.
        LiveEventBus.get("702",String.class).observe(this, s -> onRefreshEvent(s));
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> onItemChildClick(baseQuickAdapter, view, position));
    }

    @Override
    public void initViews() {
        binding = (FragmentMEquipmentBinding) dataBinding;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter = new MyOemTwoAdapter(new ArrayList<>()));
        // These ids must be registered for the child click listener to receive taps on the edit
        // and delete buttons.
        adapter.addChildClickViewIds(R.id.btn_edit,R.id.btn_delete);
        requestList();

        binding.imageBackTop.setOnClickListener(view -> {
            scrollToTop(view);
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The list's own offset from the top, so it stays right after a reload. For
                // example, 1800 px down shows the back-to-top button, and 400 px back up (1400)
                // hides it again.
                scrollDistance = recyclerView.computeVerticalScrollOffset();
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
        // Lifts any no-more-data state from an earlier last page, so pulling up loads again after
        // refresh.
        binding.refreshLayout.setNoMoreData(false);
        page = 1;
        requestList();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Relies on page having been advanced by the last successful response.
        requestList();
    }

    private void onRefreshEvent(String s) {
        binding.refreshLayout.autoRefresh();
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
       if(view.getId()==R.id.btn_edit){
           // Opens the publish screen in edit mode with type 2 and the row's id.
           startActivity(new Intent(getContext(), OemPublishActivity.class).putExtra("type",2).putExtra("id",adapter.getData().get(position).getId()));
       }else if(view.getId()==R.id.btn_delete){
           new AlertDialogBuilder(MyApplication.getTopActivity()).create()
                   .setNegativeButton("取消")
                   .setPositiveButton("确定", new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           // Takes the id at confirm time, from the position captured when the
                           // button was tapped.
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
        // Always 2, because this fragment only lists and deletes type 2 entries.
        maps.put("type","2");
        // Held in the callback so it checks the page it actually requested, even if refresh
        // changes page before the response arrives.
        final int requestPage = page;
        maps.put("page", "" + requestPage);
        OkUtil.getHeaderRequest("https://api.store.example/api/app/v3/oem/myoem", this, maps,
                new JsonCallback<ResponseBean<List<MyOemOneListBean>>>() {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Called after success or failure. It ends the header or footer animation
                        // and shows the empty view or the content based on the rows now in the
                        // adapter.
                        binding.refreshLayout.closeHeaderOrFooter();
                        if (adapter.getData().size() == 0) {
                            binding.statusView.showEmpty("暂无发布的OEM数据!");
                        } else {
                            binding.statusView.showContent();
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<List<MyOemOneListBean>>> response) {
                        // Only a page 1 response clears existing rows; other pages add to them.
                        if (requestPage == 1) {
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        }
                        // With 4 total pages, a response for page 1 sets page to 2, and a response
                        // for page 4 closes load-more without changing page.
                        if (requestPage>= response.body().getMeta().getPagination().getTotal_pages()) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            page = requestPage + 1;
                        }
                        adapter.addData(response.body().getData());
                    }
                });
    }

    public final void sendDeleteRequest(String id){
        Map<String, String> maps = new HashMap<>(1);
        maps.put("type","2");
        maps.put("id",id);
        OkUtil.postHeaderRequest("https://api.store.example/api/app/v3/oem/destroy", this, maps,
                new DialogCallback<BaseMessageBean>(getContext()) {


                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        ToastUtils.show(response.body().getMessage());
                        // "702" triggers both OEM lists to refresh from page 1 after the delete
                        // succeeds.
                        LiveEventBus.get("702").post("");
                    }
                });
    }
}
