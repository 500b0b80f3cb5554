/*
 * Base binding for a layout with no id-mapped child views; it only forwards its constructor
 * arguments to ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStoreDetailsBinding extends ViewDataBinding {
  public ActivityStoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
