/*
 * Lists the goods named in GoodsOrderDownBean.DeleteGoodsBean, one row each with a thumbnail, the
 * name and a quantity, in item_fill_order_error_dialog_goods_layout.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class GoodsDeleteGoodsAdapter extends BaseQuickAdapter<GoodsOrderDownBean.DeleteGoodsBean, BaseViewHolder> {

    public GoodsDeleteGoodsAdapter(List<GoodsOrderDownBean.DeleteGoodsBean> list) {
        super(R.layout.item_fill_order_error_dialog_goods_layout, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GoodsOrderDownBean.DeleteGoodsBean deleteGoodsBean) {
        GlideEngine.loadUrlImage(getContext(), deleteGoodsBean.getGoods_thumb(), (ImageView) baseViewHolder.getView(R.id.iv_goods_thumb));
        // The quantity is prefixed with "x", so number 3 reads "x3".
        baseViewHolder.setText(R.id.tv_goods_name,deleteGoodsBean.getGoods_name())
                .setText(R.id.tv_number,"x"+deleteGoodsBean.getNumber());
    }
}
