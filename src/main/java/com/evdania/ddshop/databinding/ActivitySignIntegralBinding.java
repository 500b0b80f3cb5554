/*
 * Holds final, typed references to the 13 views of the sign-integral screen. These are four plain
 * Views, three TextViews, two ImageViews, two RecyclerViews, a ViewPager and a ShapeTextView.
 * Screen code reads these fields instead of finding views by id. They are set once in the
 * constructor and never reassigned.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivitySignIntegralBinding extends ViewDataBinding {
  @NonNull
  public final View backButton;
  @NonNull
  public final TextView contentLayout;
  @NonNull
  public final View integralDetailButton;
  @NonNull
  public final View integralMallButton;
  @NonNull
  public final ImageView ivNavBanner;
  @NonNull
  public final ImageView ivSignBanner;
  /**
   * Typed as ViewPager, so the view with the root_layout id must be a ViewPager, or the subclass
   * cast fails during construction.
   */
  @NonNull
  public final ViewPager rootLayout;
  @NonNull
  public final View ruleButton;
  @NonNull
  public final RecyclerView rvSignStore;
  /**
   * rvSignStore and rvTask are both RecyclerViews, so nothing in the types stops them from being
   * passed in swapped order.
   */
  @NonNull
  public final RecyclerView rvTask;
  @NonNull
  public final ShapeTextView signButton;
  @NonNull
  public final TextView tvMyIntegral;
  @NonNull
  public final TextView tvSignDays;

  /**
   * Forwards the first three arguments to ViewDataBinding, then stores the views in the order
   * received. The subclass must keep this declared order, because four plain-View parameters could
   * be swapped unnoticed.
   */
  public ActivitySignIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View backButton
      , TextView contentLayout
      , View integralDetailButton
      , View integralMallButton
      , ImageView ivNavBanner
      , ImageView ivSignBanner
      , ViewPager rootLayout
      , View ruleButton
      , RecyclerView rvSignStore
      , RecyclerView rvTask
      , ShapeTextView signButton
      , TextView tvMyIntegral
      , TextView tvSignDays
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.integralDetailButton = integralDetailButton;
    this.integralMallButton = integralMallButton;
    this.ivNavBanner = ivNavBanner;
    this.ivSignBanner = ivSignBanner;
    this.rootLayout = rootLayout;
    this.ruleButton = ruleButton;
    this.rvSignStore = rvSignStore;
    this.rvTask = rvTask;
    this.signButton = signButton;
    this.tvMyIntegral = tvMyIntegral;
    this.tvSignDays = tvSignDays;
  }
}
