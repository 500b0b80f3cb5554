/*
 * Keeps final references to three EditText fields, two TextViews and a close ImageView from one
 * layout. The subclass constructor assigns each of them once.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShakeAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final EditText etUser;
  @NonNull
  public final TextView tvSubmit;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final android.widget.ImageView ivCloseDialog;

  /**
   * The six views arrive in this fixed order. DialogShakeAddAddressBindingImpl fills them from
   * bindings slots 1 to 6, ending with the close image.
   */
  public DialogShakeAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText etAddress
      , EditText etPhone
      , EditText etUser
      , TextView tvSubmit
      , TextView tvTitle
      , android.widget.ImageView ivCloseDialog
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etPhone = etPhone;
    this.etUser = etUser;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.ivCloseDialog = ivCloseDialog;
  }
}
