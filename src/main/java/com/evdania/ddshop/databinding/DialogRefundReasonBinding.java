/*
 * Keeps a refund-reason dialog's cancel and confirm views, a LinearLayout container and a
 * RecyclerView as final, non-null fields; the constructor hands the binding component, root and
 * local field count to ViewDataBinding, then stores the four views once.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogRefundReasonBinding extends ViewDataBinding {
  @NonNull
  public final View btnCancel;
  @NonNull
  public final View btnConfirm;
  @NonNull
  public final LinearLayout reasonContainer;
  @NonNull
  public final RecyclerView rvReason;

  public DialogRefundReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View btnCancel
      , View btnConfirm
      , LinearLayout reasonContainer
      , RecyclerView rvReason
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.reasonContainer = reasonContainer;
    this.rvReason = rvReason;
  }
}
