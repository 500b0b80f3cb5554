/*
 * Shows a title and message pair for group-purchase details. Each text is wrapped in a
 * SpanTextBuilder span at size 13 before it is set on its text view.
 */
package com.evdania.ddshop.view.adapter.jicai;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.jicai.JiCaiDetailsItemMsgBean;
import com.xjnyhg.R;

import app.ui.SpanTextBuilder;

public class JiCaiDetailsItemMsgAdapter extends BaseQuickAdapter<JiCaiDetailsItemMsgBean, BaseViewHolder> {
    public JiCaiDetailsItemMsgAdapter() {
        super(R.layout.item_jicai_details_base_msg);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, JiCaiDetailsItemMsgBean jiCaiDetailsItemMsgBean) {
        // The title and the message each get their own builder, so the two text views hold
        // separate spanned texts.
        baseViewHolder.setText(R.id.tv_jicai_msg_title,
                new SpanTextBuilder()
                        .appendSize(jiCaiDetailsItemMsgBean.getTitle(), 13)
                        .getBuilder()
        );

        baseViewHolder.setText(R.id.tv_jicai_msg,
                new SpanTextBuilder()
                        .appendSize(jiCaiDetailsItemMsgBean.getMsg(), 13)
                        .getBuilder()
        );
    }
}
