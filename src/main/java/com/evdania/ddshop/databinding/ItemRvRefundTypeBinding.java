/*
 * Holds the description text, divider and label views of a refund-type list item, so callers reach
 * them directly instead of searching the tree. The subclass finds these views and passes them in.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvRefundTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView descText;
  @NonNull
  public final View dividerLine;
  @NonNull
  public final TextView labelText;

  public ItemRvRefundTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView descText
      , View dividerLine
      , TextView labelText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.dividerLine = dividerLine;
    this.labelText = labelText;
  }
}
