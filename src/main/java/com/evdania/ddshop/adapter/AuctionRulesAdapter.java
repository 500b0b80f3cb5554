/*
 * Shows auction rule rows as name and value pairs, with a question icon on each row that has an
 * explanation; tapping the icon opens a dialog holding that text.
 */
package com.evdania.ddshop.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.bidding.AuctionRulesBean;
import com.xjnyhg.R;

import java.util.List;

import app.ui.dialog.AlertDialogBuilder;

/**
 * 人气竞价 显示规则 列表
 */
public class AuctionRulesAdapter extends BaseQuickAdapter<AuctionRulesBean, BaseViewHolder> {

    public AuctionRulesAdapter(@Nullable List<AuctionRulesBean> data) {
        super(R.layout.rv_auction_rules, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @Nullable final AuctionRulesBean item) {
        holder.setText(R.id.tv_auction_name, item.getName());

        holder.setText(R.id.tv_auction_value, item.getValue());

        // setGone hides the icon when question_tips is null or empty, so only rows with text can
        // open the dialog.
        holder.setGone(R.id.iv_auction_question_tips, TextUtils.isEmpty(item.getQuestion_tips()));

        // The listener is attached on every bind, including rows whose icon is hidden, where a
        // gone view cannot be tapped.
        holder.getView(R.id.iv_auction_question_tips).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 弹窗显示规则说明
                new AlertDialogBuilder(getContext())
                    .build()
                    .setMessageGravity(Gravity.LEFT)
                    .setMessage(item.getQuestion_tips())
                    .setCancelable(false)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .show();
            }
        });


    }
}
