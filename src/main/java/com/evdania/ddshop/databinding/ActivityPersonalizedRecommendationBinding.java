/*
 * Holds typed references to ten views of the personalized-recommendation screen, including the
 * back and switch images, the privacy row and its text views. The constructor takes them in
 * declaration order and stores each in a public final field, so callers reach views without
 * looking them up.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPersonalizedRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivSwitch;
  @NonNull
  public final LinearLayout layoutPrivacy;
  @NonNull
  public final TextView tvPersonalizedContent;
  @NonNull
  public final TextView tvPersonalizedTitle;
  @NonNull
  public final TextView tvPrivacyContent;
  @NonNull
  public final TextView tvPrivacyTitle;
  @NonNull
  public final TextView tvSwitchHint;
  @NonNull
  public final TextView tvSwitchTitle;
  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the order a subclass passes views; seven arguments share the
   * TextView type, so a swap would still compile and silently assign the wrong views.
   */
  public ActivityPersonalizedRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivBack
      , ImageView ivSwitch
      , LinearLayout layoutPrivacy
      , TextView tvPersonalizedContent
      , TextView tvPersonalizedTitle
      , TextView tvPrivacyContent
      , TextView tvPrivacyTitle
      , TextView tvSwitchHint
      , TextView tvSwitchTitle
      , TextView tvTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSwitch = ivSwitch;
    this.layoutPrivacy = layoutPrivacy;
    this.tvPersonalizedContent = tvPersonalizedContent;
    this.tvPersonalizedTitle = tvPersonalizedTitle;
    this.tvPrivacyContent = tvPrivacyContent;
    this.tvPrivacyTitle = tvPrivacyTitle;
    this.tvSwitchHint = tvSwitchHint;
    this.tvSwitchTitle = tvSwitchTitle;
    this.tvTitle = tvTitle;
  }
}
