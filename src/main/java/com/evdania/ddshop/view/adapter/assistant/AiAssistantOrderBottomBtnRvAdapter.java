/*
 * Renders the action buttons under an order as outlined text labels, each showing its bean's text
 * and styled by its alias. Five aliases may take the app's main colour, but only when the adapter
 * was built with lastItemHighlighted and the button sits at the last position. Every other case
 * gets a grey stroke with dark text.
 */
package com.evdania.ddshop.view.adapter.assistant;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.util.List;

/**
 * 订单列表底部按钮的适配器
 */
public class AiAssistantOrderBottomBtnRvAdapter extends BaseQuickAdapter<OrderBean.OrderListBean.DataBean.ButtonBean, BaseViewHolder> {

    public boolean highlighted;
    /**
     * Set once in the constructor; when false, even the five qualifying aliases are drawn grey.
     */
    public boolean lastItemHighlighted;

    public AiAssistantOrderBottomBtnRvAdapter(List<OrderBean.OrderListBean.DataBean.ButtonBean> data,boolean highlighted ,boolean lastItemHighlighted) {
        super(R.layout.rv_item_order_ai_bottom_btn, data);
        this.highlighted = highlighted;
        this.lastItemHighlighted = lastItemHighlighted;
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable OrderBean.OrderListBean.DataBean.ButtonBean item) {

        ShapeTextView tvText = helper.getView(R.id.tv_text);

        tvText.setText(item.getText());
        String alias = item.getAlias();
        // Switching on a String throws NullPointerException when getAlias returns null, so every
        // button bean needs an alias.
        switch (alias) {
            case "can_pay":
            case "deposit_can_pay":
            case "can_evaluate":
            case "can_ship":
            case "show_again":

                // The main colour goes only to the button where getItemPosition(item) equals
                // getItemCount() - 1. For example, with 3 buttons that is index 2. Every other
                // button gets grey stroke and dark text.
                if (lastItemHighlighted) {
                    if (getItemPosition(item) == getItemCount() - 1) {
                        tvText.setMStroke(CommonUtils.getMainColor());
                        tvText.setTextColor(CommonUtils.getMainColor());
                    } else {
                        tvText.setMStroke(Color.parseColor("#666666"));
                        tvText.setTextColor(Color.parseColor("#333333"));
                    }
                } else {
                    // With highlighting off, the listed aliases fall back to the same grey style
                    // as the default branch.
                    tvText.setMStroke(Color.parseColor("#666666"));
                    tvText.setTextColor(Color.parseColor("#333333"));
                }

                break;


            /* 标灰按钮 */
            default:

                // Unlisted aliases always get the grey style, whatever either flag holds.
                tvText.setMStroke(Color.parseColor("#666666"));
                tvText.setTextColor(Color.parseColor("#333333"));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Returns the superclass count unchanged; convert compares each item's position against
        // this value to find the last button.
        return super.getItemCount();
    }

}
