/*
 * Shows each image URL string as a thumbnail in one grid cell, loaded through GlideEngine with
 * lv_picture_default as the placeholder; RefundHistoryListAdapter uses it for both of its
 * certificate grids.
 */
package com.evdania.ddshop.view.adapter.mine;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class RefundHistoryImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RefundHistoryImageAdapter(List<String> data) {
        super(R.layout.item_refund_history_image_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        GlideEngine.loadImageWithPlaceHolder(getContext(),item,iv_image,R.mipmap.lv_picture_default);
    }
}
