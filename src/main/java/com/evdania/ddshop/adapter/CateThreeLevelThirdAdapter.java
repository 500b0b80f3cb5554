/*
 * Leaf cells of the three-level category list: each CateThreeLevelBean shows its name in
 * tv_cat_name and its getLogo image in iv_logo through GlideEngine.loadImage. Tap handling is
 * registered by CateThreeLevelSecondAdapter, which opens a search by category id.
 */
package com.evdania.ddshop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class CateThreeLevelThirdAdapter extends BaseQuickAdapter<CateThreeLevelBean, BaseViewHolder> {
    public CateThreeLevelThirdAdapter(List<CateThreeLevelBean> data) {
        super(R.layout.item_rv_cate_three_level_children_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CateThreeLevelBean homeFirstAdColumncode) {
        baseViewHolder.setText(R.id.tv_cat_name, homeFirstAdColumncode.getName());
        GlideEngine.loadImage(getContext(), homeFirstAdColumncode.getLogo(), (ImageView) baseViewHolder.getView(R.id.iv_logo), 10.0F);

    }
}
