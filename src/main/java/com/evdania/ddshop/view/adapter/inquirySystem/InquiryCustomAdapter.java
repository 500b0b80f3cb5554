/*
 * Shows inquiry notice content in three layouts chosen by the item type of each bean. Type 1 shows
 * a nested list of detail rows. Type 3 adds a bottom button bar whose buttons depend on status and
 * inquiry_status, plus a shipping tag and a total. Any other type shows a title next to a line
 * icon tinted with the app's main colour.
 */
package com.evdania.ddshop.view.adapter.inquirySystem;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.inqiruy.InquiryNoticeDialogInfoBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.util.List;

public class InquiryCustomAdapter extends BaseMultiItemQuickAdapter<InquiryNoticeDialogInfoBean, BaseViewHolder> {

    public InquiryCustomAdapter(List<InquiryNoticeDialogInfoBean> data) {
        super(data);
        // The item type comes from each InquiryNoticeDialogInfoBean and selects one of these three
        // layouts. Both 1 and 3 must contain R.id.recyclerview, because convert looks it up for
        // those types.
        addItemType(1, R.layout.rv_item_inquiry_custom_1);
        addItemType(2, R.layout.rv_item_inquiry_custom_2);
        addItemType(3, R.layout.rv_item_inquiry_custom_3);
    }

    @Override
    public void convert(BaseViewHolder holder, InquiryNoticeDialogInfoBean item) {
        if (1 == holder.getItemViewType()) {
            RecyclerView recyclerview = (RecyclerView) holder.getView(R.id.recyclerview);
            recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerview.setAdapter(new InquirySystemItemDetailsAdapter(item.getItemList()));
        } else if (3 == holder.getItemViewType()) {
            RecyclerView recyclerview = (RecyclerView) holder.getView(R.id.recyclerview);
            recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerview.setAdapter(new InquirySystemItemDetailsAdapter(item.getItemList()));
            // The bar starts hidden on every bind, and only the matching branches below show it
            // again. That way a recycled holder can't keep buttons from another item.
            holder.setGone(R.id.ll_bottom_btn, true);

            // Status "1" or "2" shows only the first button, labelled as viewing the notice, and
            // hides the second.
            if ("1".equals(item.getStatus()) || "2".equals(item.getStatus())) {
                holder.setVisible(R.id.ll_bottom_btn, true);
                holder.setVisible(R.id.stv_btn_1, true);
                holder.setGone(R.id.stv_btn_2, true);
                holder.setText(R.id.stv_btn_1, "查看通知");
            } else {
                // If inquiry_status is "1" or "2", the bar stays hidden. Only when neither holds
                // and status is "0" do both buttons appear, as refuse and accept quote. Other
                // combinations keep the bar hidden.
                if ("1".equals(item.getInquiry_status()) || "2".equals(item.getInquiry_status())) {

                } else if ("0".equals(item.getStatus())) {
                    holder.setVisible(R.id.ll_bottom_btn, true);
                    holder.setVisible(R.id.stv_btn_1, true);
                    holder.setVisible(R.id.stv_btn_2, true);
                    holder.setText(R.id.stv_btn_1, "拒绝报价");
                    holder.setText(R.id.stv_btn_2, "接受报价");
                }
            }

            if ("1".equals(item.getShip_type())) {//是否含运费
                // A ship_type of "1" hides the shipping tag. Any other value, including null,
                // shows it.
                holder.setGone(R.id.tv_has_yun_fee, true);
            } else {
                holder.setVisible(R.id.tv_has_yun_fee, true);
            }
            holder.setText(R.id.tv_total, item.getTotal());
        } else {
            // Reached for type 2 and any type not handled above. The drawable's tint is set to
            // CommonUtils.getMainColor() on each bind.
            ImageView iv_line = (ImageView) holder.getView(R.id.iv_line);
            iv_line.getDrawable().setTint(CommonUtils.getMainColor());
            holder.setText(R.id.tv_content, item.getTitle());
        }
    }
}
