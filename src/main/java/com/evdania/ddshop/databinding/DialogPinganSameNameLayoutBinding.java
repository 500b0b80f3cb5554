/*
 * Holds six views of a dialog as final, non-null fields: close, confirm and verify views plus
 * message, pay-type and title TextViews. The constructor initialises ViewDataBinding first, as
 * Java requires of a super call, then assigns each field once; the class adds no behaviour beyond
 * storing them.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPinganSameNameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View closeButton;
  @NonNull
  public final View confirmButton;
  @NonNull
  public final TextView msgText;
  @NonNull
  public final TextView payTypeText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final View verifyButton;

  public DialogPinganSameNameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View closeButton
      , View confirmButton
      , TextView msgText
      , TextView payTypeText
      , TextView titleText
      , View verifyButton
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.msgText = msgText;
    this.payTypeText = payTypeText;
    this.titleText = titleText;
    this.verifyButton = verifyButton;
  }
}
