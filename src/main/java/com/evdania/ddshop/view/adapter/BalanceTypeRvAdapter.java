/*
 * Binds a company's pay-type balance rows, showing each pay type name and its usable balance with
 * a 元 suffix.
 */
package com.evdania.ddshop.view.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.BalancePayTypeBean;
import com.xjnyhg.R;

import java.util.List;

public class BalanceTypeRvAdapter extends BaseQuickAdapter<BalancePayTypeBean, BaseViewHolder> {

    public BalanceTypeRvAdapter(List<BalancePayTypeBean> data) {
        super(R.layout.item_balance_type, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable BalancePayTypeBean item) {

        if(item != null){
            TextView tv_name = helper.getView(R.id.tv_type_name);
            TextView tv_money = helper.getView(R.id.tv_money);

            // A null item binds nothing; a missing name shows blank and a missing balance shows
            // 0元, otherwise the raw string gets the suffix, e.g. "30" becomes 30元.
            tv_name.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
            tv_money.setText(TextUtils.isEmpty(item.getUse_balance_app()) ? "0元" : (item.getUse_balance_app() + "元"));
        }

    }
}
