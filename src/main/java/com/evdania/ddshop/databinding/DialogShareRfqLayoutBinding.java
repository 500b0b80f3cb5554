/*
 * Keeps final references to fifteen views from one layout: two plain Views, three ImageViews, a
 * poster LinearLayout, a RecyclerView and eight TextViews. The subclass constructor assigns each
 * of them once. The ivQrCode and ivPosterQrCode images are separate views, so code must pick the
 * right one.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogShareRfqLayoutBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, as is dismissArea, so only View methods such as click listeners apply
   * without a cast.
   */
  @NonNull
  public final View closeView;
  @NonNull
  public final View dismissArea;
  @NonNull
  public final ImageView ivPortrait;
  @NonNull
  public final ImageView ivPosterQrCode;
  @NonNull
  public final ImageView ivQrCode;
  @NonNull
  public final LinearLayout posterLayout;
  @NonNull
  public final RecyclerView rvShare;
  @NonNull
  public final TextView tvBrandName;
  @NonNull
  public final TextView tvDesc;
  @NonNull
  public final TextView tvGoodsName;
  @NonNull
  public final TextView tvGoodsSn;
  @NonNull
  public final TextView tvNumber;
  @NonNull
  public final TextView tvShareName;
  @NonNull
  public final TextView tvShareTime;
  @NonNull
  public final TextView tvShareWord;

  /**
   * DialogShareRfqLayoutBindingImpl fills these from bindings slots 1 to 15 in this exact order.
   * The eight TextViews at the end share one type. A swap among them would compile and cast
   * without error but bind the wrong text field.
   */
  public DialogShareRfqLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View closeView
      , View dismissArea
      , ImageView ivPortrait
      , ImageView ivPosterQrCode
      , ImageView ivQrCode
      , LinearLayout posterLayout
      , RecyclerView rvShare
      , TextView tvBrandName
      , TextView tvDesc
      , TextView tvGoodsName
      , TextView tvGoodsSn
      , TextView tvNumber
      , TextView tvShareName
      , TextView tvShareTime
      , TextView tvShareWord
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.dismissArea = dismissArea;
    this.ivPortrait = ivPortrait;
    this.ivPosterQrCode = ivPosterQrCode;
    this.ivQrCode = ivQrCode;
    this.posterLayout = posterLayout;
    this.rvShare = rvShare;
    this.tvBrandName = tvBrandName;
    this.tvDesc = tvDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSn = tvGoodsSn;
    this.tvNumber = tvNumber;
    this.tvShareName = tvShareName;
    this.tvShareTime = tvShareTime;
    this.tvShareWord = tvShareWord;
  }
}
