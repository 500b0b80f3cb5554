/*
 * Exposes two child views of a quote-goods row as final fields: a ConstraintLayout and an
 * ItemMenuLayout. Both are set once in the constructor from views a subclass has found by id, so
 * code using the row reaches them directly.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ts_xiaoa.ts_widget.ItemMenuLayout;

public abstract class RvItemSubmitQuoteGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;
  @NonNull
  public final ItemMenuLayout itemMenuLayout;

  public RvItemSubmitQuoteGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout clView
      , ItemMenuLayout itemMenuLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.itemMenuLayout = itemMenuLayout;
  }
}
