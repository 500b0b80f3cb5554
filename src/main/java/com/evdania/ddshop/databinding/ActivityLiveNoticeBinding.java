/*
 * Holds final references to thirty-two views of one inflated layout. They are a Toolbar, a
 * CollapsingToolbarLayout, an AppBarLayout, a ViewPager, a ShapeTextView, a MagicIndicator, twelve
 * TextViews, six ImageViews and eight views kept only as View. Unlike the other bindings here that
 * have fields, these fields are not declared in alphabetical order. What matters is that the
 * constructor's parameter order matches the slot numbers ActivityLiveNoticeBindingImpl uses, and
 * it does one for one, from llTitleBar at slot 1 to magicIndicator at slot 32.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.shapelibrary.widget.ShapeTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityLiveNoticeBinding extends ViewDataBinding {
  /**
   * Typed as plain View, like seven other fields here, so only the View API is available without a
   * cast; the Impl's cast for slot 1 matches that type.
   */
  @NonNull
  public final View llTitleBar;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView tvPosterTitle;
  @NonNull
  public final TextView tvShopName;
  @NonNull
  public final TextView tvAnchorName;
  @NonNull
  public final TextView tvBookingPeople;
  @NonNull
  public final TextView tvLiveTime;
  @NonNull
  public final TextView tvNoticeTitle;
  @NonNull
  public final TextView tvCountdown;
  @NonNull
  public final TextView tvPosterShopName;
  @NonNull
  public final TextView tvPosterScanHint;
  @NonNull
  public final ViewPager viewPager;
  @NonNull
  public final ImageView ivPosterImage;
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivMenu;
  @NonNull
  public final ImageView ivNoticeLiveUserHeader;
  @NonNull
  public final ImageView ivNoticePoster;
  @NonNull
  public final View flBack;
  @NonNull
  public final View flMenu;
  @NonNull
  public final ImageView ivPosterQrCode;
  @NonNull
  public final View viewMenuAnchor;
  @NonNull
  public final View flShopMsg;
  @NonNull
  public final View llPoster;
  @NonNull
  public final View flPoster;
  @NonNull
  public final TextView tvPosterAnchorName;
  /**
   * Held as a plain View, unlike the TextView fields around it, so text methods on it need a cast.
   */
  @NonNull
  public final View tvSaveImage;
  @NonNull
  public final ShapeTextView stvBook;
  @NonNull
  public final TextView tvFollow;
  /**
   * Referenced by its fully qualified name because the type is not imported; the Impl casts slot
   * 32 to the same class.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  /**
   * Each argument lands in the field of the same name, and ActivityLiveNoticeBindingImpl supplies
   * them as bindings[1] to bindings[32] in this order. Moving a parameter therefore requires
   * moving its cast there. With eight View parameters, a mix-up among them would still compile.
   */
  public ActivityLiveNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View llTitleBar
      , TextView tvTitle
      , Toolbar toolbar
      , TextView tvPosterTitle
      , TextView tvShopName
      , TextView tvAnchorName
      , TextView tvBookingPeople
      , TextView tvLiveTime
      , TextView tvNoticeTitle
      , TextView tvCountdown
      , TextView tvPosterShopName
      , TextView tvPosterScanHint
      , ViewPager viewPager
      , ImageView ivPosterImage
      , CollapsingToolbarLayout collapsingToolbar
      , AppBarLayout appBarLayout
      , ImageView ivBack
      , ImageView ivMenu
      , ImageView ivNoticeLiveUserHeader
      , ImageView ivNoticePoster
      , View flBack
      , View flMenu
      , ImageView ivPosterQrCode
      , View viewMenuAnchor
      , View flShopMsg
      , View llPoster
      , View flPoster
      , TextView tvPosterAnchorName
      , View tvSaveImage
      , ShapeTextView stvBook
      , TextView tvFollow
      , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitleBar = llTitleBar;
    this.tvTitle = tvTitle;
    this.toolbar = toolbar;
    this.tvPosterTitle = tvPosterTitle;
    this.tvShopName = tvShopName;
    this.tvAnchorName = tvAnchorName;
    this.tvBookingPeople = tvBookingPeople;
    this.tvLiveTime = tvLiveTime;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvCountdown = tvCountdown;
    this.tvPosterShopName = tvPosterShopName;
    this.tvPosterScanHint = tvPosterScanHint;
    this.viewPager = viewPager;
    this.ivPosterImage = ivPosterImage;
    this.collapsingToolbar = collapsingToolbar;
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivNoticeLiveUserHeader = ivNoticeLiveUserHeader;
    this.ivNoticePoster = ivNoticePoster;
    this.flBack = flBack;
    this.flMenu = flMenu;
    this.ivPosterQrCode = ivPosterQrCode;
    this.viewMenuAnchor = viewMenuAnchor;
    this.flShopMsg = flShopMsg;
    this.llPoster = llPoster;
    this.flPoster = flPoster;
    this.tvPosterAnchorName = tvPosterAnchorName;
    this.tvSaveImage = tvSaveImage;
    this.stvBook = stvBook;
    this.tvFollow = tvFollow;
    this.magicIndicator = magicIndicator;
  }
}
