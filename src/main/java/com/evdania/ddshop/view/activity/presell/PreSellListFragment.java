/*
 * One tab page listing presale goods for one activity id and list type. newInstance packs both
 * into the arguments, and initViews reads them, sets up the list and loads it. Later reloads come
 * from pull-to-refresh or from the "refresh_presell_list" event. loadData fetches the goods and
 * then passes share info and the top product to the hosting PreSellNewActivity. It fills the list
 * with the sale items, tagged by type, and in onFinish reports whether the list is empty through
 * setTabLoaded(type + 1). The casts require the host to be a PreSellNewActivity.
 */
package com.evdania.ddshop.view.activity.presell;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.PresellListBean;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityPresellListBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.presell.PreSellListAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class PreSellListFragment extends BaseBindingFragment {

    /**
     * Read from the arguments; an empty value makes loadData return without any request.
     */
    private String actId;
    /**
     * 1 for the first tab and 0 for the second, as created by the host; it is sent to the server
     * and also picks the item type and the host flag index.
     */
    private int type;
    private List<PresellListBean> list = new ArrayList<>();

    private PreSellListAdapter adapter;
    private ActivityPresellListBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_presell_list;
    }

    /**
     * Arguments are the only way the id and type reach initViews, so instances must be built here
     * rather than with the constructor.
     */
    public static PreSellListFragment newInstance(String actId, int type) {
        PreSellListFragment fragment = new PreSellListFragment();
        Bundle args = new Bundle();
        args.putString("act_id", actId);
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        binding = (ActivityPresellListBinding) this.viewBinding;

        actId = getArguments().getString("act_id");
        // If the argument is missing, type falls back to 0, the second tab.
        type =  getArguments().getInt("type", 0);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PreSellListAdapter(list);
        binding.recyclerView.setAdapter(adapter);

        loadData();
        // The observer is tied to this fragment's lifecycle. The signal "current" reloads at once.
        // Any other value reloads after 3000 ms, posted on the refresh layout. The host activity
        // posts "current" from its onResume.
        LiveEventBus.get("refresh_presell_list",String.class).observe(this, signal -> {
            if("current".equals(signal.trim().toString())){
                loadData();
            }else{
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PreSellListFragment.this.loadData();
                    }
                },3000);
            }
        });

        // Only pull-to-refresh is enabled, since the endpoint returns the whole list at once.
        binding.refreshLayout.setEnableLoadMore(false);


        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                loadData();
            }
        });

    }

    /**
     * Exposes the base class's initData under a public name.
     */
    public void initData3() {
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adapter is null if initViews never ran, hence the check before stopping its timers.
        if (adapter != null) adapter.releaseTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void loadData() {
        // With no actId no request is made, so onFinish never runs and the host's flag for this
        // tab keeps its starting value.
        if(TextUtils.isEmpty(actId))return;
        HashMap<String, String> params = new HashMap<>();
        params.put("act_id", actId);
        // The int is sent as text, e.g. type 1 becomes "1".
        params.put("type", String.valueOf(type));

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/pre/goods", this, params, new DialogCallback<ResponseBean<PresellListBean>>(getActivity()) {

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends the pull-to-refresh animation on every outcome, success or error.
                binding.refreshLayout.finishRefresh();
                // The host flags sit at index type + 1: type 1 uses index 2 and type 0 uses index
                // 1, while index 0 belongs to the top product. The flag passed is true when this
                // list is empty.
                if(adapter.getData().size()==0){
                    binding.statusView.showEmpty();
                    ((PreSellNewActivity)getActivity()).setTabLoaded(type+1,true);
                }else{
                    binding.statusView.showContent();
                    ((PreSellNewActivity)getActivity()).setTabLoaded(type+1,false);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<PresellListBean>> response) {
                ShareWechatMiniBean carouselProgram;
                // A null body or null data leaves the current list and adapter as they were.
                if (response.body() != null && response.body().getData() != null) {
                    // Cleared first so repeated loads replace the rows instead of appending
                    // duplicates.
                    list.clear();
                    if (response.body().getData().getShare() != null) {

                        if (response.body().getData().getShare().getShare_wechat_mini() != null) {
                            // Builds a fresh bean from the response's mini-program fields rather
                            // than handing over the response object itself.
                            carouselProgram = new ShareWechatMiniBean();
                            carouselProgram.setMini_program_type(response.body().getData().getShare().getShare_wechat_mini().getMini_program_type());
                            carouselProgram.setHd_image_data(response.body().getData().getShare().getShare_wechat_mini().getHd_image_data());
                            carouselProgram.setPath(response.body().getData().getShare().getShare_wechat_mini().getPath());
                            carouselProgram.setWith_share_ticket(response.body().getData().getShare().getShare_wechat_mini().isWith_share_ticket());
                            carouselProgram.setUser_name(response.body().getData().getShare().getShare_wechat_mini().getUser_name());
                            carouselProgram.setWeb_path_url(response.body().getData().getShare().getShare_wechat_mini().getWeb_path_url());
                        } else {
                            // Without mini-program data the host still gets title, description and
                            // url, with a null mini-program.
                            carouselProgram = null;
                        }

                        ((PreSellNewActivity)getActivity()).setShareInfo(response.body().getData().getShare().getTitle(),
                                response.body().getData().getShare().getDescription(),
                                response.body().getData().getShare().getUrl(),
                                carouselProgram
                        );
                    }

                    // The top product is tagged with type 1 before it is handed over. Both
                    // branches pass the value on, so even a null top lets the host recompute its
                    // empty state.
                    if (response.body().getData().getTop() != null) {
                        response.body().getData().getTop().setType(1);
                        ((PreSellNewActivity)getActivity()).showTopProduct(response.body().getData().getTop());
                    } else {
                        ((PreSellNewActivity)getActivity()).showTopProduct(response.body().getData().getTop());
                    }
                    if (response.body().getData().getSale() != null && response.body().getData().getSale().size() > 0) {
                        for (PresellListBean bean : response.body().getData().getSale()) {
                            // Current-tab items (type 1) become item type 3; all others, e.g. the
                            // upcoming tab with type 0, become 4.
                            bean.setType(1 == type?3:4);
                            list.add(bean);
                        }
                    }
                    // Old countdown timers are stopped before the list is swapped, so they do not
                    // keep running for rows that are gone.
                    adapter.releaseTimer();
                    adapter.setList(list);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
