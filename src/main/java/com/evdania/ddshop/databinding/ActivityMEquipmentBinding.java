/*
 * Holds final, non-null references to the eight views of its layout: an ImageView, a
 * TabIndicatorLayout, five TextViews and a ViewPager. ActivityMEquipmentBindingImpl resolves each
 * view by id and passes them in field order.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ts_xiaoa.ts_widget.TabIndicatorLayout;

public abstract class ActivityMEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final TabIndicatorLayout tabLayout;
  @NonNull
  public final TextView titleBar;
  @NonNull
  public final TextView tvRight;
  @NonNull
  public final TextView tvTabFirst;
  @NonNull
  public final TextView tvTabSecond;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final ViewPager viewPager;

  /**
   * Five arguments share the TextView type, so the compiler cannot catch a swap. Their order must
   * match slots 3 to 7 in the subclass, titleBar through tvTitle.
   */
  public ActivityMEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivBack
      , TabIndicatorLayout tabLayout
      , TextView titleBar
      , TextView tvRight
      , TextView tvTabFirst
      , TextView tvTabSecond
      , TextView tvTitle
      , ViewPager viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvRight = tvRight;
    this.tvTabFirst = tvTabFirst;
    this.tvTabSecond = tvTabSecond;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }
}
