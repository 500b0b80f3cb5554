/*
 * Base binding for the centralized purchase dialog. It exposes four EditText inputs, the
 * date-selection LinearLayout, two ShapeTextView buttons and five TextViews as final fields, each
 * assigned once after ViewDataBinding is initialised.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class DialogCertralizedPurchaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etQuantity;
  @NonNull
  public final EditText etPrice;
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final EditText etConsignee;
  @NonNull
  public final LinearLayout selectDate;
  /**
   * btnSubmit and tvSubmit are both ShapeTextView and sit in adjacent parameter positions with
   * tvDate between them, so a mix-up between them is not caught by the compiler.
   */
  @NonNull
  public final ShapeTextView btnSubmit;
  @NonNull
  public final TextView tvDate;
  @NonNull
  public final ShapeTextView tvSubmit;
  @NonNull
  public final TextView tvTimeOfDelivery;
  @NonNull
  public final TextView tvTotalPrice;
  @NonNull
  public final TextView tvUnit;
  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Parameters follow field declaration order. The four EditTexts come first and share a type, so
   * a caller that swaps, for example, etPrice and etPhone still compiles but reads price text from
   * the phone field.
   */
  public DialogCertralizedPurchaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText etQuantity
      , EditText etPrice
      , EditText etPhone
      , EditText etConsignee
      , LinearLayout selectDate
      , ShapeTextView btnSubmit
      , TextView tvDate
      , ShapeTextView tvSubmit
      , TextView tvTimeOfDelivery
      , TextView tvTotalPrice
      , TextView tvUnit
      , TextView tvUnitPrice
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etQuantity = etQuantity;
    this.etPrice = etPrice;
    this.etPhone = etPhone;
    this.etConsignee = etConsignee;
    this.selectDate = selectDate;
    this.btnSubmit = btnSubmit;
    this.tvDate = tvDate;
    this.tvSubmit = tvSubmit;
    this.tvTimeOfDelivery = tvTimeOfDelivery;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnit = tvUnit;
    this.tvUnitPrice = tvUnitPrice;
  }
}
