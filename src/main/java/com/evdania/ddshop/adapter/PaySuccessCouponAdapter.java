/*
 * Shows the coupons granted after a payment. Each row gets a formatted amount, description, usage
 * limit and date, plus a background chosen by the coupon's status flag.
 */
package com.evdania.ddshop.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.PaySuccessCouponBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.text.DecimalFormat;
import java.util.List;

public class PaySuccessCouponAdapter extends BaseQuickAdapter<PaySuccessCouponBean, BaseViewHolder> {

    /*** 将金额格式化为0.00样式 */
    public DecimalFormat pricrFormat = new DecimalFormat("0.00");

    public PaySuccessCouponAdapter(List<PaySuccessCouponBean> dataList) {
        super(R.layout.item_pay_success_coupon_layout, dataList);
    }

    @Override
    public void convert(BaseViewHolder holder, PaySuccessCouponBean bean) {
        TextView tvPrice = holder.getView(R.id.tv_money);
        // The helper gets the text view and the raw price along with four size values, and does
        // the amount formatting.
        CommonUtils.formatAmount(tvPrice, bean.getPrice(), 10, 20, 12, 12);
        holder.setText(R.id.tv_min_amount, bean.getDesc())
                .setText(R.id.tv_min_amount_limit, bean.getLimitDesc())
                .setText(R.id.tv_time, bean.getDate());
        // A false status gets the red coupon background and a true status the yellow one. Both
        // branches set a background, so recycled rows never keep a stale one.
        if (!bean.isStatus()){
            holder.setBackgroundResource(R.id.ll_status, R.drawable.icon_bg_coupon_red);
        } else {
            holder.setBackgroundResource(R.id.ll_status, R.drawable.icon_bg_coupon_yellow);
        }
    }
}
