/*
 * Shows a live notice's goods as a vertical list and opens a detail screen when an item is tapped.
 * Notice data can arrive before or after the views exist: setNoticeData stores it and only updates
 * the list once binding is set, and initViews replays any stored data. The list and the empty
 * placeholder are shown one at a time according to the goods count. onDestroy cancels any timer
 * held in the timer field.
 */
package com.evdania.ddshop.viewer.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.viewer.LiveNoticeData;
import com.evdania.ddshop.databinding.FragmentLiveNoticePacketsBinding;
import com.evdania.ddshop.view.activity.bidding.BiddingDetailActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.evdania.ddshop.viewer.adapter.ViewerNoticeGoodsAdapter;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.Timer;

public class LiveNoticePacketFragment extends BaseBindingFragment {

    public FragmentLiveNoticePacketsBinding binding;

    public ViewerNoticeGoodsAdapter adapter;
    public LiveNoticeData noticeData;

    public Timer timer;
    public long lastTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_notice_packets;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViews() {
        binding = (FragmentLiveNoticePacketsBinding) super.rootView;
        // Starts in the empty state so nothing blank shows before goods are set.
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ViewerNoticeGoodsAdapter(getActivity(), new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);

        adapter.setItemListener((view, position, v1) -> {
            openDetail(view, position, v1);
        });
        // Data given before the views existed was only stored, so it is applied now.
        if (noticeData != null) {
            setNoticeData(noticeData);
        }
    }

    public void setNoticeData(LiveNoticeData data) {
        this.noticeData = data;

        // binding is null until initViews runs, so calls before that only store the data; a null
        // goods list leaves the views unchanged.
        if (binding != null && noticeData.getGoods() != null) {
            if(adapter == null){
                adapter = new ViewerNoticeGoodsAdapter(getContext(), new ArrayList<>());
            }
            adapter.setItems(noticeData.getGoods());
            // One or more goods shows the list; an empty list brings back the placeholder.
            if (noticeData.getGoods().size() > 0) {
                binding.emptyView.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
            } else {
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.GONE);
            }
        }
    }

    private void openDetail(View view, int position, int l) {


        // Act type "3" is a bidding item, everything else opens the goods details
        if ("3".equals(adapter.getItems().get(position).getAct_type() + "")) {
            Intent intent = new Intent(getActivity(), BiddingDetailActivity.class);
            String id = adapter.getItems().get(position).getSeckill_id();
            intent.putExtra("id", id);


            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), GoodDetailsActivity.class);
            String goodsId = adapter.getItems().get(position).getGoods_id();
            intent.putExtra("goods_id", goodsId);
            startActivity(intent);
        }
    }

    /**
     * Clearing the field after cancelling makes repeated calls do nothing.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimer();
    }
}
