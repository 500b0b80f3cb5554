/*
 * Holds final references to three views of a fragment layout: dataRecyclerView, a
 * SmartRefreshLayout and a MultipleStatusView. The constructor passes the binding component, root
 * and local field count to ViewDataBinding, then stores the views.
 * FragmentSubscribeDataPageBindingImpl passes them in this order.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

public abstract class FragmentSubscribeDataPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  public FragmentSubscribeDataPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dataRecyclerView, SmartRefreshLayout refreshLayout,
      MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataRecyclerView = dataRecyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }
}
