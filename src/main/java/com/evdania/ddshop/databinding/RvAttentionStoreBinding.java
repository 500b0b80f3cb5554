package com.evdania.ddshop.databinding;

import com.ts_xiaoa.ts_widget.ItemMenuLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.star.SimpleRatingBar;


public abstract class RvAttentionStoreBinding extends ViewDataBinding {
  @NonNull
  public final View a;
  @NonNull
  public final ItemMenuLayout c;
  @NonNull
  public final ImageView d;
  @NonNull
  public final ImageView e;
  @NonNull
  public final View f;
  @NonNull
  public final View i;
  @NonNull
  public final View j;
  @NonNull
  public final SimpleRatingBar k;
  @NonNull
  public final TextView l;
  @NonNull
  public final View m;
  @NonNull
  public final View n;
  @NonNull
  public final TextView o;
  @NonNull
  public final TextView p;

  public RvAttentionStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View a
      , ItemMenuLayout c
      , ImageView d
      , ImageView e
      , View f
      , View i
      , View j
      , SimpleRatingBar k
      , TextView l
      , View m
      , View n
      , TextView o
      , TextView p
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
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
