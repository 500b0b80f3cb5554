/*
 * Base binding holding final references to the take-delivery dialog's close ImageView, the
 * setNumber TextView and two ShapeTextViews, each assigned once after the superclass constructor
 * runs.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class DialogExchangeTakeDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseLogs;
  @NonNull
  public final TextView setNumber;
  @NonNull
  public final ShapeTextView stvExchangeSuccess1;
  @NonNull
  public final ShapeTextView stvExchangeSuccess2;

  /**
   * Argument order must match the subclass's cast order. The two ShapeTextViews are the only pair
   * with the same type, so a swap there goes unnoticed by the compiler.
   */
  public DialogExchangeTakeDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivCloseLogs
      , TextView setNumber
      , ShapeTextView stvExchangeSuccess1
      , ShapeTextView stvExchangeSuccess2
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseLogs = ivCloseLogs;
    this.setNumber = setNumber;
    this.stvExchangeSuccess1 = stvExchangeSuccess1;
    this.stvExchangeSuccess2 = stvExchangeSuccess2;
  }
}
