/*
 * Binds selectable industry-chain names. Each row tints its selection marker with the main color.
 * A selected item shows its name in that color with the marker visible; an unselected one shows it
 * in #333333 with the marker hidden.
 */
package com.evdania.ddshop.view.adapter.mine;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.IndustryChainBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.util.List;

public class MyInfoOneAdapter extends BaseQuickAdapter<IndustryChainBean, BaseViewHolder> {
    public MyInfoOneAdapter(List<IndustryChainBean> data) {
        super(R.layout.item_mine_my_info_select_layout,data);
    }

    @Override
    public void convert(BaseViewHolder holder, IndustryChainBean data) {
        // iv_selected must have a background drawable, or getBackground() returns null; the tint
        // is applied again on every bind.
        holder.findView(R.id.iv_selected).getBackground().setTint(CommonUtils.getMainColor());
        holder.setText(R.id.tv_name, data.getName())
                .setTextColor(R.id.tv_name, data.isSelected() ? CommonUtils.getMainColor() : Color.parseColor("#333333"))
                .setVisible(R.id.iv_selected, data.isSelected());
    }
}
