/*
 * Keeps a store-address dialog's close ImageView and address RecyclerView as final, non-null
 * fields; the constructor passes the binding component, root and local field count to
 * ViewDataBinding before storing both views.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSelectedStoreAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddressDialogClose;
  @NonNull
  public final RecyclerView recyclerViewAddress;

  public DialogSelectedStoreAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivAddressDialogClose
      , RecyclerView recyclerViewAddress
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddressDialogClose = ivAddressDialogClose;
    this.recyclerViewAddress = recyclerViewAddress;
  }
}
