package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogViewerSuperWelfareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;
  @NonNull
  public final View b;
  @NonNull
  public final View c;
  @NonNull
  public final View d;
  @NonNull
  public final TextView f;
  @NonNull
  public final TextView g;
  @NonNull
  public final TextView h;
  @NonNull
  public final TextView i;
  @NonNull
  public final TextView j;
  @NonNull
  public final TextView k;

  public DialogViewerSuperWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView a
      , View b
      , View c
      , View d
      , TextView f
      , TextView g
      , TextView h
      , TextView i
      , TextView j
      , TextView k
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
  }
}
