/*
 * Keeps references to nineteen views of a page layout in public final fields. They include a root
 * FrameLayout, a ConstraintLayout title bar, image and text views, two RadiusLinearLayouts, a
 * search container, a rating bar and a RecyclerView. The constructor hands the binding component,
 * root and field count to ViewDataBinding and stores each view in parameter order. Beyond these
 * final references the class holds no state of its own and sets no data on the views.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.star.SimpleRatingBar;
import com.example.shapelibrary.widget.ShapeLinearLayout;

public abstract class FragmentHomeStoreCalssifyBinding extends ViewDataBinding {
  /**
   * Despite its name, storeDetailsLayout is a TextView, so it takes text directly and has no child
   * views.
   */
  @NonNull
  public final TextView storeDetailsLayout;
  @NonNull
  public final FrameLayout rootLayout;
  @NonNull
  public final ImageView ivAttentionAdd;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivSignboard;
  @NonNull
  public final ImageView ivMore;
  @NonNull
  public final RoundImageView ivStoreLogo;
  @NonNull
  public final RadiusLinearLayout allGoodsLayout;
  @NonNull
  public final RadiusLinearLayout attentionLayout;
  @NonNull
  public final ShapeLinearLayout searchLayout;
  @NonNull
  public final ConstraintLayout titleBar;
  @NonNull
  public final LinearLayout storeInfoLayout;
  /**
   * This class sets neither an adapter nor a layout manager on recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SimpleRatingBar ratingBar;
  @NonNull
  public final TextView tvAttention;
  @NonNull
  public final TextView tvAttentionCount;
  @NonNull
  public final TextView tvStoreName;
  @NonNull
  public final RadiusTextView tvZiyingSign;
  @NonNull
  public final RadiusTextView tvSign;

  /**
   * Some parameters share a type: the four ImageViews after rootLayout, the two
   * RadiusLinearLayouts and the two RadiusTextViews. Swapping any of them still compiles, so the
   * subclass must pass them in exactly this order.
   */
  public FragmentHomeStoreCalssifyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView storeDetailsLayout
      , FrameLayout rootLayout
      , ImageView ivAttentionAdd
      , ImageView ivBack
      , ImageView ivSignboard
      , ImageView ivMore
      , RoundImageView ivStoreLogo
      , RadiusLinearLayout allGoodsLayout
      , RadiusLinearLayout attentionLayout
      , ShapeLinearLayout searchLayout
      , ConstraintLayout titleBar
      , LinearLayout storeInfoLayout
      , RecyclerView recyclerView
      , SimpleRatingBar ratingBar
      , TextView tvAttention
      , TextView tvAttentionCount
      , TextView tvStoreName
      , RadiusTextView tvZiyingSign
      , RadiusTextView tvSign
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeDetailsLayout = storeDetailsLayout;
    this.rootLayout = rootLayout;
    this.ivAttentionAdd = ivAttentionAdd;
    this.ivBack = ivBack;
    this.ivSignboard = ivSignboard;
    this.ivMore = ivMore;
    this.ivStoreLogo = ivStoreLogo;
    this.allGoodsLayout = allGoodsLayout;
    this.attentionLayout = attentionLayout;
    this.searchLayout = searchLayout;
    this.titleBar = titleBar;
    this.storeInfoLayout = storeInfoLayout;
    this.recyclerView = recyclerView;
    this.ratingBar = ratingBar;
    this.tvAttention = tvAttention;
    this.tvAttentionCount = tvAttentionCount;
    this.tvStoreName = tvStoreName;
    this.tvZiyingSign = tvZiyingSign;
    this.tvSign = tvSign;
  }
}
