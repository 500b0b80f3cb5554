/*
 * Holds final references to sixteen views of one inflated layout: two LinearLayouts besides the
 * root one, a RecyclerView and thirteen TextViews, with no variables or logic of its own. The
 * constructor is the only writer; ActivityJiCaiOrderDetailsBindingImpl locates each view by id and
 * passes it in.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityJiCaiOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddress;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView titleBack;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvConsignee;
  @NonNull
  public final TextView tvDeliveryMethod;
  @NonNull
  public final TextView tvDeposit;
  @NonNull
  public final TextView tvMobile;
  @NonNull
  public final TextView tvOrderAddTime;
  @NonNull
  public final TextView tvOrderSn;
  @NonNull
  public final TextView tvOrderStatus;
  @NonNull
  public final TextView tvPayName;
  @NonNull
  public final TextView tvPostscript;
  @NonNull
  public final TextView tvShippingFee;
  @NonNull
  public final TextView tvShopName;

  /**
   * Arguments must arrive in this order, the one ActivityJiCaiOrderDetailsBindingImpl uses for
   * slots 1 to 16. Thirteen of them are TextViews, so a swapped pair would compile and quietly
   * point two fields at each other's views.
   */
  public ActivityJiCaiOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout llAddress
      , RecyclerView recyclerView
      , LinearLayout rootLayout
      , TextView titleBack
      , TextView tvAddress
      , TextView tvConsignee
      , TextView tvDeliveryMethod
      , TextView tvDeposit
      , TextView tvMobile
      , TextView tvOrderAddTime
      , TextView tvOrderSn
      , TextView tvOrderStatus
      , TextView tvPayName
      , TextView tvPostscript
      , TextView tvShippingFee
      , TextView tvShopName
  ) {
    // _localFieldCount goes straight to ViewDataBinding; the Impl passes 0 because this layout
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddress = llAddress;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.titleBack = titleBack;
    this.tvAddress = tvAddress;
    this.tvConsignee = tvConsignee;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvDeposit = tvDeposit;
    this.tvMobile = tvMobile;
    this.tvOrderAddTime = tvOrderAddTime;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayName = tvPayName;
    this.tvPostscript = tvPostscript;
    this.tvShippingFee = tvShippingFee;
    this.tvShopName = tvShopName;
  }
}
