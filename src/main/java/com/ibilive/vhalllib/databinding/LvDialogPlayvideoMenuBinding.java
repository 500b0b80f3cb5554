/*
 * Declares the room menu binding, exposing the dialog's three text views as final fields that the
 * subclass fills once in its constructor.
 */
package com.ibilive.vhalllib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LvDialogPlayvideoMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;
  @NonNull
  public final TextView firstItem;
  @NonNull
  public final TextView secondItem;

  /**
   * The order of the view arguments is cancel, first, second. The subclass passes bindings[3], [1]
   * and [2] to match that order.
   */
  public LvDialogPlayvideoMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView cancelButton
      , TextView firstItem
      , TextView secondItem
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
  }
}
