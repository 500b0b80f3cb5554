package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGoodsProbationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText layoutContent;
  @NonNull
  public final ImageView etPostscript;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final LinearLayout layoutAddress;
  @NonNull
  public final LinearLayout layoutAddAddress;
  @NonNull
  public final LinearLayout layoutAddressInfo;
  @NonNull
  public final LinearLayout layoutDeliveryMode;
  @NonNull
  public final LinearLayout llHaveAddress;
  @NonNull
  public final LinearLayout llIntegralNum1;
  @NonNull
  public final LinearLayout llNoAddress;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final ImageView ivGoodsImage;
  @NonNull
  public final RelativeLayout titleLayout;
  @NonNull
  public final TextView tvDeliveryMode;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvAddressType;
  @NonNull
  public final TextView layoutSettleDesc;
  @NonNull
  public final TextView tvDefaultTag;
  @NonNull
  public final TextView tvRegion;
  @NonNull
  public final TextView tvGoodsName;
  @NonNull
  public final TextView tvConsignee;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvNumber;
  @NonNull
  public final TextView tvShopName;
  @NonNull
  public final TextView tvPayTotal;
  @NonNull
  public final TextView tvSubmit;
  @NonNull
  public final TextView tvTotal;
  @NonNull
  public final TextView tvUnit;
  @NonNull
  public final TextView tvSettleDesc;

  public ActivityGoodsProbationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText layoutContent
      , ImageView etPostscript
      , ImageView ivBack
      , LinearLayout layoutAddress
      , LinearLayout layoutAddAddress
      , LinearLayout layoutAddressInfo
      , LinearLayout layoutDeliveryMode
      , LinearLayout llHaveAddress
      , LinearLayout llIntegralNum1
      , LinearLayout llNoAddress
      , LinearLayout rootLayout
      , ImageView ivGoodsImage
      , RelativeLayout titleLayout
      , TextView tvDeliveryMode
      , TextView tvTitle
      , TextView tvAddress
      , TextView tvAddressType
      , TextView layoutSettleDesc
      , TextView tvDefaultTag
      , TextView tvRegion
      , TextView tvGoodsName
      , TextView tvConsignee
      , TextView tvPrice
      , TextView tvNumber
      , TextView tvShopName
      , TextView tvPayTotal
      , TextView tvSubmit
      , TextView tvTotal
      , TextView tvUnit
      , TextView tvSettleDesc
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.etPostscript = etPostscript;
    this.ivBack = ivBack;
    this.layoutAddress = layoutAddress;
    this.layoutAddAddress = layoutAddAddress;
    this.layoutAddressInfo = layoutAddressInfo;
    this.layoutDeliveryMode = layoutDeliveryMode;
    this.llHaveAddress = llHaveAddress;
    this.llIntegralNum1 = llIntegralNum1;
    this.llNoAddress = llNoAddress;
    this.rootLayout = rootLayout;
    this.ivGoodsImage = ivGoodsImage;
    this.titleLayout = titleLayout;
    this.tvDeliveryMode = tvDeliveryMode;
    this.tvTitle = tvTitle;
    this.tvAddress = tvAddress;
    this.tvAddressType = tvAddressType;
    this.layoutSettleDesc = layoutSettleDesc;
    this.tvDefaultTag = tvDefaultTag;
    this.tvRegion = tvRegion;
    this.tvGoodsName = tvGoodsName;
    this.tvConsignee = tvConsignee;
    this.tvPrice = tvPrice;
    this.tvNumber = tvNumber;
    this.tvShopName = tvShopName;
    this.tvPayTotal = tvPayTotal;
    this.tvSubmit = tvSubmit;
    this.tvTotal = tvTotal;
    this.tvUnit = tvUnit;
    this.tvSettleDesc = tvSettleDesc;
  }
}
