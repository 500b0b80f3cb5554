/*
 * Abstract binding for the refund details screen, holding final references to thirty-one views
 * that the constructor receives from ActivityRefundDetailsBindingImpl in a fixed order. The
 * declared types here are what the subclass's casts must match. So llContent and llRefusedHint are
 * TextViews even though their names start like the LinearLayout fields, and ivBack and
 * ivGoodsThumb are ImageViews.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityRefundDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivGoodsThumb;
  /**
   * Declared as TextView, not LinearLayout, so TextView methods such as setText work on it without
   * a cast.
   */
  @NonNull
  public final TextView llContent;
  /**
   * A LinearLayout, as are llHistoryEntry, llRefundResult and llShopAddress, so LinearLayout
   * methods are available on these without a cast.
   */
  @NonNull
  public final LinearLayout llGoodsInfo;
  @NonNull
  public final LinearLayout llHistoryEntry;
  @NonNull
  public final LinearLayout llRefundResult;
  /**
   * Also a TextView despite the ll prefix.
   */
  @NonNull
  public final TextView llRefusedHint;
  @NonNull
  public final LinearLayout llShopAddress;
  /**
   * This binding sets no adapter or layout manager on it, and the subclass's executeBindings
   * writes no view.
   */
  @NonNull
  public final RecyclerView rvRefundFlow;
  @NonNull
  public final TextView tvComment;
  @NonNull
  public final TextView tvConsignee;
  @NonNull
  public final TextView tvFillNumber;
  @NonNull
  public final TextView tvFlowSn;
  @NonNull
  public final TextView tvGoodsAttr;
  @NonNull
  public final TextView tvGoodsName;
  @NonNull
  public final TextView tvGoodsNumber;
  @NonNull
  public final TextView tvGoodsPrice;
  @NonNull
  public final TextView tvGoodsUnit;
  @NonNull
  public final TextView tvRefundHistory;
  @NonNull
  public final TextView tvRefundMoney;
  @NonNull
  public final TextView tvRefundNumber;
  @NonNull
  public final TextView tvRefundReason;
  @NonNull
  public final TextView tvRefusedTip;
  @NonNull
  public final TextView tvRemainTime;
  /**
   * tvResubmit and tvRevoke are TextViews like most fields here, and this binding attaches no
   * listener to either.
   */
  @NonNull
  public final TextView tvResubmit;
  @NonNull
  public final TextView tvResultDetail;
  @NonNull
  public final TextView tvResultTime;
  @NonNull
  public final TextView tvRevoke;
  @NonNull
  public final TextView tvShopAddress;
  @NonNull
  public final TextView tvStatusTitle;
  @NonNull
  public final TextView tvUpdatedAt;

  /**
   * Arguments arrive in the subclass's slot order, bindings[1] to bindings[31]; exchanging two
   * neighbouring TextView parameters would compile yet bind each field to the other's view.
   */
  public ActivityRefundDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivBack
      , ImageView ivGoodsThumb
      , TextView llContent
      , LinearLayout llGoodsInfo
      , LinearLayout llHistoryEntry
      , LinearLayout llRefundResult
      , TextView llRefusedHint
      , LinearLayout llShopAddress
      , RecyclerView rvRefundFlow
      , TextView tvComment
      , TextView tvConsignee
      , TextView tvFillNumber
      , TextView tvFlowSn
      , TextView tvGoodsAttr
      , TextView tvGoodsName
      , TextView tvGoodsNumber
      , TextView tvGoodsPrice
      , TextView tvGoodsUnit
      , TextView tvRefundHistory
      , TextView tvRefundMoney
      , TextView tvRefundNumber
      , TextView tvRefundReason
      , TextView tvRefusedTip
      , TextView tvRemainTime
      , TextView tvResubmit
      , TextView tvResultDetail
      , TextView tvResultTime
      , TextView tvRevoke
      , TextView tvShopAddress
      , TextView tvStatusTitle
      , TextView tvUpdatedAt
  ) {
    // Base constructor first, then each final field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivGoodsThumb = ivGoodsThumb;
    this.llContent = llContent;
    this.llGoodsInfo = llGoodsInfo;
    this.llHistoryEntry = llHistoryEntry;
    this.llRefundResult = llRefundResult;
    this.llRefusedHint = llRefusedHint;
    this.llShopAddress = llShopAddress;
    this.rvRefundFlow = rvRefundFlow;
    this.tvComment = tvComment;
    this.tvConsignee = tvConsignee;
    this.tvFillNumber = tvFillNumber;
    this.tvFlowSn = tvFlowSn;
    this.tvGoodsAttr = tvGoodsAttr;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsUnit = tvGoodsUnit;
    this.tvRefundHistory = tvRefundHistory;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundNumber = tvRefundNumber;
    this.tvRefundReason = tvRefundReason;
    this.tvRefusedTip = tvRefusedTip;
    this.tvRemainTime = tvRemainTime;
    this.tvResubmit = tvResubmit;
    this.tvResultDetail = tvResultDetail;
    this.tvResultTime = tvResultTime;
    this.tvRevoke = tvRevoke;
    this.tvShopAddress = tvShopAddress;
    this.tvStatusTitle = tvStatusTitle;
    this.tvUpdatedAt = tvUpdatedAt;
  }
}
