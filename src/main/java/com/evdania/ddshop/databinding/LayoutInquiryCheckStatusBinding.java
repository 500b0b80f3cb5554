/*
 * Keeps final, typed references to the nineteen views of one layout, so callers can use them
 * without lookups. Among them are five numbered ImageViews, five numbered TextViews, a close icon,
 * a background LinearLayout and several other text views. A subclass locates each view and passes
 * it in the constructor's parameter order. The constructor gives the binding component, root and
 * local field count to ViewDataBinding first, then stores every reference.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutInquiryCheckStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView failCauseHint;
  /**
   * Typed only as View, so anything beyond View methods needs a cast at the call site.
   */
  @NonNull
  public final View failCauseList;
  @NonNull
  public final TextView failCauseTitle;
  @NonNull
  public final ImageView ivCause1;
  @NonNull
  public final ImageView ivCause2;
  @NonNull
  public final ImageView ivCause3;
  @NonNull
  public final ImageView ivCause4;
  @NonNull
  public final ImageView ivCause5;
  @NonNull
  public final ImageView ivClose;
  /**
   * The only LinearLayout here. The subclass must supply an object of that class for this slot.
   */
  @NonNull
  public final LinearLayout layoutBackground;
  @NonNull
  public final TextView tvCause1;
  @NonNull
  public final TextView tvCause2;
  @NonNull
  public final TextView tvCause3;
  @NonNull
  public final TextView tvCause4;
  @NonNull
  public final TextView tvCause5;
  @NonNull
  public final TextView tvSellCompany;
  @NonNull
  public final TextView tvSubmit;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvTotal;

  /**
   * The order of these parameters is the contract with the subclass, which passes nineteen views
   * by position. Most are TextViews, so reordering them compiles cleanly but silently swaps
   * fields.
   */
  public LayoutInquiryCheckStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView failCauseHint
      , View failCauseList
      , TextView failCauseTitle
      , ImageView ivCause1
      , ImageView ivCause2
      , ImageView ivCause3
      , ImageView ivCause4
      , ImageView ivCause5
      , ImageView ivClose
      , LinearLayout layoutBackground
      , TextView tvCause1
      , TextView tvCause2
      , TextView tvCause3
      , TextView tvCause4
      , TextView tvCause5
      , TextView tvSellCompany
      , TextView tvSubmit
      , TextView tvTitle
      , TextView tvTotal
  ) {
    // The superclass is set up before any view field is stored, so no view is available inside its
    // constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.failCauseHint = failCauseHint;
    this.failCauseList = failCauseList;
    this.failCauseTitle = failCauseTitle;
    this.ivCause1 = ivCause1;
    this.ivCause2 = ivCause2;
    this.ivCause3 = ivCause3;
    this.ivCause4 = ivCause4;
    this.ivCause5 = ivCause5;
    this.ivClose = ivClose;
    this.layoutBackground = layoutBackground;
    this.tvCause1 = tvCause1;
    this.tvCause2 = tvCause2;
    this.tvCause3 = tvCause3;
    this.tvCause4 = tvCause4;
    this.tvCause5 = tvCause5;
    this.tvSellCompany = tvSellCompany;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }
}
