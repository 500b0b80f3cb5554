/*
 * Holds final, non-null references to eight views of one layout: two EditText fields, two
 * ShapeTextView buttons, two ImageView icons and two TextView labels. Callers reach these views
 * without any lookups, and a subclass finds the views and passes them in through the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityAuthenticationPersonalEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;
  @NonNull
  public final ShapeTextView confirmClickableButton;
  @NonNull
  public final ShapeTextView confirmUnclickableButton;
  @NonNull
  public final TextView contentLayout;
  @NonNull
  public final EditText idcardNumberEdit;
  @NonNull
  public final ImageView moreIcon;
  @NonNull
  public final EditText nameEdit;
  @NonNull
  public final TextView titleBar;

  public ActivityAuthenticationPersonalEditBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView backIcon
      , ShapeTextView confirmClickableButton
      , ShapeTextView confirmUnclickableButton
      , TextView contentLayout
      , EditText idcardNumberEdit
      , ImageView moreIcon
      , EditText nameEdit
      , TextView titleBar
  ) {
    // The parent records the component, root and observed-field count before any view field is
    // set. The parameters come in the same order as the subclass's slots 1 to 8, so reordering
    // only one side would put views in the wrong fields or fail a cast.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.confirmClickableButton = confirmClickableButton;
    this.confirmUnclickableButton = confirmUnclickableButton;
    this.contentLayout = contentLayout;
    this.idcardNumberEdit = idcardNumberEdit;
    this.moreIcon = moreIcon;
    this.nameEdit = nameEdit;
    this.titleBar = titleBar;
  }
}
