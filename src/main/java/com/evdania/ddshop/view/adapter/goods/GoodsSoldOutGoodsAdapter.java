/*
 * Binds one sold-out goods row with its thumbnail, name and quantity, e.g. number 3 reads "x3".
 */
package com.evdania.ddshop.view.adapter.goods;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class GoodsSoldOutGoodsAdapter extends BaseQuickAdapter<GoodsOrderDownBean.SoldOutBean, BaseViewHolder> {
    public GoodsSoldOutGoodsAdapter(List<GoodsOrderDownBean.SoldOutBean> data) {
        super(R.layout.item_fill_order_error_dialog_goods_layout,data);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsOrderDownBean.SoldOutBean item) {
        GlideEngine.loadUrlImage(getContext(),item.getGoods_thumb(),(ImageView) helper.getView(R.id.iv_goods_thumb));
        helper.setText(R.id.tv_goods_name,item.getGoods_name())
                .setText(R.id.tv_number,"x" + item.getNumber());

        // The state mark gets the same out-of-stock image on every row; no item field changes it.
        helper.setBackgroundResource(R.id.iv_good_state,R.mipmap.iv_out_of_stock);
    }
}
