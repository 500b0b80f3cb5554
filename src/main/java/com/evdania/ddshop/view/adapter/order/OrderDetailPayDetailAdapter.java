/*
 * Binds the payment detail rows of an order. Each row shows either one payment's type, amount and
 * time, or a refund certificates entry coloured with the app's main colour. A divider line is
 * shown above every payment row except the one at position 0.
 */
package com.evdania.ddshop.view.adapter.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderDetailBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.util.List;

public class OrderDetailPayDetailAdapter extends BaseQuickAdapter<OrderDetailBean.PayDetailsBean, BaseViewHolder> {
    public OrderDetailPayDetailAdapter(List<OrderDetailBean.PayDetailsBean> data) {
        super(R.layout.item_order_pay_detail_layout,data);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderDetailBean.PayDetailsBean item) {
        // Resets to the plain payment layout first, because holders are recycled and the branches
        // below change only what differs.
        holder.setGone(R.id.ll_refund_certificates,true);
        holder.setGone(R.id.view_divider_line,true);
        holder.setVisible(R.id.ll_pay_details,true);
        if (item.isShowRefundCertification()){
            holder.setGone(R.id.ll_pay_details,true);
            holder.setVisible(R.id.ll_refund_certificates,true);
            holder.setTextColor(R.id.tv_refund_certificates, CommonUtils.getMainColor());
        }else{
            holder.setText(R.id.tv_pay_from,item.getPay_type())
                    .setText(R.id.tv_pay_money,item.getPay_money()+"元")
                    .setText(R.id.tv_pay_time,item.getPay_time());
            if (getItemPosition(item) == 0){
                holder.setGone(R.id.view_divider_line,true);
            }else{
                holder.setVisible(R.id.view_divider_line,true);
            }
        }
    }
}
