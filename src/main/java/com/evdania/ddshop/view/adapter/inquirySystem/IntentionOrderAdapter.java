/*
 * Binds intention orders as rows showing address, goods name, listed and confirmed price, quantity
 * per unit and order time. A coloured badge marks each order as buy or sell. Every item must carry
 * a non-null supply, because its fields are read without a check.
 */
package com.evdania.ddshop.view.adapter.inquirySystem;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.inqiruy.IntentionOrderListBean;
import com.xjnyhg.R;

import java.util.List;

public class IntentionOrderAdapter extends BaseQuickAdapter<IntentionOrderListBean.DataBean, BaseViewHolder> {
    public Context context;
    public boolean buyMode = false;

    public IntentionOrderAdapter(List<IntentionOrderListBean.DataBean> data, Context context, boolean buyMode) {
        super(R.layout.rv_item_intention_order, data);
        this.context = context;
        this.buyMode = buyMode;
    }

    @Override
    public void convert(BaseViewHolder holder, IntentionOrderListBean.DataBean item) {
        // Joins the order address and the supply's delivery warehouse. Both empty gives "--", and
        // one empty gives just the other. Both present gives them joined by two spaces, so "A" and
        // "B" become "A  B".
        if (TextUtils.isEmpty(item.getAddress()) && TextUtils.isEmpty(item.getSupply().getDelivery_warehouse())) {
            holder.setText(R.id.tv_address, "--");
        } else {
            if (TextUtils.isEmpty(item.getAddress())) {
                holder.setText(R.id.tv_address, item.getSupply().getDelivery_warehouse());
            } else {
                if (TextUtils.isEmpty(item.getSupply().getDelivery_warehouse())) {//不需要空格
                    holder.setText(R.id.tv_address, item.getAddress());
                } else {
                    holder.setText(R.id.tv_address, item.getAddress() + "  " + item.getSupply().getDelivery_warehouse());
                }

            }
        }
        // Quantity and unit are joined by a slash, so 10 and "kg" show as "10/kg". An empty
        // confirmed price shows "--".
        holder.setText(R.id.tv_goods_name, item.getSupply().getGoods_name())
                .setText(R.id.tv_price, item.getSupply().getShop_price())
                .setText(R.id.tv_price_confirmed, TextUtils.isEmpty(item.getPrice()) ? "--" : item.getPrice())
                .setText(R.id.tv_goods_number, item.getSupply().getGoods_number() + "/" + item.getSupply().getUnit())
                .setText(R.id.tv_order_time, item.getCreated_at());

        ShapeTextView shape_tv_status = (ShapeTextView) holder.findView(R.id.tv_status);
        // Both "1" and "1.0" count as a buy order. Any other is_buy value, including null, shows
        // the sell badge.
        if ("1".equals(item.getIs_buy()) || "1.0".equals(item.getIs_buy())) {//　买意向单
            shape_tv_status.setMSolid(Color.parseColor("#FF278FF0"));
            shape_tv_status.setText("买");
        } else {//卖意向单
            shape_tv_status.setMSolid(Color.parseColor("#FFE1251B"));
            shape_tv_status.setText("卖");
        }
    }
}
