/*
 * Shows category names as chips and marks the selected one with the app's main colour for text and
 * outline and a tinted fill from CommonUtils.
 */
package com.evdania.ddshop.view.adapter.category;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.util.List;

public class CategoryTopAdapter extends BaseQuickAdapter<CateThreeLevelBean, BaseViewHolder> {
    public CategoryTopAdapter(List<CateThreeLevelBean> data) {
        super(R.layout.item_category_top_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CateThreeLevelBean item) {
        ShapeTextView textView = helper.getView(R.id.tv_condition);
        // Unselected chips use dark text with a white stroke and fill, which hides the outline;
        // the selection state comes only from the bean's isSelected flag.
        if (item.isSelected()) {
            //选中
            textView.setTextColor(CommonUtils.getMainColor());
            textView.setMStroke(CommonUtils.getMainColor());
            textView.setMSolid(CommonUtils.getMainSelectedColor(true));
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setMStroke(Color.parseColor("#ffffff"));
            textView.setMSolid(Color.parseColor("#ffffff"));
        }
        textView.setText(item.getName());
    }
}
