/*
 * Gives typed access to five views of a fragment layout: an image view, a text input, a
 * ShapeTextView and two text views. The constructor forwards the standard binding arguments to
 * ViewDataBinding and stores each view as received. The concrete subclass decides which view
 * arrives in which position.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class FragmentExchangeMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;
  @NonNull
  public final EditText cardNoEditText;
  @NonNull
  public final ShapeTextView checkButton;
  @NonNull
  public final TextView descLayout;
  @NonNull
  public final TextView descTextView;

  public FragmentExchangeMainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView backIcon
      , EditText cardNoEditText
      , ShapeTextView checkButton
      , TextView descLayout
      , TextView descTextView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.cardNoEditText = cardNoEditText;
    this.checkButton = checkButton;
    this.descLayout = descLayout;
    this.descTextView = descTextView;
  }
}
