/*
 * Holds typed references to the views of one screen so code can reach each view as a field instead
 * of searching by id. A concrete subclass locates the views and passes them to the constructor.
 * The constructor first hands the binding component, root view and local field count to
 * ViewDataBinding, then stores each view in a final field. Nothing is reassigned afterwards, so
 * every field keeps pointing at the same view for the life of the binding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ObservableScrollView;
import com.example.shapelibrary.widget.ShapeTextView;
import com.ts_xiaoa.ts_widget.RichTextView;

/**
 * Abstract, so the only way to get an instance is through a concrete subclass that calls this
 * constructor with views it has already found.
 */
public abstract class SkeletonActivityGoodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clBottomBtn;
  @NonNull
  public final FrameLayout rootLayout;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final ImageView ivBlackBack;
  @NonNull
  public final ImageView ivBlackNavigation;
  @NonNull
  public final ImageView ivBlackShare;
  @NonNull
  public final ImageView ivWhiteBack;
  @NonNull
  public final ImageView ivWhiteNavigation;
  @NonNull
  public final ImageView ivWhiteShare;
  @NonNull
  public final LinearLayout llGoodsContainer;
  @NonNull
  public final RelativeLayout rlBottomCar;
  @NonNull
  public final RichTextView rtvBottomCar;
  @NonNull
  public final RichTextView rtvBottomIm;
  @NonNull
  public final RichTextView rtvBottomShop;
  @NonNull
  public final ObservableScrollView scrollView;
  @NonNull
  public final ShapeTextView tvAddCar;
  @NonNull
  public final ShapeTextView tvGoodsBuy;

  /**
   * The view arguments must follow the same order as the fields. Several neighbours share a type,
   * such as the three ivBlack and three ivWhite images, so swapping two of them would still
   * compile and would silently attach the wrong view.
   */
  public SkeletonActivityGoodBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout clBottomBtn
      , FrameLayout rootLayout
      , LinearLayout container
      , ImageView ivBlackBack
      , ImageView ivBlackNavigation
      , ImageView ivBlackShare
      , ImageView ivWhiteBack
      , ImageView ivWhiteNavigation
      , ImageView ivWhiteShare
      , LinearLayout llGoodsContainer
      , RelativeLayout rlBottomCar
      , RichTextView rtvBottomCar
      , RichTextView rtvBottomIm
      , RichTextView rtvBottomShop
      , ObservableScrollView scrollView
      , ShapeTextView tvAddCar
      , ShapeTextView tvGoodsBuy
  ) {
    // The super call has to come before the field assignments. _localFieldCount sizes the slots
    // ViewDataBinding keeps for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomBtn = clBottomBtn;
    this.rootLayout = rootLayout;
    this.container = container;
    this.ivBlackBack = ivBlackBack;
    this.ivBlackNavigation = ivBlackNavigation;
    this.ivBlackShare = ivBlackShare;
    this.ivWhiteBack = ivWhiteBack;
    this.ivWhiteNavigation = ivWhiteNavigation;
    this.ivWhiteShare = ivWhiteShare;
    this.llGoodsContainer = llGoodsContainer;
    this.rlBottomCar = rlBottomCar;
    this.rtvBottomCar = rtvBottomCar;
    this.rtvBottomIm = rtvBottomIm;
    this.rtvBottomShop = rtvBottomShop;
    this.scrollView = scrollView;
    this.tvAddCar = tvAddCar;
    this.tvGoodsBuy = tvGoodsBuy;
  }
}
