package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityQuoteDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View c;
  @NonNull
  public final View e;
  @NonNull
  public final View g;
  @NonNull
  public final View i;
  @NonNull
  public final View j;
  @NonNull
  public final RecyclerView k;
  @NonNull
  public final RecyclerView l;
  @NonNull
  public final TextView m;
  @NonNull
  public final ShapeTextView n;
  @NonNull
  public final View o;
  @NonNull
  public final TextView q;
  @NonNull
  public final TextView r;
  @NonNull
  public final TextView s;
  @NonNull
  public final View t;
  @NonNull
  public final TextView u;
  @NonNull
  public final TextView v;
  @NonNull
  public final View w;
  @NonNull
  public final View x;
  @NonNull
  public final View y;

  public ActivityQuoteDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View c
      , View e
      , View g
      , View i
      , View j
      , RecyclerView k
      , RecyclerView l
      , TextView m
      , ShapeTextView n
      , View o
      , TextView q
      , TextView r
      , TextView s
      , View t
      , TextView u
      , TextView v
      , View w
      , View x
      , View y
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c = c;
    this.e = e;
    this.g = g;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
  }
}
