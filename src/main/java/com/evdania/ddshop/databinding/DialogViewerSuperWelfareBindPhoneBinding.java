/*
 * Holds final references to five views of one dialog layout (two EditText, a ShapeTextView, a
 * TextView and an ImageView), assigned once in the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class DialogViewerSuperWelfareBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final EditText etVerifyCode;
  @NonNull
  public final ShapeTextView stvSuperWelfareBtn;
  @NonNull
  public final TextView tvGetCode;
  @NonNull
  public final android.widget.ImageView ivCloseDialog;

  public DialogViewerSuperWelfareBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText etPhone
      , EditText etVerifyCode
      , ShapeTextView stvSuperWelfareBtn
      , TextView tvGetCode
      , android.widget.ImageView ivCloseDialog
  ) {
    // etPhone and etVerifyCode share EditText and sit next to each other, so passing them swapped
    // compiles. The order must match bindings indices 1 to 5 in
    // DialogViewerSuperWelfareBindPhoneBindingImpl.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.stvSuperWelfareBtn = stvSuperWelfareBtn;
    this.tvGetCode = tvGetCode;
    this.ivCloseDialog = ivCloseDialog;
  }
}
