/*
 * Holds typed, final references to 18 views of the try-goods list layout, from the app bar and
 * banner down to the tab labels and pager, so screen code can reach them without findViewById. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding before
 * assigning any field, since Java requires super() to come first. Each field is then set exactly
 * once and never changes.
 */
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
  public final AppBarLayout appbarLayout;
  @NonNull
  public final XBanner banner;
  @NonNull
  public final ConstraintLayout bannerContainer;
  @NonNull
  public final CoordinatorLayout clContentLayout;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final ImageView shareButton;
  @NonNull
  public final LinearLayout llListContent;
  @NonNull
  public final MultipleStatusView statusView;
  @NonNull
  public final TabIndicatorLayout tabIndicator;
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final ConstraintLayout menuAnchor;
  @NonNull
  public final ImageView menuButton;
  @NonNull
  public final TextView titleText;
  /**
   * The four tab labels are separate TextViews beside the TabIndicatorLayout above; nothing in
   * this class links them to the indicator.
   */
  @NonNull
  public final TextView tabFirst;
  @NonNull
  public final TextView tabFourth;
  @NonNull
  public final TextView tabSecond;
  @NonNull
  public final TextView tabThird;
  @NonNull
  public final SuperViewPager viewPager;

  /**
   * Arguments are matched by position, and many share a type: five TextViews, three ImageViews,
   * two LinearLayouts and two ConstraintLayouts. Swapping two of the same type in a caller still
   * compiles but wires the wrong view. The tab labels come in the order first, fourth, second,
   * third, so position, not name, decides which view lands in which field.
   */
  public ActivityTryGoodsListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout appbarLayout
      , XBanner banner
      , ConstraintLayout bannerContainer
      , CoordinatorLayout clContentLayout
      , LinearLayout rootLayout
      , ImageView shareButton
      , LinearLayout llListContent
      , MultipleStatusView statusView
      , TabIndicatorLayout tabIndicator
      , ImageView backButton
      , ConstraintLayout menuAnchor
      , ImageView menuButton
      , TextView titleText
      , TextView tabFirst
      , TextView tabFourth
      , TextView tabSecond
      , TextView tabThird
      , SuperViewPager viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.clContentLayout = clContentLayout;
    this.rootLayout = rootLayout;
    this.shareButton = shareButton;
    this.llListContent = llListContent;
    this.statusView = statusView;
    this.tabIndicator = tabIndicator;
    this.backButton = backButton;
    this.menuAnchor = menuAnchor;
    this.menuButton = menuButton;
    this.titleText = titleText;
    this.tabFirst = tabFirst;
    this.tabFourth = tabFourth;
    this.tabSecond = tabSecond;
    this.tabThird = tabThird;
    this.viewPager = viewPager;
  }
}
