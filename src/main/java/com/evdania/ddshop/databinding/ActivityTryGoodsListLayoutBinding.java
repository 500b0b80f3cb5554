package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.app.abby.xbanner.XBanner;
import com.example.shapelibrary.widget.pager.SuperViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.ts_xiaoa.ts_widget.TabIndicatorLayout;

import com.classic.common.MultipleStatusView;

public abstract class ActivityTryGoodsListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout bannerContainer;
  @NonNull
  public final XBanner banner;
  @NonNull
  public final ConstraintLayout backButton;
  @NonNull
  public final CoordinatorLayout shareButton;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final ImageView menuButton;
  @NonNull
  public final LinearLayout menuAnchor;
  @NonNull
  public final MultipleStatusView statusView;
  @NonNull
  public final TabIndicatorLayout tabIndicator;
  @NonNull
  public final ImageView titleBack;
  @NonNull
  public final ConstraintLayout titleLayout;
  @NonNull
  public final ImageView titleRight;
  @NonNull
  public final TextView tabFirst;
  @NonNull
  public final TextView tabSecond;
  @NonNull
  public final TextView tabThird;
  @NonNull
  public final TextView tabFourth;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final SuperViewPager viewPager;

  public ActivityTryGoodsListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout bannerContainer
      , XBanner banner
      , ConstraintLayout backButton
      , CoordinatorLayout shareButton
      , LinearLayout rootLayout
      , ImageView menuButton
      , LinearLayout menuAnchor
      , MultipleStatusView statusView
      , TabIndicatorLayout tabIndicator
      , ImageView titleBack
      , ConstraintLayout titleLayout
      , ImageView titleRight
      , TextView tabFirst
      , TextView tabSecond
      , TextView tabThird
      , TextView tabFourth
      , TextView titleText
      , SuperViewPager viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.banner = banner;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.rootLayout = rootLayout;
    this.menuButton = menuButton;
    this.menuAnchor = menuAnchor;
    this.statusView = statusView;
    this.tabIndicator = tabIndicator;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.tabFirst = tabFirst;
    this.tabSecond = tabSecond;
    this.tabThird = tabThird;
    this.tabFourth = tabFourth;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
