package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView A;
  @NonNull
  public final ShapeTextView B;
  @NonNull
  public final ShapeTextView C;
  @NonNull
  public final ShapeTextView D;
  @NonNull
  public final TextView E;
  @NonNull
  public final ShapeTextView F;
  @NonNull
  public final View a;
  @NonNull
  public final TextView b;
  @NonNull
  public final EditText c;
  @NonNull
  public final EditText d;
  @NonNull
  public final EditText e;
  @NonNull
  public final View f;
  @NonNull
  public final View g;
  @NonNull
  public final View j;
  @NonNull
  public final ImageView k;
  @NonNull
  public final View l;
  @NonNull
  public final ImageView m;
  @NonNull
  public final View p;
  @NonNull
  public final View q;
  @NonNull
  public final View r;
  @NonNull
  public final View t;
  @NonNull
  public final ShapeTextView u;
  @NonNull
  public final View v;
  @NonNull
  public final View w;
  @NonNull
  public final TextView y;
  @NonNull
  public final View z;

  public ActivityAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView A
      , ShapeTextView B
      , ShapeTextView C
      , ShapeTextView D
      , TextView E
      , ShapeTextView F
      , View a
      , TextView b
      , EditText c
      , EditText d
      , EditText e
      , View f
      , View g
      , View j
      , ImageView k
      , View l
      , ImageView m
      , View p
      , View q
      , View r
      , View t
      , ShapeTextView u
      , View v
      , View w
      , TextView y
      , View z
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
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.p = p;
    this.q = q;
    this.r = r;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.y = y;
    this.z = z;
  }
}
