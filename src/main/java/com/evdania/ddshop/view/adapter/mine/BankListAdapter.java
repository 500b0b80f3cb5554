/*
 * Shows the bank name of each BankInfoBean in an rv_item_bank_list row; the list starts with no
 * data because the constructor passes only the layout.
 */
package com.evdania.ddshop.view.adapter.mine;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.BankInfoBean;
import com.xjnyhg.R;

/**
 * The constructor is protected, so only this package or subclasses can create instances.
 */
public class BankListAdapter extends BaseQuickAdapter<BankInfoBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, BankInfoBean item) {
        // A null item leaves the text untouched, so a recycled row keeps the name it showed
        // before.
        if (item != null){
            TextView tvBank = (TextView) helper.getView(R.id.tv_bank);
            // A null or empty name is written as an empty string.
            tvBank.setText(TextUtils.isEmpty(item.getBankName())?"":item.getBankName());
        }

    }

    protected BankListAdapter() {
        super(R.layout.rv_item_bank_list);
    }
}
