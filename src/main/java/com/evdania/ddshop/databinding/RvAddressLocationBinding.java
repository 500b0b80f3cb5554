/*
 * Abstract binding holding three views of one layout as public final fields, set once in the
 * constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvAddressLocationBinding extends ViewDataBinding {
  @NonNull
  public final View ivSelected;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvAddressDesc;

  /**
   * ivSelected is typed as plain View; the two TextView parameters must stay in order, because
   * swapping them still compiles.
   */
  public RvAddressLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View ivSelected
      , TextView tvAddress
      , TextView tvAddressDesc
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvAddress = tvAddress;
    this.tvAddressDesc = tvAddressDesc;
  }
}
