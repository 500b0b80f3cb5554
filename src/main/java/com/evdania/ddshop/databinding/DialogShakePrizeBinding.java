/*
 * Keeps final references to three TextViews from one layout: two buttons and a message. The
 * subclass constructor assigns them once.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShakePrizeBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstButton;
  @NonNull
  public final TextView messageText;
  @NonNull
  public final TextView secondButton;

  /**
   * DialogShakePrizeBindingImpl passes bindings slots 1, 2 and 3 in this order.
   */
  public DialogShakePrizeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView firstButton
      , TextView messageText
      , TextView secondButton
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.messageText = messageText;
    this.secondButton = secondButton;
  }
}
