/*
 * Binds one store coupon card: its amount, and a minimum-spend line built from min_amount and
 * unit.
 */
package com.evdania.ddshop.view.adapter.store;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreCouponBean;
import com.xjnyhg.R;

import java.util.List;

/**
 * 店铺首页的优惠卷列表item的adapter
 */
public class StoreIndexCouponAdapter extends BaseQuickAdapter<StoreCouponBean, BaseViewHolder> {

    public StoreIndexCouponAdapter(List<StoreCouponBean> data) {
        super(R.layout.item_store_index_coupon_info, data);
    }

    /**
     * Money "10" shows "¥10" and an empty one shows "¥0". The limit line appears only when limit
     * is non-empty but prints min_amount; min_amount "99" with no unit shows "满 99 元可用".
     */
    @Override
    public void convert(BaseViewHolder helper, StoreCouponBean item) {

        ((TextView) helper.getView(R.id.tv_money)).setText(TextUtils.isEmpty(item.getMoney()) ? "¥0" :
                "¥" + item.getMoney()); //优惠卷的价格
        ((TextView) helper.getView(R.id.tv_limit)).setText(TextUtils.isEmpty(item.getLimit()) ? "" :
                "满 " + item.getMin_amount() + " " + (TextUtils.isEmpty(item.getUnit()) ? "元" :
                        item.getUnit()) + "可用");
    }
}
