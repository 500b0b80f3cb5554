/*
 * Holds final references to three views of a fragment layout: a NestedScrollCoordinatorLayout, a
 * RecyclerView and a SuperViewPager. The constructor hands the binding component, root and local
 * field count to ViewDataBinding before storing the views.
 * FragmentSubscribeAllLogsParentBindingImpl passes them from its bindings array in this order.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.pager.SuperViewPager;
import com.evdania.ddshop.widget.NestedScrollCoordinatorLayout;

public abstract class FragmentSubscribeAllLogsParentBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollCoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView titleRecyclerView;

  @NonNull
  public final SuperViewPager viewPager;

  public FragmentSubscribeAllLogsParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollCoordinatorLayout coordinatorLayout,
      RecyclerView titleRecyclerView, SuperViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.titleRecyclerView = titleRecyclerView;
    this.viewPager = viewPager;
  }
}
