/*
 * Binds order-type shortcuts. Each row loads an icon through GlideEngine and shows a name. An
 * unread-count badge appears only for a logged-in user whose count is nonzero.
 */
package com.evdania.ddshop.view.adapter.mine;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.NewMyUserData;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class MineOrderTypeAdapter extends BaseQuickAdapter<NewMyUserData.ComponentOrderDataBean, BaseViewHolder> {


    public MineOrderTypeAdapter(List<NewMyUserData.ComponentOrderDataBean> data) {
        super(R.layout.item_mine_component_order_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, NewMyUserData.ComponentOrderDataBean item) {
        GlideEngine.loadUrlImage(getContext(), item.getIcon(), (ImageView) holder.getView(R.id.iv_order_image));

        holder.setText(R.id.iv_order_name, item.getName());
        // The early return for logged-out users skips the count entirely, so the badge stays
        // hidden even when the count is nonzero.
        if (!PreferencesManger.isLogin()) {
            holder.setGone(R.id.tv_un_read_msg, true);
            return;
        }
        if (item.getCount() == 0) {
            holder.setGone(R.id.tv_un_read_msg, true);
            return;
        }

        // Counts above 99 are capped: 150 shows "99+" and 99 shows "99". A negative count such as
        // -1 is neither 0 nor above 99, so it shows as "-1".
        if (item.getCount() > 99) {
            holder.setText(R.id.tv_un_read_msg, "99+");
        } else {
            holder.setText(R.id.tv_un_read_msg, String.valueOf(item.getCount()));
        }
        // The badge is made visible last because an earlier bind of this recycled row may have
        // hidden it.
        holder.setVisible(R.id.tv_un_read_msg, true);
    }
}
