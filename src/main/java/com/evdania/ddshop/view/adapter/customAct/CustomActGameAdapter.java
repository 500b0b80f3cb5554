/*
 * Renders each game row's price line as one styled string built by SpanTextBuilder.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.customact.CustomActGameBean;
import com.xjnyhg.R;

import java.util.List;

import app.ui.SpanTextBuilder;

public class CustomActGameAdapter extends BaseQuickAdapter<CustomActGameBean, BaseViewHolder> {

    public CustomActGameAdapter(List<CustomActGameBean> data) {
        super(R.layout.item_custom_act_game_rv, data);
    }

    @Override
    public void convert(BaseViewHolder holder, CustomActGameBean item) {
        SpanTextBuilder spanTextBuilder = new SpanTextBuilder();
        // Empty or null values fall back to "0". For example, type_money "5" and min_goods_amount
        // "30" give "红包5元  满30元可用", with the 5 colored 0xFFFA303E and the condition part colored
        // 0xFF999999 at size 12.
        holder.setText(R.id.tv_game_item_price, spanTextBuilder.append("红包")
                .appendColor(TextUtils.isEmpty(item.getType_money()) ? "0" : item.getType_money(), 0xFFFA303E)
                .append("元").appendColorSize("  满" + (TextUtils.isEmpty(item.getMin_goods_amount()) ? "0" : item.getMin_goods_amount()) + "元可用",
                        0xFF999999, 12).getBuilder());
    }
}
