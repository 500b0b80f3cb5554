/*
 * Holds final references to nineteen views of the quote-details layout. These are info sections,
 * address rows and divider views, two RecyclerViews, a ShapeTextView notice and text views for
 * shipping, deposit, end time and total. The subclass passes them in slot order, and this class
 * only stores them.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityQuoteDetailsBinding extends ViewDataBinding {
  /**
   * Ten of the fields are declared as plain View, including ivBack, the ll* rows and the view*
   * dividers. Only View methods are reachable through them.
   */
  @NonNull
  public final View ivBack;
  @NonNull
  public final View llQuoteInfo;
  @NonNull
  public final View llInquiryInfo;
  @NonNull
  public final View llPickupAddress;
  @NonNull
  public final View viewAddressLine;
  /**
   * rvGoods and rvInquiryInfo are separate lists, so each needs its own adapter and layout manager
   * from callers.
   */
  @NonNull
  public final RecyclerView rvGoods;
  @NonNull
  public final RecyclerView rvInquiryInfo;
  @NonNull
  public final TextView tvShipType;
  @NonNull
  public final ShapeTextView stvNotice;
  @NonNull
  public final View ivMore;
  @NonNull
  public final TextView tvPickupAddress;
  @NonNull
  public final TextView tvDeposit;
  @NonNull
  public final TextView tvEndTime;
  @NonNull
  public final View llShipAddress;
  @NonNull
  public final TextView tvShipAddress;
  @NonNull
  public final TextView tvTotal;
  @NonNull
  public final View viewGrayView;
  /**
   * viewGrayView1 is a separate view from viewGrayView, filled from slot 18 instead of slot 17.
   */
  @NonNull
  public final View viewGrayView1;
  @NonNull
  public final View viewPickupLine;

  /**
   * The parameter order must match the subclass's casts of bindings[1] to bindings[19]. Two
   * adjacent View parameters swapped here would compile but point the fields at the wrong views.
   */
  public ActivityQuoteDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View ivBack
      , View llQuoteInfo
      , View llInquiryInfo
      , View llPickupAddress
      , View viewAddressLine
      , RecyclerView rvGoods
      , RecyclerView rvInquiryInfo
      , TextView tvShipType
      , ShapeTextView stvNotice
      , View ivMore
      , TextView tvPickupAddress
      , TextView tvDeposit
      , TextView tvEndTime
      , View llShipAddress
      , TextView tvShipAddress
      , TextView tvTotal
      , View viewGrayView
      , View viewGrayView1
      , View viewPickupLine
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llQuoteInfo = llQuoteInfo;
    this.llInquiryInfo = llInquiryInfo;
    this.llPickupAddress = llPickupAddress;
    this.viewAddressLine = viewAddressLine;
    this.rvGoods = rvGoods;
    this.rvInquiryInfo = rvInquiryInfo;
    this.tvShipType = tvShipType;
    this.stvNotice = stvNotice;
    this.ivMore = ivMore;
    this.tvPickupAddress = tvPickupAddress;
    this.tvDeposit = tvDeposit;
    this.tvEndTime = tvEndTime;
    this.llShipAddress = llShipAddress;
    this.tvShipAddress = tvShipAddress;
    this.tvTotal = tvTotal;
    this.viewGrayView = viewGrayView;
    this.viewGrayView1 = viewGrayView1;
    this.viewPickupLine = viewPickupLine;
  }
}
