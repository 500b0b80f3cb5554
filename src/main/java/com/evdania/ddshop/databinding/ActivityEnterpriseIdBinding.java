package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.MySquareLayout;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityEnterpriseIdBinding extends ViewDataBinding {
  @NonNull
  public final View b;
  @NonNull
  public final ImageView c;
  @NonNull
  public final ImageView e;
  @NonNull
  public final View j;
  @NonNull
  public final ImageView f;
  @NonNull
  public final ImageView m;
  @NonNull
  public final View t;
  @NonNull
  public final View q;
  @NonNull
  public final View s;
  @NonNull
  public final ImageView p;
  @NonNull
  public final View n;
  @NonNull
  public final View o;
  @NonNull
  public final ImageView y;
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final LinearLayout r;
  @NonNull
  public final MySquareLayout d;
  @NonNull
  public final LinearLayout g;
  @NonNull
  public final LinearLayout k;
  @NonNull
  public final ShapeLinearLayout i;
  @NonNull
  public final NestedScrollView h;
  @NonNull
  public final AppBarLayout l;
  @NonNull
  public final TextView L;
  @NonNull
  public final TextView w;
  @NonNull
  public final TextView O;
  @NonNull
  public final TextView M;
  @NonNull
  public final TextView A;
  @NonNull
  public final TextView x;
  @NonNull
  public final ShapeTextView B;
  @NonNull
  public final ShapeTextView C;
  @NonNull
  public final TextView P;
  @NonNull
  public final TextView N;
  @NonNull
  public final TextView E;
  @NonNull
  public final TextView K;
  @NonNull
  public final TextView I;
  @NonNull
  public final TextView H;
  @NonNull
  public final TextView G;
  @NonNull
  public final TextView D;
  @NonNull
  public final TextView v;
  @NonNull
  public final TextView J;
  @NonNull
  public final TextView z;
  @NonNull
  public final TextView F;
  @NonNull
  public final TextView Q;
  @NonNull
  public final TextView a;
  @NonNull
  public final ShapeTextView R;

  public ActivityEnterpriseIdBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View b
      , ImageView c
      , ImageView e
      , View j
      , ImageView f
      , ImageView m
      , View t
      , View q
      , View s
      , ImageView p
      , View n
      , View o
      , ImageView y
      , RelativeLayout rootLayout
      , LinearLayout r
      , MySquareLayout d
      , LinearLayout g
      , LinearLayout k
      , ShapeLinearLayout i
      , NestedScrollView h
      , AppBarLayout l
      , TextView L
      , TextView w
      , TextView O
      , TextView M
      , TextView A
      , TextView x
      , ShapeTextView B
      , ShapeTextView C
      , TextView P
      , TextView N
      , TextView E
      , TextView K
      , TextView I
      , TextView H
      , TextView G
      , TextView D
      , TextView v
      , TextView J
      , TextView z
      , TextView F
      , TextView Q
      , TextView a
      , ShapeTextView R
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.e = e;
    this.j = j;
    this.f = f;
    this.m = m;
    this.t = t;
    this.q = q;
    this.s = s;
    this.p = p;
    this.n = n;
    this.o = o;
    this.y = y;
    this.rootLayout = rootLayout;
    this.r = r;
    this.d = d;
    this.g = g;
    this.k = k;
    this.i = i;
    this.h = h;
    this.l = l;
    this.L = L;
    this.w = w;
    this.O = O;
    this.M = M;
    this.A = A;
    this.x = x;
    this.B = B;
    this.C = C;
    this.P = P;
    this.N = N;
    this.E = E;
    this.K = K;
    this.I = I;
    this.H = H;
    this.G = G;
    this.D = D;
    this.v = v;
    this.J = J;
    this.z = z;
    this.F = F;
    this.Q = Q;
    this.a = a;
    this.R = R;
  }
}
