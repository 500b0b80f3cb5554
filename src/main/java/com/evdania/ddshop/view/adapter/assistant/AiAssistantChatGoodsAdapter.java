/*
 * Shows the goods list inside a chat answer: each row loads the thumbnail through GlideEngine and
 * shows the name and price, with "元" appended to the price, so "12.5" shows as "12.5元".
 */
package com.evdania.ddshop.view.adapter.assistant;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.assistant.DSPluginGoodsResultContentBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class AiAssistantChatGoodsAdapter extends BaseQuickAdapter<DSPluginGoodsResultContentBean.DSPluginResultGoodBean, BaseViewHolder> {
    public AiAssistantChatGoodsAdapter(List<DSPluginGoodsResultContentBean.DSPluginResultGoodBean> data,Context context) {
        super(R.layout.item_ai_chat_goods_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DSPluginGoodsResultContentBean.DSPluginResultGoodBean entity) {
        // 设置图片显示
        GlideEngine.loadGoodsImage(getContext(), entity.getGoods_thumb(),
                (ImageView) holder.getView(R.id.goods_icon_iv));
        // Click handling is attached by the parent chat adapter, which indexes this adapter's data
        // by click position.
        holder.setText(R.id.title_tv, entity.getGoods_name());
        holder.setText(R.id.price_start_tv, entity.getShop_price() + "元");
    }
}
