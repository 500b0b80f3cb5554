/*
 * Holds final references to fourteen views of one layout, passed in by a subclass in the
 * constructor's parameter order. The views include stock widgets, a NestedScrollView, a
 * RecyclerView, a ViewPager2, the app's TabIndicatorLayout2 and four of the app's
 * ChangeTextSizeView widgets. The constructor calls ViewDataBinding with the binding component,
 * root and local field count before storing each reference.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.address.TabIndicatorLayout2;

public abstract class PopSelectCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;
  @NonNull
  public final ImageView countryLine;
  @NonNull
  public final LinearLayout llParentCity;
  @NonNull
  public final LinearLayout llPopTitle;
  /**
   * A LinearLayout like the two fields above it, so a caller cannot distinguish these by type.
   */
  @NonNull
  public final LinearLayout tabBar;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final RecyclerView hotCityList;
  /**
   * An app-specific indicator class. A layout view of another class here would fail the subclass's
   * cast.
   */
  @NonNull
  public final TabIndicatorLayout2 tabIndicator;
  /**
   * The first of four ChangeTextSizeView fields. All four share one type, so their order in the
   * constructor decides which view each holds.
   */
  @NonNull
  public final ChangeTextSizeView hotCityTitle;
  @NonNull
  public final ChangeTextSizeView tvCity;
  @NonNull
  public final ChangeTextSizeView tvProvince;
  @NonNull
  public final ChangeTextSizeView tvDistrict;
  /**
   * Typed only as View.
   */
  @NonNull
  public final View headerBar;
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Fields are assigned in this parameter order, which is not alphabetical. A caller passing
   * arguments positionally must follow it exactly.
   */
  public PopSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView closeButton
      , ImageView countryLine
      , LinearLayout llParentCity
      , LinearLayout llPopTitle
      , LinearLayout tabBar
      , NestedScrollView scrollView
      , RecyclerView hotCityList
      , TabIndicatorLayout2 tabIndicator
      , ChangeTextSizeView hotCityTitle
      , ChangeTextSizeView tvCity
      , ChangeTextSizeView tvProvince
      , ChangeTextSizeView tvDistrict
      , View headerBar
      , ViewPager2 viewPager
  ) {
    // The superclass is set up first, so none of these views is available during that step.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.countryLine = countryLine;
    this.llParentCity = llParentCity;
    this.llPopTitle = llPopTitle;
    this.tabBar = tabBar;
    this.scrollView = scrollView;
    this.hotCityList = hotCityList;
    this.tabIndicator = tabIndicator;
    this.hotCityTitle = hotCityTitle;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
    this.tvDistrict = tvDistrict;
    this.headerBar = headerBar;
    this.viewPager = viewPager;
  }
}
