/*
 * Holds final references to ten views of one dialog layout (an ImageView, six TextView and three
 * plain View), assigned once in the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogViewerSuperWelfareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSuperWelfareImg;
  /**
   * tvRules is declared as View, not TextView, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View tvRules;
  @NonNull
  public final View llRoot;
  @NonNull
  public final View llContent;
  @NonNull
  public final TextView tvSuperWelfareBtn;
  @NonNull
  public final TextView tvSuperWelfareTip;
  @NonNull
  public final TextView tvSuperWelfarePrice;
  @NonNull
  public final TextView tvSuperWelfareOriginalPrice;
  @NonNull
  public final TextView tvSuperWelfareCountdown;
  @NonNull
  public final TextView tvSuperWelfareTitle;

  public DialogViewerSuperWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivSuperWelfareImg
      , View tvRules
      , View llRoot
      , View llContent
      , TextView tvSuperWelfareBtn
      , TextView tvSuperWelfareTip
      , TextView tvSuperWelfarePrice
      , TextView tvSuperWelfareOriginalPrice
      , TextView tvSuperWelfareCountdown
      , TextView tvSuperWelfareTitle
  ) {
    // tvRules, llRoot and llContent are all View, and the six TextView parameters follow one
    // another. A swap within either group compiles, so this order must match bindings indices 1 to
    // 10 in DialogViewerSuperWelfareBindingImpl.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSuperWelfareImg = ivSuperWelfareImg;
    this.tvRules = tvRules;
    this.llRoot = llRoot;
    this.llContent = llContent;
    this.tvSuperWelfareBtn = tvSuperWelfareBtn;
    this.tvSuperWelfareTip = tvSuperWelfareTip;
    this.tvSuperWelfarePrice = tvSuperWelfarePrice;
    this.tvSuperWelfareOriginalPrice = tvSuperWelfareOriginalPrice;
    this.tvSuperWelfareCountdown = tvSuperWelfareCountdown;
    this.tvSuperWelfareTitle = tvSuperWelfareTitle;
  }
}
