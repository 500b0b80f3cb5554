/*
 * Declares the abstract view holder for the try-goods details layout: forty-one public final
 * fields, one per view. The constructor fills each field once, in parameter order, after
 * ViewDataBinding is initialised. Callers reach each view directly through its field. The class
 * sets no view content and keeps no other state.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Fields and constructor parameters follow the alphabetical order of the view names. That is also
 * the slot order the concrete subclass uses, and keeping the two aligned is what pairs each view
 * with the right field.
 */
public abstract class FragmentTryGoodsDetailsBinding extends ViewDataBinding {
  /**
   * Despite its name, descExtraLayout is a TextView, as is layoutTryDesc. Both therefore accept
   * setText but, not being ViewGroups, cannot take child views.
   */
  @NonNull
  public final TextView descExtraLayout;
  @NonNull
  public final TextView descExtraView;
  @NonNull
  public final ImageView ivStepOne;
  @NonNull
  public final ImageView ivStepThree;
  @NonNull
  public final ImageView ivStepTwo;
  @NonNull
  public final ImageView ivWinResult;
  @NonNull
  public final LinearLayout layoutCountdown;
  @NonNull
  public final LinearLayout layoutMyNumber;
  @NonNull
  public final TextView layoutTryDesc;
  @NonNull
  public final LinearLayout layoutWinNumbers;
  @NonNull
  public final LinearLayout layoutWinPending;
  @NonNull
  public final LinearLayout layoutWinPeople;
  /**
   * lineStepOne and lineStepTwo are ShapeTextView from the shape library rather than a platform
   * widget class.
   */
  @NonNull
  public final ShapeTextView lineStepOne;
  @NonNull
  public final ShapeTextView lineStepTwo;
  @NonNull
  public final LinearLayout loginActionLayout;
  /**
   * loginActionView is typed only as View, so anything beyond View methods needs a cast to the
   * real widget class.
   */
  @NonNull
  public final View loginActionView;
  @NonNull
  public final RecyclerView rvWinNumbers;
  @NonNull
  public final RecyclerView rvWinPeople;
  @NonNull
  public final TextView tvActiveStatus;
  @NonNull
  public final TextView tvApplyCount;
  @NonNull
  public final TextView tvBuyTip;
  /**
   * Day, hour, minute and second each get two TextViews, one named Decade and one named Unit,
   * eight in all.
   */
  @NonNull
  public final TextView tvDayDecade;
  @NonNull
  public final TextView tvDayUnit;
  @NonNull
  public final TextView tvGoodsName;
  @NonNull
  public final TextView tvGoodsSubtitle;
  @NonNull
  public final TextView tvHourDecade;
  @NonNull
  public final TextView tvHourUnit;
  @NonNull
  public final TextView tvLimitNumber;
  @NonNull
  public final TextView tvMarketPrice;
  @NonNull
  public final TextView tvMinuteDecade;
  @NonNull
  public final TextView tvMinuteUnit;
  @NonNull
  public final TextView tvMyNumber;
  @NonNull
  public final TextView tvMyNumberLabel;
  @NonNull
  public final TextView tvNumberTip;
  @NonNull
  public final TextView tvSecondDecade;
  @NonNull
  public final TextView tvSecondUnit;
  @NonNull
  public final TextView tvTryDesc;
  @NonNull
  public final TextView tvTryPrice;
  @NonNull
  public final TextView tvUnit;
  @NonNull
  public final TextView tvViewCount;
  /**
   * Written fully qualified because WebView is not imported here.
   */
  @NonNull
  public final android.webkit.WebView webGoodsDesc;

  /**
   * Forty-one view parameters follow the three base arguments, twenty-five of them TextViews.
   * Swapping two of those compiles and shows text in the wrong place, so callers must follow this
   * exact order.
   */
  public FragmentTryGoodsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView descExtraLayout
      , TextView descExtraView
      , ImageView ivStepOne
      , ImageView ivStepThree
      , ImageView ivStepTwo
      , ImageView ivWinResult
      , LinearLayout layoutCountdown
      , LinearLayout layoutMyNumber
      , TextView layoutTryDesc
      , LinearLayout layoutWinNumbers
      , LinearLayout layoutWinPending
      , LinearLayout layoutWinPeople
      , ShapeTextView lineStepOne
      , ShapeTextView lineStepTwo
      , LinearLayout loginActionLayout
      , View loginActionView
      , RecyclerView rvWinNumbers
      , RecyclerView rvWinPeople
      , TextView tvActiveStatus
      , TextView tvApplyCount
      , TextView tvBuyTip
      , TextView tvDayDecade
      , TextView tvDayUnit
      , TextView tvGoodsName
      , TextView tvGoodsSubtitle
      , TextView tvHourDecade
      , TextView tvHourUnit
      , TextView tvLimitNumber
      , TextView tvMarketPrice
      , TextView tvMinuteDecade
      , TextView tvMinuteUnit
      , TextView tvMyNumber
      , TextView tvMyNumberLabel
      , TextView tvNumberTip
      , TextView tvSecondDecade
      , TextView tvSecondUnit
      , TextView tvTryDesc
      , TextView tvTryPrice
      , TextView tvUnit
      , TextView tvViewCount
      , android.webkit.WebView webGoodsDesc
  ) {
    // Java requires super first; the base arguments are forwarded unchanged and not stored in this
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.descExtraLayout = descExtraLayout;
    this.descExtraView = descExtraView;
    this.ivStepOne = ivStepOne;
    this.ivStepThree = ivStepThree;
    this.ivStepTwo = ivStepTwo;
    this.ivWinResult = ivWinResult;
    this.layoutCountdown = layoutCountdown;
    this.layoutMyNumber = layoutMyNumber;
    this.layoutTryDesc = layoutTryDesc;
    this.layoutWinNumbers = layoutWinNumbers;
    this.layoutWinPending = layoutWinPending;
    this.layoutWinPeople = layoutWinPeople;
    this.lineStepOne = lineStepOne;
    this.lineStepTwo = lineStepTwo;
    this.loginActionLayout = loginActionLayout;
    this.loginActionView = loginActionView;
    this.rvWinNumbers = rvWinNumbers;
    this.rvWinPeople = rvWinPeople;
    this.tvActiveStatus = tvActiveStatus;
    this.tvApplyCount = tvApplyCount;
    this.tvBuyTip = tvBuyTip;
    this.tvDayDecade = tvDayDecade;
    this.tvDayUnit = tvDayUnit;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSubtitle = tvGoodsSubtitle;
    this.tvHourDecade = tvHourDecade;
    this.tvHourUnit = tvHourUnit;
    this.tvLimitNumber = tvLimitNumber;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMinuteDecade = tvMinuteDecade;
    this.tvMinuteUnit = tvMinuteUnit;
    this.tvMyNumber = tvMyNumber;
    this.tvMyNumberLabel = tvMyNumberLabel;
    this.tvNumberTip = tvNumberTip;
    this.tvSecondDecade = tvSecondDecade;
    this.tvSecondUnit = tvSecondUnit;
    this.tvTryDesc = tvTryDesc;
    this.tvTryPrice = tvTryPrice;
    this.tvUnit = tvUnit;
    this.tvViewCount = tvViewCount;
    this.webGoodsDesc = webGoodsDesc;
  }
}
