package com.evdania.ddshop.view.adapter.message;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.message.MessageCategoryBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.util.List;

/**
 * The message categories across the top of the message page: the checked one in the main colour,
 * each with its unread count (none shown at 0, "99+" above 99).
 */
public class MessageCategoryListAdapter extends BaseQuickAdapter<MessageCategoryBean, BaseViewHolder> {

    public MessageCategoryListAdapter(List<MessageCategoryBean> data) {
        super(R.layout.item_message_category, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MessageCategoryBean item) {
        TextView name = holder.getView(R.id.tv_name);
        name.setText(item.getSwitch_name());
        name.setTextColor(item.isChecked() ? CommonUtils.getMainColor() : Color.parseColor("#333333"));
        holder.setGone(R.id.tv_unread, item.getUnread() <= 0);
        holder.setText(R.id.tv_unread, item.getUnread() > 99 ? "99+" : String.valueOf(item.getUnread()));
    }
}
