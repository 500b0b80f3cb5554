/*
 * Binds a row of title chips. Each InformationBottomItemBean's title goes onto a ShapeTextView.
 * The selected item is filled #0062EA with white text, and the others are light grey with dark
 * text. Selection is read from the beans, so a caller must update isSelected and refresh the
 * adapter before the colours change.
 */
package com.evdania.ddshop.view.adapter.information;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.information.InformationBottomBean;
import com.xjnyhg.R;

import java.util.List;

public class SubscribeLogsTitleAdapter extends BaseQuickAdapter<InformationBottomBean.InformationBottomItemBean, BaseViewHolder> {

    public SubscribeLogsTitleAdapter(List<InformationBottomBean.InformationBottomItemBean> list) {
        super(R.layout.rv_item_subscribe_logs_title, list);
    }


    @Override
    public void convert(BaseViewHolder helper, @Nullable InformationBottomBean.InformationBottomItemBean item) {
        helper.setText(R.id.stv_title_name, item.getTitle());
        ShapeTextView shapeTextView = helper.getView(R.id.stv_title_name);
        // Both branches set the fill and the text colour, so a recycled chip never keeps the
        // colours of the other state.
        if (item.isSelected()) {
            shapeTextView.setMSolid(Color.parseColor("#0062EA"));
            shapeTextView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            shapeTextView.setMSolid(Color.parseColor("#F3F3F5"));
            shapeTextView.setTextColor(Color.parseColor("#333333"));
        }

    }


}
