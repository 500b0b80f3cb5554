/*
 * Opens the coupon list screen when the "查看优惠券" button of the claim error dialog is tapped.
 */
package com.evdania.ddshop.view.adapter.store;

import android.view.View;

import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.view.activity.mine.coupon.CouponActivity;

/**
 * 查看优惠券 的监听事件
 */
class CouponListClickListener implements View.OnClickListener {

    final ClaimCouponCallback claimCouponCallback;

    public CouponListClickListener(ClaimCouponCallback claimCouponCallback) {
        this.claimCouponCallback = claimCouponCallback;
    }

    @Override
    public void onClick(View v) {
        // The context comes from the store adapter held by the callback.
        ActivityUtil.create(StoreIndexAdapter.getCouponListContext(claimCouponCallback.storeAdapter)).go(CouponActivity.class).start();
    }
}
