/*
 * Binds points-mall search results to the shared goods item layout. The thumbnail is loaded
 * through GlideEngine and the name is set in its text view. CommonUtils.formatIntegralAndMoney
 * builds the points-and-money text from each result's points, money and unit.
 */
package com.evdania.ddshop.view.adapter.integralmall;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralMallSearchBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class IntegralMallSearchAdapter extends BaseQuickAdapter<IntegralMallSearchBean.DataBean, BaseViewHolder> {

    public IntegralMallSearchAdapter(List<IntegralMallSearchBean.DataBean> data) {
        super(R.layout.item_integral_mall_adapter_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, IntegralMallSearchBean.DataBean item) {
        GlideEngine.loadGoodsImage(holder.itemView.getContext(), item.getGoods_thumb(),
                holder.getView(R.id.iv_goods_thumb));
        holder.setText(R.id.tv_goods_name, item.getGoods_name());
        TextView textView = holder.getView(R.id.tv_integral_and_money);
        // Uses the same formatting arguments as the main points-list and recommend adapters, so
        // search rows look like the other goods rows.
        CommonUtils.formatIntegralAndMoney(textView, item.getIntegral_num(), item.getIntegral_money(), item.getUnit(),
                14, 10, 12, 14, 10);
    }
}
