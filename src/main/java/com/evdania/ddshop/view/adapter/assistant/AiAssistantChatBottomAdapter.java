/*
 * Binds the assistant's bottom shortcut buttons, one per AiBottomBtnBean, showing each keyword as
 * the button text. A selected item gets a light grey fill and any other item a white fill, so a
 * row's look depends only on its isSelected flag at bind time.
 */
package com.evdania.ddshop.view.adapter.assistant;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.assistant.AiAuthBean;
import com.xjnyhg.R;

import java.util.List;

public class AiAssistantChatBottomAdapter extends BaseQuickAdapter<AiAuthBean.AiBottomBtnBean, BaseViewHolder> {
    public AiAssistantChatBottomAdapter(@NonNull List<AiAuthBean.AiBottomBtnBean> data, Context context) {
        super(R.layout.item_ai_assistant_chat_bottom_btn_item, data);
    }


    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder baseViewHolder, AiAuthBean.AiBottomBtnBean aiMyStoreBean) {
        ShapeTextView stvBottom = baseViewHolder.getView(R.id.stv_bottom_ai);
        // The fill is set on both branches, so a recycled view never keeps the previous row's
        // colour.
        if (aiMyStoreBean.isSelected()) {
            stvBottom.setMSolid(Color.parseColor("#F2F3F5"));
        } else {
            stvBottom.setMSolid(Color.parseColor("#ffffff"));
        }
        stvBottom.setText(aiMyStoreBean.getKeyword());
    }
}
