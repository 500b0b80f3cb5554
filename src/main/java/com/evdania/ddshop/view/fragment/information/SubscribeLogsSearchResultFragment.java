/*
 * Shows paged search results over subscription logs for one log type and type fixed at creation.
 * search sets the keywords and reloads from page 1, load-more asks for the next page, and
 * fetchPage replaces or extends the adapter's list depending on the page. A keyword event from the
 * event bus only clears results that no longer match the current keywords; it does not start a
 * request. Tapping a row opens either a link or the news detail screen, depending on the row's
 * type.
 */
package com.evdania.ddshop.view.fragment.information;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.information.SubscribeLogsBean;
import com.evdania.ddshop.bean.information.SubscribeLogsDataBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentSubscribeLogsSearchResultBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.news.DNewsInfoActivity;
import com.evdania.ddshop.view.adapter.information.SubscribeLogsSearchResultAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SubscribeLogsSearchResultFragment extends BaseBindingFragment {
    public FragmentSubscribeLogsSearchResultBinding binding;
    public SubscribeLogsSearchResultAdapter adapter;

    public int page=1;
    /**
     * Both are read once from the arguments and sent with every request.
     */
    public int logType=0;
    public int type=0;
    public String keywords="";


    public static SubscribeLogsSearchResultFragment newInstance(int log_type,int type){
        SubscribeLogsSearchResultFragment fragment = new SubscribeLogsSearchResultFragment();
        Bundle args = new Bundle();
        args.putInt("log_type", log_type);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_subscribe_logs_search_result;
    }

    @Override
    public void initViews() {
        binding = (FragmentSubscribeLogsSearchResultBinding) dataBinding;


        logType=getArguments().getInt("log_type");
        type=getArguments().getInt("type");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter=new SubscribeLogsSearchResultAdapter(new ArrayList<SubscribeLogsBean>());
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter,view,position);
        });
        binding.recyclerView.setAdapter(adapter);

        // Pull-down refresh is switched off, so new first pages come from search rather than a
        // gesture.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                page=1;
                fetchPage();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Advanced before the request; onError steps it back if the page fails.
                page +=1;
                fetchPage();
            }
        });
    }

    @Override
    public void initData() {
        LiveEventBus.get("subscribe_refresh_search_fragment_logs",String.class).observe(this, s -> {
            onKeywordsChanged(s);
        });
    }

    /**
     * Sends the page, log type, keywords and type; the dialog callback is built with the hosting
     * activity.
     */
    public final void fetchPage(){
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("log_type", String.valueOf(logType));
        map.put("keywords",keywords);
        map.put("type",String.valueOf(type));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/subscribe/log", this, map, new DialogCallback<ResponseBean<SubscribeLogsDataBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<SubscribeLogsDataBean>> response) {
                if (response.body().getData()!=null&& response.body().getData().getData()!=null) {
                    // Cleared here on page 1, but the new rows are appended only after the
                    // load-more state is settled below; onFinish redraws either way.
                    if (1 == page){
                        adapter.getData().clear();
                    }
                    // Page size is 10 unless the pagination metadata gives a non-zero per_page;
                    // for example, 4 rows against per_page 10 marks that there is no more data.
                    int per_page =10;
                    if (response.body().getData().getMeta()!=null&&response.body().getData().getMeta().getPagination() != null){
                        if (response.body().getData().getMeta().getPagination().getPer_page()!=0){
                            per_page=response.body().getData().getMeta().getPagination().getPer_page();
                        }
                    }

                    if (response.body().getData().getData().size()<per_page){
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        binding.refreshLayout.finishRefresh();
                    }
                    adapter.getData().addAll(response.body().getData().getData());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                binding.refreshLayout.closeHeaderOrFooter();
                // Runs after success or error, so the loading footer is closed and the empty or
                // content view matches the list.
                adapter.notifyDataSetChanged();
                if (adapter.getData().size()==0){
                    binding.statusView.showEmpty();
                }else {
                    binding.statusView.showContent();
                }
            }

            @Override
            public void onError(Response<ResponseBean<SubscribeLogsDataBean>> response) {
                super.onError(response);

                // A failed first page empties the list; a failed later page keeps it and steps back.
                if (1 == page){
                    adapter.getData().clear();
                }else {
                    page -= 1;
                }
            }
        });
    }

    /**
     * Entry point for a new query: stores the keywords and restarts from page 1, so the first
     * response replaces earlier results.
     */
    public void search(String keywords){
        this.keywords=keywords;
        page=1;
        fetchPage();
    }

    private void onKeywordsChanged(String s) {

        try {

            // Compares against the trimmed event value; a different text clears the visible
            // results without fetching, and a null value throws inside the try and is only
            // printed.
            if (!keywords.equals(s.trim())){
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows without a type ignore the tap.
        if (TextUtils.isEmpty(((SubscribeLogsBean)this.adapter.getData().get(position)).getType())){
            return;
        }

        // Type "2" rows open their URL; type "1" rows open the news detail by data id, adding the
        // "info_article" extra when data_type is "2"; other types do nothing.
        if ("2".equals(((SubscribeLogsBean)this.adapter.getData().get(position)).getType())){
            NavigateUtils.navigate(getActivity(),((SubscribeLogsBean)this.adapter.getData().get(position)).getUrl());
        }else if ("1".equals(((SubscribeLogsBean)this.adapter.getData().get(position)).getType())){
            if ("2".equals(((SubscribeLogsBean)this.adapter.getData().get(position)).getData_type())){
                startActivity(new Intent(getActivity(), DNewsInfoActivity.class).putExtra("type","info_article").putExtra("id",((SubscribeLogsBean)this.adapter.getData().get(position)).getData_id()));
            }else {
                startActivity(new Intent(getActivity(), DNewsInfoActivity.class).putExtra("id",((SubscribeLogsBean)this.adapter.getData().get(position)).getData_id()));
            }
        }
    }
}
