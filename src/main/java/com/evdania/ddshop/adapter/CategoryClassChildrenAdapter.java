/*
 * Binds integral-mall class labels: each IntegralClass writes its getLabel text into
 * tv_category_lable, with a text color parsed from a fixed hex string.
 */
package com.evdania.ddshop.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralMallNewIndexBean;
import com.xjnyhg.R;

import java.util.List;

public class CategoryClassChildrenAdapter extends BaseQuickAdapter<IntegralMallNewIndexBean.IntegralClass, BaseViewHolder> {


    public CategoryClassChildrenAdapter(List<IntegralMallNewIndexBean.IntegralClass> data) {
        super(R.layout.rv_category_class_children, data);
    }

    @Override
    public void convert(BaseViewHolder holder, @Nullable IntegralMallNewIndexBean.IntegralClass item) {
        // getItemPosition looks up the item's index in the adapter data; the first item and all
        // others receive the same color and text here.
        if (getItemPosition(item)==0){
            holder.setTextColor(R.id.tv_category_lable, Color.parseColor("#666666"))
                    .setText(R.id.tv_category_lable,item.getLabel());
        }else {
            holder.setTextColor(R.id.tv_category_lable, Color.parseColor("#666666"))
                    .setText(R.id.tv_category_lable,item.getLabel());
        }
    }
}
