/*
 * Binds each notification into item_message_list with title, time and content. An unread dot and
 * an image are each shown or hidden per row.
 */
package com.evdania.ddshop.view.adapter.message;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.message.MessageListBean;
import com.xjnyhg.R;

import java.util.List;

/**
 * The notifications of a category: title, time, content, an optional image, and a dot while
 * unread (is_read not "1").
 */
public class MessageListAdapter extends BaseQuickAdapter<MessageListBean, BaseViewHolder> {

    public MessageListAdapter(List<MessageListBean> data) {
        super(R.layout.item_message_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MessageListBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // The formatted time is preferred; when it is null or empty the raw created_at string is
        // shown instead.
        holder.setText(R.id.tv_time, TextUtils.isEmpty(item.getCreated_at_format()) ? item.getCreated_at() : item.getCreated_at_format());
        holder.setText(R.id.tv_content, item.getContent());
        // The dot is hidden only when is_read is exactly "1"; null, "0" or any other value keeps
        // it visible.
        holder.setGone(R.id.view_unread, "1".equals(item.getIs_read()));
        ImageView image = holder.getView(R.id.iv_image);
        // Both branches set the image's visibility, so a recycled row never keeps the previous
        // row's state. Glide is only asked to load when there is a URL.
        if (TextUtils.isEmpty(item.getImage_url())) {
            holder.setGone(R.id.iv_image, true);
        } else {
            holder.setGone(R.id.iv_image, false);
            Glide.with(getContext()).load(item.getImage_url()).into(image);
        }
    }
}
