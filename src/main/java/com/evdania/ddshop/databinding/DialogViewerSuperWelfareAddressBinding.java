/*
 * Holds final references to seven views of one dialog layout, including a ShapeTextView
 * submitButton, assigned once in the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class DialogViewerSuperWelfareAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressEdit;
  @NonNull
  public final View closeButton;
  @NonNull
  public final LinearLayout containerLayout;
  @NonNull
  public final EditText nameEdit;
  @NonNull
  public final EditText phoneEdit;
  @NonNull
  public final ShapeTextView submitButton;
  @NonNull
  public final TextView titleText;

  public DialogViewerSuperWelfareAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText addressEdit
      , View closeButton
      , LinearLayout containerLayout
      , EditText nameEdit
      , EditText phoneEdit
      , ShapeTextView submitButton
      , TextView titleText
  ) {
    // addressEdit, nameEdit and phoneEdit are all EditText, so passing them in another order
    // compiles but binds the wrong fields. The order must follow bindings indices 1 to 7 in
    // DialogViewerSuperWelfareAddressBindingImpl.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEdit = addressEdit;
    this.closeButton = closeButton;
    this.containerLayout = containerLayout;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.submitButton = submitButton;
    this.titleText = titleText;
  }
}
