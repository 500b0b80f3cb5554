/*
 * Binds each points-mall goods entry to the shared goods item layout. The thumbnail is loaded
 * through GlideEngine and the name goes into its own text view. The points count, money amount and
 * unit are combined by CommonUtils.formatIntegralAndMoney into one styled text view. The list
 * passed to the constructor becomes the BaseQuickAdapter data, and the adapter calls convert once
 * for each row it binds.
 */
package com.evdania.ddshop.view.adapter.integralmall;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralMallListBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class IntegralMallAdapter extends BaseQuickAdapter<IntegralMallListBean.ListBean.DataBean, BaseViewHolder> {

    public IntegralMallAdapter(List<IntegralMallListBean.ListBean.DataBean> data) {
        super(R.layout.item_integral_mall_adapter_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, IntegralMallListBean.ListBean.DataBean item) {
        // Marks this holder as not recyclable, so RecyclerView does not reuse it for another item
        // after binding.
        holder.setIsRecyclable(false);
        GlideEngine.loadGoodsImage(holder.itemView.getContext(), item.getGoods_thumb(),
                holder.getView(R.id.iv_goods_thumb));
        holder.setText(R.id.tv_goods_name, item.getGoods_name());
        TextView textView = holder.getView(R.id.tv_integral_and_money);
        CommonUtils.formatIntegralAndMoney(textView, item.getIntegral_num(), item.getIntegral_money(), item.getUnit(),
                14, 10, 12, 14, 10);
    }
}
