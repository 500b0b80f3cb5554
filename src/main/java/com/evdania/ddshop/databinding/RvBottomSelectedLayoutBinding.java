/*
 * Holds a typed, non-null reference to one text view, selectedMsg, assigned once in the
 * constructor from the view the implementation reads out of its bindings array.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvBottomSelectedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView selectedMsg;

  public RvBottomSelectedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView selectedMsg
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedMsg = selectedMsg;
  }
}
