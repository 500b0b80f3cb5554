/*
 * Loads each image URL of a comment into iv_image through GlideEngine.loadImage, passing 10.0f.
 * GoodsCommentsAdapter uses it as its nested grid adapter and attaches its own item click
 * handling.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class GoodsCommentsImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GoodsCommentsImageAdapter(List<String> list) {
        super(R.layout.item_goods_comments_image_layout,list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String s) {
        GlideEngine.loadImage(getContext(),s,(ImageView)baseViewHolder.getView(R.id.iv_image),10.0f);
    }
}
