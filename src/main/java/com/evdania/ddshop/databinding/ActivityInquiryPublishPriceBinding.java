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

/**
 * The views of activity_inquiry_publish_price, in the order of the ids' names that the binding passes
 * them in (cl_title_layout, et_com_name, et_link_name, et_link_phone, iv_back, ...), under the names
 * SubmitQuoteActivity reads them by.
 */
public abstract class ActivityInquiryPublishPriceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleLayout;
  @NonNull
  public final EditText b;
  @NonNull
  public final EditText c;
  @NonNull
  public final EditText d;
  @NonNull
  public final ImageView e;
  @NonNull
  public final ImageView s;
  @NonNull
  public final LinearLayout g;
  @NonNull
  public final LinearLayout h;
  @NonNull
  public final LinearLayout i;
  @NonNull
  public final LinearLayout llPriceEnalbeTime;
  @NonNull
  public final LinearLayout k;
  @NonNull
  public final LinearLayout l;
  @NonNull
  public final RecyclerView m;
  @NonNull
  public final ScrollView n;
  @NonNull
  public final ShapeTextView p;
  @NonNull
  public final ShapeTextView o;
  @NonNull
  public final ShapeTextView v;
  @NonNull
  public final ShapeTextView r;
  @NonNull
  public final ImageView q;
  @NonNull
  public final TextView titleTitle;
  @NonNull
  public final EditText u;
  @NonNull
  public final TextView E;
  @NonNull
  public final EditText w;
  @NonNull
  public final EditText x;
  @NonNull
  public final TextView y;
  @NonNull
  public final TextView z;
  @NonNull
  public final EditText A;
  @NonNull
  public final TextView B;
  @NonNull
  public final TextView C;
  @NonNull
  public final TextView D;
  @NonNull
  public final TextView tvTotal;
  @NonNull
  public final View viewBtmLine;
  @NonNull
  public final View G;
  @NonNull
  public final View H;

  public ActivityInquiryPublishPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout clTitleLayout
      , EditText b
      , EditText c
      , EditText d
      , ImageView e
      , ImageView s
      , LinearLayout g
      , LinearLayout h
      , LinearLayout i
      , LinearLayout llPriceEnalbeTime
      , LinearLayout k
      , LinearLayout l
      , RecyclerView m
      , ScrollView n
      , ShapeTextView p
      , ShapeTextView o
      , ShapeTextView v
      , ShapeTextView r
      , ImageView q
      , TextView titleTitle
      , EditText u
      , TextView E
      , EditText w
      , EditText x
      , TextView y
      , TextView z
      , EditText A
      , TextView B
      , TextView C
      , TextView D
      , TextView tvTotal
      , View viewBtmLine
      , View G
      , View H
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleLayout = clTitleLayout;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.s = s;
    this.g = g;
    this.h = h;
    this.i = i;
    this.llPriceEnalbeTime = llPriceEnalbeTime;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.p = p;
    this.o = o;
    this.v = v;
    this.r = r;
    this.q = q;
    this.titleTitle = titleTitle;
    this.u = u;
    this.E = E;
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.tvTotal = tvTotal;
    this.viewBtmLine = viewBtmLine;
    this.G = G;
    this.H = H;
  }
}
