/*
 * Renders one card per payment account. Each card shows the logo, the account name, and either the
 * balance or a not-opened description. Tappable cards get an arrow, and the others get a text
 * saying why details can't be shown. The card background is picked from the payment code.
 * Everything shown comes from the bound item; the adapter keeps no state of its own.
 */
package com.evdania.ddshop.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.MyAssetsDataBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class MyAssetsAdapter extends BaseQuickAdapter<MyAssetsDataBean.PaymentDataBean, BaseViewHolder> {

    public MyAssetsAdapter(List<MyAssetsDataBean.PaymentDataBean> data) {
        super(R.layout.rv_my_assets, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable MyAssetsDataBean.PaymentDataBean item) {

        // The logo is loaded only when an icon URL is present; otherwise the ImageView is left
        // untouched.
        if (!TextUtils.isEmpty(item.getIcon())) {
            GlideEngine.loadUrlImage(getContext(), item.getIcon(), (ImageView) helper.findView(R.id.iv_logo));
        }

        helper.setText(R.id.tv_balance_name, item.getPayment_name());

        // 判断是否能跳转界面
        if (item.isIs_can_jump()) {
            // setGone(true) hides the view, so a tappable card shows the arrow and hides the hint,
            // and the else branch does the reverse while filling in the hint text.
            helper.setGone(R.id.tv_can_not_show_details, true);
            helper.setGone(R.id.iv_ritht_arrows, false);
        } else {
            helper.setGone(R.id.tv_can_not_show_details, false);
            helper.setGone(R.id.iv_ritht_arrows, true);
            helper.setText(R.id.tv_can_not_show_details, item.getNot_can_jump_desc());
        }
        // 设置余额
        if (item.isIs_open()) {
            helper.setText(R.id.tv_balance, item.getBalance());
        } else {// 显示为开通描述
            helper.setText(R.id.tv_balance, item.getNot_is_open_desc());
        }

        // Only these four codes change the background; any other code keeps the background set by
        // the layout or a previous bind. A null code would throw, since a switch on a String
        // dereferences it.
        switch (item.getPayment_code()) {
            case "shanghai":
                helper.setBackgroundResource(R.id.ll_root_view, R.mipmap.my_assets_bg1);
                break;
            case "ping_an":
                helper.setBackgroundResource(R.id.ll_root_view, R.mipmap.my_assets_bg2);
                break;
            case "account_balance":
                helper.setBackgroundResource(R.id.ll_root_view, R.mipmap.my_assets_bg3);
                break;
            case "deposit_balance":
                helper.setBackgroundResource(R.id.ll_root_view, R.mipmap.my_assets_bg4);
                break;
        }


    }
}
