/*
 * Holds final references to eighteen views of the buy-now quotation layout. These are address
 * rows, a skeleton ViewPager, a goods list, a back view and a set of text views for the order
 * summary. The subclass passes them in slot order, and this class only stores them.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityQuotationBuyNowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView etPostscript;
  /**
   * llAddress, llAddressInfo and tvNoAddress are declared as plain View, and so is ivBack below.
   * Visibility and click handling are available, but text is not.
   */
  @NonNull
  public final View llAddress;
  @NonNull
  public final View llAddressInfo;
  @NonNull
  public final View tvNoAddress;
  /**
   * skeletonPager is a ViewPager, and rvGoods below is a RecyclerView. Both are held only as
   * references and are not configured here.
   */
  @NonNull
  public final ViewPager skeletonPager;
  @NonNull
  public final RecyclerView rvGoods;
  @NonNull
  public final View ivBack;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvRegion;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvDeliveryMethod;
  @NonNull
  public final TextView tvExpirationDate;
  @NonNull
  public final TextView tvGoodsPrice;
  @NonNull
  public final TextView tvMobile;
  @NonNull
  public final TextView tvConsignee;
  @NonNull
  public final TextView tvSubmit;
  @NonNull
  public final TextView tvTotal;
  @NonNull
  public final TextView tvQuotationType;

  /**
   * The eighteen parameters follow slots 1 to 18 of the subclass's sViewsWithIds, beginning with
   * etPostscript, which is typed as TextView.
   */
  public ActivityQuotationBuyNowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView etPostscript
      , View llAddress
      , View llAddressInfo
      , View tvNoAddress
      , ViewPager skeletonPager
      , RecyclerView rvGoods
      , View ivBack
      , TextView tvTitle
      , TextView tvRegion
      , TextView tvAddress
      , TextView tvDeliveryMethod
      , TextView tvExpirationDate
      , TextView tvGoodsPrice
      , TextView tvMobile
      , TextView tvConsignee
      , TextView tvSubmit
      , TextView tvTotal
      , TextView tvQuotationType
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPostscript = etPostscript;
    this.llAddress = llAddress;
    this.llAddressInfo = llAddressInfo;
    this.tvNoAddress = tvNoAddress;
    this.skeletonPager = skeletonPager;
    this.rvGoods = rvGoods;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvRegion = tvRegion;
    this.tvAddress = tvAddress;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvExpirationDate = tvExpirationDate;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvMobile = tvMobile;
    this.tvConsignee = tvConsignee;
    this.tvSubmit = tvSubmit;
    this.tvTotal = tvTotal;
    this.tvQuotationType = tvQuotationType;
  }
}
