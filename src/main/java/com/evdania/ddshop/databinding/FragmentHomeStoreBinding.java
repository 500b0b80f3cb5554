/*
 * Exposes twenty-six views of a page layout as public final fields. They range from the root
 * FrameLayout and the CoordinatorLayout with its AppBarLayout down to the header parts, the tab
 * strip and the ViewPager. The constructor passes the binding component, root and local field
 * count to ViewDataBinding, then assigns every view in parameter order. No listeners, adapters or
 * links between views are set up in this class. Tying the MagicIndicator to the ViewPager, filling
 * the text and rating views, and handling clicks all happen elsewhere.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.star.SimpleRatingBar;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomeStoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout titleBarLayout;
  @NonNull
  public final CoordinatorLayout contentLayout;
  @NonNull
  public final FrameLayout rootLayout;
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final RelativeLayout hotRankLayout;
  @NonNull
  public final TextView tvHotRank;
  @NonNull
  public final ImageView backTopView;
  @NonNull
  public final ImageView followAddIcon;
  @NonNull
  public final ImageView backView;
  @NonNull
  public final ImageView ivSignboard;
  @NonNull
  public final ImageView moreView;
  /**
   * ivShopLogo is typed as the app's RoundImageView, so its own methods are usable without a cast.
   */
  @NonNull
  public final RoundImageView ivShopLogo;
  @NonNull
  public final RadiusLinearLayout followLayout;
  @NonNull
  public final LinearLayout tabLayout;
  @NonNull
  public final LinearLayout headerLayout;
  @NonNull
  public final LinearLayout storeInfoLayout;
  @NonNull
  public final ConstraintLayout scrollingHeader;
  @NonNull
  public final ShapeLinearLayout searchLayout;
  /**
   * ratingBar is the app's SimpleRatingBar rather than android.widget.RatingBar, so its API is the
   * one in com.evdania.ddshop.widget.star.
   */
  @NonNull
  public final SimpleRatingBar ratingBar;
  @NonNull
  public final MagicIndicator magicIndicator;
  @NonNull
  public final TextView tvFollow;
  @NonNull
  public final TextView tvFocusCount;
  @NonNull
  public final TextView tvShopName;
  @NonNull
  public final RadiusTextView tvSelfSign;
  @NonNull
  public final RadiusTextView tvSign;
  @NonNull
  public final ViewPager viewPager;

  /**
   * Many parameters share a type: two ConstraintLayouts (titleBarLayout and scrollingHeader), five
   * ImageViews, three LinearLayouts, four TextViews and two RadiusTextViews. A swap between
   * same-typed arguments still compiles and silently puts a view in the wrong field, so the
   * subclass must pass them in exactly this order.
   */
  public FragmentHomeStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout titleBarLayout
      , CoordinatorLayout contentLayout
      , FrameLayout rootLayout
      , AppBarLayout appBarLayout
      , RelativeLayout hotRankLayout
      , TextView tvHotRank
      , ImageView backTopView
      , ImageView followAddIcon
      , ImageView backView
      , ImageView ivSignboard
      , ImageView moreView
      , RoundImageView ivShopLogo
      , RadiusLinearLayout followLayout
      , LinearLayout tabLayout
      , LinearLayout headerLayout
      , LinearLayout storeInfoLayout
      , ConstraintLayout scrollingHeader
      , ShapeLinearLayout searchLayout
      , SimpleRatingBar ratingBar
      , MagicIndicator magicIndicator
      , TextView tvFollow
      , TextView tvFocusCount
      , TextView tvShopName
      , RadiusTextView tvSelfSign
      , RadiusTextView tvSign
      , ViewPager viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarLayout = titleBarLayout;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.hotRankLayout = hotRankLayout;
    this.tvHotRank = tvHotRank;
    this.backTopView = backTopView;
    this.followAddIcon = followAddIcon;
    this.backView = backView;
    this.ivSignboard = ivSignboard;
    this.moreView = moreView;
    this.ivShopLogo = ivShopLogo;
    this.followLayout = followLayout;
    this.tabLayout = tabLayout;
    this.headerLayout = headerLayout;
    this.storeInfoLayout = storeInfoLayout;
    this.scrollingHeader = scrollingHeader;
    this.searchLayout = searchLayout;
    this.ratingBar = ratingBar;
    this.magicIndicator = magicIndicator;
    this.tvFollow = tvFollow;
    this.tvFocusCount = tvFocusCount;
    this.tvShopName = tvShopName;
    this.tvSelfSign = tvSelfSign;
    this.tvSign = tvSign;
    this.viewPager = viewPager;
  }
}
