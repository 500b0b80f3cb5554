/*
 * Shows one order per row of an invoice summary by copying the values of seven getters on the
 * order bean straight into seven text views, with no formatting.
 */
package com.evdania.ddshop.view.adapter.mine;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.SuperInvoiceInfoBean;
import com.xjnyhg.R;

import java.util.List;

public class SuperInvoiceInfoRvAdapter extends BaseQuickAdapter<SuperInvoiceInfoBean.OrderInfoBean, BaseViewHolder> {
    public SuperInvoiceInfoRvAdapter(@Nullable List<SuperInvoiceInfoBean.OrderInfoBean> data) {
        super(R.layout.rv_item_super_invoice_info, data);
    }

    /**
     * Every text view is rewritten on each bind, so a reused row never keeps text from the order
     * it showed before.
     */
    @Override
    public void convert(BaseViewHolder helper, @Nullable SuperInvoiceInfoBean.OrderInfoBean item) {
        helper.setText(R.id.text_order_no,item.getOrder_sn());
        helper.setText(R.id.text_order_name,item.getGoods_name());
        helper.setText(R.id.text_order_price,item.getPrice_app());
        helper.setText(R.id.text_order_num,item.getRecevie_amount_app());
        helper.setText(R.id.text_order_money,item.getMoney_total());
        helper.setText(R.id.text_order_open_money,item.getBill_apply_money());
        helper.setText(R.id.text_order_sum_money,item.getDecr_money());
    }
}
