/*
 * Binds each push-notification category into item_message_setting, drawing its switch from the
 * bean's on/off state.
 */
package com.evdania.ddshop.view.adapter.message;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.message.MessageSettingBean;
import com.xjnyhg.R;

import java.util.List;

/**
 * The push-notification switches: a category's title and description and its switch (iv_switch,
 * the image of the state).
 */
public class MessageSettingAdapter extends BaseQuickAdapter<MessageSettingBean, BaseViewHolder> {

    public MessageSettingAdapter(List<MessageSettingBean> data) {
        super(R.layout.item_message_setting, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MessageSettingBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_description, item.getDescription());
        // isStateOff true draws the unchecked image, false the checked one. Nothing here reacts to
        // taps, so a changed state appears only after the row is bound again.
        holder.setImageResource(R.id.iv_switch, item.isStateOff() ? R.mipmap.ic_switch_round_unchecked : R.mipmap.ic_switch_round_checked);
    }
}
