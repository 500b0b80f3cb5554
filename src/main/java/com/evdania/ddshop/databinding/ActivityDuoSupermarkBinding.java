/*
 * Gives typed handles to twenty views of one layout, including an AppBarLayout, two banner widgets
 * from different libraries, two ViewPagers, a MagicIndicator and a RecyclerView. A subclass
 * constructor passes them, already cast, in declared order; this base stores each in a public
 * final field and forwards the first three arguments to ViewDataBinding. Two fields are plain
 * View, so only View methods apply to them without a cast.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.abby.xbanner.XBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityDuoSupermarkBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final ImageView backIv;
  /**
   * Held as a plain View, so code can set visibility or a click listener but needs a cast for
   * anything else.
   */
  @NonNull
  public final View backTopBtn;
  /**
   * banner and bannerLayout are different classes (XBanner and Banner), so their APIs are not
   * interchangeable.
   */
  @NonNull
  public final XBanner banner;
  @NonNull
  public final Banner bannerLayout;
  @NonNull
  public final LinearLayout classLayout;
  @NonNull
  public final RecyclerView classRv;
  /**
   * contentLayout and viewPager are both ViewPager, so only the subclass's id-to-slot table
   * decides which view each field gets.
   */
  @NonNull
  public final ViewPager contentLayout;
  @NonNull
  public final MagicIndicator magicIndicator;
  @NonNull
  public final ImageView menuIv;
  @NonNull
  public final LinearLayout searchLayout;
  @NonNull
  public final TextView searchTv;
  @NonNull
  public final ImageView shareIv;
  @NonNull
  public final ImageView staticImg;
  @NonNull
  public final LinearLayout staticImgLayout;
  @NonNull
  public final TextView titleBar;
  @NonNull
  public final TextView titleBarBg;
  @NonNull
  public final TextView titleTv;
  /**
   * Like backTopBtn, typed only as View.
   */
  @NonNull
  public final View topBg;
  @NonNull
  public final ViewPager viewPager;

  /**
   * Order matters: several runs of parameters share a type (three TextViews in a row, two
   * ViewPagers, two plain Views), so a misplaced argument compiles but attaches the wrong view.
   */
  public ActivityDuoSupermarkBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout appBarLayout
      , ImageView backIv
      , View backTopBtn
      , XBanner banner
      , Banner bannerLayout
      , LinearLayout classLayout
      , RecyclerView classRv
      , ViewPager contentLayout
      , MagicIndicator magicIndicator
      , ImageView menuIv
      , LinearLayout searchLayout
      , TextView searchTv
      , ImageView shareIv
      , ImageView staticImg
      , LinearLayout staticImgLayout
      , TextView titleBar
      , TextView titleBarBg
      , TextView titleTv
      , View topBg
      , ViewPager viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backIv = backIv;
    this.backTopBtn = backTopBtn;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.classLayout = classLayout;
    this.classRv = classRv;
    this.contentLayout = contentLayout;
    this.magicIndicator = magicIndicator;
    this.menuIv = menuIv;
    this.searchLayout = searchLayout;
    this.searchTv = searchTv;
    this.shareIv = shareIv;
    this.staticImg = staticImg;
    this.staticImgLayout = staticImgLayout;
    this.titleBar = titleBar;
    this.titleBarBg = titleBarBg;
    this.titleTv = titleTv;
    this.topBg = topBg;
    this.viewPager = viewPager;
  }
}
