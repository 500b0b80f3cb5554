/*
 * Holds typed references to nine views of one screen: a TabIndicatorLayout, two ImageViews, a
 * plain View, four TextViews and a ViewPager. The constructor forwards component, root and
 * observed-field count to ViewDataBinding and then stores each view in its final field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ts_xiaoa.ts_widget.TabIndicatorLayout;

public abstract class ActivityOemBinding extends ViewDataBinding {
  @NonNull
  public final TabIndicatorLayout indicator;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivTopBg;
  /**
   * Typed only as View, so callers get no widget-specific methods from menuAnchor without a cast.
   */
  @NonNull
  public final View menuAnchor;
  @NonNull
  public final TextView tvRight;
  @NonNull
  public final TextView tvTabOne;
  @NonNull
  public final TextView tvTabTwo;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final ViewPager viewPager;

  /**
   * The compiler cannot tell the four TextView parameters apart, so their order must match the
   * fields they are meant to fill.
   */
  public ActivityOemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TabIndicatorLayout indicator
      , ImageView ivBack
      , ImageView ivTopBg
      , View menuAnchor
      , TextView tvRight
      , TextView tvTabOne
      , TextView tvTabTwo
      , TextView tvTitle
      , ViewPager viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.menuAnchor = menuAnchor;
    this.tvRight = tvRight;
    this.tvTabOne = tvTabOne;
    this.tvTabTwo = tvTabTwo;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }
}
