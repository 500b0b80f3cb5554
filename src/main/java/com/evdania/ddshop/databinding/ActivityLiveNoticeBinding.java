package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.shapelibrary.widget.ShapeTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityLiveNoticeBinding extends ViewDataBinding {
  @NonNull
  public final View A;
  @NonNull
  public final TextView C;
  @NonNull
  public final Toolbar D;
  @NonNull
  public final TextView E;
  @NonNull
  public final TextView F;
  @NonNull
  public final TextView G;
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
  public final ViewPager N;
  @NonNull
  public final ImageView b;
  @NonNull
  public final CollapsingToolbarLayout d;
  @NonNull
  public final AppBarLayout e;
  @NonNull
  public final ImageView f;
  @NonNull
  public final ImageView g;
  @NonNull
  public final ImageView h;
  @NonNull
  public final ImageView i;
  @NonNull
  public final View j;
  @NonNull
  public final View k;
  @NonNull
  public final ImageView n;
  @NonNull
  public final View o;
  @NonNull
  public final View p;
  @NonNull
  public final View s;
  @NonNull
  public final View u;
  @NonNull
  public final TextView v;
  @NonNull
  public final View w;
  @NonNull
  public final ShapeTextView x;
  @NonNull
  public final TextView y;
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator z;

  public ActivityLiveNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View A
      , TextView C
      , Toolbar D
      , TextView E
      , TextView F
      , TextView G
      , TextView H
      , TextView I
      , TextView J
      , TextView K
      , TextView L
      , TextView M
      , ViewPager N
      , ImageView b
      , CollapsingToolbarLayout d
      , AppBarLayout e
      , ImageView f
      , ImageView g
      , ImageView h
      , ImageView i
      , View j
      , View k
      , ImageView n
      , View o
      , View p
      , View s
      , View u
      , TextView v
      , View w
      , ShapeTextView x
      , TextView y
      , net.lucode.hackware.magicindicator.MagicIndicator z
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.A = A;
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
    this.b = b;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.n = n;
    this.o = o;
    this.p = p;
    this.s = s;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
  }
}
