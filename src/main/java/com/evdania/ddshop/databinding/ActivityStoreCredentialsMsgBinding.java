/*
 * Keeps typed references to the five views of the store-credentials message screen: two plain
 * Views, a RecyclerView, a SmartRefreshLayout and a LinearLayout. All five are fixed at
 * construction.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityStoreCredentialsMsgBinding extends ViewDataBinding {
  @NonNull
  public final View backView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final View shareView;

  /**
   * Forwards the first three arguments to ViewDataBinding, then stores the five views. backView
   * and shareView share a type, so their order must not be swapped.
   */
  public ActivityStoreCredentialsMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View backView
      , RecyclerView recyclerView
      , SmartRefreshLayout refreshLayout
      , LinearLayout rootLayout
      , View shareView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.shareView = shareView;
  }
}
