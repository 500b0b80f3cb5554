/*
 * Binds each chat into item_message_chat. The shop icon is loaded through Glide, the name and last
 * update time are set as text, and an unread badge is shown only when there are unread messages.
 */
package com.evdania.ddshop.view.adapter.message;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.message.MessageListBean;
import com.xjnyhg.R;

import java.util.List;

/**
 * The customer-service chats of the message page: a shop's icon, name, last time and unread
 * count.
 */
public class MessageChatListAdapter extends BaseQuickAdapter<MessageListBean.ChatListBean, BaseViewHolder> {

    public MessageChatListAdapter(List<MessageListBean.ChatListBean> data) {
        super(R.layout.item_message_chat, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MessageListBean.ChatListBean item) {
        ImageView icon = holder.getView(R.id.iv_icon);
        Glide.with(getContext()).load(item.getIcon()).into(icon);
        holder.setText(R.id.tv_name, item.getName());
        // A missing update time shows as empty text rather than "null".
        holder.setText(R.id.tv_time, item.getUpdated_at() == null ? "" : item.getUpdated_at());
        // A count of 0 or less hides the badge. Its text is still set, so the badge is correct
        // when a recycled row shows it again. For example, 7 shows "7" and 150 shows "99+".
        holder.setGone(R.id.tv_unread, item.getNot_read_count() <= 0);
        holder.setText(R.id.tv_unread, item.getNot_read_count() > 99 ? "99+" : String.valueOf(item.getNot_read_count()));
    }
}
