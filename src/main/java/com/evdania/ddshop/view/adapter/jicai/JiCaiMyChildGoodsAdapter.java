/*
 * Binds one goods line of a group-purchase order. It sets an order-detail line with labelled
 * quantity, unit and deal price, the thumbnail, the name, and an optional attributes row. The
 * price color depends on whether the price string parses as a number. The color is kept in a
 * public field that convert resets for every item.
 */
package com.evdania.ddshop.view.adapter.jicai;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.jicai.JiCaiGoodsBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import app.ui.SpanTextBuilder;

public class JiCaiMyChildGoodsAdapter extends BaseQuickAdapter<JiCaiGoodsBean, BaseViewHolder> {
    /**
     * Public and mutable. convert overwrites it before each use, so after a bind it holds the
     * color chosen for the last item bound.
     */
    public int priceColor = Color.parseColor("#F71111");

    public JiCaiMyChildGoodsAdapter() {
        super(R.layout.item_jicai_my_child_goods);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, JiCaiGoodsBean jiCaiGoodsBean) {

        // Non-numeric prices stay highlighted; reset for every bound item
        priceColor = Color.parseColor("#F71111");
        // Double.parseDouble throws for null or non-numeric text and the catch keeps the
        // highlight; for example, "12.5" parses and switches to the plain color, while "TBD"
        // throws and stays highlighted.
        try {
            Double.parseDouble(jiCaiGoodsBean.getGoods_price());
            priceColor = Color.parseColor("#333333");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The labelled quantity, unit and deal price are joined into one spanned line, and only
        // the price span carries the color chosen above.
        baseViewHolder.setText(R.id.tv_order_details_msg,
                new SpanTextBuilder()
                        .append("订单数量：")
                        .append(jiCaiGoodsBean.getGoods_number())
                        .append(TextUtils.isEmpty(jiCaiGoodsBean.getUnit()) ? "" : jiCaiGoodsBean.getUnit())
                        .append("    ")
                        .append("成交单价：")
                        .appendColor(jiCaiGoodsBean.getGoods_price(), priceColor)
                        .getBuilder()
        );
        GlideEngine.loadGoodsImage(getContext(), jiCaiGoodsBean.getImage(), baseViewHolder.getView(R.id.iv_goods_thumb));
        baseViewHolder.setText(R.id.tv_goods_name, jiCaiGoodsBean.getGoods_name());

        // The attributes row is set gone when empty, so goods without attributes take no vertical
        // space.
        if (TextUtils.isEmpty(jiCaiGoodsBean.getGoods_attr())) {
            baseViewHolder.setGone(R.id.tv_goods_attrs, true);
        } else {
            baseViewHolder.setVisible(R.id.tv_goods_attrs, true);
            baseViewHolder.setText(R.id.tv_goods_attrs, jiCaiGoodsBean.getGoods_attr());
        }
    }
}
