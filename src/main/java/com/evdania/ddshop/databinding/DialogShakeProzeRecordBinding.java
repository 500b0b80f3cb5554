/*
 * Keeps final references to a content LinearLayout, a RecyclerView and two TextViews from one
 * layout. The subclass constructor assigns each of them once.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogShakeProzeRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView tvPositive;
  @NonNull
  public final TextView tvTitle;

  /**
   * DialogShakeProzeRecordBindingImpl fills these parameters from bindings slots 1 to 4 in this
   * exact order.
   */
  public DialogShakeProzeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout llContent
      , RecyclerView recyclerView
      , TextView tvPositive
      , TextView tvTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }
}
