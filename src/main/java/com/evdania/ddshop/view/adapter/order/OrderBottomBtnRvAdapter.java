/*
 * Renders the buttons at the bottom of an order as a list of ShapeTextViews. A flag fixed at
 * construction picks the style for all rows. Unhighlighted buttons lose their background and side
 * margins. Highlighted buttons take the main color only when their alias is one of five action
 * aliases and they are the last item; every other highlighted button gets neutral stroke and text
 * colors.
 */
package com.evdania.ddshop.view.adapter.order;

import android.graphics.Color;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.util.List;

public class OrderBottomBtnRvAdapter extends BaseQuickAdapter<OrderBean.OrderListBean.DataBean.ButtonBean, BaseViewHolder> {
    /**
     * Chosen per adapter instance; it decides which of the two styling branches every row takes.
     */
    public boolean isHighlighted;

    public OrderBottomBtnRvAdapter(List<OrderBean.OrderListBean.DataBean.ButtonBean> data, boolean isHighlighted) {
        super(R.layout.rv_item_order_bottom_btn, data);
        this.isHighlighted = isHighlighted;
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable OrderBean.OrderListBean.DataBean.ButtonBean item) {
        ShapeTextView stv = (ShapeTextView) helper.getView(R.id.tv_text);
        stv.setText(item.getText());
        // Clearing the background and zeroing both margins makes unhighlighted buttons lay out
        // flush; the cast requires the text view's parent to be a LinearLayout.
        if (!isHighlighted) {
            stv.setBackground(null);
            //去掉左右两边的margin
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) stv.getLayoutParams();
            lp.leftMargin = 0;
            lp.rightMargin = 0;
            stv.setLayoutParams(lp);
        } else {
            // Switching on a String throws NullPointerException for a null alias, so every button
            // must carry an alias.
            switch (item.getAlias()) {
                case "deposit_can_pay":
                case "can_ship":
                case "can_pay":
                case "show_again":
                case "can_evaluate":
                    // Only the last button gets the main color. With three buttons, "can_pay" at
                    // index 2 is colored and at index 0 is neutral.
                    if (getItemPosition(item) == getItemCount() - 1) {
                        stv.setMStroke(CommonUtils.getMainColor());
                        stv.setTextColor(CommonUtils.getMainColor());
                    } else {
                        stv.setMStroke(Color.parseColor("#cbcbcb"));
                        stv.setTextColor(Color.parseColor("#333333"));
                    }
                    break;
                default:
                    stv.setMStroke(Color.parseColor("#cbcbcb"));
                    stv.setTextColor(Color.parseColor("#333333"));
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns the base count unchanged, which the last-position check above compares against.
        return super.getItemCount();
    }
}
