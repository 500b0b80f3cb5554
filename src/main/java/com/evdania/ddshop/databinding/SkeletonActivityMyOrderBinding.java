package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding exposing only the root LinearLayout. The subclass passes slot 0 as skeletonRoot.
 */
public abstract class SkeletonActivityMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout skeletonRoot;

  public SkeletonActivityMyOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout skeletonRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonRoot = skeletonRoot;
  }
}
