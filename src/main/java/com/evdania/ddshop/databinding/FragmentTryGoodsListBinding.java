/*
 * Abstract binding for the try-goods list layout. It holds a RecyclerView, a SmartRefreshLayout
 * and a MultipleStatusView, each stored once in a final field by the constructor after
 * ViewDataBinding initialises.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

public abstract class FragmentTryGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Each parameter has a distinct type, so a caller that swaps two of them fails to compile rather
   * than binding the wrong view.
   */
  public FragmentTryGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView
      , SmartRefreshLayout refreshLayout
      , MultipleStatusView statusView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }
}
