package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityInquiryPublishPriceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout q;
  @NonNull
  public final EditText y;
  @NonNull
  public final EditText A;
  @NonNull
  public final EditText b;
  @NonNull
  public final ImageView r;
  @NonNull
  public final ImageView h;
  @NonNull
  public final LinearLayout i;
  @NonNull
  public final LinearLayout g;
  @NonNull
  public final LinearLayout G;
  @NonNull
  public final LinearLayout H;
  @NonNull
  public final LinearLayout k;
  @NonNull
  public final LinearLayout l;
  @NonNull
  public final RecyclerView m;
  @NonNull
  public final ScrollView z;
  @NonNull
  public final ShapeTextView p;
  @NonNull
  public final ShapeTextView o;
  @NonNull
  public final ShapeTextView v;
  @NonNull
  public final ShapeTextView stvStore;
  @NonNull
  public final ImageView titleRight;
  @NonNull
  public final TextView D;
  @NonNull
  public final EditText u;
  @NonNull
  public final TextView B;
  @NonNull
  public final EditText c;
  @NonNull
  public final EditText d;
  @NonNull
  public final TextView w;
  @NonNull
  public final TextView x;
  @NonNull
  public final EditText tvPrice;
  @NonNull
  public final TextView C;
  @NonNull
  public final TextView E;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvTotal;
  @NonNull
  public final View n;
  @NonNull
  public final View e;
  @NonNull
  public final View s;

  public ActivityInquiryPublishPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout q
      , EditText y
      , EditText A
      , EditText b
      , ImageView r
      , ImageView h
      , LinearLayout i
      , LinearLayout g
      , LinearLayout G
      , LinearLayout H
      , LinearLayout k
      , LinearLayout l
      , RecyclerView m
      , ScrollView z
      , ShapeTextView p
      , ShapeTextView o
      , ShapeTextView v
      , ShapeTextView stvStore
      , ImageView titleRight
      , TextView D
      , EditText u
      , TextView B
      , EditText c
      , EditText d
      , TextView w
      , TextView x
      , EditText tvPrice
      , TextView C
      , TextView E
      , TextView tvTitle
      , TextView tvTotal
      , View n
      , View e
      , View s
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.q = q;
    this.y = y;
    this.A = A;
    this.b = b;
    this.r = r;
    this.h = h;
    this.i = i;
    this.g = g;
    this.G = G;
    this.H = H;
    this.k = k;
    this.l = l;
    this.m = m;
    this.z = z;
    this.p = p;
    this.o = o;
    this.v = v;
    this.stvStore = stvStore;
    this.titleRight = titleRight;
    this.D = D;
    this.u = u;
    this.B = B;
    this.c = c;
    this.d = d;
    this.w = w;
    this.x = x;
    this.tvPrice = tvPrice;
    this.C = C;
    this.E = E;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.n = n;
    this.e = e;
    this.s = s;
  }
}
