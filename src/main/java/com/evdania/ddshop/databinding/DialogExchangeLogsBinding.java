/*
 * Base binding that gives callers the exchange-logs dialog's close ImageView and RecyclerView as
 * final fields, set after ViewDataBinding is initialised with the root and local field count.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogExchangeLogsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseLogs;
  @NonNull
  public final RecyclerView recyclerView;

  public DialogExchangeLogsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivCloseLogs
      , RecyclerView recyclerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseLogs = ivCloseLogs;
    this.recyclerView = recyclerView;
  }
}
