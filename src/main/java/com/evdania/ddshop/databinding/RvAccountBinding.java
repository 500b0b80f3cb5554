package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class RvAccountBinding extends ViewDataBinding {
  @NonNull
  public final View a;
  @NonNull
  public final ImageView b;
  @NonNull
  public final ImageView c;
  @NonNull
  public final View e;
  @NonNull
  public final ShapeTextView f;
  @NonNull
  public final TextView g;
  @NonNull
  public final TextView h;
  @NonNull
  public final View i;

  public RvAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View a
      , ImageView b
      , ImageView c
      , View e
      , ShapeTextView f
      , TextView g
      , TextView h
      , View i
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
  }
}
