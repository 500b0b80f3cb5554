/*
 * Holds typed references to two text views, desc and selectedMsg, each set once in the
 * constructor. The argument order here is the order in which the implementation passes slots 1 and
 * 2 of its bindings array.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvBottomTihuoAddressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;
  @NonNull
  public final TextView selectedMsg;

  public RvBottomTihuoAddressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView desc
      , TextView selectedMsg
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.selectedMsg = selectedMsg;
  }
}
