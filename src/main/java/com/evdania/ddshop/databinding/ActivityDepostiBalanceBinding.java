/*
 * Gives screen code typed, direct handles to twelve views of one layout, so no lookups by id are
 * needed after inflation. A subclass constructor supplies the views already found and cast. This
 * base stores each one in a public final field and forwards the binding component, root and
 * observable-field count to ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

public abstract class ActivityDepostiBalanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivEye;
  @NonNull
  public final TextView ivTitleMenu;
  @NonNull
  public final LinearLayout layoutAmountDetail;
  @NonNull
  public final TextView rlRightTitle;
  @NonNull
  public final RecyclerView rvDepositStream;
  @NonNull
  public final MultipleStatusView statusLayout;
  @NonNull
  public final TextView tvBondInvoiceDetails;
  @NonNull
  public final TextView tvDepositMoney;
  @NonNull
  public final TextView tvFrozenMoney;
  @NonNull
  public final TextView tvInvest;
  @NonNull
  public final TextView tvWithdraw;

  /**
   * Views reach fields purely by position, and seven parameters are TextView, so a caller that
   * swaps two of them still compiles but attaches the wrong view to a field.
   */
  public ActivityDepostiBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivBack
      , ImageView ivEye
      , TextView ivTitleMenu
      , LinearLayout layoutAmountDetail
      , TextView rlRightTitle
      , RecyclerView rvDepositStream
      , MultipleStatusView statusLayout
      , TextView tvBondInvoiceDetails
      , TextView tvDepositMoney
      , TextView tvFrozenMoney
      , TextView tvInvest
      , TextView tvWithdraw
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    // The @NonNull annotations are not checked here; a null argument is stored as it is.
    this.ivBack = ivBack;
    this.ivEye = ivEye;
    this.ivTitleMenu = ivTitleMenu;
    this.layoutAmountDetail = layoutAmountDetail;
    this.rlRightTitle = rlRightTitle;
    this.rvDepositStream = rvDepositStream;
    this.statusLayout = statusLayout;
    this.tvBondInvoiceDetails = tvBondInvoiceDetails;
    this.tvDepositMoney = tvDepositMoney;
    this.tvFrozenMoney = tvFrozenMoney;
    this.tvInvest = tvInvest;
    this.tvWithdraw = tvWithdraw;
  }
}
