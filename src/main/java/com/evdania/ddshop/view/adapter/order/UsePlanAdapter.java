/*
 * Shows one usage-plan line per UsePlan: the planned date as month and day, then the planned
 * quantity in red followed by the unit given to the constructor, which is the same for every row.
 */
package com.evdania.ddshop.view.adapter.order;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.util.List;

import app.ui.SpanTextBuilder;

public class UsePlanAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan, BaseViewHolder> {
    public String unit;

    public UsePlanAdapter(List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> data, String unit) {
        super(R.layout.rv_item_use_play_item, data);
        this.unit = unit;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan item) {
        helper.setText(R.id.tv_item_play_use_date, CommonUtils.timestampToString(item.getTime(), "MM月dd日"));
        // An empty or null number shows as 0, drawn at size 15 in big-size mode and 12 otherwise;
        // number "5" with unit "kg" reads "计划使用 5 kg".
        helper.setText(R.id.tv_item_play_use_details, new SpanTextBuilder().append("计划使用 ").appendStyle(TextUtils.isEmpty(item.getNumber()) ? "0" : item.getNumber(),
                0xFFF71111, CommonUtils.isBigSizeMode() ? 15 : 12, true).append(" " + unit).getBuilder());
    }
}
