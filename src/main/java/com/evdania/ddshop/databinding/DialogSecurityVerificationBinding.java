/*
 * Holds the views of a phone verification dialog as final, non-null fields: a verify button, a
 * dismiss image, EditTexts for the phone number and the code, a get-code TextView, a
 * ShapeLinearLayout and a message TextView. The constructor calls ViewDataBinding with the binding
 * component, root and local field count before storing all seven views, and none can be reassigned
 * later.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;

public abstract class DialogSecurityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final View btnVerifyPhone;
  @NonNull
  public final ImageView ivVerifyDismiss;
  @NonNull
  public final EditText phoneCode;
  @NonNull
  public final TextView phoneGetCode;
  @NonNull
  public final EditText phonePhone;
  @NonNull
  public final ShapeLinearLayout stlPhoneNumber;
  @NonNull
  public final TextView tvPhoneVerifyMsg;

  public DialogSecurityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View btnVerifyPhone
      , ImageView ivVerifyDismiss
      , EditText phoneCode
      , TextView phoneGetCode
      , EditText phonePhone
      , ShapeLinearLayout stlPhoneNumber
      , TextView tvPhoneVerifyMsg
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyPhone = btnVerifyPhone;
    this.ivVerifyDismiss = ivVerifyDismiss;
    this.phoneCode = phoneCode;
    this.phoneGetCode = phoneGetCode;
    this.phonePhone = phonePhone;
    this.stlPhoneNumber = stlPhoneNumber;
    this.tvPhoneVerifyMsg = tvPhoneVerifyMsg;
  }
}
