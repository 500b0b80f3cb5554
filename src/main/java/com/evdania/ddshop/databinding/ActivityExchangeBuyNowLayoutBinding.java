package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityExchangeBuyNowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPostscript;
  @NonNull
  public final ImageView ivGoodsThumb;
  @NonNull
  public final ImageView ivTitleRight;
  @NonNull
  public final LinearLayout addAddressLayout;
  @NonNull
  public final LinearLayout addressInfoLayout;
  @NonNull
  public final LinearLayout regionLimitLayout;
  @NonNull
  public final LinearLayout bottomInfoLayout;
  @NonNull
  public final LinearLayout deliveryMethodLayout;
  @NonNull
  public final LinearLayout addressLayout;
  @NonNull
  public final LinearLayout llNoAddress;
  @NonNull
  public final LinearLayout llOrderDetailsMsg;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final RelativeLayout rlGoodsPic;
  @NonNull
  public final ShapeTextView stvChangeAddress;
  @NonNull
  public final ImageView back;
  @NonNull
  public final RelativeLayout titleLayout;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView contentLayout;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvRegionLimitMessage;
  @NonNull
  public final TextView tvGoodsNumber;
  @NonNull
  public final TextView tvGoodsAttr;
  @NonNull
  public final TextView tvConsignee;
  @NonNull
  public final TextView tvGoodsName;
  @NonNull
  public final TextView tvMobile;
  @NonNull
  public final TextView tvDeliveryMethod;
  @NonNull
  public final TextView tvNumber;
  @NonNull
  public final TextView tvShopName;
  @NonNull
  public final TextView tvShopPrice;
  @NonNull
  public final TextView tvSubmit;
  @NonNull
  public final TextView tvUnit;

  public ActivityExchangeBuyNowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText etPostscript
      , ImageView ivGoodsThumb
      , ImageView ivTitleRight
      , LinearLayout addAddressLayout
      , LinearLayout addressInfoLayout
      , LinearLayout regionLimitLayout
      , LinearLayout bottomInfoLayout
      , LinearLayout deliveryMethodLayout
      , LinearLayout addressLayout
      , LinearLayout llNoAddress
      , LinearLayout llOrderDetailsMsg
      , LinearLayout rootLayout
      , RelativeLayout rlGoodsPic
      , ShapeTextView stvChangeAddress
      , ImageView back
      , RelativeLayout titleLayout
      , TextView tvTitle
      , TextView contentLayout
      , TextView tvAddress
      , TextView tvRegionLimitMessage
      , TextView tvGoodsNumber
      , TextView tvGoodsAttr
      , TextView tvConsignee
      , TextView tvGoodsName
      , TextView tvMobile
      , TextView tvDeliveryMethod
      , TextView tvNumber
      , TextView tvShopName
      , TextView tvShopPrice
      , TextView tvSubmit
      , TextView tvUnit
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPostscript = etPostscript;
    this.ivGoodsThumb = ivGoodsThumb;
    this.ivTitleRight = ivTitleRight;
    this.addAddressLayout = addAddressLayout;
    this.addressInfoLayout = addressInfoLayout;
    this.regionLimitLayout = regionLimitLayout;
    this.bottomInfoLayout = bottomInfoLayout;
    this.deliveryMethodLayout = deliveryMethodLayout;
    this.addressLayout = addressLayout;
    this.llNoAddress = llNoAddress;
    this.llOrderDetailsMsg = llOrderDetailsMsg;
    this.rootLayout = rootLayout;
    this.rlGoodsPic = rlGoodsPic;
    this.stvChangeAddress = stvChangeAddress;
    this.back = back;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
    this.contentLayout = contentLayout;
    this.tvAddress = tvAddress;
    this.tvRegionLimitMessage = tvRegionLimitMessage;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvGoodsAttr = tvGoodsAttr;
    this.tvConsignee = tvConsignee;
    this.tvGoodsName = tvGoodsName;
    this.tvMobile = tvMobile;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvNumber = tvNumber;
    this.tvShopName = tvShopName;
    this.tvShopPrice = tvShopPrice;
    this.tvSubmit = tvSubmit;
    this.tvUnit = tvUnit;
  }
}
