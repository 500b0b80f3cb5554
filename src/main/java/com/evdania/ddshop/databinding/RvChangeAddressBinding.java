/*
 * Declares typed, non-null references to twelve views of an address layout. They include the check
 * icon, the delete, set-default and edit controls, and the consignee, mobile, address and tag
 * texts. All are final and set once from the constructor arguments, whose order the
 * implementation's casts from the bindings array follow. Several controls are typed only as View,
 * so callers get no widget-specific methods on them.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvChangeAddressBinding extends ViewDataBinding {
  @NonNull
  public final View llContainer;
  @NonNull
  public final View llAddressInfo;
  @NonNull
  public final ImageView ivCheck;
  @NonNull
  public final View tvDelete;
  @NonNull
  public final View tvSetDefault;
  @NonNull
  public final View tvEdit;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final View tvDefaultTag;
  @NonNull
  public final TextView tvConsignee;
  @NonNull
  public final TextView tvMobile;
  @NonNull
  public final TextView tvAddressTag;
  @NonNull
  public final View viewDivider;

  /**
   * Parameter order defines which bindings slot feeds each field, with llContainer taking slot 1
   * and viewDivider slot 12.
   */
  public RvChangeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View llContainer
      , View llAddressInfo
      , ImageView ivCheck
      , View tvDelete
      , View tvSetDefault
      , View tvEdit
      , TextView tvAddress
      , View tvDefaultTag
      , TextView tvConsignee
      , TextView tvMobile
      , TextView tvAddressTag
      , View viewDivider
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.llAddressInfo = llAddressInfo;
    this.ivCheck = ivCheck;
    this.tvDelete = tvDelete;
    this.tvSetDefault = tvSetDefault;
    this.tvEdit = tvEdit;
    this.tvAddress = tvAddress;
    this.tvDefaultTag = tvDefaultTag;
    this.tvConsignee = tvConsignee;
    this.tvMobile = tvMobile;
    this.tvAddressTag = tvAddressTag;
    this.viewDivider = viewDivider;
  }
}
