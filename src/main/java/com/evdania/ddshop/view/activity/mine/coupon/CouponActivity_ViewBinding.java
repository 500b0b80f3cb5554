package com.evdania.ddshop.view.activity.mine.coupon;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.shapelibrary.widget.ShapeTextView;
import com.xjnyhg.R;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CouponActivity_ViewBinding implements Unbinder {
    public CouponActivity target;

    @UiThread
    public CouponActivity_ViewBinding(CouponActivity couponActivity, View view) {
        this.target = couponActivity;
        // Each field is filled from the given view by resource id, with the expected view type.
        couponActivity.rv_data = Utils.findRequiredViewAsType(view, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
        couponActivity.refresh_layout = Utils.findRequiredViewAsType(view, R.id.smart_refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
        couponActivity.ll_nothing = Utils.findRequiredViewAsType(view, R.id.ll_nothing, "field 'll_nothing'", LinearLayout.class);
        couponActivity.et_no = Utils.findRequiredViewAsType(view, R.id.et_no, "field 'et_no'", EditText.class);
        couponActivity.btn_exchange = Utils.findRequiredViewAsType(view, R.id.btn_exchange, "field 'btn_exchange'", ShapeTextView.class);
        couponActivity.layout_bottom1 = Utils.findRequiredViewAsType(view, R.id.layout_bottom1, "field 'layout_bottom1'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws. target is cleared first so that a repeat call is detected.
        CouponActivity couponActivity = this.target;
        if (couponActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Drops every view reference so the activity stops holding views once unbound.
        couponActivity.rv_data = null;
        couponActivity.refresh_layout = null;
        couponActivity.ll_nothing = null;
        couponActivity.et_no = null;
        couponActivity.btn_exchange = null;
        couponActivity.layout_bottom1 = null;
    }
}
