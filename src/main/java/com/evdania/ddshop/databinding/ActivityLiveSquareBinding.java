/*
 * Holds direct, non-null references to the twelve views of its layout, so callers can reach them
 * without looking them up. ActivityLiveSquareBindingImpl finds each view by id in the inflated
 * tree and passes it to the constructor below. The constructor stores each view in a final field,
 * and the fields never change afterwards.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.app.abby.xbanner.XBanner;
import com.youth.banner.Banner;

public abstract class ActivityLiveSquareBinding extends ViewDataBinding {
  @NonNull
  public final View backButton;
  @NonNull
  public final XBanner banner;
  @NonNull
  public final Banner bannerImageLayout;
  @NonNull
  public final Banner bannerLayout;
  @NonNull
  public final TextView contentLayout;
  @NonNull
  public final MagicIndicator magicIndicator;
  @NonNull
  public final View moreButton;
  @NonNull
  public final View popupAnchor;
  @NonNull
  public final LinearLayout searchLayout;
  @NonNull
  public final View shareButton;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments after _localFieldCount must come in field order, because the subclass fills them
   * from binding slots 1 to 12 in that sequence. If two arguments of the same type were swapped,
   * for example the two Banner views, the code would still compile but the fields would hold the
   * wrong views.
   */
  public ActivityLiveSquareBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View backButton
      , XBanner banner
      , Banner bannerImageLayout
      , Banner bannerLayout
      , TextView contentLayout
      , MagicIndicator magicIndicator
      , View moreButton
      , View popupAnchor
      , LinearLayout searchLayout
      , View shareButton
      , TextView titleText
      , ViewPager viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.banner = banner;
    this.bannerImageLayout = bannerImageLayout;
    this.bannerLayout = bannerLayout;
    this.contentLayout = contentLayout;
    this.magicIndicator = magicIndicator;
    this.moreButton = moreButton;
    this.popupAnchor = popupAnchor;
    this.searchLayout = searchLayout;
    this.shareButton = shareButton;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
