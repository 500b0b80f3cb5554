/*
 * Shows one image per item, loaded from the item's URL into a RoundImageView.
 */
package com.evdania.ddshop.view.adapter.home;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.xjnyhg.R;

/**
 * Each item shows a single image loaded from its URL.
 */
public class BottomDownRvAdapter extends BaseQuickAdapter<HomePageBean.ImgbottomBean.DownBeanX, BaseViewHolder> {

    /**
     * The image view is looked up again on every bind, and the load replaces whatever image a
     * recycled row held.
     */
    @Override
    public void convert(BaseViewHolder holder, @Nullable HomePageBean.ImgbottomBean.DownBeanX item) {
        // 图标
        RoundImageView imageView = (RoundImageView) holder.findView(R.id.imageView);
        GlideEngine.loadUrlImage(holder.itemView.getContext(), item.getImage(), imageView);
    }

    /**
     * Uses the same rv_item_topdown layout as BottomUpRvAdapter, and the protected constructor
     * limits who can create it.
     */
    protected BottomDownRvAdapter() {
        super(R.layout.rv_item_topdown);
    }
}
