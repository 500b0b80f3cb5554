/*
 * Abstract base binding holding one non-null LinearLayout, assigned once in the constructor, with
 * the component, root and field count forwarded to ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SkeletonActivityMainJicaiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public SkeletonActivityMainJicaiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
