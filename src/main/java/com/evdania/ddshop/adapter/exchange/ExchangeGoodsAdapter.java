/*
 * Fills each rv_exchange_goods_item row from one ExchangeGoodsBean in the list given to the
 * constructor: a thumbnail loaded through GlideEngine, the goods name, and a sized quantity line.
 * BaseQuickAdapter calls convert for every row it binds.
 */
package com.evdania.ddshop.adapter.exchange;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.ExchangeGoodsBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;
import java.util.Objects;

import app.ui.SpanTextBuilder;

public class ExchangeGoodsAdapter extends BaseQuickAdapter<ExchangeGoodsBean, BaseViewHolder> {

    public ExchangeGoodsAdapter(List<ExchangeGoodsBean> list) {
        super(R.layout.rv_exchange_goods_item, list);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable ExchangeGoodsBean bean) {
        // Objects.requireNonNull throws NullPointerException when the row layout has no
        // goods_icon_iv, so the image loader is never handed a null view.
        GlideEngine.loadGoodsImage(helper.itemView.getContext(), bean.getGoods_thumb(), Objects.requireNonNull(helper.findView(R.id.goods_icon_iv)));
        helper.setText(R.id.title_tv, bean.getGoods_name());
        // The label and the count go in as two spans sized 12 and 15, so the count renders larger
        // than its label.
        helper.setText(R.id.tv_number, new SpanTextBuilder().appendSize("数量：", 12).appendSize(bean.getGoods_number(), 15).getBuilder());
    }
}
