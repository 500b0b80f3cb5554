/*
 * Abstract binding type for one layout; its constructor just forwards the binding component, root
 * view and tracked-field count upward.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PublicMineMenuLayout2Binding extends ViewDataBinding {
  public PublicMineMenuLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
