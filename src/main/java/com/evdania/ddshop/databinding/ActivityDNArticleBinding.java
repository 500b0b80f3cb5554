package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityDNArticleBinding extends ViewDataBinding {
  @NonNull
  public final View a;
  @NonNull
  public final View b;
  @NonNull
  public final View c;
  @NonNull
  public final android.widget.LinearLayout d;
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator e;
  @NonNull
  public final View f;
  @NonNull
  public final TextView g;
  @NonNull
  public final ViewPager h;

  public ActivityDNArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View a
      , View b
      , View c
      , android.widget.LinearLayout d
      , net.lucode.hackware.magicindicator.MagicIndicator e
      , View f
      , TextView g
      , ViewPager h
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
  }
}
