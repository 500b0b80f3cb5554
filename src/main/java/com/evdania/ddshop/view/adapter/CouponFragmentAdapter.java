/*
 * Binds one coupon row per string item, choosing the row background, the tag colour, and which of
 * the action button, unused message and divider to show from the marker phrase the string
 * contains. The first matching branch wins. Every branch sets all five views, so a recycled row
 * never keeps the look of its previous item.
 */
package com.evdania.ddshop.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xjnyhg.R;

import java.util.List;

public class CouponFragmentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CouponFragmentAdapter(List<String> mList) {
        super(R.layout.rv_conpon_fragment_item, mList);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        LinearLayout llCouponImg = helper.getView(R.id.ll_coupon_img);
        TextView tvCouponType = helper.getView(R.id.tv_coupon_type);
        TextView tvClickBtn = helper.getView(R.id.tv_click_btn);
        TextView tvCouponUnusedMsg = helper.getView(R.id.tv_coupon_unused_msg);
        View viewDividerLine = helper.getView(R.id.view_divider_line);
        // This phrase is checked before the second one. A string containing it gets the red style,
        // and the button is the only one of the three optional views shown.
        if (item.contains("可用优惠券")) {
            llCouponImg.setBackgroundResource(R.mipmap.bg_red_used);
            tvCouponType.setBackgroundResource(R.drawable.radius_red_11dp);
            tvCouponUnusedMsg.setVisibility(View.GONE);
            viewDividerLine.setVisibility(View.GONE);
            tvClickBtn.setVisibility(View.VISIBLE);
        } else if (item.contains("可用但不可叠加使用")) {
            llCouponImg.setBackgroundResource(R.mipmap.bg_gray_unused);
            tvCouponType.setBackgroundResource(R.drawable.radius_gray_11dp);
            tvCouponUnusedMsg.setVisibility(View.VISIBLE);
            viewDividerLine.setVisibility(View.VISIBLE);
            tvClickBtn.setVisibility(View.GONE);
        } else {
            llCouponImg.setBackgroundResource(R.mipmap.bg_red_used);
            tvCouponType.setBackgroundResource(R.drawable.radius_red_11dp);
            tvClickBtn.setVisibility(View.GONE);
            tvCouponUnusedMsg.setVisibility(View.VISIBLE);
            viewDividerLine.setVisibility(View.VISIBLE);
        }
    }
}
