/*
 * Binds one invoice order per row: order number, goods name, total money, amount applied for
 * billing and decr_money, each written unchanged into its text view.
 */
package com.evdania.ddshop.view.adapter.mine;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.SuperInvoiceInfoBean;
import com.xjnyhg.R;

import java.util.List;

public class InvoiceInfoRvAdapter extends BaseQuickAdapter<SuperInvoiceInfoBean.OrderInfoBean, BaseViewHolder> {

    public InvoiceInfoRvAdapter(List<SuperInvoiceInfoBean.OrderInfoBean> data) {
        super(R.layout.rv_item_invoice_info, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable SuperInvoiceInfoBean.OrderInfoBean item) {
        // Every position must hold a non-null item, because each getter is called on it directly.
        helper.setText(R.id.text_order_no, item.getOrder_sn());
        helper.setText(R.id.text_order_name, item.getGoods_name());
        helper.setText(R.id.text_order_money, item.getMoney_total());
        helper.setText(R.id.text_order_open_money, item.getBill_apply_money());
        helper.setText(R.id.text_order_sum_money, item.getDecr_money());
    }
}
