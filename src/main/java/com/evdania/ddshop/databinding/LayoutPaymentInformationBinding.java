/*
 * Holds final references to eight views of one layout: two plain Views and six TextViews. A
 * subclass passes them in order. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding before assigning each field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPaymentInformationBinding extends ViewDataBinding {
  @NonNull
  public final View btnClose;
  @NonNull
  public final View btnCopy;
  @NonNull
  public final TextView tvBankAccount;
  @NonNull
  public final TextView tvBranchNo;
  @NonNull
  public final TextView tvComment;
  @NonNull
  public final TextView tvOpenBank;
  @NonNull
  public final TextView tvSellerCom;
  @NonNull
  public final TextView tvTips;

  /**
   * The parameter order must match the subclass's positional arguments. The first two are typed
   * only as View.
   */
  public LayoutPaymentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View btnClose
      , View btnCopy
      , TextView tvBankAccount
      , TextView tvBranchNo
      , TextView tvComment
      , TextView tvOpenBank
      , TextView tvSellerCom
      , TextView tvTips
  ) {
    // Runs before any field is set, so the views are not yet reachable during base setup.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCopy = btnCopy;
    this.tvBankAccount = tvBankAccount;
    this.tvBranchNo = tvBranchNo;
    this.tvComment = tvComment;
    this.tvOpenBank = tvOpenBank;
    this.tvSellerCom = tvSellerCom;
    this.tvTips = tvTips;
  }
}
