/*
 * Binds brand rows: each MenuBean supplies an image URL, loaded through GlideEngine, and a title
 * shown in tv_brand_name.
 */
package com.evdania.ddshop.view.adapter.home;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.xjnyhg.R;

import java.util.List;

/**
 * 首页品牌商Adapter
 */
public class BrandRvAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {

    /**
     * The list becomes the adapter's data, and every row is inflated from
     * rv_item_public_brand_child.
     */
    public BrandRvAdapter(List<HomePageBean.MenuBean> data) {
        super(R.layout.rv_item_public_brand_child, data);
    }

    /**
     * The image is loaded with the adapter's getContext() and not the row view's context, unlike
     * the other image adapters here.
     */
    @Override
    public void convert(BaseViewHolder holder, @Nullable HomePageBean.MenuBean item) {
        RoundImageView imageView = (RoundImageView) holder.findView(R.id.imageView);
        GlideEngine.loadUrlImage(getContext(), item.getImage(), imageView);
        holder.setText(R.id.tv_brand_name, item.getTitle());
    }
}
