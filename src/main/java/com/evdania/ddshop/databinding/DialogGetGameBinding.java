/*
 * Holds typed references to the four views of a game dialog layout: a close image, a gift list and
 * two text views. A subclass finds these views in the inflated root and passes them up through
 * this constructor, so callers reach each view by field instead of looking it up by id.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogGetGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDialog;
  @NonNull
  public final RecyclerView recyclerViewGameGifts;
  @NonNull
  public final TextView tvDialogGameMore;
  @NonNull
  public final TextView tvDialogGameTitle;

  /**
   * The fields are final, so the views fixed here cannot be replaced for the life of the binding.
   */
  public DialogGetGameBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivCloseDialog
      , RecyclerView recyclerViewGameGifts
      , TextView tvDialogGameMore
      , TextView tvDialogGameTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.recyclerViewGameGifts = recyclerViewGameGifts;
    this.tvDialogGameMore = tvDialogGameMore;
    this.tvDialogGameTitle = tvDialogGameTitle;
  }
}
