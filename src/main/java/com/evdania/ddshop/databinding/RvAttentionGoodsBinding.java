/*
 * Abstract binding holding nineteen views of one layout as public final fields, each set once by
 * its constructor from views a subclass looks up. It has no variables and changes no view.
 */
package com.evdania.ddshop.databinding;

import com.ts_xiaoa.ts_widget.ItemMenuLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.pager.SuperViewPager;

public abstract class RvAttentionGoodsBinding extends ViewDataBinding {
  /**
   * Typed as plain View, like tvOffSale, tvVip, tvCancelAttention and tvGroup, so setting text on
   * any of them needs a cast.
   */
  @NonNull
  public final View tvActType;
  @NonNull
  public final TextView tvCoupon;
  @NonNull
  public final View llContent;
  @NonNull
  public final View llPrice;
  @NonNull
  public final View viewOffSaleMask;
  @NonNull
  public final View tvOffSale;
  @NonNull
  public final TextView tvGoodsSource;
  @NonNull
  public final ItemMenuLayout itemMenuLayout;
  @NonNull
  public final ImageView ivCheck;
  @NonNull
  public final View llPriceDrop;
  @NonNull
  public final TextView tvPriceDecimal;
  @NonNull
  public final TextView tvPriceInteger;
  @NonNull
  public final View tvVip;
  @NonNull
  public final TextView tvPriceDrop;
  @NonNull
  public final View tvCancelAttention;
  @NonNull
  public final View tvGroup;
  @NonNull
  public final TextView tvGoodsName;
  @NonNull
  public final TextView tvGoodsSign;
  @NonNull
  public final TextView tvUnit;

  /**
   * Binds by position only: there are nine View and eight TextView parameters, and within each
   * group a reordered call still compiles but wires the wrong views.
   */
  public RvAttentionGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View tvActType
      , TextView tvCoupon
      , View llContent
      , View llPrice
      , View viewOffSaleMask
      , View tvOffSale
      , TextView tvGoodsSource
      , ItemMenuLayout itemMenuLayout
      , ImageView ivCheck
      , View llPriceDrop
      , TextView tvPriceDecimal
      , TextView tvPriceInteger
      , View tvVip
      , TextView tvPriceDrop
      , View tvCancelAttention
      , View tvGroup
      , TextView tvGoodsName
      , TextView tvGoodsSign
      , TextView tvUnit
  ) {
    // The base is set up before the fields; all nineteen are final, so none can be repointed after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvActType = tvActType;
    this.tvCoupon = tvCoupon;
    this.llContent = llContent;
    this.llPrice = llPrice;
    this.viewOffSaleMask = viewOffSaleMask;
    this.tvOffSale = tvOffSale;
    this.tvGoodsSource = tvGoodsSource;
    this.itemMenuLayout = itemMenuLayout;
    this.ivCheck = ivCheck;
    this.llPriceDrop = llPriceDrop;
    this.tvPriceDecimal = tvPriceDecimal;
    this.tvPriceInteger = tvPriceInteger;
    this.tvVip = tvVip;
    this.tvPriceDrop = tvPriceDrop;
    this.tvCancelAttention = tvCancelAttention;
    this.tvGroup = tvGroup;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSign = tvGoodsSign;
    this.tvUnit = tvUnit;
  }
}
