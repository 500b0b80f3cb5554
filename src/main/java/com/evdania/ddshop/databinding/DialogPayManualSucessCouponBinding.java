/*
 * Exposes a coupon dialog's close view, LinearLayout container and RecyclerView as final fields;
 * the constructor hands the binding component, root and local field count to ViewDataBinding
 * before assigning them, so each is set once and never changes.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogPayManualSucessCouponBinding extends ViewDataBinding {
  @NonNull
  public final View closeButton;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final RecyclerView recyclerView;

  public DialogPayManualSucessCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View closeButton
      , LinearLayout container
      , RecyclerView recyclerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
    this.recyclerView = recyclerView;
  }
}
