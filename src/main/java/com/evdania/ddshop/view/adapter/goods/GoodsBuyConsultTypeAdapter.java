/*
 * Styles the consult type chips: each item's selected flag picks one of two colour sets for the
 * text, fill and stroke of a ShapeTextView.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.goods.BuyConsultBean;
import com.xjnyhg.R;

import java.util.List;

public class GoodsBuyConsultTypeAdapter extends BaseQuickAdapter<BuyConsultBean, BaseViewHolder> {
    public GoodsBuyConsultTypeAdapter(List<BuyConsultBean> data) {
        super(R.layout.item_goods_buy_consult_type_layouty, data);
    }

    @Override
    public void convert(BaseViewHolder holder, BuyConsultBean item) {
        ShapeTextView tvType = holder.getView(R.id.tv_type);
        // Selected gives red text and stroke over a pale red fill. Unselected gives dark grey text
        // with white fill and stroke. Both branches set all three colours so a recycled chip is
        // reset.
        if (item.isSelected()){
            tvType.setTextColor(Color.parseColor("#f71111"));
            tvType.setMSolid(Color.parseColor("#FFFFF1F1"));
            tvType.setMStroke(Color.parseColor("#f71111"));
        }else {
            tvType.setTextColor(Color.parseColor("#333333"));
            tvType.setMSolid(Color.parseColor("#ffffff"));
            tvType.setMStroke(Color.parseColor("#ffffff"));
        }
        tvType.setText(item.getName());
    }
}
