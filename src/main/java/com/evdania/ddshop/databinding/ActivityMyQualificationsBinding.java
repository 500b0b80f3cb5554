/*
 * Holds typed references to two ImageViews and a RecyclerView from one screen, stored once by the
 * constructor after the component, root and observed-field count reach ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMyQualificationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivMore;
  @NonNull
  public final RecyclerView rvQualifications;

  /**
   * The two ImageView parameters share a type, so swapping them compiles but fills the wrong
   * field.
   */
  public ActivityMyQualificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivBack
      , ImageView ivMore
      , RecyclerView rvQualifications
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.rvQualifications = rvQualifications;
  }
}
