/*
 * Provides final, typed fields for the 15 views of the subscription-number details screen. These
 * are four plain Views, four TextViews, two LinearLayouts, an ImageView, a ShapeTextView, a
 * ShapeLinearLayout, a MagicIndicator and a ViewPager. A subclass passes every view once through
 * the constructor, and the fields never change afterward.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivitySubscriptionNumberDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout avatarFrame;
  @NonNull
  public final ImageView avatarImage;
  @NonNull
  public final View backButton;
  @NonNull
  public final View consultButton;
  /**
   * Fully qualified android.widget.LinearLayout is used because LinearLayout is not imported here.
   */
  @NonNull
  public final android.widget.LinearLayout contentLayout;
  @NonNull
  public final TextView descText;
  @NonNull
  public final ShapeTextView followButton;
  @NonNull
  public final View liveButton;
  @NonNull
  public final android.widget.LinearLayout liveCountLayout;
  @NonNull
  public final TextView liveCountText;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final View searchButton;
  @NonNull
  public final TextView statsText;
  /**
   * Fully qualified because MagicIndicator is not imported.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator tabIndicator;
  @NonNull
  public final ViewPager viewPager;

  /**
   * Forwards the first three arguments to ViewDataBinding, then stores the views in declared
   * order. Four plain-View parameters and four TextView parameters could be swapped without any
   * cast failing, so the caller must keep this order.
   */
  public ActivitySubscriptionNumberDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ShapeLinearLayout avatarFrame
      , ImageView avatarImage
      , View backButton
      , View consultButton
      , android.widget.LinearLayout contentLayout
      , TextView descText
      , ShapeTextView followButton
      , View liveButton
      , android.widget.LinearLayout liveCountLayout
      , TextView liveCountText
      , TextView nameText
      , View searchButton
      , TextView statsText
      , net.lucode.hackware.magicindicator.MagicIndicator tabIndicator
      , ViewPager viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarFrame = avatarFrame;
    this.avatarImage = avatarImage;
    this.backButton = backButton;
    this.consultButton = consultButton;
    this.contentLayout = contentLayout;
    this.descText = descText;
    this.followButton = followButton;
    this.liveButton = liveButton;
    this.liveCountLayout = liveCountLayout;
    this.liveCountText = liveCountText;
    this.nameText = nameText;
    this.searchButton = searchButton;
    this.statsText = statsText;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }
}
