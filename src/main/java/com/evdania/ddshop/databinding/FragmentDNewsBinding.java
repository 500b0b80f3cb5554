/*
 * Keeps public final references to four views of a fragment layout: a refresh container, an image
 * view, a list and a status view. The constructor forwards the binding component, root and field
 * count to ViewDataBinding and stores each view exactly as passed.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

public abstract class FragmentDNewsBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout contentView;
  @NonNull
  public final ImageView imageBackTop;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Parameter order must match the casts in the subclass constructor.
   */
  public FragmentDNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , SmartRefreshLayout contentView
      , ImageView imageBackTop
      , RecyclerView recyclerView
      , MultipleStatusView statusView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.imageBackTop = imageBackTop;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }
}
