/*
 * Opens the goods search screen for a just-claimed coupon when "立即使用" is tapped in the success
 * dialog.
 */
package com.evdania.ddshop.view.adapter.store;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evdania.ddshop.view.activity.mine.coupon.CouponSearchGoodsActivity;

/**
 * 立即使用的监听事件
 */
class CouponSearchClickListener implements View.OnClickListener {

    final ClaimCouponCallback claimCouponCallback;

    public CouponSearchClickListener(ClaimCouponCallback claimCouponCallback) {
        this.claimCouponCallback = claimCouponCallback;
    }

    @Override
    public void onClick(View v) {
        // Both the intent's context and the starting context come from the store adapter.
        Context context = StoreIndexAdapter.getCouponContext(claimCouponCallback.storeAdapter);
        // The coupon id is read when the button is tapped, from couponAdapter at the saved
        // position, so it is whatever item sits at that index at that moment.
        Intent intent = new Intent(StoreIndexAdapter.getCouponSearchContext(claimCouponCallback.storeAdapter),
                CouponSearchGoodsActivity.class)
                .putExtra("coupon_id", claimCouponCallback.couponAdapter.getItem(claimCouponCallback.position).getId());
        context.startActivity(intent);
    }
}
