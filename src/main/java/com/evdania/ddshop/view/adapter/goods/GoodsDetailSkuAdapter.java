/*
 * Shows each IntegralGoodsSpecsBean's name in tv_name of item_goods_detail_sku_layout. The list
 * given to the constructor supplies one row per element.
 */
package com.evdania.ddshop.view.adapter.goods;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.xjnyhg.R;

import java.util.List;

public class GoodsDetailSkuAdapter extends BaseQuickAdapter<IntegralGoodsSpecsBean, BaseViewHolder>{

    public GoodsDetailSkuAdapter(List<IntegralGoodsSpecsBean> data) {
        super(R.layout.item_goods_detail_sku_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IntegralGoodsSpecsBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }

}
