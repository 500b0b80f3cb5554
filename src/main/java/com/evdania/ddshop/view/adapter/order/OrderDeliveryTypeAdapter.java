/*
 * Shows delivery-type choices as rows. The title text takes an emphasis color when the bean is
 * selected and a grey otherwise. The divider is hidden on the last item. Data is supplied after
 * construction, because the constructor passes only the layout.
 */
package com.evdania.ddshop.view.adapter.order;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.DeliveryTypeBean;
import com.xjnyhg.R;

public class OrderDeliveryTypeAdapter extends BaseQuickAdapter<DeliveryTypeBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, DeliveryTypeBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        // Selection is read from each bean on bind, so refreshing rows after changing the flags
        // updates the colors.
        if (item.isSelected()) {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#F71111"));
        } else {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#666666"));
        }
        // The item's position is looked up in the data list, so only the final entry hides its
        // divider.
        if (getData().size()-1 == getItemPosition(item)) {
            helper.setVisible(R.id.view_divider_line,false);
        } else {
            helper.setVisible(R.id.view_divider_line,true);
        }
    }

    /**
     * Protected and given no data, so only this package or a subclass can create it, and items
     * must be added later.
     */
    protected OrderDeliveryTypeAdapter() {
        super(R.layout.rv_item_order_delivery_type);
    }

}
