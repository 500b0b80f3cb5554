package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView A;
  @NonNull
  public final TextView B;
  @NonNull
  public final TextView C;
  @NonNull
  public final View D;
  @NonNull
  public final View E;
  @NonNull
  public final TextView F;
  @NonNull
  public final View a;
  @NonNull
  public final View b;
  @NonNull
  public final ImageView d;
  @NonNull
  public final View e;
  @NonNull
  public final View f;
  @NonNull
  public final View g;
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
  public final View o;
  @NonNull
  public final View p;
  @NonNull
  public final View q;
  @NonNull
  public final View r;
  @NonNull
  public final View s;
  @NonNull
  public final View u;
  @NonNull
  public final View v;
  @NonNull
  public final ShapeTextView z;

  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ShapeTextView A
      , TextView B
      , TextView C
      , View D
      , View E
      , TextView F
      , View a
      , View b
      , ImageView d
      , View e
      , View f
      , View g
      , View i
      , View j
      , View k
      , View l
      , View m
      , View n
      , View o
      , View p
      , View q
      , View r
      , View s
      , View u
      , View v
      , ShapeTextView z
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.E = E;
    this.F = F;
    this.a = a;
    this.b = b;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.u = u;
    this.v = v;
    this.z = z;
  }
}
