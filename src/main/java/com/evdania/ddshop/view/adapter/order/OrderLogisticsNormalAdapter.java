/*
 * Binds tracking records as a vertical timeline. The row at position 0 gets the selected icon and
 * the others get the normal icon. The last row hides its left line, so the line stops at the final
 * record.
 */
package com.evdania.ddshop.view.adapter.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderLogisticsNormalBean;
import com.xjnyhg.R;

import java.util.List;

public class OrderLogisticsNormalAdapter extends BaseQuickAdapter<OrderLogisticsNormalBean.ListBean, BaseViewHolder> {
    public String status = "3";

    public OrderLogisticsNormalAdapter(List<OrderLogisticsNormalBean.ListBean> data) {
        super(R.layout.item_order_logistics_normal_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderLogisticsNormalBean.ListBean item) {
        // Made visible again on every bind, because the last row hides it and holders are
        // recycled.
        helper.setVisible(R.id.iv_left_line,true);
        // getAdapterPosition is -1 while the holder has no adapter position, and in that case icon
        // and line styling are skipped.
        if (helper.getAdapterPosition() >= 0){
            if (helper.getAdapterPosition() == 0){
                helper.setBackgroundResource(R.id.iv_icon,R.drawable.icon_order_logistics_selected);
            }else {
                helper.setBackgroundResource(R.id.iv_icon, R.drawable.icon_order_logistics_normal);
            }
            if (helper.getAdapterPosition() == getItemCount() - 1){
                helper.setGone(R.id.iv_left_line,true);
            }
        }

        helper.setText(R.id.tv_context, item.getContext());
        helper.setText(R.id.tv_time, item.getTime());
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
