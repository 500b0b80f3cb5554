/*
 * Exposes the four views of a bottom selection dialog: a cancel text, a list of selectable data, a
 * title and a divider. The Impl subclass fills them once through the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogNewBottomSelectedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;
  @NonNull
  public final RecyclerView selectedDataList;
  @NonNull
  public final TextView titleText;
  /**
   * A plain View, filled from slot 4 of the Impl's array.
   */
  @NonNull
  public final View topDividerLine;

  public DialogNewBottomSelectedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView cancelText
      , RecyclerView selectedDataList
      , TextView titleText
      , View topDividerLine
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.selectedDataList = selectedDataList;
    this.titleText = titleText;
    this.topDividerLine = topDividerLine;
  }
}
