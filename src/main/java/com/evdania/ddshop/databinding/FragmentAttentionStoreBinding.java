/*
 * Keeps final references to eight views of a list screen: a plain View named btnDelete, an
 * ImageView, three LinearLayouts, a RecyclerView, a SmartRefreshLayout and a TextView. A subclass
 * finds each view and passes it in. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding, then stores the views.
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

public abstract class FragmentAttentionStoreBinding extends ViewDataBinding {
  /**
   * This field is typed as View rather than as a widget subclass, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View btnDelete;
  @NonNull
  public final ImageView ivSelectAll;
  @NonNull
  public final LinearLayout layoutBottom;
  @NonNull
  public final LinearLayout layoutEmpty;
  @NonNull
  public final LinearLayout llSelectAll;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final TextView tvEmpty;

  public FragmentAttentionStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View btnDelete
      , ImageView ivSelectAll
      , LinearLayout layoutBottom
      , LinearLayout layoutEmpty
      , LinearLayout llSelectAll
      , RecyclerView recyclerView
      , SmartRefreshLayout refreshLayout
      , TextView tvEmpty
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.ivSelectAll = ivSelectAll;
    this.layoutBottom = layoutBottom;
    this.layoutEmpty = layoutEmpty;
    this.llSelectAll = llSelectAll;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }
}
