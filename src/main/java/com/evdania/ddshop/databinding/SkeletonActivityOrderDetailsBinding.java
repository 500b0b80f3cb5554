/*
 * Abstract base binding holding one non-null scroll view reference, assigned once in the
 * constructor, with the component, root and observable-field count passed on to ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ObservableScrollView;

public abstract class SkeletonActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ObservableScrollView scrollView;

  public SkeletonActivityOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ObservableScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
  }
}
