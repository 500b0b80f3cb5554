/*
 * Holds typed references to a live square screen's root ConstraintLayout, its SmartRefreshLayout
 * and the RecyclerView inside it. A subclass finds the three views and passes them in, and they
 * are kept in final fields.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLiveSquareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only stores the views the subclass supplies.
   */
  public FragmentLiveSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SmartRefreshLayout contentView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
  }
}
