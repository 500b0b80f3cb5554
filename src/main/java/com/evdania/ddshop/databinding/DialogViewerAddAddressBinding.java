/*
 * Holds final references to a dialog's three EditTexts, an image view and two text views, each
 * assigned once by the constructor. Callers pass the views by position. Because firstEditText,
 * secondEditText and thirdEditText share a type, an out-of-order call still compiles and crosses
 * those fields.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogViewerAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText firstEditText;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final EditText secondEditText;
  /**
   * Declared as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView shapeTextView;
  @NonNull
  public final TextView textView;
  @NonNull
  public final EditText thirdEditText;

  public DialogViewerAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText firstEditText
      , ImageView imageView
      , EditText secondEditText
      , TextView shapeTextView
      , TextView textView
      , EditText thirdEditText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEditText = firstEditText;
    this.imageView = imageView;
    this.secondEditText = secondEditText;
    this.shapeTextView = shapeTextView;
    this.textView = textView;
    this.thirdEditText = thirdEditText;
  }
}
