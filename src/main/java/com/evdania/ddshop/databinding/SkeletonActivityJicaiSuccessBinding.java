/*
 * Abstract base binding holding one non-null LinearLayout, assigned once by the constructor, which
 * also passes the component, root and observable-field count to ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SkeletonActivityJicaiSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout orderNormalLayout;

  public SkeletonActivityJicaiSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout orderNormalLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderNormalLayout = orderNormalLayout;
  }
}
