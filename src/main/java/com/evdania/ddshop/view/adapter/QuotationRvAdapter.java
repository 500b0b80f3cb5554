/*
 * Binds each quotation into a card with a nested goods list, a colored status label, the quotation
 * number, total, expiry date, shop name and one bottom action button. Each bind builds a fresh
 * LinearLayoutManager and QuotationGoodsRvAdapter for the nested RecyclerView. Taps on the action
 * button and the shop name are forwarded to the adapter's item-child click listener with the
 * quotation's position, so the host screen decides what they do, and the button label shows
 * whether an order already exists.
 */
package com.evdania.ddshop.view.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.order.QuotationBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.util.List;

public class QuotationRvAdapter extends BaseQuickAdapter<QuotationBean, BaseViewHolder> {

    public QuotationRvAdapter(List<QuotationBean> data) {
        super(R.layout.rv_item_quotation, data);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(BaseViewHolder helper, @Nullable QuotationBean item) {
        // A new inner adapter on every bind keeps the nested list in step with whichever quotation
        // the recycled card now shows.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        QuotationGoodsRvAdapter adapter = new QuotationGoodsRvAdapter(item.getData());
        recyclerView.setAdapter(adapter);

        TextView tv_msg = helper.getView(R.id.tv_msg);
        // Status codes are strings: "0" is red pending confirmation, "1" is green confirmed, "2"
        // is red expired; any other value leaves the label text and color as the previous bind set
        // them.
        switch (item.getStatus()){
            case "0" :
                tv_msg.setTextColor(Color.parseColor("#FFFF0808"));
                tv_msg.setText("待确认");
                break;
            case "1" :
                tv_msg.setTextColor(Color.parseColor("#FF1AC236"));
                tv_msg.setText("已确认");
                break;
            case "2" :
                tv_msg.setTextColor(Color.parseColor("#FFFF0808"));
                tv_msg.setText("已过期");
                break;
            default:
                break;
        }

        helper.setText(R.id.tv_order_sn,"报价单号：" + item.getQuotation_sn());
        // The amount is shown as delivered, with only the yuan sign prefixed and no number
        // formatting.
        helper.setText(R.id.tv_order_amount_format,"￥" + item.getAmount());
        helper.setText(R.id.tv_time, item.getExpiration_date());
        helper.setText(R.id.tv_shop_name, item.getShop_name());
        ShapeTextView stv_right_btn = helper.getView(R.id.stv_right_btn);
        stv_right_btn.setMSolid(CommonUtils.getMainColor());
        // The order of checks matters: an order id counts only when the quotation has not expired,
        // and an expired one hides the bottom bar even if it has an order. For example, order_id
        // "88" with status "2" falls to the second branch and hides the bar.
        if (!TextUtils.isEmpty(item.getOrder_id()) && !"2".equals(item.getStatus())){//已生成订单且报价单未过期
            helper.setGone(R.id.ll_bottom_btn, false);
            helper.setText(R.id.stv_right_btn, "查看订单");
        } else if ("2".equals(item.getStatus())){//报价单已过期
            helper.setGone(R.id.ll_bottom_btn, true);
        } else {
            helper.setGone(R.id.ll_bottom_btn, false);
            helper.setText(R.id.stv_right_btn, "查看");
        }

        // Listeners are reset on every bind, so a recycled view always reports the quotation it
        // currently shows.
        helper.getView(R.id.stv_right_btn).setOnClickListener(v -> onRightButtonClick(adapter,helper, item, v));
        helper.getView(R.id.tv_shop_name).setOnClickListener(v -> onShopNameClick(adapter,helper, item, v));

    }

    /**
     * 点击店名
     */
    private void onShopNameClick(QuotationGoodsRvAdapter adapter,BaseViewHolder helper, QuotationBean item, View view) {
        // With no listener set the tap is dropped; the position is looked up from the item in the
        // data list at tap time, not captured at bind time.
        if (getOnItemChildClickListener() != null) {
            getOnItemChildClickListener().onItemChildClick(this,helper.getView(R.id.tv_shop_name),getItemPosition(item));
        }
    }

    /**
     * 底部按钮点击
     */
    private void onRightButtonClick(QuotationGoodsRvAdapter adapter,BaseViewHolder helper, QuotationBean item, View view) {
        // Same forwarding as the shop name, but reporting the action button view, so the listener
        // can tell the two apart by view id.
        if (getOnItemChildClickListener() != null) {
            getOnItemChildClickListener().onItemChildClick(this,helper.getView(R.id.stv_right_btn),getItemPosition(item));
        }
    }
}
