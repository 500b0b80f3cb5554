/*
 * Declares typed, final references to 37 views of one layout on top of ViewDataBinding.
 * ActivityIntegralSubmitOrderLayoutBindingImpl finds them under the root view and passes them to
 * the constructor in index order 1 to 37. Many fields are declared as plain View, so callers get
 * only the View API on those; the rest are TextView, one ImageView and one ShapeTextView. The
 * class sets no content itself.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityIntegralSubmitOrderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPayIntegral;
  @NonNull
  public final TextView tvPriceIntegral;
  @NonNull
  public final TextView tvNeedIntegral;
  @NonNull
  public final TextView tvPayIntegralLabel;
  @NonNull
  public final TextView tvPriceIntegralLabel;
  @NonNull
  public final TextView tvConsignee;
  /**
   * Typed View although the neighbouring tv fields are TextView, so calling setText on it needs a
   * cast to the layout's real widget type.
   */
  @NonNull
  public final View tvIntegralMall;
  @NonNull
  public final TextView tvPayMoneyInteger;
  @NonNull
  public final TextView tvPriceMoneyInteger;
  @NonNull
  public final TextView tvPayMoneyDecimal;
  @NonNull
  public final TextView tvPriceMoneyDecimal;
  @NonNull
  public final TextView tvPayPlus;
  @NonNull
  public final TextView tvPricePlus;
  @NonNull
  public final TextView tvPayMoneySymbol;
  @NonNull
  public final TextView tvPriceMoneySymbol;
  /**
   * tvSubmit, tvSelectAddress, ivBack and all seven ll fields are plain View. They suit click
   * listeners and visibility changes, while anything widget-specific needs a cast.
   */
  @NonNull
  public final View tvSubmit;
  @NonNull
  public final TextView tvAddressDefault;
  @NonNull
  public final ImageView ivGoodsImage;
  @NonNull
  public final View llAddress;
  @NonNull
  public final View llDeliveryMode;
  @NonNull
  public final View llAddressInfo;
  @NonNull
  public final View llNeedMoney;
  @NonNull
  public final View llPriceIntegral;
  @NonNull
  public final View llNeedIntegral;
  @NonNull
  public final View tvSelectAddress;
  @NonNull
  public final View llPriceMoney;
  @NonNull
  public final View ivBack;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvAddressArea;
  /**
   * The only ShapeTextView here. The Impl casts bindings[30] to this type, so the layout element
   * at that index must be of that class.
   */
  @NonNull
  public final ShapeTextView stvAddressTag;
  @NonNull
  public final TextView tvAddressDetail;
  @NonNull
  public final TextView tvDeliveryMode;
  @NonNull
  public final TextView tvGoodsAttr;
  @NonNull
  public final TextView tvGoodsName;
  @NonNull
  public final TextView tvGoodsNumber;
  @NonNull
  public final TextView tvNeedMoneyInteger;
  @NonNull
  public final TextView tvNeedMoneyDecimal;

  /**
   * Receives the views in exactly the order of the Impl's bindings array, indices 1 through 37. A
   * reordered parameter list still compiles wherever the types line up, and then stores the wrong
   * views.
   */
  public ActivityIntegralSubmitOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView tvPayIntegral
      , TextView tvPriceIntegral
      , TextView tvNeedIntegral
      , TextView tvPayIntegralLabel
      , TextView tvPriceIntegralLabel
      , TextView tvConsignee
      , View tvIntegralMall
      , TextView tvPayMoneyInteger
      , TextView tvPriceMoneyInteger
      , TextView tvPayMoneyDecimal
      , TextView tvPriceMoneyDecimal
      , TextView tvPayPlus
      , TextView tvPricePlus
      , TextView tvPayMoneySymbol
      , TextView tvPriceMoneySymbol
      , View tvSubmit
      , TextView tvAddressDefault
      , ImageView ivGoodsImage
      , View llAddress
      , View llDeliveryMode
      , View llAddressInfo
      , View llNeedMoney
      , View llPriceIntegral
      , View llNeedIntegral
      , View tvSelectAddress
      , View llPriceMoney
      , View ivBack
      , TextView tvTitle
      , TextView tvAddressArea
      , ShapeTextView stvAddressTag
      , TextView tvAddressDetail
      , TextView tvDeliveryMode
      , TextView tvGoodsAttr
      , TextView tvGoodsName
      , TextView tvGoodsNumber
      , TextView tvNeedMoneyInteger
      , TextView tvNeedMoneyDecimal
  ) {
    // Base setup comes first. The Impl passes 0 as the local field count, so the base class tracks
    // no observable fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPayIntegral = tvPayIntegral;
    this.tvPriceIntegral = tvPriceIntegral;
    this.tvNeedIntegral = tvNeedIntegral;
    this.tvPayIntegralLabel = tvPayIntegralLabel;
    this.tvPriceIntegralLabel = tvPriceIntegralLabel;
    this.tvConsignee = tvConsignee;
    this.tvIntegralMall = tvIntegralMall;
    this.tvPayMoneyInteger = tvPayMoneyInteger;
    this.tvPriceMoneyInteger = tvPriceMoneyInteger;
    this.tvPayMoneyDecimal = tvPayMoneyDecimal;
    this.tvPriceMoneyDecimal = tvPriceMoneyDecimal;
    this.tvPayPlus = tvPayPlus;
    this.tvPricePlus = tvPricePlus;
    this.tvPayMoneySymbol = tvPayMoneySymbol;
    this.tvPriceMoneySymbol = tvPriceMoneySymbol;
    this.tvSubmit = tvSubmit;
    this.tvAddressDefault = tvAddressDefault;
    this.ivGoodsImage = ivGoodsImage;
    this.llAddress = llAddress;
    this.llDeliveryMode = llDeliveryMode;
    this.llAddressInfo = llAddressInfo;
    this.llNeedMoney = llNeedMoney;
    this.llPriceIntegral = llPriceIntegral;
    this.llNeedIntegral = llNeedIntegral;
    this.tvSelectAddress = tvSelectAddress;
    this.llPriceMoney = llPriceMoney;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvAddressArea = tvAddressArea;
    this.stvAddressTag = stvAddressTag;
    this.tvAddressDetail = tvAddressDetail;
    this.tvDeliveryMode = tvDeliveryMode;
    this.tvGoodsAttr = tvGoodsAttr;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvNeedMoneyInteger = tvNeedMoneyInteger;
    this.tvNeedMoneyDecimal = tvNeedMoneyDecimal;
  }
}
