package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityIntegralSubmitOrderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView A;
  @NonNull
  public final TextView B;
  @NonNull
  public final TextView C;
  @NonNull
  public final TextView D;
  @NonNull
  public final TextView E;
  @NonNull
  public final TextView F;
  @NonNull
  public final View G;
  @NonNull
  public final TextView H;
  @NonNull
  public final TextView I;
  @NonNull
  public final TextView J;
  @NonNull
  public final TextView K;
  @NonNull
  public final TextView L;
  @NonNull
  public final TextView M;
  @NonNull
  public final TextView N;
  @NonNull
  public final TextView O;
  @NonNull
  public final View P;
  @NonNull
  public final TextView Q;
  @NonNull
  public final ImageView a;
  @NonNull
  public final View c;
  @NonNull
  public final View d;
  @NonNull
  public final View e;
  @NonNull
  public final View f;
  @NonNull
  public final View h;
  @NonNull
  public final View i;
  @NonNull
  public final View j;
  @NonNull
  public final View l;
  @NonNull
  public final View n;
  @NonNull
  public final TextView q;
  @NonNull
  public final TextView r;
  @NonNull
  public final ShapeTextView s;
  @NonNull
  public final TextView t;
  @NonNull
  public final TextView u;
  @NonNull
  public final TextView v;
  @NonNull
  public final TextView w;
  @NonNull
  public final TextView x;
  @NonNull
  public final TextView y;
  @NonNull
  public final TextView z;

  public ActivityIntegralSubmitOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView A
      , TextView B
      , TextView C
      , TextView D
      , TextView E
      , TextView F
      , View G
      , TextView H
      , TextView I
      , TextView J
      , TextView K
      , TextView L
      , TextView M
      , TextView N
      , TextView O
      , View P
      , TextView Q
      , ImageView a
      , View c
      , View d
      , View e
      , View f
      , View h
      , View i
      , View j
      , View l
      , View n
      , TextView q
      , TextView r
      , ShapeTextView s
      , TextView t
      , TextView u
      , TextView v
      , TextView w
      , TextView x
      , TextView y
      , TextView z
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.E = E;
    this.F = F;
    this.G = G;
    this.H = H;
    this.I = I;
    this.J = J;
    this.K = K;
    this.L = L;
    this.M = M;
    this.N = N;
    this.O = O;
    this.P = P;
    this.Q = Q;
    this.a = a;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.h = h;
    this.i = i;
    this.j = j;
    this.l = l;
    this.n = n;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
  }
}
