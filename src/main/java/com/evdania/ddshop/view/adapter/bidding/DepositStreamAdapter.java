/*
 * Binds deposit balance records to rows that show a direction icon, a signed amount, an optional
 * status, a description, a time and the resulting balance. It uses the same incoming and outgoing
 * rules as the fragment bill list. A "more" footer appears only on the final row of a full first
 * page.
 */
package com.evdania.ddshop.view.adapter.bidding;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.bidding.DepositBalanceBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.util.List;

/**
 * FileName: DepositStreamAdapter
 */
public class DepositStreamAdapter extends BaseQuickAdapter<DepositBalanceBean, BaseViewHolder> {


    public DepositStreamAdapter(List<DepositBalanceBean> data) {
        super(R.layout.item_rv_deposit_stream, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DepositBalanceBean bean) {
        //status
        holder.setGone(R.id.tv_item_type_status, true);
        // Type "1" is an incoming entry with a blue icon, a red amount and a raw "+" amount;
        // anything else is outgoing and may show a parenthesized status.
        if ("1".equals(bean.getType())) {
            //增加
            holder.setImageResource(R.id.iv_item_bill_type, R.mipmap.balance_stream_blue_icon);
            holder.setTextColor(R.id.tv_item_type_money, Color.parseColor("#E50000"));
            holder.setText(R.id.tv_item_type_money, "+" + bean.getMoney());
        } else {
            if (!TextUtils.isEmpty(bean.getStatus())) {
                holder.setVisible(R.id.tv_item_type_status, true);
                holder.setText(R.id.tv_item_type_status, "(" + bean.getStatus() + ")");
            }
            holder.setImageResource(R.id.iv_item_bill_type, R.mipmap.balance_stream_red_icon);
            holder.setTextColor(R.id.tv_item_type_money, Color.parseColor("#333333"));
            holder.setText(R.id.tv_item_type_money, "-" + CommonUtils.permillageUtils(bean.getMoney()));

        }
        holder.setText(R.id.tv_item_type_desc, bean.getType_desc());
        holder.setText(R.id.tv_item_created_at, bean.getCreated_at());
        holder.setText(R.id.tv_item_user_deposit_money, "余额" + CommonUtils.permillageUtils(bean.getUser_deposit_money()));

        // The footer shows only when this row is the last one and the list holds exactly 10 items;
        // with 10 items, index 9 shows it, while with 9 or 11 items every row hides it, and the
        // else branch clears it on recycled rows.
        if (getItemPosition(bean) == getData().size() - 1 && 10 == getData().size()) {
            holder.setVisible(R.id.ll_item_bill_more, true);
        } else {
            holder.setGone(R.id.ll_item_bill_more, true);
        }

    }


}
