/*
 * Binds a group-purchase listing row: thumbnail, name, time segment, and a styled price line. The
 * price line is built from three spans produced with CommonUtils helpers and the optional unit.
 */
package com.evdania.ddshop.view.adapter.jicai;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.jicai.JiCaiMainListBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import app.ui.SpanTextBuilder;

public class JiCaiMainListAdapter extends BaseQuickAdapter<JiCaiMainListBean, BaseViewHolder> {
    public JiCaiMainListAdapter() {
        super(R.layout.item_jicai_main_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, JiCaiMainListBean jiCaiMainListBean) {

        GlideEngine.loadImage(getContext(), jiCaiMainListBean.getThumb(), baseViewHolder.getView(R.id.iv_goods_thumb), 0.0F);
        baseViewHolder.setText(R.id.tv_goods_name, jiCaiMainListBean.getName());
        baseViewHolder.setText(R.id.tv_goods_activity_time, jiCaiMainListBean.getTime_segment());
        // The price string feeds two spans: CommonUtils.getFirstElement supplies the part drawn at
        // size 11, and CommonUtils.replaceDNumber supplies the part drawn at size 20. Both use the
        // same color. A "/unit" suffix follows at size 11 in a different color, and an empty unit
        // adds an empty span.
        baseViewHolder.setText(R.id.tv_goods_price,
                new SpanTextBuilder()
                        .appendColorSize(CommonUtils.getFirstElement(jiCaiMainListBean.getPrice())
                                , Color.parseColor("#FFF71111"), 11)
                        .appendColorSize(CommonUtils.replaceDNumber(jiCaiMainListBean.getPrice()),
                                Color.parseColor("#FFF71111"), 20)
                        .appendColorSize(TextUtils.isEmpty(jiCaiMainListBean.getUnit()) ? "" : ("/" + jiCaiMainListBean.getUnit()),
                                Color.parseColor("#FF333333"), 11)
                        .getBuilder()
        );

    }
}
