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
  public final MagicIndicator magicIndicator;
  @NonNull
  public final TextView tvSelfSign;
  @NonNull
  public final FrameLayout rootLayout;
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final TextView tvSign;
  @NonNull
  public final TextView contentLayout;
  @NonNull
  public final ImageView ivSignboard;
  @NonNull
  public final ImageView ivShopLogo;
  @NonNull
  public final ImageView followAddIcon;
  @NonNull
  public final ImageView backView;
  @NonNull
  public final ImageView moreView;
  @NonNull
  public final RoundImageView backTopView;
  @NonNull
  public final RadiusLinearLayout followLayout;
  @NonNull
  public final LinearLayout headerLayout;
  @NonNull
  public final LinearLayout storeInfoLayout;
  @NonNull
  public final LinearLayout searchLayout;
  @NonNull
  public final ConstraintLayout scrollingHeader;
  @NonNull
  public final ShapeLinearLayout hotRankLayout;
  @NonNull
  public final SimpleRatingBar ratingBar;
  @NonNull
  public final MagicIndicator tabLayout;
  @NonNull
  public final TextView titleBarLayout;
  @NonNull
  public final TextView tvShopName;
  @NonNull
  public final TextView tvHotRank;
  @NonNull
  public final RadiusTextView tvFocusCount;
  @NonNull
  public final RadiusTextView tvFollow;
  @NonNull
  public final ViewPager viewPager;

  public FragmentHomeStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MagicIndicator magicIndicator
      , TextView tvSelfSign
      , FrameLayout rootLayout
      , AppBarLayout appBarLayout
      , TextView tvSign
      , TextView contentLayout
      , ImageView ivSignboard
      , ImageView ivShopLogo
      , ImageView followAddIcon
      , ImageView backView
      , ImageView moreView
      , RoundImageView backTopView
      , RadiusLinearLayout followLayout
      , LinearLayout headerLayout
      , LinearLayout storeInfoLayout
      , LinearLayout searchLayout
      , ConstraintLayout scrollingHeader
      , ShapeLinearLayout hotRankLayout
      , SimpleRatingBar ratingBar
      , MagicIndicator tabLayout
      , TextView titleBarLayout
      , TextView tvShopName
      , TextView tvHotRank
      , RadiusTextView tvFocusCount
      , RadiusTextView tvFollow
      , ViewPager viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.tvSelfSign = tvSelfSign;
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.tvSign = tvSign;
    this.contentLayout = contentLayout;
    this.ivSignboard = ivSignboard;
    this.ivShopLogo = ivShopLogo;
    this.followAddIcon = followAddIcon;
    this.backView = backView;
    this.moreView = moreView;
    this.backTopView = backTopView;
    this.followLayout = followLayout;
    this.headerLayout = headerLayout;
    this.storeInfoLayout = storeInfoLayout;
    this.searchLayout = searchLayout;
    this.scrollingHeader = scrollingHeader;
    this.hotRankLayout = hotRankLayout;
    this.ratingBar = ratingBar;
    this.tabLayout = tabLayout;
    this.titleBarLayout = titleBarLayout;
    this.tvShopName = tvShopName;
    this.tvHotRank = tvHotRank;
    this.tvFocusCount = tvFocusCount;
    this.tvFollow = tvFollow;
    this.viewPager = viewPager;
  }
}
