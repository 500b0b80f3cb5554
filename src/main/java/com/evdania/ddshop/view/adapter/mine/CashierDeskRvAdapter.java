/*
 * Binds online payment options for a cashier desk list. Every row first loads its icon and name
 * and resets the shared views. The pay code then picks a branch: the first code compared shows an
 * amount cap, the deposit-balance code depends on a parsed balance, and every other code depends
 * on can_use, with unusable rows showing a message. Usable rows get a white background and a
 * check. Unusable or zero-balance rows get backColor and no check. The check image finally follows
 * the item's selected flag.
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

public class CashierDeskRvAdapter extends BaseQuickAdapter<CashierDeskBean.OnlinePaymentBean, BaseViewHolder> {

    public CashierDeskRvAdapter(List<CashierDeskBean.OnlinePaymentBean> data) {
        super(R.layout.rv_item_cashier_desk, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable CashierDeskBean.OnlinePaymentBean item) {
        Context context = helper.itemView.getContext();
        String icon = item.getIcon();
        View view = helper.findView(R.id.imageView);
        // Throws a NullPointerException at once if the layout has no imageView, rather than
        // failing at the cast.
        Objects.requireNonNull(view);
        GlideEngine.loadUrlImage(context, icon, (ImageView) view);
        helper.setText(R.id.text_name, item.getPay_name());

        // These five ids get the same call at the start of every bind, so a recycled row starts
        // from one state. The branches below only change what differs.
        helper.setGone(R.id.ll_sign_or_open_account, false);
        helper.setGone(R.id.text_open_account, true);
        helper.setGone(R.id.text_dkxx, true);
        helper.setGone(R.id.tv_deposit_charge, true);

        helper.setGone(R.id.image_check, true);
        // For this code a negative amount limit hides the whole sign block; otherwise the limit is
        // put into the message, so a limit of 500 shows 500 in the text.
        if ("wechat".equals(item.getPay_code())) {
            if (item.getAmount_limit() < 0) {
                helper.setGone(R.id.ll_sign_or_open_account, true);
            } else {
                helper.setGone(R.id.ll_sign_or_open_account, false);
                helper.setText(R.id.text_sign, "此方式仅支持付款金额≤" + item.getAmount_limit() + "元的订单");
            }

            // Here only can_use decides the background and the check; the limit is displayed, not
            // compared with any amount.
            if (item.isCan_use()){
                helper.setBackgroundResource(R.id.root_layout, R.color.white);
                helper.setVisible(R.id.image_check, true);
            } else {
                helper.setBackgroundResource(R.id.root_layout, R.color.backColor);
                helper.setGone(R.id.image_check, true);
            }
        } else {
            if ("deposit_balance".equals(item.getPay_code())) {
                if (item.isCan_use()) {
                    helper.setBackgroundResource(R.id.root_layout, R.color.white);
                    helper.setText(R.id.text_sign, "可用余额：" + item.getUse_balance_format());
                    helper.setVisible(R.id.image_check, true);

                    // A null or non-numeric balance string makes parseDouble throw, and nothing in
                    // this method catches it.
                    double useBalance = Double.parseDouble(item.getUse_balance());
                    
                    // Unless compareDouble returns 1, this overrides the white state set just
                    // above: the row greys, the check hides and tv_deposit_charge appears in its
                    // place.
                    if(CommonUtils.compareDouble(useBalance, 0d) != 1){
                        helper.setBackgroundResource(R.id.root_layout, R.color.backColor);
                        helper.setGone(R.id.image_check, true);
                        helper.setVisible(R.id.tv_deposit_charge, true);
                    } else {
                        helper.setBackgroundResource(R.id.root_layout, R.color.white);
                        helper.setGone(R.id.tv_deposit_charge, true);
                        helper.setVisible(R.id.image_check, true);
                    }
                } else {
                    // An unusable deposit row only changes its background; the check stays hidden
                    // from the reset at the top.
                    helper.setBackgroundResource(R.id.root_layout, R.color.backColor);
                }
            } else {
                if (item.isCan_use()) {
                    helper.setBackgroundResource(R.id.root_layout, R.color.white);
                    helper.setText(R.id.text_sign, "可用余额：" + item.getUse_balance_format());
                    helper.setVisible(R.id.image_check, true);
                    // Only the exact string "0" greys the row, so a value such as "0.00" keeps it
                    // white with the check shown.
                    if ("0".equals(item.getUse_balance())) {
                        helper.setBackgroundResource(R.id.root_layout, R.color.backColor);
                        helper.setGone(R.id.image_check, true);
                    }
                } else {
                    helper.setBackgroundResource(R.id.root_layout, R.color.backColor);
                    helper.setGone(R.id.image_check, true);
                    // Unlike the literal-first comparisons above, these two calls throw if the pay
                    // code is null.
                    if (item.getPay_code().equals("shanghai")) {
                        helper.setText(R.id.text_sign, item.getMsg());
                        helper.setGone(R.id.text_open_account, true);
                    } else if (item.getPay_code().equals("ping_an")) {
                        helper.setText(R.id.text_sign, item.getMsg());
                        helper.setGone(R.id.text_open_account, true);
                    } else if ("hxb".equals(item.getPay_code())) {
                        // This code shows a fixed message instead of getMsg(), and
                        // setVisible(false) makes the open-account text invisible instead of gone.
                        helper.setText(R.id.text_sign, "您暂未在华夏银行开通存管账户");
                        helper.setVisible(R.id.text_open_account, false);
                    } else {
                        helper.setText(R.id.text_sign, item.getMsg());
                        helper.setGone(R.id.text_open_account, true);
                    }
                }
            }
        }

        // The icon is set even when the check is hidden, so a later bind that shows it needs no
        // extra step.
        if (item.isSelected()) {
            helper.setImageResource(R.id.image_check, R.mipmap.ic_check_red_selected);
        } else {
            helper.setImageResource(R.id.image_check, R.mipmap.ic_check_unselected);
        }

    }
}
