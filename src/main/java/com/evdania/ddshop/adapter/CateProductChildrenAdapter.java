/*
 * Grid-cell adapter for child categories: each IndexCateBean row shows its name in tv_cat_name and
 * loads its icon into iv_logo through GlideEngine.loadImage, using the adapter's context. Click
 * handling is attached from outside, which is what CateProductParentAdapter does.
 */
package com.evdania.ddshop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.IndexCateBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class CateProductChildrenAdapter extends BaseQuickAdapter<IndexCateBean, BaseViewHolder> {
    public CateProductChildrenAdapter(List<IndexCateBean> data) {
        super(R.layout.item_rv_cate_product_children, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, IndexCateBean homeFirstAdColumncode) {
        baseViewHolder.setText(R.id.tv_cat_name, homeFirstAdColumncode.getName());
        GlideEngine.loadImage(getContext(), homeFirstAdColumncode.getIcon(), (ImageView) baseViewHolder.getView(R.id.iv_logo), 10.0F);

    }
}
