/*
 * Holds final references to seven views of one dialog layout, three of them EditText, assigned
 * once in the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogViewerLeaveMessageBinding extends ViewDataBinding {
  @NonNull
  public final View cancelButton;
  @NonNull
  public final TextView contactTitle;
  @NonNull
  public final EditText nameEdit;
  @NonNull
  public final TextView nameTitle;
  @NonNull
  public final EditText phoneEdit;
  @NonNull
  public final EditText remarkEdit;
  @NonNull
  public final View submitButton;

  public DialogViewerLeaveMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View cancelButton
      , TextView contactTitle
      , EditText nameEdit
      , TextView nameTitle
      , EditText phoneEdit
      , EditText remarkEdit
      , View submitButton
  ) {
    // nameEdit, phoneEdit and remarkEdit share EditText, and cancelButton and submitButton share
    // View. A swap within either group compiles, so this order must match bindings indices 1 to 7
    // in DialogViewerLeaveMessageBindingImpl.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.contactTitle = contactTitle;
    this.nameEdit = nameEdit;
    this.nameTitle = nameTitle;
    this.phoneEdit = phoneEdit;
    this.remarkEdit = remarkEdit;
    this.submitButton = submitButton;
  }
}
