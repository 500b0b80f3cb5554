/*
 * Binds one goods cell of a store-street grid. Without a goods id the cell shows an out-of-stock
 * picture; otherwise it loads the thumbnail and shows the price and unit when a price is present.
 */
package com.evdania.ddshop.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreStreetGoodsBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class StoreStreetGoodsAdapter extends BaseQuickAdapter<StoreStreetGoodsBean, BaseViewHolder> {

    public StoreStreetGoodsAdapter(List<StoreStreetGoodsBean> data) {
        super(R.layout.item_store_street_goods, data);
    }

    @Override
    public void convert(BaseViewHolder helper, StoreStreetGoodsBean item) {
        //goods_img
        if (TextUtils.isEmpty(item.getGoods_id())) {
            GlideEngine.loadImage(this.getContext(),R.mipmap.iv_out_of_stock,
                    (ImageView) helper.findView(R.id.iv_goods_pic));
        } else {
            GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(),
                    (ImageView) helper.findView(R.id.iv_goods_pic));
            if (TextUtils.isEmpty(item.getShop_price())) {
                helper.findView(R.id.tv_price).setVisibility(View.GONE);
            } else {
                helper.findView(R.id.tv_price).setVisibility(View.VISIBLE);
                // A price "12.5" with unit "kg" shows "¥12.5/kg"; with no unit it shows "¥12.5".
                String gooPrice = TextUtils.isEmpty(item.getShop_price()) ? "" : String.format("¥%s", item.getShop_price());
                String unit = TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit();
                ((TextView) helper.findView(R.id.tv_price)).setText(gooPrice + unit);
            }
        }
    }
}
