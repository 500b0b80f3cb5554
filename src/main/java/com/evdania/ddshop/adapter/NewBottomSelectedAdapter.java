/*
 * Shows the text of each picker item as a row in a bottom selection list. The chosen row is
 * colored with the app's main color and every other row dark gray. Items must be PickerItem
 * instances because of the cast. The highlight follows the position given to setSelectedPosition
 * when one was set, and otherwise each item's own selected flag.
 */
package com.evdania.ddshop.adapter;

import android.graphics.Color;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.databinding.RvBottomSelectedLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import picker.PickerItem;

public class NewBottomSelectedAdapter<T> extends BaseRvAdapter<T> {

    /**
     * Integer.MAX_VALUE means no position was chosen, which makes convert fall back to each item's
     * isPickerSelected flag.
     */
    public int selectedPosition=Integer.MAX_VALUE;


    @Override
    public int getLayoutId(int type) {
        return R.layout.rv_bottom_selected_layout;
    }

    @Override
    public void convert(BaseViewHolder holder, ViewDataBinding binding, T item) {
        final RvBottomSelectedLayoutBinding viewBinding = (RvBottomSelectedLayoutBinding) holder.getBinding();
        // 设置 item 数据
        viewBinding.selectedMsg.setText(((PickerItem) item).getPickerViewText());
        // 设置 item 样式
        if (selectedPosition!=Integer.MAX_VALUE){
            // The layout position is compared, so a row is highlighted by where it sits in the
            // list, not by which item it holds.
            if (holder.getLayoutPosition()==selectedPosition){
                viewBinding.selectedMsg.setTextColor(CommonUtils.getMainColor());
            }else {
                viewBinding.selectedMsg.setTextColor(Color.parseColor("#1D2129"));
            }
        }else {
            if (((PickerItem) item).isPickerSelected()) {
                viewBinding.selectedMsg.setTextColor(CommonUtils.getMainColor());
            } else {
                viewBinding.selectedMsg.setTextColor(Color.parseColor("#1D2129"));
            }
        }
    }

    /**
     * Only stores the position; rows that are already bound keep their color until they are
     * rebound.
     */
    public void setSelectedPosition(int position){
        this.selectedPosition=position;
    }
}
