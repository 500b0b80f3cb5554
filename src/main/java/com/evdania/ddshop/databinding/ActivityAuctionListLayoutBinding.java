/*
 * Stores final, typed references to the views of one inflated layout for screen code to use. A
 * generated subclass casts each located view and passes it to the single constructor. That
 * constructor forwards the first three arguments to ViewDataBinding and then stores every view in
 * the same order as its parameters.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.abby.xbanner.XBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.ts_xiaoa.ts_widget.TabIndicatorLayout;

public abstract class ActivityAuctionListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final XBanner banner;
  /**
   * bannerLayout and the other fields declared as plain View expose only View methods. Calls
   * specific to text or images need a cast.
   */
  @NonNull
  public final View bannerLayout;
  @NonNull
  public final View tvBackTop;
  @NonNull
  public final View tvShare;
  @NonNull
  public final View llTitleBar;
  @NonNull
  public final View tvMyBidding;
  @NonNull
  public final View tvDeposit;
  @NonNull
  public final View tvHelp;
  @NonNull
  public final View tvAuctionCenter;
  @NonNull
  public final View llHeader;
  @NonNull
  public final View tvSearch;
  /**
   * skeletonPager and viewPager are both ViewPager, so exchanging their arguments would still
   * compile but would swap the two pagers.
   */
  @NonNull
  public final ViewPager skeletonPager;
  @NonNull
  public final TabIndicatorLayout tabIndicator;
  @NonNull
  public final View tvBack;
  @NonNull
  public final View ivMore;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvOngoing;
  @NonNull
  public final TextView tvUpcoming;
  @NonNull
  public final TextView tvEnded;
  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order must match the subclass's slots 1 to 21. _localFieldCount is 0 from that
   * subclass.
   */
  public ActivityAuctionListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout appBarLayout
      , XBanner banner
      , View bannerLayout
      , View tvBackTop
      , View tvShare
      , View llTitleBar
      , View tvMyBidding
      , View tvDeposit
      , View tvHelp
      , View tvAuctionCenter
      , View llHeader
      , View tvSearch
      , ViewPager skeletonPager
      , TabIndicatorLayout tabIndicator
      , View tvBack
      , View ivMore
      , TextView tvTitle
      , TextView tvOngoing
      , TextView tvUpcoming
      , TextView tvEnded
      , ViewPager viewPager
  ) {
    // The parent constructor runs before any field is assigned, and each final field is then set
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.tvBackTop = tvBackTop;
    this.tvShare = tvShare;
    this.llTitleBar = llTitleBar;
    this.tvMyBidding = tvMyBidding;
    this.tvDeposit = tvDeposit;
    this.tvHelp = tvHelp;
    this.tvAuctionCenter = tvAuctionCenter;
    this.llHeader = llHeader;
    this.tvSearch = tvSearch;
    this.skeletonPager = skeletonPager;
    this.tabIndicator = tabIndicator;
    this.tvBack = tvBack;
    this.ivMore = ivMore;
    this.tvTitle = tvTitle;
    this.tvOngoing = tvOngoing;
    this.tvUpcoming = tvUpcoming;
    this.tvEnded = tvEnded;
    this.viewPager = viewPager;
  }
}
