/*
 * Binds a list of BankBean items into rv_item_bank rows, one bank name per row.
 */
package com.evdania.ddshop.view.adapter.mine;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.BankBean;
import com.xjnyhg.R;

import java.util.List;

public class BankAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {

    public BankAdapter(List<BankBean> data) {
        super(R.layout.rv_item_bank, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BankBean item) {
        // Only the bank name is bound; no other BankBean field reaches the row.
        helper.setText(R.id.tv_bank_name, item.getBankName());

    }
}
