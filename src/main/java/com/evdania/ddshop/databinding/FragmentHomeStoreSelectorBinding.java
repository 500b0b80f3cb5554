/*
 * Holds final references to the views of a list screen: a RecyclerView in a pull-to-refresh
 * layout, a MultipleStatusView, and an empty-state block with an icon and two description lines. A
 * subclass passes the views in; the constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding and stores each one.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

public abstract class FragmentHomeStoreSelectorBinding extends ViewDataBinding {

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView emptyDesc1Text;

  @NonNull
  public final TextView emptyDesc2Text;

  /**
   * emptyDesc1Text and emptyDesc2Text share a type, so the subclass must pass them in this order
   * to avoid a silent swap.
   */
  public FragmentHomeStoreSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emptyIcon, LinearLayout emptyLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      MultipleStatusView statusView, TextView emptyDesc1Text, TextView emptyDesc2Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.emptyDesc1Text = emptyDesc1Text;
    this.emptyDesc2Text = emptyDesc2Text;
  }
}
