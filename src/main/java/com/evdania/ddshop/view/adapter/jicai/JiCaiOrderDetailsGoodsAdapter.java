/*
 * Binds goods lines in a group-purchase order's details. The item layout is shared with other
 * goods types, so every bind first hides the limit, plan and gift sections and shows the normal
 * goods section. It then sets the image, name, price, optional "/unit", an "x"-prefixed quantity,
 * and the attributes text.
 */
package com.evdania.ddshop.view.adapter.jicai;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.jicai.JiCaiGoodsBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class JiCaiOrderDetailsGoodsAdapter extends BaseQuickAdapter<JiCaiGoodsBean, BaseViewHolder> {

    public JiCaiOrderDetailsGoodsAdapter(List<JiCaiGoodsBean> data) {
        super(R.layout.item_jicai_order_details_goods_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, JiCaiGoodsBean item) {
        // The visibility is reset on every bind, so a recycled holder never shows sections
        // belonging to other goods types.
        holder.setGone(R.id.ll_limit_goods, true);
        holder.setGone(R.id.layout_use_plan, true);
        holder.setGone(R.id.ll_limit_goods, true);
        holder.setVisible(R.id.ll_normal_goods, true);
        holder.setGone(R.id.ll_goods_gift_item, true);

        GlideEngine.loadGoodsImage(getContext(), item.getImage(), holder.getView(R.id.iv_goods_thumb));
        // The unit gets a leading slash only when present; "kg" becomes "/kg", and an empty unit
        // becomes an empty string.
        holder.setText(R.id.tv_goods_name, item.getGoods_name())
                .setText(R.id.tv_shop_price, item.getGoods_price())
                .setText(R.id.tv_unit, TextUtils.isEmpty(item.getUnit()) ? "" : ("/" + item.getUnit()));

        // The quantity is prefixed with "x", so 3 shows as "x3".
        holder.setText(R.id.tv_number, "x" + item.getGoods_number());

        TextView tvGoodsAttrs = holder.getView(R.id.tv_goods_attrs);
        // INVISIBLE rather than GONE keeps the attributes line's space, so the row height stays
        // the same with or without attributes.
        if (TextUtils.isEmpty(item.getGoods_attr())) {
            tvGoodsAttrs.setVisibility(View.INVISIBLE);
        } else {
            tvGoodsAttrs.setText(item.getGoods_attr());
            tvGoodsAttrs.setVisibility(View.VISIBLE);
        }
    }
}
