/*
 * Exposes the views of a details screen as public final fields for the code that drives that
 * screen. A concrete subclass gathers the views and calls the constructor. The constructor
 * initialises ViewDataBinding with the binding component, root and local field count, then copies
 * each view into its field once. Besides the image buttons and bottom bar, this type also carries
 * a title bar, a search row and a ViewFlipper named viewfilpper.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ObservableScrollView;
import com.example.shapelibrary.widget.ShapeTextView;
import com.ts_xiaoa.ts_widget.RichTextView;

/**
 * Abstract, so every instance comes from a concrete subclass that resolves these views and passes
 * them in.
 */
public abstract class SkeletonActivityGoodDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clBottomBtn;
  @NonNull
  public final FrameLayout rootFrame;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final ImageView ivBlackBack;
  @NonNull
  public final ImageView ivBlackLike;
  @NonNull
  public final ImageView ivBlackNavigation;
  @NonNull
  public final ImageView ivBlackShare;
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
  public final LinearLayout searchLl;
  @NonNull
  public final LinearLayout titleBar;
  @NonNull
  public final ShapeTextView tvAddCar;
  @NonNull
  public final ShapeTextView tvGoodsBuy;
  @NonNull
  public final ViewFlipper viewfilpper;

  /**
   * Parameters map to fields by position, not by name. ImageView, LinearLayout and RichTextView
   * each appear several times in a row, so a reordering would compile and bind the wrong views
   * without any error.
   */
  public SkeletonActivityGoodDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout clBottomBtn
      , FrameLayout rootFrame
      , LinearLayout container
      , ImageView ivBlackBack
      , ImageView ivBlackLike
      , ImageView ivBlackNavigation
      , ImageView ivBlackShare
      , LinearLayout llGoodsContainer
      , RelativeLayout rlBottomCar
      , RichTextView rtvBottomCar
      , RichTextView rtvBottomIm
      , RichTextView rtvBottomShop
      , ObservableScrollView scrollView
      , LinearLayout searchLl
      , LinearLayout titleBar
      , ShapeTextView tvAddCar
      , ShapeTextView tvGoodsBuy
      , ViewFlipper viewfilpper
  ) {
    // The base class must be initialised before any field is set. The count passed here decides
    // how many observable local fields ViewDataBinding will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomBtn = clBottomBtn;
    this.rootFrame = rootFrame;
    this.container = container;
    this.ivBlackBack = ivBlackBack;
    this.ivBlackLike = ivBlackLike;
    this.ivBlackNavigation = ivBlackNavigation;
    this.ivBlackShare = ivBlackShare;
    this.llGoodsContainer = llGoodsContainer;
    this.rlBottomCar = rlBottomCar;
    this.rtvBottomCar = rtvBottomCar;
    this.rtvBottomIm = rtvBottomIm;
    this.rtvBottomShop = rtvBottomShop;
    this.scrollView = scrollView;
    this.searchLl = searchLl;
    this.titleBar = titleBar;
    this.tvAddCar = tvAddCar;
    this.tvGoodsBuy = tvGoodsBuy;
    this.viewfilpper = viewfilpper;
  }
}
