/*
 * Keeps final references to the seven views of a dialog layout: a root ConstraintLayout, two
 * ImageViews, a RelativeLayout, a ShapeTextView and two TextViews. It finds nothing itself,
 * because a subclass locates each view and passes it in. The constructor hands the binding
 * component, root and observed-field count to ViewDataBinding, then stores the views so callers
 * can use them as fields instead of searching by ID.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class DialogViewerSuperWelfareResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;
  @NonNull
  public final ImageView ivSuperWelfareFailure;
  @NonNull
  public final ImageView ivSuperWelfareImg;
  @NonNull
  public final RelativeLayout rlSuperWelfarePrize;
  @NonNull
  public final ShapeTextView stvSuperWelfareBtn;
  @NonNull
  public final TextView tvSuperWelfareDesc;
  @NonNull
  public final TextView tvSuperWelfareTitle;

  /**
   * The arguments must come in the same order that the subclass casts its bindings array, because
   * each one is stored in the field of the same name.
   */
  public DialogViewerSuperWelfareResultBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout clRoot
      , ImageView ivSuperWelfareFailure
      , ImageView ivSuperWelfareImg
      , RelativeLayout rlSuperWelfarePrize
      , ShapeTextView stvSuperWelfareBtn
      , TextView tvSuperWelfareDesc
      , TextView tvSuperWelfareTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivSuperWelfareFailure = ivSuperWelfareFailure;
    this.ivSuperWelfareImg = ivSuperWelfareImg;
    this.rlSuperWelfarePrize = rlSuperWelfarePrize;
    this.stvSuperWelfareBtn = stvSuperWelfareBtn;
    this.tvSuperWelfareDesc = tvSuperWelfareDesc;
    this.tvSuperWelfareTitle = tvSuperWelfareTitle;
  }
}
