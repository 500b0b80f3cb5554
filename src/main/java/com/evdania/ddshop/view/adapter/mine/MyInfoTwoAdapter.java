/*
 * Binds child entries of an industry chain in the same row layout as MyInfoOneAdapter. The marker
 * is tinted with the main color, and a selected child gets a main-colored name and a visible
 * marker; an unselected child gets #333333 and a hidden marker.
 */
package com.evdania.ddshop.view.adapter.mine;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.IndustryChainBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.util.List;

public class MyInfoTwoAdapter extends BaseQuickAdapter<IndustryChainBean.IndustryChainChildBean, BaseViewHolder> {
    /**
     * Defaults to true; only the two-argument constructor can change it.
     */
    public boolean selectable = true;

    public MyInfoTwoAdapter(List<IndustryChainBean.IndustryChainChildBean> data, boolean selectable) {
        super(R.layout.item_mine_my_info_select_layout, data);
        this.selectable = selectable;
    }

    /**
     * Leaves selectable at its default of true.
     */
    public MyInfoTwoAdapter(List<IndustryChainBean.IndustryChainChildBean> data) {
        super(R.layout.item_mine_my_info_select_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, IndustryChainBean.IndustryChainChildBean item) {
        // iv_selected needs a background drawable in the layout, or this call fails on a null
        // background.
        holder.findView(R.id.iv_selected).getBackground().setTint(CommonUtils.getMainColor());

        holder.setText(R.id.tv_name, item.getName())
                .setTextColor(R.id.tv_name, item.isSelected() ? CommonUtils.getMainColor() : Color.parseColor("#333333"))
                .setVisible(R.id.iv_selected, item.isSelected());
    }
}
