/*
 * Base binding that exposes the layout's back view and RecyclerView as final fields, set once by
 * the constructor after ViewDataBinding is initialised with the root.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTryGoodsAddRepostBinding extends ViewDataBinding {
  @NonNull
  public final View back;
  @NonNull
  public final RecyclerView recyclerView;

  public ActivityTryGoodsAddRepostBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View back
      , RecyclerView recyclerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
  }
}
