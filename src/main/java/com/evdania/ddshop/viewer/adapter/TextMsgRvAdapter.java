/*
 * Feeds chat messages into a RecyclerView, one text row per message with an optional image below
 * it. New messages go to the tail through addMessage, while notices replace an existing notice or
 * go to the head through addMessageKeepNotice; each change triggers a full notifyDataSetChanged.
 * Binding builds one SpannableString per row from role, nickname and content, and colours the
 * parts with spans. For rows with a share URL, taps are forwarded to the OnItemClickListener given
 * at construction. The adapter keeps and mutates the caller's list directly, so any other holder
 * of that list sees the same additions and removals.
 */
package com.evdania.ddshop.viewer.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.vhalllib.bean.ChatMessage2;
import com.example.vhalllib.view.adapter.BaseRecycleViewAdapter;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.util.List;

public class TextMsgRvAdapter extends BaseRecycleViewAdapter {

    /**
     * Backing list taken from the caller as is; the mutators below notify the view themselves, so
     * edits made to it from outside need their own notify call.
     */
    public List<ChatMessage2> messages;

    /**
     * Receives the share URL when a link row is tapped; it is called without a null check, so it
     * must be non-null whenever link rows are shown.
     */
    public OnItemClickListener listener;

    public TextMsgRvAdapter(List<ChatMessage2> messages, OnItemClickListener listener) {
        this.messages = messages;
        this.listener = listener;
    }

    /**
     * 添加聊天消息
     *
     * @param message 聊天信息
     */
    public void addMessage(ChatMessage2 message) {
        // 超过2000条时清空列表
        if (messages.size() > 2000) {
            // The size check runs before the add, so the list peaks at 2001 entries: at 2000 the
            // add makes 2001, and the next call clears it and leaves one.
            messages.clear();
        }
        messages.add(message);
        notifyDataSetChanged();
    }


    /**
     * Unlike the other mutators this one tolerates a null list, and then does nothing, not even a
     * notify.
     */
    public void clearMessages() {
        if (messages != null) {
            messages.clear();
            notifyDataSetChanged();
        }
    }

    // 替换已有的公告消息，没有公告时插入到列表开头
    public void addMessageKeepNotice(ChatMessage2 message) {
        // Position 1 is checked before position 0, so a notice sitting second is replaced in
        // place. Only the first two positions are searched; a notice further down stays and the
        // new one is inserted at 0.
        if (messages.size() > 1 && messages.get(1).getNickname().equals("公告Notice")) {
            messages.remove(1);
            messages.add(1, message);
        } else if (!messages.isEmpty() && messages.get(0).getNickname().equals("公告Notice")) {
            messages.remove(0);
            messages.add(0, message);
        } else {
            messages.add(0, message);
        }
        notifyDataSetChanged();

    }

    /**
     * 获取总共的数量
     */
    @Override
    public int getItemCount() {
        return messages.size();
    }


    /**
     * 加载视图
     *
     * @param viewGroup 布局父类
     * @param i         viewType
     * @return 视图
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row inflates the same layout, whatever the view type.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lv_rv_item_text, viewGroup, false);//加载item布局


        return new DiscoverViewHolder(view, i);
    }


    /**
     * 为视图赋值
     *
     * @param viewHolder viewholder
     * @param position   id
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DiscoverViewHolder discoverViewHolder = (DiscoverViewHolder) viewHolder;

        ChatMessage2 message = messages.get(position);
        // Holders are recycled, so text, visibility, background and click listener are reset before each bind.
        // This keeps a previous row's content from showing through.
        discoverViewHolder.textView.setVisibility(View.GONE);
        discoverViewHolder.textView.setOnClickListener(null);
        discoverViewHolder.textView.setText("");
        discoverViewHolder.backgroundLayout.setBackgroundResource(R.drawable.lv_round_black4d0303_12);
        ImageSpan roleSpan = null;
        if (!TextUtils.isEmpty(message.getRolename())) {
            roleSpan = CommonUtils.getLiveMsgRoleTag(viewHolder.itemView.getContext(), message.getRolename());
        }

        discoverViewHolder.textView.setLineSpacing(4, 1);
        // Notice rows show only the content, in a fixed yellow, with no role tag, no nickname and
        // no click handling.
        if (!TextUtils.isEmpty(message.getNickname()) && message.getNickname().equals("公告Notice")) {// 公告消息

            SpannableString spannableString = new SpannableString(message.getContent());

            discoverViewHolder.textView.setText(spannableString);
            discoverViewHolder.textView.setTextColor(Color.parseColor("#ffdb65"));
            discoverViewHolder.textView.setVisibility(View.VISIBLE);

        } else {
            // Both the span and the name are required, so a null from getLiveMsgRoleTag means the
            // role name is neither prepended nor tagged.
            boolean haveRole = roleSpan != null && !TextUtils.isEmpty(message.getRolename());

            SpannableString spannableString;
            // Link rows read role + nickname + the 5-character label 链接地址： + content, which is why
            // every span offset below adds 5 for the label.
            if (!TextUtils.isEmpty(message.getShare_url())) {
                discoverViewHolder.textView.setTextColor(Color.parseColor("#ffffff"));

                if (haveRole) {
                    spannableString = new SpannableString(message.getRolename() + message.getNickname() + "链接地址：" + message.getContent());
                } else {
                    spannableString = new SpannableString(message.getNickname() + "链接地址：" + message.getContent());
                }

                // getColor() must hold at least three entries, read as red, green and blue for the
                // nickname.
                int nickColorR = message.getColor()[0];
                int nickColorG = message.getColor()[1];
                int nickColorB = message.getColor()[2];


                // The link content gets a fixed light blue, whatever content colour the message
                // carries.
                int contentColorR = 0;
                int contentColorG = 186;
                int contentColorB = 255;

                ForegroundColorSpan nickColorSpan = new ForegroundColorSpan(Color.rgb(nickColorR, nickColorG, nickColorB));
                ForegroundColorSpan contentColorSpan = new ForegroundColorSpan(Color.rgb(contentColorR, contentColorG, contentColorB));

                final UnderlineSpan underlineSpan = new UnderlineSpan();


                if (haveRole) {
                    spannableString.setSpan(roleSpan, 0,
                            message.getRolename().length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置颜色
                }


                // With no role, nickname "Amy" and content "abc", the text is "Amy链接地址：abc"; the
                // nickname span covers 0–3 and the content spans cover 8–11. A role name of length
                // 2 shifts both ranges right by 2.
                spannableString.setSpan(nickColorSpan,
                        haveRole ? message.getRolename().length() : 0,
                        haveRole ? message.getRolename().length() + message.getNickname().length() : message.getNickname().length(),
                        haveRole ? 1 : Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置颜色

                // Content colour and underline cover exactly the same range, starting right after
                // the label.
                spannableString.setSpan(contentColorSpan,
                        haveRole ? message.getRolename().length() + message.getNickname().length() + 5 : message.getNickname().length() + 5,
                        haveRole ? message.getRolename().length() + message.getNickname().length() + 5 + message.getContent().length() : message.getNickname().length() + 5 + message.getContent().length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);// 设置颜色

                spannableString.setSpan(underlineSpan,
                        haveRole ? message.getRolename().length() + message.getNickname().length() + 5 : message.getNickname().length() + 5,
                        haveRole ? message.getRolename().length() + message.getNickname().length() + 5 + message.getContent().length() : message.getNickname().length() + 5 + message.getContent().length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                discoverViewHolder.textView.setText(spannableString);
                discoverViewHolder.textView.setVisibility(View.VISIBLE);
                // The click passes only the share URL; a listener from an earlier bind of this
                // holder is replaced here or cleared by the reset above.
                discoverViewHolder.textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(message.getShare_url());
                    }
                });
            } else {

                int nickColorR = message.getColor()[0];
                int nickColorG = message.getColor()[1];
                int nickColorB = message.getColor()[2];


                // Rows whose nickname lacks the full-width colon ： and whose content contains
                // 关注了主播 or 送出 get a white nickname and their own background. When both words
                // appear, the 关注了主播 test wins.
                if (!message.getNickname().contains("：") && message.getContent().contains("关注了主播")) {
                    nickColorR = 255;
                    nickColorG = 255;
                    nickColorB = 255;
                    discoverViewHolder.backgroundLayout.setBackgroundResource(R.drawable.lv_round_4dff7800_12);
                } else if (!message.getNickname().contains("：") && message.getContent().contains("送出")) {
                    nickColorR = 255;
                    nickColorG = 255;
                    nickColorB = 255;
                    discoverViewHolder.backgroundLayout.setBackgroundResource(R.drawable.lv_round_redff0024_12);
                } else {
                    discoverViewHolder.backgroundLayout.setBackgroundResource(R.drawable.lv_round_black4d0303_12);
                }

                discoverViewHolder.textView.setTextColor(Color.parseColor("#ffffff"));

                // No label is inserted in this branch, so the offsets are plain sums of the role,
                // nickname and content lengths.
                StringBuffer buffer = new StringBuffer();

                if (haveRole) {
                    buffer.append(message.getRolename());
                    buffer.append(message.getNickname() + message.getContent());
                } else {
                    buffer.append(message.getNickname() + message.getContent());
                }

                spannableString = new SpannableString(buffer);
                ForegroundColorSpan nickColorSpan = new ForegroundColorSpan(Color.rgb(nickColorR, nickColorG, nickColorB));
                if (haveRole) {
                    spannableString.setSpan(roleSpan, 0,
                            message.getRolename().length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置颜色
                }
                // Content colour is optional; when it is absent, the content keeps the white text
                // colour set above. Its range starts where the nickname span ends, so the two
                // spans never overlap.
                if (message.getContentColor() != null) {
                    int contentColorR = message.getContentColor()[0];
                    int contentColorG = message.getContentColor()[1];
                    int contentColorB = message.getContentColor()[2];
                    ForegroundColorSpan contentColorSpan = new ForegroundColorSpan(Color.rgb(contentColorR, contentColorG, contentColorB));
                    spannableString.setSpan(contentColorSpan,
                            haveRole ? message.getRolename().length()+message.getNickname().length() : message.getNickname().length(),
                            haveRole ? message.getRolename().length() + message.getNickname().length()+message.getContent().length() :message.getNickname().length() + message.getContent().length(),
                            haveRole ? 1 : Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置颜色

                }
                spannableString.setSpan(nickColorSpan,
                        haveRole ? message.getRolename().length() : 0,
                        haveRole ? message.getRolename().length() + message.getNickname().length() : message.getNickname().length(),
                        haveRole ? 1 : Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置颜色

                discoverViewHolder.textView.setText(spannableString);
                discoverViewHolder.textView.setVisibility(View.VISIBLE);
            }

        }


        // The image view is hidden first for the same recycling reason as the text reset; only
        // type 2 messages with a non-empty URL show it.
        discoverViewHolder.imageView.setVisibility(View.GONE);
        if (2 == message.getType()) {
            if (!TextUtils.isEmpty(message.getUrl())) {
                // Exceptions raised while starting the load are printed, and the image view is
                // still made visible.
                try {
                    Glide.with(discoverViewHolder.imageView).load(message.getUrl()).into(discoverViewHolder.imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                discoverViewHolder.imageView.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Finds the row's text, its background container and the optional image once per inflated row.
     */
    public class DiscoverViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;
        public LinearLayout backgroundLayout;
        public ImageView imageView;

        public DiscoverViewHolder(View itemView, int viewType) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            backgroundLayout = itemView.findViewById(R.id.linearLayout);
            imageView = itemView.findViewById(R.id.iv_image_url);
        }
    }


    public interface OnItemClickListener {

        /**
         * Called with the message's share URL when a link row is tapped.
         */
        void onItemClick(String url);

    }
}
