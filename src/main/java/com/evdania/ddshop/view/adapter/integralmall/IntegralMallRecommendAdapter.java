/*
 * Binds recommended points-mall goods to the same item layout the main points list uses. It loads
 * the thumbnail through GlideEngine, sets the name, and lets CommonUtils.formatIntegralAndMoney
 * build the combined points-and-money text from the item's points, money and unit.
 */
package com.evdania.ddshop.view.adapter.integralmall;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralMallBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class IntegralMallRecommendAdapter extends BaseQuickAdapter<IntegralMallBean.IntegralClassDataBean.DataBean, BaseViewHolder> {

    public IntegralMallRecommendAdapter(List<IntegralMallBean.IntegralClassDataBean.DataBean> data) {
        super(R.layout.item_integral_mall_adapter_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, IntegralMallBean.IntegralClassDataBean.DataBean item) {
        GlideEngine.loadGoodsImage(holder.itemView.getContext(), item.getGoods_thumb(),
                holder.getView(R.id.iv_goods_thumb));
        holder.setText(R.id.tv_goods_name, item.getGoods_name());
        TextView textView = holder.getView(R.id.tv_integral_and_money);
        // The same fixed arguments as in the main points-list adapter are passed, so recommended
        // rows render their price text the same way as list rows.
        CommonUtils.formatIntegralAndMoney(textView, item.getIntegral_num(), item.getIntegral_money(), item.getUnit(),
                14, 10, 12, 14, 10);
    }
}
