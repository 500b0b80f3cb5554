/*
 * Fills the views for StoreCateListAdapter's groups. Headers show the category name and footers
 * are left empty. Each child cell shows its name on a white background, switching to
 * rounded-corner backgrounds near the end of the group.
 */
package com.evdania.ddshop.view.adapter.store;

import android.text.TextUtils;

import com.evdania.ddshop.bean.store.StoreCateBean;
import com.evdania.ddshop.view.adapter.group.BaseGroupViewHolder;
import com.xjnyhg.R;

/**
 * 商品分类适配器
 */
public class StoreGoodsClassifyAdapter extends StoreCateListAdapter {

    @Override
    public void onBindHeaderViewHolder(BaseGroupViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_cate_name, categories.get(groupPosition).getCat_name());
    }

    @Override
    public void onBindFooterViewHolder(BaseGroupViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseGroupViewHolder holder, int groupPosition, int childPosition) {
        StoreCateBean cateBean = categories.get(groupPosition);
        final StoreCateBean cateBean1 = cateBean.getChild().get(childPosition);
        holder.setText(R.id.stv_item_content, TextUtils.isEmpty(cateBean1.getCat_name()) ? "" : cateBean1.getCat_name());
        // White is set first so a recycled cell loses a rounded background left from another
        // position.
        holder.setBackgroundRes(R.id.rl_item_layout, R.drawable.bg_white);

        // 倒数第3个左下圆角
        if (childPosition == cateBean.getChild().size() - 3) {
            // For example, with 7 children, child 4 gets the bottom-left background and child 6
            // the bottom-right. With fewer than 3 children, no index equals size minus 3, so only
            // the last cell is rounded.
            holder.setBackgroundRes(R.id.rl_item_layout, R.drawable.bg_contact_white_10_lb);
        }

        // 最后一个右下圆角
        if (childPosition == cateBean.getChild().size() - 1) {
            holder.setBackgroundRes(R.id.rl_item_layout, R.drawable.bg_contact_white_10_rb);
        }
    }
}
