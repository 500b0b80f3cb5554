/*
 * Base binding type with no view fields. The constructor only forwards the component, root and
 * local field count to ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SkeletonFragmentMessageBinding extends ViewDataBinding {
  public SkeletonFragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
