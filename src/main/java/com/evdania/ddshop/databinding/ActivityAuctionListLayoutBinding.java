package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.abby.xbanner.XBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.ts_xiaoa.ts_widget.TabIndicatorLayout;

public abstract class ActivityAuctionListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout a;
  @NonNull
  public final XBanner b;
  @NonNull
  public final View c;
  @NonNull
  public final View f;
  @NonNull
  public final View g;
  @NonNull
  public final View h;
  @NonNull
  public final View i;
  @NonNull
  public final View j;
  @NonNull
  public final View k;
  @NonNull
  public final View l;
  @NonNull
  public final View m;
  @NonNull
  public final View n;
  @NonNull
  public final ViewPager o;
  @NonNull
  public final TabIndicatorLayout p;
  @NonNull
  public final View q;
  @NonNull
  public final View s;
  @NonNull
  public final TextView t;
  @NonNull
  public final TextView u;
  @NonNull
  public final TextView v;
  @NonNull
  public final TextView w;
  @NonNull
  public final ViewPager x;

  public ActivityAuctionListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout a
      , XBanner b
      , View c
      , View f
      , View g
      , View h
      , View i
      , View j
      , View k
      , View l
      , View m
      , View n
      , ViewPager o
      , TabIndicatorLayout p
      , View q
      , View s
      , TextView t
      , TextView u
      , TextView v
      , TextView w
      , ViewPager x
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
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
    this.q = q;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
  }
}
