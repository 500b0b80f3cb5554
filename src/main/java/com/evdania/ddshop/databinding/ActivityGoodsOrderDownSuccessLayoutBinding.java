/*
 * Wraps the views of one layout in a ViewDataBinding subclass and gives callers typed, final
 * references to 29 views, set once in the constructor. Plain framework widgets sit beside
 * ShapeLinearLayout, ShapeRelativeLayout and ShapeTextView from the shape library, plus one
 * RecyclerView. The class only stores these references; all text, visibility and list content is
 * set by whoever holds the binding.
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

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityGoodsOrderDownSuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivGift;
  @NonNull
  public final ImageView ivOrderStatus;
  @NonNull
  public final ImageView ivShare;
  @NonNull
  public final LinearLayout layoutSubscribe;
  @NonNull
  public final LinearLayout layoutOrderStatus;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final LinearLayout layoutMessage;
  @NonNull
  public final ShapeLinearLayout layoutRecommend;
  /**
   * The only RecyclerView here. It shows nothing until a caller attaches an adapter, plus a layout
   * manager if the layout does not declare one.
   */
  @NonNull
  public final RecyclerView rvRecommend;
  @NonNull
  public final ShapeRelativeLayout rlCopyBankAccount;
  @NonNull
  public final ShapeLinearLayout layoutBankInfo;
  @NonNull
  public final ShapeTextView stvAttention;
  @NonNull
  public final ImageView ivCloseSubscribe;
  @NonNull
  public final RelativeLayout titleLayout;
  @NonNull
  public final TextView tvOrderAction;
  @NonNull
  public final TextView tvOrderTitle;
  @NonNull
  public final TextView tvBackHome;
  @NonNull
  public final TextView tvBankAccount;
  @NonNull
  public final TextView tvGoSubscribe;
  @NonNull
  public final TextView tvSubscribeMsg;
  /**
   * Typed ShapeTextView while the other tv fields are plain TextView, so only this one exposes the
   * shape library's styling methods directly.
   */
  @NonNull
  public final ShapeTextView tvMessage;
  @NonNull
  public final TextView tvPayStatus;
  @NonNull
  public final TextView tvBankTip;
  @NonNull
  public final TextView tvOpenBank;
  @NonNull
  public final TextView tvSellerName;
  @NonNull
  public final TextView tvBranchNo;
  @NonNull
  public final TextView tvTransferComment;
  @NonNull
  public final TextView tvCopyBankInfo;

  public ActivityGoodsOrderDownSuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivBack
      , ImageView ivGift
      , ImageView ivOrderStatus
      , ImageView ivShare
      , LinearLayout layoutSubscribe
      , LinearLayout layoutOrderStatus
      , LinearLayout rootLayout
      , LinearLayout layoutMessage
      , ShapeLinearLayout layoutRecommend
      , RecyclerView rvRecommend
      , ShapeRelativeLayout rlCopyBankAccount
      , ShapeLinearLayout layoutBankInfo
      , ShapeTextView stvAttention
      , ImageView ivCloseSubscribe
      , RelativeLayout titleLayout
      , TextView tvOrderAction
      , TextView tvOrderTitle
      , TextView tvBackHome
      , TextView tvBankAccount
      , TextView tvGoSubscribe
      , TextView tvSubscribeMsg
      , ShapeTextView tvMessage
      , TextView tvPayStatus
      , TextView tvBankTip
      , TextView tvOpenBank
      , TextView tvSellerName
      , TextView tvBranchNo
      , TextView tvTransferComment
      , TextView tvCopyBankInfo
  ) {
    // Base-class setup must come first: it records the root view and the observable-field count
    // before the fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivGift = ivGift;
    this.ivOrderStatus = ivOrderStatus;
    this.ivShare = ivShare;
    this.layoutSubscribe = layoutSubscribe;
    this.layoutOrderStatus = layoutOrderStatus;
    this.rootLayout = rootLayout;
    this.layoutMessage = layoutMessage;
    this.layoutRecommend = layoutRecommend;
    this.rvRecommend = rvRecommend;
    this.rlCopyBankAccount = rlCopyBankAccount;
    this.layoutBankInfo = layoutBankInfo;
    this.stvAttention = stvAttention;
    this.ivCloseSubscribe = ivCloseSubscribe;
    this.titleLayout = titleLayout;
    this.tvOrderAction = tvOrderAction;
    this.tvOrderTitle = tvOrderTitle;
    this.tvBackHome = tvBackHome;
    this.tvBankAccount = tvBankAccount;
    this.tvGoSubscribe = tvGoSubscribe;
    this.tvSubscribeMsg = tvSubscribeMsg;
    this.tvMessage = tvMessage;
    this.tvPayStatus = tvPayStatus;
    this.tvBankTip = tvBankTip;
    this.tvOpenBank = tvOpenBank;
    this.tvSellerName = tvSellerName;
    this.tvBranchNo = tvBranchNo;
    this.tvTransferComment = tvTransferComment;
    this.tvCopyBankInfo = tvCopyBankInfo;
  }
}
