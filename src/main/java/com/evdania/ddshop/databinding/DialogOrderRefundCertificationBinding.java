/*
 * Holds final, non-null references to a close view and a RecyclerView from one dialog layout; the
 * constructor passes the binding component, root and local field count to ViewDataBinding first,
 * then stores the two views once.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogOrderRefundCertificationBinding extends ViewDataBinding {
  @NonNull
  public final View closeButton;
  @NonNull
  public final RecyclerView recyclerView;

  public DialogOrderRefundCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View closeButton
      , RecyclerView recyclerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
  }
}
