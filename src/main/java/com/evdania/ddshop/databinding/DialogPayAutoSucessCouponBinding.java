/*
 * Keeps final, non-null references to a coupon dialog's close view, coupon TextView and
 * view-coupon view; subclasses locate them and pass them in, and the constructor forwards the rest
 * to ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPayAutoSucessCouponBinding extends ViewDataBinding {
  @NonNull
  public final View closeButton;
  @NonNull
  public final TextView couponText;
  @NonNull
  public final View viewCouponButton;

  public DialogPayAutoSucessCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View closeButton
      , TextView couponText
      , View viewCouponButton
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.couponText = couponText;
    this.viewCouponButton = viewCouponButton;
  }
}
