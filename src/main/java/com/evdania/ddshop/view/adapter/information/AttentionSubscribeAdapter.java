/*
 * Lists subscription accounts with a follow button. Every bind first paints the unfollowed style:
 * blue fill, white text and a visible add icon. Followed items then get a grey fill, dark text, no
 * add icon and the "已关注" label. subscribeType picks the icon source: 1 uses the item's image and
 * any other value uses its poster.
 */
package com.evdania.ddshop.view.adapter.information;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.bean.information.AttentionSubscribeResultData;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class AttentionSubscribeAdapter extends BaseQuickAdapter<AttentionSubscribeResultData.AttentionSubscribeBean, BaseViewHolder> {

    /**
     * Chooses which image field becomes the icon. The one-argument constructor sets it to 0, which
     * means the poster is shown.
     */
    public int subscribeType;

    public AttentionSubscribeAdapter(List<AttentionSubscribeResultData.AttentionSubscribeBean> data, int subscribeType) {
        super(R.layout.rv_item_information_attention_subscribe, data);
        this.subscribeType = subscribeType;
    }

    public AttentionSubscribeAdapter(List<AttentionSubscribeResultData.AttentionSubscribeBean> data) {
        super(R.layout.rv_item_information_attention_subscribe, data);
        this.subscribeType = 0;
    }

    @Override
    public void convert(BaseViewHolder holder, @Nullable AttentionSubscribeResultData.AttentionSubscribeBean item) {

        ShapeLinearLayout sllAttention = holder.getView(R.id.sll_attention);
        // The unfollowed defaults are restored before the branch below because holders are reused
        // across items with different follow states.
        sllAttention.setSolid(Color.parseColor("#0062EA"));
        holder.setVisible(R.id.tv_add_attention, true);
        holder.setTextColor(R.id.stv_attention, Color.parseColor("#ffffff"));

        // type 1显示image，其他显示poster
        GlideEngine.loadUrlImage(getContext(), 1 == subscribeType ? item.getImage() : item.getPoster(), holder.getView(R.id.civ_subscribe_icon));

        // For followed items the add icon is set gone, so it is removed from layout rather than
        // just hidden.
        if (item.isIs_follow()) {
            holder.setGone(R.id.tv_add_attention, true);
            sllAttention.setSolid(Color.parseColor("#F3F3F5"));
            holder.setTextColor(R.id.stv_attention, Color.parseColor("#333333"));
            holder.setText(R.id.stv_attention, "已关注");

        } else {
            holder.setText(R.id.stv_attention, "关注");

        }


        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_desc, item.getDesc());
    }

}
