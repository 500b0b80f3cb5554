/*
 * Declares the typed, non-null view fields shared by this layout's binding and fills them once in
 * the constructor. The subclass finds the views, casts them to these types and passes them in
 * parameter order. The base ViewDataBinding receives the component, the root and the number of
 * tracked fields.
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
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.example.shapelibrary.widget.pager.SuperViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.ts_xiaoa.ts_widget.TabIndicatorLayout;

/**
 * Abstract because the subclass supplies the view lookup and the binding pass itself.
 */
public abstract class ActivityInquiryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final ConstraintLayout bannerParent;

  @NonNull
  public final CoordinatorLayout contentLayout;

  /**
   * Taken from the iv_back slot in the subclass.
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ShapeTextView icon1;

  @NonNull
  public final ShapeTextView icon2;

  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final LinearLayout listContent;

  @NonNull
  public final LinearLayout tab1Layout;

  @NonNull
  public final LinearLayout tab2Layout;

  @NonNull
  public final ShapeLinearLayout searchDataLayout;

  /**
   * Receives the rl_content view from slot 1 in the subclass.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final ShapeTextView tab1Text;

  @NonNull
  public final TextView tab2Text;

  @NonNull
  public final TabIndicatorLayout tabIndicator;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final ImageView titleShare;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SuperViewPager viewPager;

  /**
   * The parameter order must match the argument order in the subclass constructor. Since the two
   * ShapeTextView parameters icon1 and icon2 are adjacent and share a type, swapping them would
   * still compile but would exchange the views.
   */
  public ActivityInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, XBanner banner, ConstraintLayout bannerParent,
      CoordinatorLayout contentLayout, ImageView backImage, ShapeTextView icon1,
      ShapeTextView icon2, LinearLayout bottomButtons, LinearLayout listContent,
      LinearLayout tab1Layout, LinearLayout tab2Layout, ShapeLinearLayout searchDataLayout,
      LinearLayout rlContent, ShapeTextView tab1Text, TextView tab2Text,
      TabIndicatorLayout tabIndicator, ImageView titleRight, ImageView titleShare,
      TextView titleText, SuperViewPager viewPager) {
    // The count passed up is 0 from the subclass, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.bannerParent = bannerParent;
    this.contentLayout = contentLayout;
    this.backImage = backImage;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.bottomButtons = bottomButtons;
    this.listContent = listContent;
    this.tab1Layout = tab1Layout;
    this.tab2Layout = tab2Layout;
    this.searchDataLayout = searchDataLayout;
    this.rlContent = rlContent;
    this.tab1Text = tab1Text;
    this.tab2Text = tab2Text;
    this.tabIndicator = tabIndicator;
    this.titleRight = titleRight;
    this.titleShare = titleShare;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
