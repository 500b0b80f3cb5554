/*
 * Holds final references to a dialog's views: three EditTexts, area and title labels, a close
 * image and a submit view. Each is assigned once by the constructor, which the subclass calls with
 * views in this parameter order. The three EditTexts share a type, so swapping two of them at the
 * call site would still compile.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTryGoodsAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressEditText;
  @NonNull
  public final TextView areaText;
  @NonNull
  public final ImageView closeImage;
  @NonNull
  public final EditText phoneEditText;
  /**
   * Typed only as View, so View methods such as click handling and visibility are available, but
   * not text methods.
   */
  @NonNull
  public final View submitButton;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final EditText userEditText;

  public DialogTryGoodsAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText addressEditText
      , TextView areaText
      , ImageView closeImage
      , EditText phoneEditText
      , View submitButton
      , TextView titleText
      , EditText userEditText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEditText = addressEditText;
    this.areaText = areaText;
    this.closeImage = closeImage;
    this.phoneEditText = phoneEditText;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.userEditText = userEditText;
  }
}
