/*
 * Base binding that holds final references to the repost-display layout's title bar views, its
 * RecyclerView and the reject section, which is a ShapeLinearLayout with a comment TextView.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;

public abstract class ActivityTryGoodsShowRepostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView titleBack;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final ShapeLinearLayout sllRejectLayout;
  @NonNull
  public final ImageView ivTitleRight;
  @NonNull
  public final ConstraintLayout titleLayout;
  @NonNull
  public final ImageView titleRight;
  @NonNull
  public final TextView tvRejectComment;
  @NonNull
  public final TextView titleTitle;

  /**
   * Parameters are ordered alphabetically by name, not in field declaration order. Fields are
   * assigned by name, so callers must follow this parameter list. The three ImageViews
   * (ivTitleRight, titleBack, titleRight) and the two TextViews share types, so an argument
   * swapped among them still compiles but binds the wrong view.
   */
  public ActivityTryGoodsShowRepostBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivTitleRight
      , RecyclerView recyclerView
      , ShapeLinearLayout sllRejectLayout
      , ImageView titleBack
      , ConstraintLayout titleLayout
      , ImageView titleRight
      , TextView titleTitle
      , TextView tvRejectComment
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBack = titleBack;
    this.recyclerView = recyclerView;
    this.sllRejectLayout = sllRejectLayout;
    this.ivTitleRight = ivTitleRight;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.tvRejectComment = tvRejectComment;
    this.titleTitle = titleTitle;
  }
}
