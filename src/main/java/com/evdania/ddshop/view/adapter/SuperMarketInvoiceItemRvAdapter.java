/*
 * Binds one invoice record: apply time, title, amount and status text. The op layout is shown only
 * while the status is "审核中".
 */
package com.evdania.ddshop.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.InvoiceBean;
import com.xjnyhg.R;

import java.util.List;

public class SuperMarketInvoiceItemRvAdapter extends BaseQuickAdapter<InvoiceBean.ListBean, BaseViewHolder> {

    public SuperMarketInvoiceItemRvAdapter(List<InvoiceBean.ListBean> data) {
        super(R.layout.rv_item_invoice_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable InvoiceBean.ListBean item) {
        helper.setText(R.id.text_add_time, item.getApply_time());
        helper.setText(R.id.text_rise, item.getBill_title());
        helper.setText(R.id.text_money, item.getBill_money());
        helper.setText(R.id.text_status, item.getBill_status());
        // The status must equal "审核中" exactly; any other status, including null, hides layout_op
        // with setGone so it takes no space.
        if ("审核中".equals(item.getBill_status())) {
            helper.setVisible(R.id.layout_op,true);
        } else {
            helper.setGone(R.id.layout_op,true);
        }
    }
}
