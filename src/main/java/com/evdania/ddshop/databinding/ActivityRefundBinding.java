package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityRefundBinding extends ViewDataBinding {
  @NonNull
  public final EditText a;
  @NonNull
  public final EditText b;
  @NonNull
  public final EditText c;
  @NonNull
  public final View d;
  @NonNull
  public final View e;
  @NonNull
  public final View f;
  @NonNull
  public final View g;
  @NonNull
  public final View h;
  @NonNull
  public final RecyclerView i;
  @NonNull
  public final View j;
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
  public final View s;
  @NonNull
  public final TextView t;

  public ActivityRefundBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText a
      , EditText b
      , EditText c
      , View d
      , View e
      , View f
      , View g
      , View h
      , RecyclerView i
      , View j
      , TextView m
      , TextView n
      , TextView o
      , TextView p
      , TextView q
      , View s
      , TextView t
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
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.s = s;
    this.t = t;
  }
}
