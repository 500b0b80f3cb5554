/*
 * Binds each goods record into the grid goods item layout. The thumbnail goes through GlideEngine
 * and the name and unit are set as text. The price goes to CommonUtils.formatAmount with the four
 * sizes 11, 15, 15 and 11.
 */
package com.evdania.ddshop.view.adapter.integralmall;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralMallListBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class GlanceOverGoodsRvAdapter extends BaseQuickAdapter<IntegralMallListBean.ListBean.DataBean, BaseViewHolder> {


    public GlanceOverGoodsRvAdapter(List<IntegralMallListBean.ListBean.DataBean> data) {
        super(R.layout.gridview_goods_item,data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable IntegralMallListBean.ListBean.DataBean item) {

        GlideEngine.loadGoodsImage(helper.itemView.getContext(),item.getGoods_thumb(),helper.findView(R.id.goods_icon_iv));

        helper.setText(R.id.title_tv,item.getGoods_name());
        // A non-empty unit gets a slash in front, so "kg" shows as "/kg", while a null or empty
        // unit shows nothing.
        helper.setText(R.id.unit_tv,TextUtils.isEmpty(item.getUnit()) ? "" : "/"+item.getUnit());
        helper.setGone(R.id.is_dd_ziying_tv,true);
        helper.setGone(R.id.shop_layout,true);
        // INVISIBLE rather than GONE, so the tag row keeps its space while is_dd_ziying_tv and
        // shop_layout above are removed from the layout.
        helper.getView(R.id.ll_tags).setVisibility(View.INVISIBLE);

        CommonUtils.formatAmount(helper.findView(R.id.price_tv),item.getShop_price(), 11, 15, 15, 11);

    }
}
