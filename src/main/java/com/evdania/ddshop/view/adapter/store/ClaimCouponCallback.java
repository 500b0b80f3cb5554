/*
 * Handles the server reply to a coupon claim posted by StoreIndexAdapter.claimCoupon. On success
 * it posts an ADD_COUPON_SUCCESS event and shows a dialog whose positive button opens goods search
 * for the claimed coupon. On error code 1003 it shows the server message with a button to the
 * coupon list. Every other error, and any failure while reading the error, goes to
 * DialogCallback's own handling.
 */
package com.evdania.ddshop.view.adapter.store;

import android.content.Context;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import app.ui.dialog.AlertDialogBuilder;

/**
 * 领取店铺优惠券后的回调
 */
class ClaimCouponCallback extends DialogCallback<BaseMessageBean> {

    /**
     * The adapters and position are kept so the two dialog listeners can get a context and find
     * the claimed coupon; position indexes couponAdapter's data.
     */
    final StoreIndexAdapter storeAdapter;
    final StoreIndexCouponAdapter couponAdapter;
    final int position;

    public ClaimCouponCallback(StoreIndexAdapter storeAdapter, Context context, StoreIndexCouponAdapter couponAdapter, int position) {
        super(context);
        this.storeAdapter = storeAdapter;
        this.couponAdapter = couponAdapter;
        this.position = position;
    }

    @Override
    public void onError(Response<BaseMessageBean> response) {

        try {
            // The cast assumes a MyException with an error bean; if the exception is another type
            // or a value is null, the exception thrown here is caught below and default handling
            // runs.
            if (1003 == ((MyException) response.getException()).getErrorBean().getCode()) {
                // The dialog is attached to the top activity, not to the context given to the
                // constructor.
                new AlertDialogBuilder(MyApplication.getTopActivity()).builder().setNegativeButton("确定").setPositiveButton("查看优惠券",
                        new CouponListClickListener(this))
                        .setMsg(((MyException) response.getException()).getErrorBean().getMessage())
                        .setCancelable(false).show();

            } else {
                super.onError(response);
            }
        } catch (Exception e) {
            e.printStackTrace();

            super.onError(response);
        }
    }

    @Override
    public void onSuccess(Response<BaseMessageBean> response) {
        // Only body code 200 counts as success; any other code shows nothing and posts no event.
        if (200 == response.body().getCode()) {
            // 发送领代金券成功的消息
            LiveEventBus.get("ADD_COUPON_SUCCESS").post("");

            // The positive button opens goods search for this coupon through
            // CouponSearchClickListener.
            new AlertDialogBuilder(MyApplication.getTopActivity()).builder().setNegativeButton("关闭").setPositiveButton("立即使用",
                    new CouponSearchClickListener(this))
                    .setTitle("提示").setMsg("领取成功!").setCancelable(false).show();
        }

    }
}
