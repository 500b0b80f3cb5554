/*
 * Lists information subscriptions with an icon, name, description and follow button. Each bind
 * first restores the unfollowed look: blue fill, white text and the add icon shown. An item whose
 * collect flag is true then switches to a grey fill, dark text, no add icon and the "已关注" label.
 * Resetting first keeps recycled rows from showing another item's followed state.
 */
package com.evdania.ddshop.view.adapter.information;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.bean.information.InformationSubscribeBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class InformationSubscribeAdapter extends BaseQuickAdapter<InformationSubscribeBean, BaseViewHolder> {

    public InformationSubscribeAdapter(List<InformationSubscribeBean> data) {
        super(R.layout.rv_item_information_subscribe, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable InformationSubscribeBean item) {
        GlideEngine.loadUrlImage(getContext(), item.getImage(), helper.getView(R.id.civ_subscribe_icon));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_desc, item.getDesc());

        ShapeLinearLayout sllAttention = helper.getView(R.id.sll_attention);
        helper.setVisible(R.id.tv_add_attention, true);
        sllAttention.setSolid(Color.parseColor("#0062EA"));
        helper.setTextColor(R.id.stv_attention, Color.parseColor("#ffffff"));

        // Follow state is read from is_collect here, while the attention list adapter reads
        // is_follow.
        if (item.isIs_collect()) {
            helper.setGone(R.id.tv_add_attention, true);
            sllAttention.setSolid(Color.parseColor("#F3F3F5"));
            helper.setTextColor(R.id.stv_attention, Color.parseColor("#333333"));
            helper.setText(R.id.stv_attention, "已关注");

        } else {

            helper.setText(R.id.stv_attention, "关注");

        }

    }


}
