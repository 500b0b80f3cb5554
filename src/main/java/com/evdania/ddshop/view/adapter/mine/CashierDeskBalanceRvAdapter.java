/*
 * Binds balance payment options for a cashier desk list: an icon through GlideEngine, the payment
 * name, the available balance and a check mark. A row whose balance compareDouble does not report
 * as 1 against zero is greyed, with the check hidden and text_dkxx shown. Any other row is white
 * with the check shown. The check image then follows the item's selected flag.
 */
package com.evdania.ddshop.view.adapter.mine;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.CashierDeskBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;
import java.util.Objects;

public class CashierDeskBalanceRvAdapter extends BaseQuickAdapter<CashierDeskBean.BalancePaymentBean, BaseViewHolder> {

    public CashierDeskBalanceRvAdapter(List<CashierDeskBean.BalancePaymentBean> data) {
        super(R.layout.rv_item_cashier_desk, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable CashierDeskBean.BalancePaymentBean item) {
        Context context = helper.itemView.getContext();
        String icon = item.getIcon();
        View view = helper.findView(R.id.imageView);
        // Throws a NullPointerException at once if the layout has no imageView, before the cast
        // below.
        Objects.requireNonNull(view);
        GlideEngine.loadUrlImage(context, icon, (ImageView) view);
        helper.setText(R.id.text_name, item.getPay_name());

        try {
            // If formatting the balance throws, the text falls back to the item's own formatted
            // balance string.
            helper.setText(R.id.text_sign, "可用余额："+ CommonUtils.decimalFormat.format(item.getUse_balance()));
        } catch (Exception e) {
            e.printStackTrace();
            helper.setText(R.id.text_sign, "可用余额："+ item.getUse_balance_format());
        }
        
        // Any compareDouble result other than 1 takes the grey branch; both branches set the
        // background and both views, so a recycled row never keeps its previous state.
        if(CommonUtils.compareDouble(item.getUse_balance(), 0d) != 1){
            helper.setBackgroundResource(R.id.root_layout, R.color.backColor);
            helper.setGone(R.id.image_check, true);
            helper.setVisible(R.id.text_dkxx, true);
        } else {
            helper.setBackgroundResource(R.id.root_layout, R.color.white);
            helper.setGone(R.id.text_dkxx, true);
            helper.setVisible(R.id.image_check, true);
        }
        // The check icon is updated even while hidden, so it is already correct when a later bind
        // shows it.
        if (item.isSelected()) {
            helper.setImageResource(R.id.image_check, R.mipmap.ic_check_red_selected);
        } else {
            helper.setImageResource(R.id.image_check, R.mipmap.ic_check_unselected);
        }

    }
}
