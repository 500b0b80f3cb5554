/*
 * Holds two RecyclerViews and two ShapeTextViews, one negative and one positive, as final,
 * non-null fields of a selection dialog; the constructor forwards the binding component, root and
 * local field count to ViewDataBinding, then stores the four views once.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class DialogSelectMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOne;
  @NonNull
  public final RecyclerView rvTwo;
  @NonNull
  public final ShapeTextView tvNegative;
  @NonNull
  public final ShapeTextView tvPositive;

  public DialogSelectMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView rvOne
      , RecyclerView rvTwo
      , ShapeTextView tvNegative
      , ShapeTextView tvPositive
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOne = rvOne;
    this.rvTwo = rvTwo;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }
}
