/*
 * Exposes 30 views of one layout as final public fields on a ViewDataBinding, so screen code can
 * fill and wire them without lookups. The constructor is the only place the fields are written. It
 * forwards the binding component, root view and observable-field count to the base class, then
 * stores each view argument in the field of the same name. Only framework widget types appear
 * here, so every field offers the standard Android API.
 */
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
  /**
   * The single field typed for user input; every other view here that shows text is a plain
   * TextView.
   */
  @NonNull
  public final EditText etPostscript;
  @NonNull
  public final ImageView ivGoodsImage;
  @NonNull
  public final ImageView ivTitleRight;
  @NonNull
  public final LinearLayout layoutAddress;
  @NonNull
  public final LinearLayout layoutDeliveryMode;
  @NonNull
  public final LinearLayout layoutSettleDesc;
  /**
   * LinearLayout fields use both the ll and layout prefixes. The prefix has no effect in code, so
   * match views by exact name when wiring them.
   */
  @NonNull
  public final LinearLayout llGoodsPrice;
  @NonNull
  public final LinearLayout layoutAddressInfo;
  @NonNull
  public final LinearLayout llIntegralNum1;
  @NonNull
  public final LinearLayout layoutAddAddress;
  @NonNull
  public final LinearLayout layoutContent;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final RelativeLayout titleLayout;
  @NonNull
  public final TextView tvTitleRight;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvRegion;
  @NonNull
  public final TextView tvAddressType;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvDeliveryMode;
  @NonNull
  public final TextView tvSettleDesc;
  @NonNull
  public final TextView tvGoodsName;
  @NonNull
  public final TextView tvTotal;
  @NonNull
  public final TextView tvConsignee;
  @NonNull
  public final TextView tvNumber;
  @NonNull
  public final TextView tvShopName;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvSubmit;
  @NonNull
  public final TextView tvPayTotal;
  @NonNull
  public final TextView tvUnit;
  @NonNull
  public final TextView tvDefaultTag;

  /**
   * Parameters map to fields by position. Eight LinearLayout and seventeen TextView parameters sit
   * in same-typed runs, so a swapped pair compiles and assigns the wrong view with no error. Null
   * arguments are stored unchecked.
   */
  public ActivityGoodsProbationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText etPostscript
      , ImageView ivGoodsImage
      , ImageView ivTitleRight
      , LinearLayout layoutAddress
      , LinearLayout layoutDeliveryMode
      , LinearLayout layoutSettleDesc
      , LinearLayout llGoodsPrice
      , LinearLayout layoutAddressInfo
      , LinearLayout llIntegralNum1
      , LinearLayout layoutAddAddress
      , LinearLayout layoutContent
      , ImageView ivBack
      , RelativeLayout titleLayout
      , TextView tvTitleRight
      , TextView tvTitle
      , TextView tvRegion
      , TextView tvAddressType
      , TextView tvAddress
      , TextView tvDeliveryMode
      , TextView tvSettleDesc
      , TextView tvGoodsName
      , TextView tvTotal
      , TextView tvConsignee
      , TextView tvNumber
      , TextView tvShopName
      , TextView tvPrice
      , TextView tvSubmit
      , TextView tvPayTotal
      , TextView tvUnit
      , TextView tvDefaultTag
  ) {
    // Must come before the assignments, because the base class sets up the root before anything
    // else.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPostscript = etPostscript;
    this.ivGoodsImage = ivGoodsImage;
    this.ivTitleRight = ivTitleRight;
    this.layoutAddress = layoutAddress;
    this.layoutDeliveryMode = layoutDeliveryMode;
    this.layoutSettleDesc = layoutSettleDesc;
    this.llGoodsPrice = llGoodsPrice;
    this.layoutAddressInfo = layoutAddressInfo;
    this.llIntegralNum1 = llIntegralNum1;
    this.layoutAddAddress = layoutAddAddress;
    this.layoutContent = layoutContent;
    this.ivBack = ivBack;
    this.titleLayout = titleLayout;
    this.tvTitleRight = tvTitleRight;
    this.tvTitle = tvTitle;
    this.tvRegion = tvRegion;
    this.tvAddressType = tvAddressType;
    this.tvAddress = tvAddress;
    this.tvDeliveryMode = tvDeliveryMode;
    this.tvSettleDesc = tvSettleDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvTotal = tvTotal;
    this.tvConsignee = tvConsignee;
    this.tvNumber = tvNumber;
    this.tvShopName = tvShopName;
    this.tvPrice = tvPrice;
    this.tvSubmit = tvSubmit;
    this.tvPayTotal = tvPayTotal;
    this.tvUnit = tvUnit;
    this.tvDefaultTag = tvDefaultTag;
  }
}
