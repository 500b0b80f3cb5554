/*
 * Lists recorded live replays of a subscription. Each row shows the poster, title, viewer count,
 * duration and live time, read straight from the item.
 */
package com.evdania.ddshop.view.adapter.information;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.information.SubscribeContentData;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class SubscribeDetailsVideoPlayBackAdapter extends BaseQuickAdapter<SubscribeContentData, BaseViewHolder> {

    public SubscribeDetailsVideoPlayBackAdapter(List<SubscribeContentData> data) {
        super(R.layout.rv_item_subscribe_details_video_play_back, data);
    }

    @Override
    public void convert(BaseViewHolder holder, @Nullable SubscribeContentData item) {

        GlideEngine.loadUrlImage(getContext(), item.getPoster(), holder.getView(R.id.iv_poster_image));
        holder.setText(R.id.tv_video_title, item.getTitle());
        // The viewer count is concatenated with the suffix, so 120 gives "120人观看".
        holder.setText(R.id.tv_viewer_number, item.getLive_user_number() + "人观看");
        // The duration and live time are shown as given, with no formatting here.
        holder.setText(R.id.tv_playing_time, item.getTime_long());
        holder.setText(R.id.tv_create_time, item.getLive_time());

    }


}
