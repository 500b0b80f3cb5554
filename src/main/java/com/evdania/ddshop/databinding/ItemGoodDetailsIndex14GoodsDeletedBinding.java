/*
 * Holds three views of a layout (an ImageView, a ConstraintLayout and a TextView) as final fields.
 * The constructor sets them once, in the order image, layout, text, after building the
 * ViewDataBinding part, and they never change afterwards.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGoodDetailsIndex14GoodsDeletedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmptyView;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView tvShoppingCarEmpty;

  public ItemGoodDetailsIndex14GoodsDeletedBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivEmptyView
      , ConstraintLayout rootLayout
      , TextView tvShoppingCarEmpty
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyView = ivEmptyView;
    this.rootLayout = rootLayout;
    this.tvShoppingCarEmpty = tvShoppingCarEmpty;
  }
}
