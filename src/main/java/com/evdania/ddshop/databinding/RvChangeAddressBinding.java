package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvChangeAddressBinding extends ViewDataBinding {
  @NonNull
  public final View a;
  @NonNull
  public final View b;
  @NonNull
  public final ImageView c;
  @NonNull
  public final View d;
  @NonNull
  public final View e;
  @NonNull
  public final View f;
  @NonNull
  public final TextView g;
  @NonNull
  public final View h;
  @NonNull
  public final TextView i;
  @NonNull
  public final TextView j;
  @NonNull
  public final TextView k;
  @NonNull
  public final View m;

  public RvChangeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View a
      , View b
      , ImageView c
      , View d
      , View e
      , View f
      , TextView g
      , View h
      , TextView i
      , TextView j
      , TextView k
      , View m
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.m = m;
  }
}
