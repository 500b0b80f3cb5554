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
  public final ImageView tabBar;
  @NonNull
  public final ImageView closeButton;
  @NonNull
  public final LinearLayout tabIndicator;
  @NonNull
  public final LinearLayout llPopTitle;
  @NonNull
  public final LinearLayout llTab;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final RecyclerView hotCityList;
  @NonNull
  public final TabIndicatorLayout2 tabIndicator2;
  @NonNull
  public final ChangeTextSizeView hotCityTitle;
  @NonNull
  public final ChangeTextSizeView tvCity;
  @NonNull
  public final ChangeTextSizeView tvProvince;
  @NonNull
  public final ChangeTextSizeView tvDistrict;
  @NonNull
  public final View headerBar;
  @NonNull
  public final ViewPager2 viewPager;

  public PopSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView tabBar
      , ImageView closeButton
      , LinearLayout tabIndicator
      , LinearLayout llPopTitle
      , LinearLayout llTab
      , NestedScrollView scrollView
      , RecyclerView hotCityList
      , TabIndicatorLayout2 tabIndicator2
      , ChangeTextSizeView hotCityTitle
      , ChangeTextSizeView tvCity
      , ChangeTextSizeView tvProvince
      , ChangeTextSizeView tvDistrict
      , View headerBar
      , ViewPager2 viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBar = tabBar;
    this.closeButton = closeButton;
    this.tabIndicator = tabIndicator;
    this.llPopTitle = llPopTitle;
    this.llTab = llTab;
    this.scrollView = scrollView;
    this.hotCityList = hotCityList;
    this.tabIndicator2 = tabIndicator2;
    this.hotCityTitle = hotCityTitle;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
    this.tvDistrict = tvDistrict;
    this.headerBar = headerBar;
    this.viewPager = viewPager;
  }
}
