/*
 * Binds each popup-menu entry into item_pop_menu, an icon above a label.
 */
package com.evdania.ddshop.view.adapter.menu;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.menu.PopMenuBean;
import com.xjnyhg.R;

import java.util.List;

/**
 * The entries of the title bar's menu popup: an icon over its label.
 */
public class PopMenuRvAdapter extends BaseQuickAdapter<PopMenuBean, BaseViewHolder> {

    public PopMenuRvAdapter(List<PopMenuBean> data) {
        super(R.layout.item_pop_menu, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PopMenuBean item) {
        // The icon is a drawable resource id resolved from the app's resources, not a URL, so
        // nothing is loaded asynchronously.
        holder.setImageResource(R.id.iv_menu_icon, item.getImageResId());
        holder.setText(R.id.tv_menu_desc, item.getDesc());
    }
}
