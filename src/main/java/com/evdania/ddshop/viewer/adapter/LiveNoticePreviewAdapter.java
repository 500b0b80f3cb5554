/*
 * Binds live-stream preview and playback records with BaseMultiItemQuickAdapter, where only view
 * type 0 is registered and bound. For those rows, bindData fills in the poster, title, anchor
 * avatar and anchor name. convert then adds the viewer count with a "观看" suffix and the live time.
 */
package com.evdania.ddshop.viewer.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.viewer.LiveNoticeData;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 直播预告和回放adapter
 */
public class LiveNoticePreviewAdapter extends BaseMultiItemQuickAdapter<LiveNoticeData.RecordsBean, BaseViewHolder> {

    public LiveNoticePreviewAdapter(List<LiveNoticeData.RecordsBean> data) {
        super(data);
        addItemType(0, R.layout.rv_item_livenotice_playback);
    }

    @Override
    public void convert(BaseViewHolder holder, LiveNoticeData.RecordsBean articleBean) {
        // Records of any other type get no data bound here.
        if (holder.getItemViewType()==0) {
            bindData(holder, articleBean);
            holder.setText(R.id.tv_item_play_time,articleBean.getLive_user_number() + "观看");
            holder.setText(R.id.tv_item_live_time,articleBean.getLive_time());

        }
    }

    public final void bindData(BaseViewHolder holder, LiveNoticeData.RecordsBean articleBean) {
        // The poster is drawn with 10dp rounded corners on its left side, converted to pixels for
        // the screen density.
        GlideEngine.loadImage(getContext(), articleBean.getPoster(), (ImageView) holder.findView(R.id.iv_item_big_image), ScreenUtil.dip2px(10f), RoundedCornersTransformation.CornerType.LEFT);
        holder.setText(R.id.tv_item_title, articleBean.getTitle());
        GlideEngine.loadImageWithPlaceHolder(getContext(), articleBean.getPortrait(), (ImageView) holder.findView(R.id.iv_item_icon), R.mipmap.icon_head_default);
        holder.setText(R.id.tv_item_des, articleBean.getAnchor_name());
    }

}
