/*
 * Holds the selection icon and three text views of a store address row in final fields, each
 * assigned once from the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvStoreAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemSelected;
  @NonNull
  public final TextView ttvStoreName;
  @NonNull
  public final TextView tvStoreAddress;
  @NonNull
  public final TextView tvStoreAddressContact;

  /**
   * Parameter order must match slots 1 to 4 of the implementation's array; the three TextView
   * parameters would compile in any order.
   */
  public RvStoreAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivItemSelected
      , TextView ttvStoreName
      , TextView tvStoreAddress
      , TextView tvStoreAddressContact
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemSelected = ivItemSelected;
    this.ttvStoreName = ttvStoreName;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreAddressContact = tvStoreAddressContact;
  }
}
