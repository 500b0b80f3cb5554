package com.evdania.ddshop.databinding;

import com.ts_xiaoa.ts_widget.ItemMenuLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.pager.SuperViewPager;

public abstract class RvAttentionGoodsBinding extends ViewDataBinding {
  @NonNull
  public final View a;
  @NonNull
  public final TextView b;
  @NonNull
  public final View c;
  @NonNull
  public final View d;
  @NonNull
  public final View e;
  @NonNull
  public final View f;
  @NonNull
  public final TextView g;
  @NonNull
  public final ItemMenuLayout h;
  @NonNull
  public final ImageView i;
  @NonNull
  public final View k;
  @NonNull
  public final TextView m;
  @NonNull
  public final TextView n;
  @NonNull
  public final View o;
  @NonNull
  public final TextView p;
  @NonNull
  public final View q;
  @NonNull
  public final View r;
  @NonNull
  public final TextView s;
  @NonNull
  public final TextView t;
  @NonNull
  public final TextView v;

  public RvAttentionGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View a
      , TextView b
      , View c
      , View d
      , View e
      , View f
      , TextView g
      , ItemMenuLayout h
      , ImageView i
      , View k
      , TextView m
      , TextView n
      , View o
      , TextView p
      , View q
      , View r
      , TextView s
      , TextView t
      , TextView v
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
    this.k = k;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.v = v;
  }
}
