package com.evdania.ddshop.databinding;

import com.example.shapelibrary.widget.ShapeTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvAddressBinding extends ViewDataBinding {
  @NonNull
  public final View b;
  @NonNull
  public final ImageView c;
  @NonNull
  public final View d;
  @NonNull
  public final ImageView e;
  @NonNull
  public final View f;
  @NonNull
  public final View g;
  @NonNull
  public final View h;
  @NonNull
  public final TextView i;
  @NonNull
  public final TextView j;
  @NonNull
  public final TextView k;
  @NonNull
  public final TextView l;
  @NonNull
  public final TextView m;
  @NonNull
  public final TextView n;
  @NonNull
  public final ShapeTextView o;
  @NonNull
  public final TextView p;

  public RvAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View b
      , ImageView c
      , View d
      , ImageView e
      , View f
      , View g
      , View h
      , TextView i
      , TextView j
      , TextView k
      , TextView l
      , TextView m
      , TextView n
      , ShapeTextView o
      , TextView p
  ) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
  }
}
