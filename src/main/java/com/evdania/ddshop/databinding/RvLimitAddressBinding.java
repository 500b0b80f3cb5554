package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvLimitAddressBinding extends ViewDataBinding {
  @NonNull
  public final View b;
  @NonNull
  public final View d;
  @NonNull
  public final View f;
  @NonNull
  public final View g;
  @NonNull
  public final View h;
  @NonNull
  public final TextView i;
  @NonNull
  public final TextView m;
  @NonNull
  public final TextView n;
  @NonNull
  public final View o;

  public RvLimitAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View b
      , View d
      , View f
      , View g
      , View h
      , TextView i
      , TextView m
      , TextView n
      , View o
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.d = d;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.m = m;
    this.n = n;
    this.o = o;
  }
}
