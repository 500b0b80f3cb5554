/*
 * Binds store coupons on the goods-detail page. Each card's background and vertical button label
 * depend on isMax_limit. A tap on the button is routed to the adapter's item-child click listener
 * with the item's position at that moment.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.util.List;

public class GoodDetailsShopCouponAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.StoreCouponsBean, BaseViewHolder> {
    public GoodDetailsShopCouponAdapter(List<GoodsDetailV4Bean.StoreCouponsBean> data) {
        super(R.layout.item_goods_detail_store_coupon, data);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsDetailV4Bean.StoreCouponsBean item) {

        LinearLayout mllLayout = holder.getView(R.id.ll_parent);
        TextView mtvBtn = holder.getView(R.id.tv_btn);
        // True picks the to-use background with its label string; false picks the to-apply
        // background with its own label.
        if (item.isMax_limit()) {
            mtvBtn.setText("\u53bb\n\u4f7f\n\u7528");
            mllLayout.setBackgroundResource(R.mipmap.bg_shop_coupon_to_use);
        }else {
            mtvBtn.setText("\u9886\n\u53d6");
            mllLayout.setBackgroundResource(R.mipmap.bg_shop_coupon_to_apply);
        }


        // The click listener is set by hand on every bind and does nothing when no item-child
        // listener is registered. The position is looked up from the item at click time, not
        // captured at bind time.
        mtvBtn.setOnClickListener(v->{
            if (getOnItemChildClickListener() != null) {
                getOnItemChildClickListener().onItemChildClick(GoodDetailsShopCouponAdapter.this, holder.getView(R.id.tv_btn), getItemPosition(item));
            }
        });

        holder.setText(R.id.tv_limit, item.getType());
        // The money text goes through CommonUtils.formatAmount with the size values 10, 22, 12 and
        // 12.
        CommonUtils.formatAmount(((TextView) holder.getView(R.id.tv_money)), item.getMoney(), 10, 22, 12, 12);
        // A null or empty description becomes an empty string, so a recycled card's old text is
        // cleared.
        holder.setText(R.id.tv_min_amount, TextUtils.isEmpty(item.getDesc()) ? "" : item.getDesc());


    }
}
