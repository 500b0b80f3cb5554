/*
 * Lists the goods beans nested under a coupon entry of the checkout data. Each row loads the
 * thumbnail by URL and fills in the name, shop price, unit and quantity.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class GoodsCanUseGoodsAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean.GoodsBean, BaseViewHolder> {

    public GoodsCanUseGoodsAdapter(List<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean.GoodsBean> data) {
        super(R.layout.item_can_use_goods_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsOrderCheckoutDirectBean.CannotUseCouponListBean.GoodsBean item) {
        // The thumbnail is loaded by URL into the row's image view on every bind, replacing
        // whatever a recycled row showed.
        GlideEngine.loadUrlImage(getContext(), item.getGoods_thumb(), (ImageView) holder.getView(R.id.iv_goods_thumb));
        // An empty unit shows nothing; any other unit gets a slash prefix, so "kg" shows as "/kg".
        // The number gets an x prefix, so 3 shows as x3.
        holder.setText(R.id.tv_goods_name, item.getGoods_name())
                .setText(R.id.tv_shop_price, item.getShop_price())
                .setText(R.id.tv_unit, TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit())
                .setText(R.id.tv_number, "x" + item.getNumber());
    }
}
