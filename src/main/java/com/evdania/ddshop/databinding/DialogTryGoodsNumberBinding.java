/*
 * Holds final references to a dialog's number and price text views and a positive button typed as
 * plain View. Each is set once by the constructor from arguments the subclass passes in this
 * order.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTryGoodsNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView numberText;
  @NonNull
  public final View positiveButton;
  @NonNull
  public final TextView priceText;

  public DialogTryGoodsNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView numberText
      , View positiveButton
      , TextView priceText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberText = numberText;
    this.positiveButton = positiveButton;
    this.priceText = priceText;
  }
}
