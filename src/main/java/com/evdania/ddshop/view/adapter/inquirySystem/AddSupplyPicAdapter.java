/*
 * Binds report image entries to picture cells. An entry with no URL shows a placeholder layout. An
 * entry with a URL loads its image through GlideEngine. The delete icon is shown only when the
 * adapter is editable and the entry has a URL.
 */
package com.evdania.ddshop.view.adapter.inquirySystem;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class AddSupplyPicAdapter extends BaseQuickAdapter<CustomAddReportBean.ReportImage, BaseViewHolder> {
    /**
     * Read on every bind. A change after construction reaches only cells bound later, or all cells
     * after the list is refreshed.
     */
    public boolean editable = false;

    public AddSupplyPicAdapter(List<CustomAddReportBean.ReportImage> data, boolean editable) {
        super(R.layout.item_custom_add_supply_pic, data);
        this.editable = editable;
    }

    @Override
    public void convert(BaseViewHolder holder, CustomAddReportBean.ReportImage item) {
        // TextUtils.isEmpty treats both null and "" as empty, so either value makes the entry the
        // placeholder slot.
        if (TextUtils.isEmpty(item.getUrl())) {
            //当为null时显示图标图片,屏蔽删除图片图标
            holder.setVisible(R.id.ll_empty_pic_layout,true);
            holder.setGone(R.id.iv_item_pic,true);
            holder.setGone(R.id.iv_delete_pic,true);//屏蔽删除图片图标
        } else {
            //图片地址不为null,显示展示图片,屏蔽默认图标图片
            holder.setGone(R.id.ll_empty_pic_layout,true);
            holder.setVisible(R.id.iv_item_pic,true);//显示展示图片
            GlideEngine.loadUrlImage(
                    holder.itemView.getContext(),
                    item.getUrl(),
                    holder.getView(R.id.iv_item_pic)
            );
            holder.setVisible(R.id.iv_delete_pic,true);//显示删除图片图标
        }
        //是否可编辑，如果不能编辑，隐藏删除图标
        if (!editable||TextUtils.isEmpty(item.getUrl())) {
            // This check has the final say on the delete icon and overrides what the branch above
            // set. With editable false, even a cell with a URL hides it.
            holder.setGone(R.id.iv_delete_pic,true);
        } else {
            holder.setVisible(R.id.iv_delete_pic,true);
        }
    }
}
