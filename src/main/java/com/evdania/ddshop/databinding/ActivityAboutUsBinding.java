package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final View c;
  @NonNull
  public final View d;
  @NonNull
  public final View e;
  @NonNull
  public final TextView i;
  @NonNull
  public final TextView j;
  @NonNull
  public final TextView k;
  @NonNull
  public final View l;
  @NonNull
  public final TextView m;

  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View c
      , View d
      , View e
      , TextView i
      , TextView j
      , TextView k
      , View l
      , TextView m
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c = c;
    this.d = d;
    this.e = e;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
  }
}
