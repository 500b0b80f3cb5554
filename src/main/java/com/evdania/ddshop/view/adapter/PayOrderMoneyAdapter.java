/*
 * Binds one payment-summary line per OrderMoneyBean: a title, content text in red or dark gray,
 * and an optional arrow or action button.
 */
package com.evdania.ddshop.view.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.OrderMoneyBean;
import com.xjnyhg.R;

public class PayOrderMoneyAdapter extends BaseQuickAdapter<OrderMoneyBean, BaseViewHolder> {

    /**
     * No initial list is passed; items are supplied later through the base adapter.
     */
    protected PayOrderMoneyAdapter() {
        super(R.layout.rv_item_pay_order_money);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderMoneyBean item) {

        ImageView ivRightTriangle = (ImageView) holder.getView(R.id.iv_order_right);
        TextView tvOrderBtn = (TextView) holder.getView(R.id.tv_order_btn);
        TextView tvOrderTitle = (TextView) holder.getView(R.id.tv_order_title);
        TextView tvOrderContent = (TextView) holder.getView(R.id.tv_order_details);

        ivRightTriangle.setVisibility(item.isShowClickTriangle() ? View.VISIBLE : View.GONE);
        tvOrderBtn.setVisibility(item.isShowBtn() ? View.VISIBLE : View.GONE);
        tvOrderTitle.setText(item.getTilte());
        tvOrderContent.setText(item.getContent());
        tvOrderContent.setVisibility(View.VISIBLE);
        // 金额显示红色获取纯实色显示的
        tvOrderContent.setTextColor(Color.parseColor(item.isShowRedContent() ? "#F71111" : "#333333"));

        // A shown button overrides the flags above: arrow and content are hidden even when
        // isShowClickTriangle is true.
        if (item.isShowBtn()){
            ivRightTriangle.setVisibility(View.GONE);
            tvOrderContent.setVisibility(View.GONE);
        }
    }

}
