/*
 * Shows subscription videos as poster images only, loading each item's poster URL with Glide into
 * the row's image view. No text or click handling is bound here.
 */
package com.evdania.ddshop.view.adapter.information;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.information.SubscribeContentData;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class SubscribeDetailsVideoAdapter extends BaseQuickAdapter<SubscribeContentData, BaseViewHolder> {

    public SubscribeDetailsVideoAdapter(List<SubscribeContentData> data) {
        // Every row uses the same single layout, which holds just the poster view.
        super(R.layout.rv_item_subscribe_details_video ,data);
    }

    @Override
    public void convert(BaseViewHolder holder, @Nullable SubscribeContentData item) {

        GlideEngine.loadUrlImage(getContext(), item.getPoster(), holder.getView(R.id.iv_poster));

    }

}
