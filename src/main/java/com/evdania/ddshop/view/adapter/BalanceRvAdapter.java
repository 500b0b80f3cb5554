/*
 * Lists companies, each with its name and a nested vertical list of pay-type balances rendered by
 * BalanceTypeRvAdapter.
 */
package com.evdania.ddshop.view.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.BalanceCompanyBean;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

public class BalanceRvAdapter extends BaseQuickAdapter<BalanceCompanyBean, BaseViewHolder> {

    public BalanceRvAdapter(List<BalanceCompanyBean> data) {
        super(R.layout.rv_item_balance, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable BalanceCompanyBean item) {

        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this.getContext()));

        // A new nested adapter starts empty on every bind, so a row with a null item or null pay
        // types shows an empty list instead of rows from a previous company.
        BalanceTypeRvAdapter adapter = new BalanceTypeRvAdapter(new ArrayList<>());
        rv.setAdapter(adapter);

        if(item != null){
            TextView tv_name = helper.getView(R.id.tv_name);
            tv_name.setText(TextUtils.isEmpty(item.getCompany()) ? "" : item.getCompany());
            if(item.getPay_types() != null){
                // Clearing before adding leaves only this company's pay types in the nested list,
                // which is then redrawn in full.
                adapter.getData().clear();
                adapter.addData(item.getPay_types());
                adapter.notifyDataSetChanged();
            }
        }

    }
}
