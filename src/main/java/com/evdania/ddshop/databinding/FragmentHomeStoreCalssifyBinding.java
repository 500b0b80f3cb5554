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
  @NonNull
  public final TextView titleBar;
  @NonNull
  public final FrameLayout rootLayout;
  @NonNull
  public final ImageView ivSignboard;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivStoreLogo;
  @NonNull
  public final ImageView ivMore;
  @NonNull
  public final RoundImageView ivAttentionAdd;
  @NonNull
  public final RadiusLinearLayout storeDetailsLayout;
  @NonNull
  public final RadiusLinearLayout searchLayout;
  @NonNull
  public final ShapeLinearLayout allGoodsLayout;
  @NonNull
  public final ConstraintLayout attentionLayout;
  @NonNull
  public final LinearLayout storeInfoLayout;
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

  public FragmentHomeStoreCalssifyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView titleBar
      , FrameLayout rootLayout
      , ImageView ivSignboard
      , ImageView ivBack
      , ImageView ivStoreLogo
      , ImageView ivMore
      , RoundImageView ivAttentionAdd
      , RadiusLinearLayout storeDetailsLayout
      , RadiusLinearLayout searchLayout
      , ShapeLinearLayout allGoodsLayout
      , ConstraintLayout attentionLayout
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
    this.titleBar = titleBar;
    this.rootLayout = rootLayout;
    this.ivSignboard = ivSignboard;
    this.ivBack = ivBack;
    this.ivStoreLogo = ivStoreLogo;
    this.ivMore = ivMore;
    this.ivAttentionAdd = ivAttentionAdd;
    this.storeDetailsLayout = storeDetailsLayout;
    this.searchLayout = searchLayout;
    this.allGoodsLayout = allGoodsLayout;
    this.attentionLayout = attentionLayout;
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
