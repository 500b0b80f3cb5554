package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvAddressLocationBinding extends ViewDataBinding {
  @NonNull
  public final View b;
  @NonNull
  public final TextView c;
  @NonNull
  public final TextView d;

  public RvAddressLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View b
      , TextView c
      , TextView d
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
