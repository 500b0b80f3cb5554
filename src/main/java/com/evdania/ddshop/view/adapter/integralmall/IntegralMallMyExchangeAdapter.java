/*
 * Binds one of the user's points-exchange records: thumbnail, goods name, and a price area that
 * shows points only, money only, or points plus money. The points count is compared through its
 * string form, and the money comes as a string. The branch that is chosen decides which of the
 * points block, the plus sign and the price parts are gone or visible.
 */
package com.evdania.ddshop.view.adapter.integralmall;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralMallMyExchangeBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class IntegralMallMyExchangeAdapter extends BaseQuickAdapter<IntegralMallMyExchangeBean.DataBean, BaseViewHolder> {

    public IntegralMallMyExchangeAdapter(List<IntegralMallMyExchangeBean.DataBean> data) {
        super(R.layout.item_integral_mall_exchange_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, IntegralMallMyExchangeBean.DataBean item) {
        GlideEngine.loadGoodsImage(holder.itemView.getContext(), item.getGoods_thumb(),
                holder.getView(R.id.iv_goods_thumb));
        holder.setText(R.id.tv_goods_name, item.getGoods_name());
        // The points text and unit label are written before the branching, so they are already
        // filled even in branches that only change visibility.
        holder.setText(R.id.tv_integral_num, String.valueOf(item.getIntegral_num()));
        holder.setText(R.id.tv_integral_num_unit, "积分");

        // Zero points means a money-only price: the points block and the plus sign are hidden and
        // the money parts are shown.
        if (String.valueOf(item.getIntegral_num()).equals("0")) {
            holder.setGone(R.id.ll_integral_num, true);
            holder.setGone(R.id.tv_shop_price_plus, true);
            holder.setGone(R.id.ll_shop_price, false);
            holder.setGone(R.id.tv_shop_price, false);
            holder.setGone(R.id.tv_shop_price_unit, false);
            holder.setGone(R.id.tv_shop_price_end, false);
            holder.setText(R.id.tv_shop_price_unit, "¥");
            // The money string is split at the decimal point into whole and fraction parts, so
            // "12.50" shows as "12." and "50", and "12" with no point shows as "12." and "00".
            String[] priceString = item.getIntegral_money().split("\\.");
            holder.setText(R.id.tv_shop_price, priceString[0] + ".");
            holder.setText(R.id.tv_shop_price_end, priceString.length > 1 ? priceString[1] : "00");
        } else if (TextUtils.isEmpty(item.getIntegral_money()) || item.getIntegral_money().equals("0.00")
                || item.getIntegral_money().equals("0")) {
            // Reached when points are nonzero and the money is empty, "0" or "0.00": only the
            // points block is shown.
            holder.setGone(R.id.ll_integral_num, false);
            holder.setGone(R.id.ll_shop_price, true);
            holder.setGone(R.id.tv_shop_price_plus, true);
            holder.setText(R.id.tv_integral_num, String.valueOf(item.getIntegral_num()));
            holder.setText(R.id.tv_integral_num_unit, "积分");
        } else if (item.getIntegral_money().equals("0") || item.getIntegral_money().equals("0.00")
                || String.valueOf(item.getIntegral_num()).equals("0")) {
        } else {
            // Nonzero points together with nonzero money show points, a "+", the "¥" unit and the
            // split price; for example, 100 points and "9.9" give 100, "+", "¥", "9." and "9".
            holder.setGone(R.id.ll_integral_num, false);
            holder.setGone(R.id.ll_shop_price, false);
            holder.setGone(R.id.tv_shop_price_plus, false);
            holder.setGone(R.id.tv_shop_price, false);
            holder.setGone(R.id.tv_shop_price_end, false);
            holder.setText(R.id.tv_integral_num, String.valueOf(item.getIntegral_num()));
            holder.setText(R.id.tv_integral_num_unit, "积分");
            holder.setText(R.id.tv_shop_price_plus, "+");
            holder.setText(R.id.tv_shop_price_unit, "¥");
            String[] priceString = item.getIntegral_money().split("\\.");
            holder.setText(R.id.tv_shop_price, priceString[0] + ".");
            holder.setText(R.id.tv_shop_price_end, priceString.length > 1 ? priceString[1] : "00");
        }

    }
}
