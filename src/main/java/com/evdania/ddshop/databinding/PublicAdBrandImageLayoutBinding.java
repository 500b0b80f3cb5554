/*
 * Holds final references to five views of the PublicAdBrandImage layout, including a RecyclerView
 * and a ChangeTextSizeView. They are set once by the constructor in the order llParent,
 * llValueHomeTitle, recyclerData, tvNameHomeTitle, viewDivider.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class PublicAdBrandImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llValueHomeTitle;

  @NonNull
  public final RecyclerView recyclerData;

  @NonNull
  public final ChangeTextSizeView tvNameHomeTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Views are positional, and the first two are both LinearLayout, so a subclass that swaps them
   * compiles without error.
   */
  public PublicAdBrandImageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llParent, LinearLayout llValueHomeTitle,
      RecyclerView recyclerData, ChangeTextSizeView tvNameHomeTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.llValueHomeTitle = llValueHomeTitle;
    this.recyclerData = recyclerData;
    this.tvNameHomeTitle = tvNameHomeTitle;
    this.viewDivider = viewDivider;
  }
}
