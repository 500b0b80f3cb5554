/*
 * Binds each child category cell: it shows the category block, hides the brand name, loads the
 * logo and sets the name.
 */
package com.evdania.ddshop.view.adapter.category;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class RightCategorySecondAdapter extends BaseQuickAdapter<CateThreeLevelBean, BaseViewHolder> {
    public RightCategorySecondAdapter(List<CateThreeLevelBean> data) {
        super(R.layout.item_right_category_second_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CateThreeLevelBean item) {
        // The category block is shown and the brand name hidden on every bind, so this cell always
        // renders as a category.
        helper.setVisible(R.id.ll_cat, true);
        helper.setGone(R.id.tv_brand_name,true);
        // The logo loads through GlideEngine, with app_nopic as the placeholder.
        GlideEngine.loadImageWithPlaceHolder(getContext(),item.getLogo(),(ImageView)helper.getView(R.id.iv_logo),R.drawable.app_nopic);
        helper.setText(R.id.tv_cat_name,item.getName());
    }
}
