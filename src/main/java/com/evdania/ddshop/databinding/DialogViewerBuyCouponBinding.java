/*
 * Holds final references to six views of one dialog layout, assigned once in the constructor, so
 * callers reach the views through fields instead of repeated lookups.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogViewerBuyCouponBinding extends ViewDataBinding {
  @NonNull
  public final View closeButton;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final RecyclerView couponList;
  @NonNull
  public final LinearLayout emptyLayout;
  @NonNull
  public final LinearLayout goRecordsLayout;
  @NonNull
  public final LinearLayout rootLayout;

  public DialogViewerBuyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View closeButton
      , LinearLayout contentLayout
      , RecyclerView couponList
      , LinearLayout emptyLayout
      , LinearLayout goRecordsLayout
      , LinearLayout rootLayout
  ) {
    // The first three arguments go straight to ViewDataBinding, and the views follow in a fixed
    // order that DialogViewerBuyCouponBindingImpl must match. Four of the six are LinearLayout, so
    // a swap among them still compiles but wires the wrong view to a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.couponList = couponList;
    this.emptyLayout = emptyLayout;
    this.goRecordsLayout = goRecordsLayout;
    this.rootLayout = rootLayout;
  }
}
