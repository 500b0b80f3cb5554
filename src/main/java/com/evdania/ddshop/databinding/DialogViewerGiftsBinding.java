/*
 * Holds final references to four views of one dialog layout, a SuperRecyclerView list among them,
 * assigned once in the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogViewerGiftsBinding extends ViewDataBinding {
  @NonNull
  public final View closeButton;
  @NonNull
  public final TextView contentScroll;
  @NonNull
  public final com.malinskiy.superrecyclerview.SuperRecyclerView giftsList;
  @NonNull
  public final LinearLayout rootLayout;

  public DialogViewerGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View closeButton
      , TextView contentScroll
      , com.malinskiy.superrecyclerview.SuperRecyclerView giftsList
      , LinearLayout rootLayout
  ) {
    // The views are stored after the superclass constructor returns. Their order (closeButton,
    // contentScroll, giftsList, rootLayout) must match bindings indices 1 to 4 in
    // DialogViewerGiftsBindingImpl.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentScroll = contentScroll;
    this.giftsList = giftsList;
    this.rootLayout = rootLayout;
  }
}
