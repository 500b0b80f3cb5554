/*
 * Base binding that exposes the exchange-success dialog's two ShapeTextViews and its message
 * TextView as final fields, assigned once in the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class DialogExchangeGoodsSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView stvExchangeSuccess1;
  @NonNull
  public final ShapeTextView stvExchangeSuccess2;
  @NonNull
  public final TextView tvSuccessMsg;

  /**
   * The two ShapeTextView parameters share a type, so swapping them in a caller still compiles but
   * binds each field to the other view.
   */
  public DialogExchangeGoodsSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ShapeTextView stvExchangeSuccess1
      , ShapeTextView stvExchangeSuccess2
      , TextView tvSuccessMsg
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvExchangeSuccess1 = stvExchangeSuccess1;
    this.stvExchangeSuccess2 = stvExchangeSuccess2;
    this.tvSuccessMsg = tvSuccessMsg;
  }
}
