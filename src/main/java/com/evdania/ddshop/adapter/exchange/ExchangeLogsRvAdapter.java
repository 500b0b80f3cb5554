/*
 * Binds each ExchangeOrderBean.LogsDataBean from the given list to an rv_exchange_item_logs row,
 * and shows only its order serial and goods count as text. BaseQuickAdapter calls convert for each
 * row it binds, and these two texts are all a row takes from its item.
 */
package com.evdania.ddshop.adapter.exchange;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.ExchangeOrderBean;
import com.xjnyhg.R;

import java.util.List;

public class ExchangeLogsRvAdapter extends BaseQuickAdapter<ExchangeOrderBean.LogsDataBean, BaseViewHolder> {

    public ExchangeLogsRvAdapter(List<ExchangeOrderBean.LogsDataBean> data) {
        super(R.layout.rv_exchange_item_logs, data);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void convert(BaseViewHolder holder, @Nullable ExchangeOrderBean.LogsDataBean item) {
        holder.setText(R.id.tv_order_sn, item.getOrder_sn());
        holder.setText(R.id.tv_order_number, item.getGoods_number());
    }
}
