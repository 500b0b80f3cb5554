/*
 * Shows each coupon string in the list as the text of one row, using the coupon item layout, with
 * the adapter library calling convert for every visible row.
 */
package com.evdania.ddshop.view.adapter.goods;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xjnyhg.R;

import java.util.List;

public class CouponRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CouponRvAdapter(List<String> data) {
        super(R.layout.rv_item_goods_coupon, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable String item) {
        // The row's text is replaced on every bind, so a recycled row always shows its current
        // string.
        helper.setText(R.id.textView, item);
    }
}
