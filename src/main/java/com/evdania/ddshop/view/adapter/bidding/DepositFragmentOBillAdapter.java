/*
 * Binds one recharge or withdrawal bill row. The constructor's billType picks the order-number
 * label and the sign. The bill's check status picks the status color. The comment line shows only
 * when a comment exists.
 */
package com.evdania.ddshop.view.adapter.bidding;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.bidding.DepositBIllTypeBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * @desc   : 充值提现的账单统一adapter
 */
public class DepositFragmentOBillAdapter extends BaseQuickAdapter<DepositBIllTypeBean, BaseViewHolder> {
    public int billType;

    public DecimalFormat priceFormat = new DecimalFormat("0.00");

    public DepositFragmentOBillAdapter(List<DepositBIllTypeBean> bIllTypeBeans, int billType) {
        super(R.layout.item_rv_fragment_deposit_other, bIllTypeBeans);
        this.billType = billType;
    }

    @Override
    public void convert(BaseViewHolder helper, DepositBIllTypeBean item) {
        // The comment row goes through setGone first and gets setVisible only when the bill has a
        // non-empty comment.
        helper.setGone(R.id.tv_item_bill_comment, true);
        // Only 2 means recharge with a plus sign; every other billType, 0 included, is shown as a
        // withdrawal with a minus sign.
        if (2 == billType) {
            helper.setText(R.id.tv_item_bill_number, "充值单号：" + item.getFlow_sn());
            helper.setText(R.id.tv_item_bill_money, "+" + CommonUtils.permillageUtils(item.getMoney()));
        } else {
            helper.setText(R.id.tv_item_bill_number, "提现单号：" + item.getFlow_sn());
            helper.setText(R.id.tv_item_bill_money, "-" + CommonUtils.permillageUtils(item.getMoney()));
        }
        helper.setText(R.id.tv_item_bill_status, item.getStatus());
        helper.setText(R.id.tv_item_bill_date, item.getCreated_at());
        // Check status "0" and "1" each get their own color; any other value, null included, falls
        // to the third.
        if ("0".equals(item.getCheck_status())) {
            helper.setTextColor(R.id.tv_item_bill_status, Color.parseColor("#F67426"));
        } else if ("1".equals(item.getCheck_status())) {
            helper.setTextColor(R.id.tv_item_bill_status, Color.parseColor("#666666"));
        } else {
            helper.setTextColor(R.id.tv_item_bill_status, Color.parseColor("#E50000"));
        }
        if (!TextUtils.isEmpty(item.getComment())) {
            helper.setText(R.id.tv_item_bill_comment, "备注：" + item.getComment());
            helper.setVisible(R.id.tv_item_bill_comment, true);
        }
    }
}
