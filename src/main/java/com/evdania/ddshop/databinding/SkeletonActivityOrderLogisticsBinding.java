/*
 * Abstract base binding exposing four non-null view references: a root FrameLayout, two
 * LinearLayouts and an ObservableScrollView. All are final and assigned once in the constructor.
 * The binding component, root and observable-field count are forwarded to ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ObservableScrollView;

public abstract class SkeletonActivityOrderLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout goodsContainer;

  @NonNull
  public final ObservableScrollView scrollView;

  /**
   * Parameter order decides which view the subclass's cast slots become, so callers must pass root
   * frame, container, goods container and scroll view in that order.
   */
  public SkeletonActivityOrderLogisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootFrame, LinearLayout containerLayout,
      LinearLayout goodsContainer, ObservableScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.containerLayout = containerLayout;
    this.goodsContainer = goodsContainer;
    this.scrollView = scrollView;
  }
}
