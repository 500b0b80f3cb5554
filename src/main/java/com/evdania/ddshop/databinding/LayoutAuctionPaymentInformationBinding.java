/*
 * Holds final, typed references to nine views of one layout so callers can reach them without
 * looking them up. A subclass finds the views and passes them to the constructor, which first
 * hands the binding component, root and local field count to ViewDataBinding and then stores each
 * view in its field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAuctionPaymentInformationBinding extends ViewDataBinding {
  @NonNull
  public final View btnBack;
  @NonNull
  public final View btnClose;
  @NonNull
  public final TextView tvBankAccount;
  @NonNull
  public final TextView tvBranchNo;
  @NonNull
  public final TextView tvComment;
  @NonNull
  public final TextView tvNotice;
  @NonNull
  public final TextView tvOpenBank;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvSellerCom;

  /**
   * The nine views arrive by position. Most are TextViews, so passing two of them in swapped order
   * still compiles but fills the wrong fields.
   */
  public LayoutAuctionPaymentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View btnBack
      , View btnClose
      , TextView tvBankAccount
      , TextView tvBranchNo
      , TextView tvComment
      , TextView tvNotice
      , TextView tvOpenBank
      , TextView tvPrice
      , TextView tvSellerCom
  ) {
    // The base constructor runs before any field here is assigned, so none of these views can be
    // used during it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.tvBankAccount = tvBankAccount;
    this.tvBranchNo = tvBranchNo;
    this.tvComment = tvComment;
    this.tvNotice = tvNotice;
    this.tvOpenBank = tvOpenBank;
    this.tvPrice = tvPrice;
    this.tvSellerCom = tvSellerCom;
  }
}
