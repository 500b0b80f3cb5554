/*
 * Chooses a bind path for each row from its view type: types 1, 2 and 3 each go to their own
 * method, and any other type collapses the row to zero height. Each row starts with full width and
 * wrap-content height before the choice is made.
 */
package com.evdania.ddshop.view.adapter.home;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;

public class ChannelSquareChildAdapter extends BaseMultiItemQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder holder, HomePageBean.MenuBean menuBean) {
        // The holder is marked as not recyclable, so its view is not reused for another position.
        holder.setIsRecyclable(false);
        // The row is set back to full width and wrap-content height on every bind, so only the
        // fallback path leaves it at zero height.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.itemView.setLayoutParams(params);
        // The view type comes from the multi-item base adapter, which looks it up from the item.
        final int type = holder.getItemViewType();
        if (1 == type) {
            bindType1(holder, menuBean);
        } else if (2 == type) {
            bindType2(holder);
        } else if (3 == type) {
            bindPriceItem(holder, menuBean);
        } else {
            bindEmpty(holder);
        }
    }

    public final void bindPriceItem(BaseViewHolder holder, HomePageBean.MenuBean menuBean) {
    }

    /**
     * Replaces the row's params with new ones of full width and the given height in pixels.
     */
    public final void setItemHeight(BaseViewHolder holder, int height) {
        final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        holder.itemView.setLayoutParams(params);
    }


    /**
     * 为空的时候
     */
    public final void bindEmpty(BaseViewHolder holder) {
        setItemHeight(holder, 0);
    }

    public final void bindType2(BaseViewHolder holder) {
    }

    public final void bindType1(BaseViewHolder holder, HomePageBean.MenuBean menuBean) {
    }

}
