/*
 * Holds final references to ten views of a refund-type layout. These are a back ImageView and an
 * item thumbnail ImageView, a LinearLayout around the item info, a RecyclerView, and six TextView
 * fields for content, attributes, name, number, price and unit. Each reference is passed in
 * through the constructor, so callers use them without searching the hierarchy.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityChooseRefundTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivGoodsThumb;
  @NonNull
  public final TextView llContent;
  @NonNull
  public final LinearLayout llGoodsInfo;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView tvGoodsAttr;
  @NonNull
  public final TextView tvGoodsName;
  @NonNull
  public final TextView tvGoodsNumber;
  @NonNull
  public final TextView tvGoodsPrice;
  @NonNull
  public final TextView tvGoodsUnit;

  public ActivityChooseRefundTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivBack
      , ImageView ivGoodsThumb
      , TextView llContent
      , LinearLayout llGoodsInfo
      , RecyclerView recyclerView
      , TextView tvGoodsAttr
      , TextView tvGoodsName
      , TextView tvGoodsNumber
      , TextView tvGoodsPrice
      , TextView tvGoodsUnit
  ) {
    // The parent records the component, root and observed-field count before the fields are
    // copied. Six parameters are TextView, so the argument order must match the order in which the
    // views are found, or text lands in the wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivGoodsThumb = ivGoodsThumb;
    this.llContent = llContent;
    this.llGoodsInfo = llGoodsInfo;
    this.recyclerView = recyclerView;
    this.tvGoodsAttr = tvGoodsAttr;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsUnit = tvGoodsUnit;
  }
}
