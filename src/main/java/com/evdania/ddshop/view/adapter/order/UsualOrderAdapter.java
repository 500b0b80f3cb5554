/*
 * Shows goods the user orders often, each with a thumbnail, the goods pattern as title and a
 * purchase-count line. A numeric count is wrapped as "买过 N 次" with N in red; any other value is
 * shown unchanged.
 */
package com.evdania.ddshop.view.adapter.order;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderRUGoodsBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;
import java.util.Objects;

import app.ui.SpanTextBuilder;

public class UsualOrderAdapter extends BaseQuickAdapter<OrderRUGoodsBean, BaseViewHolder> {
    public UsualOrderAdapter(List<OrderRUGoodsBean> data) {
        super(R.layout.public_mine_menu_buy_and_sell_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderRUGoodsBean item) {
        View goodsIcon = helper.findView(R.id.goods_icon_iv);
        // Throws a NullPointerException at once if the item layout has no goods_icon_iv view.
        Objects.requireNonNull(goodsIcon);
        GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), (ImageView) goodsIcon);
        helper.setText(R.id.title_tv, item.getGoods_pattern());
        try {
            // 仅在购买次数为数字时显示“买过 N 次”
            Double.parseDouble(item.getSign());
            helper.setText(R.id.tv_goods_msg, new SpanTextBuilder().append("买过 ").appendColor(item.getSign(),
                    Color.parseColor("#f71111")).append(" 次").getBuilder());
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
            helper.setText(R.id.tv_goods_msg, item.getSign());
        }
    }
}
