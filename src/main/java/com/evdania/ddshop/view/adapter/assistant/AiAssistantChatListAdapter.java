/*
 * Binds the list of assistant chat sessions, writing each AiAssistantChatBean's title and message
 * into its row. Swiping is switched on for the row's ItemMenuLayout on every bind, so recycled
 * rows always allow swiping.
 */
package com.evdania.ddshop.view.adapter.assistant;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.assistant.AiAssistantChatBean;
import com.ts_xiaoa.ts_widget.ItemMenuLayout;
import com.xjnyhg.R;

import java.util.List;

public class AiAssistantChatListAdapter extends BaseQuickAdapter<AiAssistantChatBean, BaseViewHolder> {
    public AiAssistantChatListAdapter(@NonNull List<AiAssistantChatBean> data, Context context) {
        super(R.layout.item_ai_assistant_chat_item, data);
    }

    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder baseViewHolder, AiAssistantChatBean aiMyStoreBean) {
        ItemMenuLayout itemMenuLayout = baseViewHolder.getView(R.id.child_layout);
        // Set on each bind rather than once, so the setting holds whatever state a recycled view
        // carried.
        itemMenuLayout.setSwipeEnable(true);
        baseViewHolder.setText(R.id.tv_chat_title, aiMyStoreBean.getTitle());
        baseViewHolder.setText(R.id.tv_chat_msg, aiMyStoreBean.getMsg());
    }
}
