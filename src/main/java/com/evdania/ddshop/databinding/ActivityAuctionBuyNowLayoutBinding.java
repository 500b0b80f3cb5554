/*
 * Keeps typed, final references to the views of one inflated layout. A generated subclass fills
 * them once, and screen code reads them afterward. The only constructor first hands the binding
 * component, root and observed-field count to ViewDataBinding, then stores each view argument in
 * its field. The subclass must pass views in exactly the order declared here. Most parameters are
 * TextView, so a swapped pair still compiles and silently binds to the wrong view.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

/**
 * The subclass provides the rebind logic, and this class contributes only the stored view
 * references.
 */
public abstract class ActivityAuctionBuyNowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAgree;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivGoods;
  @NonNull
  public final LinearLayout llAddress;
  @NonNull
  public final LinearLayout llAddressInfo;
  /**
   * llContent is typed TextView rather than a layout class, so text calls work on it directly.
   */
  @NonNull
  public final TextView llContent;
  @NonNull
  public final LinearLayout llDeliveryOptions;
  @NonNull
  public final LinearLayout llNoAddress;
  @NonNull
  public final LinearLayout llUsePlan;
  @NonNull
  public final RelativeLayout rlDeliveryType;
  @NonNull
  public final RelativeLayout rlDistributionMode;
  @NonNull
  public final RelativeLayout rlPaymentMethod;
  /**
   * rvUsePlan is stored exactly as inflated, and nothing here attaches an adapter or a layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvUsePlan;
  @NonNull
  public final TextView tvAddressDetail;
  /**
   * The subclass casts this slot to ShapeTextView, so the layout has to use that class, or a
   * subclass of it, for this id or construction throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvAddressTag;
  @NonNull
  public final TextView tvAgreement;
  @NonNull
  public final TextView tvConsignee;
  @NonNull
  public final TextView tvDefault;
  @NonNull
  public final TextView tvDeliveryType;
  @NonNull
  public final TextView tvDeliveryTypeMessage;
  @NonNull
  public final TextView tvDistributionMode;
  @NonNull
  public final TextView tvGoodsDeposit;
  @NonNull
  public final TextView tvGoodsName;
  @NonNull
  public final TextView tvMobile;
  @NonNull
  public final TextView tvPaymentMethod;
  @NonNull
  public final TextView tvRegion;
  @NonNull
  public final TextView tvShopName;
  @NonNull
  public final TextView tvSubmit;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvTotalDeposit;
  @NonNull
  public final TextView tvUsePlan;
  /**
   * Typed View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View vDeliveryDivider;

  /**
   * _localFieldCount sizes the parent's observed-field table, and the subclass passes 0. The
   * remaining 32 parameters follow the subclass's slot order 1 to 32.
   */
  public ActivityAuctionBuyNowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivAgree
      , ImageView ivBack
      , ImageView ivGoods
      , LinearLayout llAddress
      , LinearLayout llAddressInfo
      , TextView llContent
      , LinearLayout llDeliveryOptions
      , LinearLayout llNoAddress
      , LinearLayout llUsePlan
      , RelativeLayout rlDeliveryType
      , RelativeLayout rlDistributionMode
      , RelativeLayout rlPaymentMethod
      , RecyclerView rvUsePlan
      , TextView tvAddressDetail
      , ShapeTextView tvAddressTag
      , TextView tvAgreement
      , TextView tvConsignee
      , TextView tvDefault
      , TextView tvDeliveryType
      , TextView tvDeliveryTypeMessage
      , TextView tvDistributionMode
      , TextView tvGoodsDeposit
      , TextView tvGoodsName
      , TextView tvMobile
      , TextView tvPaymentMethod
      , TextView tvRegion
      , TextView tvShopName
      , TextView tvSubmit
      , TextView tvTitle
      , TextView tvTotalDeposit
      , TextView tvUsePlan
      , View vDeliveryDivider
  ) {
    // super must come first. Afterward each final field receives its argument once, in the same
    // order as the parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgree = ivAgree;
    this.ivBack = ivBack;
    this.ivGoods = ivGoods;
    this.llAddress = llAddress;
    this.llAddressInfo = llAddressInfo;
    this.llContent = llContent;
    this.llDeliveryOptions = llDeliveryOptions;
    this.llNoAddress = llNoAddress;
    this.llUsePlan = llUsePlan;
    this.rlDeliveryType = rlDeliveryType;
    this.rlDistributionMode = rlDistributionMode;
    this.rlPaymentMethod = rlPaymentMethod;
    this.rvUsePlan = rvUsePlan;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressTag = tvAddressTag;
    this.tvAgreement = tvAgreement;
    this.tvConsignee = tvConsignee;
    this.tvDefault = tvDefault;
    this.tvDeliveryType = tvDeliveryType;
    this.tvDeliveryTypeMessage = tvDeliveryTypeMessage;
    this.tvDistributionMode = tvDistributionMode;
    this.tvGoodsDeposit = tvGoodsDeposit;
    this.tvGoodsName = tvGoodsName;
    this.tvMobile = tvMobile;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvRegion = tvRegion;
    this.tvShopName = tvShopName;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTotalDeposit = tvTotalDeposit;
    this.tvUsePlan = tvUsePlan;
    this.vDeliveryDivider = vDeliveryDivider;
  }
}
