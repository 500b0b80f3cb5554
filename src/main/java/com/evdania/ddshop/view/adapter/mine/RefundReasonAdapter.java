/*
 * Lists refund reasons as a single-choice checklist: each row shows the reason text with a checked
 * or unchecked mipmap from the bean's selected flag, and the divider under the last row is hidden.
 * selectItem rewrites the flags so that only the given position is selected, then redraws every
 * row. getSelectedReason reads the first selected bean back.
 */
package com.evdania.ddshop.view.adapter.mine;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.RefundReasonParamsBean;
import com.xjnyhg.R;

import java.util.List;

public class RefundReasonAdapter extends BaseQuickAdapter<RefundReasonParamsBean, BaseViewHolder> {


    public RefundReasonAdapter(@Nullable List<RefundReasonParamsBean> data) {
        super(R.layout.rv_item_refund_reason, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable RefundReasonParamsBean item) {

        if (getItemPosition(item) == getData().size() - 1) {//最后一条
            helper.setGone(R.id.view_divider_line, true);

        } else {
            helper.setVisible(R.id.view_divider_line, true);
        }
        ImageView iv_item_1 = helper.getView(R.id.iv_item_1);
        if (item.isSelected()) {
            iv_item_1.setImageResource(R.mipmap.cb_selected);
        } else {
            iv_item_1.setImageResource(R.mipmap.cb_un_selected);
        }

        helper.setText(R.id.tv_item_1, item.getReason());

    }

    /**
     * Returns the first bean flagged selected, or null when none is, for example before any
     * selectItem call or when the data is empty.
     */
    public RefundReasonParamsBean getSelectedReason() {
        for (RefundReasonParamsBean reason : getData()) {
            if (reason.isSelected()) {
                return reason;
            }
        }
        return null;
    }

    /**
     * A position outside 0..size-1 clears every flag, so getSelectedReason then returns null.
     */
    public void selectItem(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (i != position) {
                getData().get(i).setSelected(false);
            } else {
                getData().get(i).setSelected(true);
            }
        }
        notifyDataSetChanged();

    }

}
