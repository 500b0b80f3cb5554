package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityQuotationBuyNowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView a;
  @NonNull
  public final View c;
  @NonNull
  public final View d;
  @NonNull
  public final View e;
  @NonNull
  public final ViewPager f;
  @NonNull
  public final RecyclerView g;
  @NonNull
  public final View h;
  @NonNull
  public final TextView k;
  @NonNull
  public final TextView l;
  @NonNull
  public final TextView m;
  @NonNull
  public final TextView n;
  @NonNull
  public final TextView o;
  @NonNull
  public final TextView p;
  @NonNull
  public final TextView q;
  @NonNull
  public final TextView r;
  @NonNull
  public final TextView s;
  @NonNull
  public final TextView t;
  @NonNull
  public final TextView u;

  public ActivityQuotationBuyNowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView a
      , View c
      , View d
      , View e
      , ViewPager f
      , RecyclerView g
      , View h
      , TextView k
      , TextView l
      , TextView m
      , TextView n
      , TextView o
      , TextView p
      , TextView q
      , TextView r
      , TextView s
      , TextView t
      , TextView u
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
  }
}
