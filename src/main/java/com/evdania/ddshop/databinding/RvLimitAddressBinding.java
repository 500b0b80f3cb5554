/*
 * Holds references to nine views of an address item row in final public fields, handed in already
 * resolved through the constructor for callers to read directly.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvLimitAddressBinding extends ViewDataBinding {
  @NonNull
  public final View tvEdit;
  @NonNull
  public final View tvDelete;
  @NonNull
  public final View ivSelected;
  @NonNull
  public final View tvSwitchAddress;
  @NonNull
  public final View llAddressInfo;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvConsignee;
  @NonNull
  public final TextView tvMobile;
  @NonNull
  public final View tvAddressTag;

  /**
   * Arguments come in the same order as slots 1 through 9 of the implementation's binding array;
   * swapping two View-typed parameters would compile and silently swap the fields.
   */
  public RvLimitAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View tvEdit
      , View tvDelete
      , View ivSelected
      , View tvSwitchAddress
      , View llAddressInfo
      , TextView tvAddress
      , TextView tvConsignee
      , TextView tvMobile
      , View tvAddressTag
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEdit = tvEdit;
    this.tvDelete = tvDelete;
    this.ivSelected = ivSelected;
    this.tvSwitchAddress = tvSwitchAddress;
    this.llAddressInfo = llAddressInfo;
    this.tvAddress = tvAddress;
    this.tvConsignee = tvConsignee;
    this.tvMobile = tvMobile;
    this.tvAddressTag = tvAddressTag;
  }
}
