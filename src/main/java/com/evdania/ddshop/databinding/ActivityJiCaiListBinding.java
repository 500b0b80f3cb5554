/*
 * Holds final references to nine views of one inflated layout: an XBanner, a Banner, a
 * RecyclerView, two SmartRefreshLayouts, a LinearLayout and three TextViews. The constructor sets
 * them once and they are never reassigned. ActivityJiCaiListBindingImpl finds each view in the
 * tree and passes it in.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.abby.xbanner.XBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class ActivityJiCaiListBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;
  @NonNull
  public final Banner bannerParent;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;
  @NonNull
  public final TextView titleBack;
  @NonNull
  public final TextView titleRight;
  @NonNull
  public final TextView titleTitle;

  /**
   * ActivityJiCaiListBindingImpl passes its array slots 1 to 9 in exactly this parameter order.
   * The two SmartRefreshLayout parameters share a type, as do the three TextView ones, so swapping
   * two of them would still compile but tie each field to the other view.
   */
  public ActivityJiCaiListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , XBanner banner
      , Banner bannerParent
      , RecyclerView recyclerView
      , SmartRefreshLayout refreshLayout
      , LinearLayout rootLayout
      , SmartRefreshLayout smartRefreshLayout
      , TextView titleBack
      , TextView titleRight
      , TextView titleTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerParent = bannerParent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBack = titleBack;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
  }
}
