/*
 * Abstract binding for the try-goods report layout that holds addReportView as a plain View and a
 * RecyclerView, both set once by the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTryGoodsReportBinding extends ViewDataBinding {
  @NonNull
  public final View addReportView;
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * addReportView is typed only as View, so any other method on it needs a cast.
   */
  public FragmentTryGoodsReportBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View addReportView
      , RecyclerView recyclerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addReportView = addReportView;
    this.recyclerView = recyclerView;
  }
}
