/*
 * Holds final references to five child views of a transport row: air, boat, car and train
 * LinearLayout containers plus a delete View. A subclass finds them by id and passes them to the
 * constructor in that order, so callers use the fields directly.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvItemTransportInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout airLayout;
  @NonNull
  public final LinearLayout boatLayout;
  @NonNull
  public final LinearLayout carLayout;
  @NonNull
  public final View deleteButton;
  @NonNull
  public final LinearLayout trainLayout;

  public RvItemTransportInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout airLayout
      , LinearLayout boatLayout
      , LinearLayout carLayout
      , View deleteButton
      , LinearLayout trainLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airLayout = airLayout;
    this.boatLayout = boatLayout;
    this.carLayout = carLayout;
    this.deleteButton = deleteButton;
    this.trainLayout = trainLayout;
  }
}
