/*
 * Post-payment dialog that tells the user how many coupons were granted and offers a button to
 * open the coupon list. The Builder stores the amount and the cancelable flag on a fresh instance.
 * initViews writes a styled message, and initListeners wires the two buttons, both of which
 * dismiss the dialog.
 */
package com.evdania.ddshop.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.evdania.ddshop.databinding.DialogPayAutoSucessCouponBinding;
import com.evdania.ddshop.view.activity.mine.coupon.CouponActivity;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.xjnyhg.R;

import app.ui.SpanTextBuilder;

public class PaySuccessAutoCouponDialog extends BaseDialogFragment {
    private DialogPayAutoSucessCouponBinding binding;

    /**
     * Coupon count shown inside the message; when it is null or empty, the layout's own default
     * text stays.
     */
    private String couponAmount;
    private int gravity = Gravity.CENTER;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay_auto_sucess_coupon;
    }

    public static class Builder {

        private String couponAmount;

        private boolean cancelable;

        private int gravity = Gravity.CENTER;

        public Builder setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
            return this;
        }
        /**
         * The Builder has no gravity setter, so every dialog gets Gravity.CENTER.
         */
        public PaySuccessAutoCouponDialog build() {
            PaySuccessAutoCouponDialog dialog = new PaySuccessAutoCouponDialog();
            dialog.setCouponAmount(couponAmount);
            dialog.setGravity(gravity);
            dialog.setCallback(null);
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
    }

    private void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }
    private void setGravity(int gravity) {
        this.gravity = gravity;
    }
    private void setCallback(Callback callback) {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = (DialogPayAutoSucessCouponBinding)mBinding;
        // For amount "3" the final text reads "为您赠送 3 张优惠券" ("gives you 3 coupons"), then a line
        // break and "请到我的优惠券查看" ("please check in my coupons"), with only the "3" coloured red.
        if (!TextUtils.isEmpty(couponAmount)) {
            binding.couponText.setText(couponAmount);
            binding.couponText
                    .setText(new SpanTextBuilder()
                            .append("为您赠送 ")
                            .appendColor(couponAmount, Color.parseColor("#f71111"))
                            .append(" 张优惠券\n请到我的优惠券查看")
                            .getBuilder());
        }
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.closeButton.setOnClickListener(this::onCloseClick);
        binding.viewCouponButton.setOnClickListener(this::onViewCouponClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Dismisses right after starting CouponActivity, so the dialog is gone when the user comes
     * back from the coupon list.
     */
    private void onViewCouponClick(View view) {
        startActivity(new Intent(getContext(), CouponActivity.class));
        dismiss();
    }

    public interface Callback {

    }
}
