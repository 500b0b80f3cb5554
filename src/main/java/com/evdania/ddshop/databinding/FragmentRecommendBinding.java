/*
 * Declares the views of a fragment layout as final fields so callers reach them without lookups: a
 * refresh layout, a scroll view, a list, a status view and a tag flow layout. The constructor
 * hands the binding component, root and local field count to ViewDataBinding and then stores each
 * view. FragmentRecommendBindingImpl supplies those views from its bindings array.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ObservableScrollView;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

public abstract class FragmentRecommendBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  /**
   * Arguments must arrive in this order, which FragmentRecommendBindingImpl matches one by one
   * with casts from its bindings array.
   */
  public FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, ObservableScrollView scrollView,
      RecyclerView recyclerView, MultipleStatusView statusView, TagFlowLayout tagFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.tagFlowLayout = tagFlowLayout;
  }
}
