/*
 * Holds typed references to the views of one screen layout, so callers reach them without looking
 * views up by id, plus the binding object of an included skeleton layout. A subclass finds the
 * views in the inflated tree and hands them to the single constructor, which stores each in a
 * public final field. Nothing here changes after construction, so callers read the fields directly
 * once inflation has finished.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.example.shapelibrary.widget.pager.SuperViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ts_xiaoa.ts_widget.TabIndicatorLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract because view lookup and rebinding live in a subclass; this type fixes only the set of
 * fields and the constructor parameter order the subclass must follow.
 */
public abstract class ActivityTryGoodsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bannerParent;

  @NonNull
  public final CoordinatorLayout clContentLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWhiteBack;

  @NonNull
  public final ImageView ivWhiteMenu;

  @NonNull
  public final ImageView ivWhiteShare;

  /**
   * A binding object for an included layout, not a view; the subclass registers it as a contained
   * binding, so its pending work, rebinds and lifecycle owner follow this binding's.
   */
  @NonNull
  public final SkeletonActivityTryGoodsBinding skeletonBinding;

  @NonNull
  public final LinearLayout lvReport;

  /**
   * Root of the whole layout: the subclass fills it from slot 0 of the mapped array, the slot kept
   * for the root, and then clears its tag.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottomBtn;

  @NonNull
  public final RelativeLayout rlBottomBtnUpload;

  /**
   * Parent view of the included skeleton layout; it has no id entry and is located through the
   * include record for slot 1.
   */
  @NonNull
  public final RelativeLayout rootRelativeLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ShapeTextView stvAddReport;

  @NonNull
  public final TabIndicatorLayout tabIndicator;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Filled from the view whose id is title_right (slot 14), not from an id named after this field.
   */
  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShapeTextView tvAddCar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final ShapeTextView tvGoodsBuy;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvReportNumber;

  @NonNull
  public final SuperViewPager viewPager;

  /**
   * Arguments arrive by position, so the subclass must pass views in exactly this order. Several
   * neighbouring parameters share a type (six ImageViews in a row), so a swap there compiles but
   * points a field at the wrong view. _localFieldCount tells the base class how many observed
   * local fields it tracks; the subclass passes 1, for the included binding.
   */
  public ActivityTryGoodsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout bannerParent, CoordinatorLayout clContentLayout,
      CollapsingToolbarLayout collapsingToolbar, AppBarLayout appBarLayout, ImageView ivBack,
      ImageView ivMenu, ImageView ivShare, ImageView ivWhiteBack, ImageView ivWhiteMenu,
      ImageView ivWhiteShare, SkeletonActivityTryGoodsBinding skeletonBinding,
      LinearLayout lvReport, SmartRefreshLayout refreshLayout, RelativeLayout rlBottomBtn,
      RelativeLayout rlBottomBtnUpload, RelativeLayout rootRelativeLayout, LinearLayout rootLayout,
      ShapeTextView stvAddReport, TabIndicatorLayout tabIndicator, MagicIndicator tabLayout,
      ConstraintLayout titleLayout, ImageView ivTitleRight, TextView titleTitle, Toolbar toolbar,
      ShapeTextView tvAddCar, TextView tvContent, TextView tvDetails, ShapeTextView tvGoodsBuy,
      TextView tvReport, TextView tvReportNumber, SuperViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerParent = bannerParent;
    this.clContentLayout = clContentLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivShare = ivShare;
    this.ivWhiteBack = ivWhiteBack;
    this.ivWhiteMenu = ivWhiteMenu;
    this.ivWhiteShare = ivWhiteShare;
    this.skeletonBinding = skeletonBinding;
    this.lvReport = lvReport;
    this.refreshLayout = refreshLayout;
    this.rlBottomBtn = rlBottomBtn;
    this.rlBottomBtnUpload = rlBottomBtnUpload;
    this.rootRelativeLayout = rootRelativeLayout;
    this.rootLayout = rootLayout;
    this.stvAddReport = stvAddReport;
    this.tabIndicator = tabIndicator;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.ivTitleRight = ivTitleRight;
    this.titleTitle = titleTitle;
    this.toolbar = toolbar;
    this.tvAddCar = tvAddCar;
    this.tvContent = tvContent;
    this.tvDetails = tvDetails;
    this.tvGoodsBuy = tvGoodsBuy;
    this.tvReport = tvReport;
    this.tvReportNumber = tvReportNumber;
    this.viewPager = viewPager;
  }
}
