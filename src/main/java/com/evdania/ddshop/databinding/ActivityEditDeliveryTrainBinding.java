/*
 * Holds eight views of one layout: two RecyclerViews, a MultipleStatusView, an ImageView, a
 * TextView and three views typed only as View. A subclass constructor passes them in declared
 * order, and this base stores each in a public final field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

public abstract class ActivityEditDeliveryTrainBinding extends ViewDataBinding {
  /**
   * addButton, selectedHistoryButton and submitButton are plain View, so only View methods such as
   * click listeners apply without a cast.
   */
  @NonNull
  public final View addButton;
  @NonNull
  public final ImageView backImage;
  @NonNull
  public final RecyclerView contentRecycler;
  @NonNull
  public final View selectedHistoryButton;
  @NonNull
  public final MultipleStatusView statusView;
  @NonNull
  public final View submitButton;
  @NonNull
  public final RecyclerView titleRecycler;
  @NonNull
  public final TextView totalNumberText;

  /**
   * contentRecycler and titleRecycler are both RecyclerView, and three parameters are plain View,
   * so swapped arguments compile but wire the wrong views.
   */
  public ActivityEditDeliveryTrainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View addButton
      , ImageView backImage
      , RecyclerView contentRecycler
      , View selectedHistoryButton
      , MultipleStatusView statusView
      , View submitButton
      , RecyclerView titleRecycler
      , TextView totalNumberText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.backImage = backImage;
    this.contentRecycler = contentRecycler;
    this.selectedHistoryButton = selectedHistoryButton;
    this.statusView = statusView;
    this.submitButton = submitButton;
    this.titleRecycler = titleRecycler;
    this.totalNumberText = totalNumberText;
  }
}
