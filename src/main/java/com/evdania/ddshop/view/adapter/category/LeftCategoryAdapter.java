/*
 * Lists left-hand category names, colours the selected one with the main colour, and can report
 * which position is selected.
 */
package com.evdania.ddshop.view.adapter.category;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.util.List;

public class LeftCategoryAdapter extends BaseQuickAdapter<CateThreeLevelBean, BaseViewHolder> {
    public LeftCategoryAdapter(List<CateThreeLevelBean> data) {
        super(R.layout.item_left_category_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CateThreeLevelBean item) {
        helper.setText(R.id.tv_cat_name, item.getName());
        // The rl_is_selected view is hidden on every bind whatever the selection, so text colour
        // is the only visible sign of selection.
        helper.setGone(R.id.rl_is_selected, true);
        if (item.isSelected()){
            //选中
            ((TextView)helper.getView(R.id.tv_cat_name)) .setTextColor(CommonUtils.getMainColor());
        }else {
            ((TextView)helper.getView(R.id.tv_cat_name)) .setTextColor(Color.parseColor("#FF666666"));
        }
    }

    /**
     * Returns the index of the first item flagged as selected; with no selection, an empty list or
     * null data it returns 0, so "nothing selected" cannot be told apart from the first item. For
     * example, flags [false, true, true] give 1.
     */
    public int getSelectedPosition(){
        int selectedPosition = 0;
        if (getData() != null) {
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).isSelected()){
                   selectedPosition = i;
                    break;
                }
            }
        }
        return selectedPosition;
    }
}
