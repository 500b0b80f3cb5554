/*
 * Draws one discount-ladder option as a shaped text chip whose text, fill and stroke colors follow
 * the item's selected flag. JiCaiDetailsDiscountLadderAdapter creates it as the child grid
 * adapter.
 */
package com.evdania.ddshop.view.adapter.jicai;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.jicai.JiCaiGoodsDetailsBean;
import com.xjnyhg.R;

public class JiCaiDetailsDiscountItemAdapter extends BaseQuickAdapter<JiCaiGoodsDetailsBean.DisCountLadderBean, BaseViewHolder> {


    public JiCaiDetailsDiscountItemAdapter() {
        super(R.layout.item_jicai_details_discount_ladder_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, JiCaiGoodsDetailsBean.DisCountLadderBean disCountLadderBean) {
        ShapeTextView tv= baseViewHolder.getView(R.id.stv_discount);
        // Each state sets the text, fill and stroke colors, so a rebound chip never keeps the look
        // of its previous state. The unselected stroke matches its fill, so no separate border
        // shows.
        if (disCountLadderBean.isSelected()) {
            tv.setTextColor(Color.parseColor("#f71111"));
            tv.setMSolid(Color.parseColor("#FFFFEFEF"));
            tv.setMStroke(Color.parseColor("#f71111"));
        } else {
            tv.setTextColor(Color.parseColor("#FF333333"));
            tv.setMSolid(Color.parseColor("#FFF0F0F0"));
            tv.setMStroke(Color.parseColor("#FFF0F0F0"));
        }
        tv.setText(disCountLadderBean.getDesc());
    }
}
