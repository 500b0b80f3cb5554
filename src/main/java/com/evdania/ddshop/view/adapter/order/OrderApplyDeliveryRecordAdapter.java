/*
 * Binds each delivery-request record to a row showing date, requested, shipped and received
 * quantities with their unit, and the receiver's name, phone and address. One status string is
 * given at construction and applies to every row: it shows or hides the tracking section. The
 * divider is hidden under the last row.
 */
package com.evdania.ddshop.view.adapter.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderApplyDeliveryBean;
import com.xjnyhg.R;

import java.util.List;

public class OrderApplyDeliveryRecordAdapter extends BaseQuickAdapter<OrderApplyDeliveryBean.ApplyForDeliveryRecordsBean, BaseViewHolder> {
    /**
     * One order status is shared by all rows. It is read at each bind, so changing it affects only
     * rows bound afterwards.
     */
    public String status;

    public OrderApplyDeliveryRecordAdapter(List<OrderApplyDeliveryBean.ApplyForDeliveryRecordsBean> data, String oStatus) {
        super(R.layout.item_apply_goods_delivery_record_layout, data);
        status = oStatus;
    }

    @Override
    public void convert(BaseViewHolder helper, OrderApplyDeliveryBean.ApplyForDeliveryRecordsBean item) {
        // Both branches set visibility because recycled rows keep whatever state they had before.
        if(isTrackingVisible(status)){
            helper.setVisible(R.id.ll_duoduo_wuliu,true);
        }else{
            helper.setGone(R.id.ll_duoduo_wuliu,true);
        }
        // Each quantity is joined to the unit with no space, so 3 and "kg" show as "3kg".
        helper.setText(R.id.tv_date, item.getDate())
                .setText(R.id.tv_applicationQuantity, item.getApplicationQuantity() + item.getUnit())
                .setText(R.id.tv_shipQuantity, item.getShipQuantity() + item.getUnit())
                .setText(R.id.tv_receivingQuantity, item.getReceivingQuantity() + item.getUnit())
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_phone, item.getPhone())
                .setText(R.id.tv_address, item.getAddress());
        // The holder's adapter position is compared with the data size, so only the final record
        // hides its divider.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setGone(R.id.divide_view, true);
        } else {
            helper.setGone(R.id.divide_view, false);
        }
    }

    public final boolean isTrackingVisible(String oStatus) {
        // Only the statuses "0", "1" and "5" show tracking; null or any other value returns false.
        return "1".equals(oStatus) || "0".equals(oStatus)|| "5".equals(oStatus);
    };
}
