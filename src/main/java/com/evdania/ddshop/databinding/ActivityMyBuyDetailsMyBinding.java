package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyBuyDetailsMyBinding extends ViewDataBinding {
  @NonNull
  public final View c;
  @NonNull
  public final RecyclerView e;
  @NonNull
  public final RecyclerView f;
  @NonNull
  public final ShapeLinearLayout g;
  @NonNull
  public final SmartRefreshLayout h;
  @NonNull
  public final View i;
  @NonNull
  public final View j;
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
  public final View s;
  @NonNull
  public final View t;

  public ActivityMyBuyDetailsMyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View c
      , RecyclerView e
      , RecyclerView f
      , ShapeLinearLayout g
      , SmartRefreshLayout h
      , View i
      , View j
      , TextView l
      , TextView m
      , TextView n
      , TextView o
      , TextView p
      , TextView q
      , TextView r
      , View s
      , View t
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c = c;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
  }
}
