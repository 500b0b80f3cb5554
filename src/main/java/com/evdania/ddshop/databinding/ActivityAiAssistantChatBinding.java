package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityAiAssistantChatBinding extends ViewDataBinding {
  @NonNull
  public final View b;
  @NonNull
  public final View c;
  @NonNull
  public final EditText d;
  @NonNull
  public final View e;
  @NonNull
  public final ImageView f;
  @NonNull
  public final View g;
  @NonNull
  public final View h;
  @NonNull
  public final View i;
  @NonNull
  public final ImageView j;
  @NonNull
  public final View l;
  @NonNull
  public final View m;
  @NonNull
  public final RecyclerView n;
  @NonNull
  public final SwipeRefreshLayout o;
  @NonNull
  public final View p;
  @NonNull
  public final RecyclerView q;
  @NonNull
  public final View r;
  @NonNull
  public final TextView s;
  @NonNull
  public final TextView t;
  @NonNull
  public final TextView u;
  @NonNull
  public final TextView v;
  @NonNull
  public final View x;
  @NonNull
  public final CardView y;
  @NonNull
  public final ImageView z;

  public ActivityAiAssistantChatBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View b
      , View c
      , EditText d
      , View e
      , ImageView f
      , View g
      , View h
      , View i
      , ImageView j
      , View l
      , View m
      , RecyclerView n
      , SwipeRefreshLayout o
      , View p
      , RecyclerView q
      , View r
      , TextView s
      , TextView t
      , TextView u
      , TextView v
      , View x
      , CardView y
      , ImageView z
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
    this.v = v;
    this.x = x;
    this.y = y;
    this.z = z;
  }
}
