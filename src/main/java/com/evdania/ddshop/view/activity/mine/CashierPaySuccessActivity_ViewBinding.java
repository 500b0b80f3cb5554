/*
 * Connects the activity's view fields to views found in a source view by resource id, and clears
 * them again on unbind. The constructor needs the inflated layout, since every lookup is required.
 * unbind may be called only once per binding.
 */
package com.evdania.ddshop.view.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

/**
 * Holds the bound activity until unbind; a null target marks the bindings as already cleared.
 */
public class CashierPaySuccessActivity_ViewBinding implements Unbinder {
  public CashierPaySuccessActivity target;

  @UiThread
  public CashierPaySuccessActivity_ViewBinding(CashierPaySuccessActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the id is absent from source
    // or has another type.
    target.pay_success_title = Utils.findRequiredViewAsType(source, R.id.pay_success_title, "field 'pay_success_title'", TextView.class);
    target.tvBackHome = Utils.findRequiredViewAsType(source, R.id.tv_back_home, "field 'tvBackHome'", TextView.class);
    target.tvMyOrder = Utils.findRequiredViewAsType(source, R.id.tv_my_order, "field 'tvMyOrder'", TextView.class);
    target.tv_service_phone = Utils.findRequiredViewAsType(source, R.id.tv_service_phone, "field 'tv_service_phone'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llRecommendLayout = Utils.findRequiredViewAsType(source, R.id.ll_recommend_layout, "field 'llRecommendLayout'", LinearLayout.class);
    target.llOrderDesc = Utils.findRequiredViewAsType(source, R.id.ll_order_desc, "field 'llOrderDesc'", LinearLayout.class);
    target.llOrderNormal = Utils.findRequiredViewAsType(source, R.id.ll_order_normal, "field 'llOrderNormal'", LinearLayout.class);
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", LinearLayout.class);
    target.tvCouponMsg = Utils.findRequiredViewAsType(source, R.id.tv_coupon_msg, "field 'tvCouponMsg'", TextView.class);
    // Bound as a plain View because the activity declares this field as View.
    target.llPayGiftCoupon = Utils.findRequiredView(source, R.id.ll_pay_gift_coupon, "field 'llPayGiftCoupon'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CashierPaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields are cleared, so a second unbind call throws instead of
    // clearing twice.
    this.target = null;

    // Clearing the fields drops the activity's references to the bound views.
    target.pay_success_title = null;
    target.tvBackHome = null;
    target.tvMyOrder = null;
    target.tv_service_phone = null;
    target.recyclerView = null;
    target.llRecommendLayout = null;
    target.llOrderDesc = null;
    target.llOrderNormal = null;
    target.rootview = null;
    target.tvCouponMsg = null;
    target.llPayGiftCoupon = null;
  }
}
