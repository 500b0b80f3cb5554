/*
 * Holds typed references to the views of a home page fragment layout, so callers reach them
 * without looking them up by id. A subclass finds the views and passes them to the constructor,
 * which stores each one in a final field. topNavigationBar holds the binding of an included
 * navigation bar layout, not a plain view, and its own fields reach that bar's widgets.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.pager.SuperViewPager;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

public abstract class FragmentHomepageNewBinding extends ViewDataBinding {
  @NonNull
  public final PublicTopNavigationBarLayoutBinding topNavigationBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView secondFloorAdBg;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TwoLevelHeader twoLevelHeader;

  @NonNull
  public final SuperViewPager viewPager;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observed local fields it
   * tracks; the implementation passes 1, for the navigation bar.
   */
  public FragmentHomepageNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PublicTopNavigationBarLayoutBinding topNavigationBar, FrameLayout frameLayout,
      SmartRefreshLayout refreshLayout, RelativeLayout rootView, ImageView secondFloorAdBg,
      MultipleStatusView statusView, TwoLevelHeader twoLevelHeader, SuperViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topNavigationBar = topNavigationBar;
    this.frameLayout = frameLayout;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.secondFloorAdBg = secondFloorAdBg;
    this.statusView = statusView;
    this.twoLevelHeader = twoLevelHeader;
    this.viewPager = viewPager;
  }
}
