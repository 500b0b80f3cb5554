/*
 * Holds final references to a form screen's views. These are four EditText inputs for consignee,
 * phone, price and quantity; text views for the title, description, goods name, unit, expected
 * time and total price; a date-pick layout; a close icon; and a submit button. A subclass passes
 * each located view positionally to the constructor. The constructor forwards the root and
 * observed-field count to ViewDataBinding and then assigns the fields.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDemandJcactivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;
  @NonNull
  public final EditText consigneeInput;
  @NonNull
  public final LinearLayout datePickLayout;
  @NonNull
  public final TextView descText;
  @NonNull
  public final TextView expectedTimeText;
  @NonNull
  public final TextView goodsNameText;
  @NonNull
  public final EditText phoneInput;
  @NonNull
  public final EditText priceInput;
  @NonNull
  public final EditText quantityInput;
  /**
   * Typed as a TextView, so a click handler is attached through the setOnClickListener inherited
   * from View.
   */
  @NonNull
  public final TextView submitButton;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView totalPriceText;
  @NonNull
  public final TextView unitText;

  /**
   * Thirteen view arguments in alphabetical order of field name, matching slots 1 to 13 of the
   * subclass's bindings array.
   */
  public ActivityDemandJcactivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView closeIcon
      , EditText consigneeInput
      , LinearLayout datePickLayout
      , TextView descText
      , TextView expectedTimeText
      , TextView goodsNameText
      , EditText phoneInput
      , EditText priceInput
      , EditText quantityInput
      , TextView submitButton
      , TextView titleText
      , TextView totalPriceText
      , TextView unitText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.consigneeInput = consigneeInput;
    this.datePickLayout = datePickLayout;
    this.descText = descText;
    this.expectedTimeText = expectedTimeText;
    this.goodsNameText = goodsNameText;
    this.phoneInput = phoneInput;
    this.priceInput = priceInput;
    this.quantityInput = quantityInput;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.totalPriceText = totalPriceText;
    this.unitText = unitText;
  }
}
