/*
 * Exposes the twelve views of an intention order form: seven EditText inputs for company, contact,
 * goods and price details, two TextView buttons, a title, a price group text and a company group
 * container. The Impl subclass finds them by id and passes them here in field order, and after
 * that they stay fixed.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogIntentionOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText companyInput;
  /**
   * Typed as TextView, unlike contactCompanyGroup, which is a LinearLayout.
   */
  @NonNull
  public final TextView confirmPriceGroup;
  @NonNull
  public final EditText confirmPriceInput;
  @NonNull
  public final LinearLayout contactCompanyGroup;
  @NonNull
  public final EditText contactMobileInput;
  @NonNull
  public final EditText contactNameInput;
  @NonNull
  public final EditText goodsNameInput;
  @NonNull
  public final EditText goodsNumberInput;
  @NonNull
  public final EditText goodsPriceInput;
  @NonNull
  public final TextView negativeButton;
  @NonNull
  public final TextView positiveButton;
  @NonNull
  public final TextView titleText;

  /**
   * The twelve views follow the field order. Seven are EditText, so a reordered parameter list
   * could hand one input to another's field without any compile or cast error.
   */
  public DialogIntentionOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText companyInput
      , TextView confirmPriceGroup
      , EditText confirmPriceInput
      , LinearLayout contactCompanyGroup
      , EditText contactMobileInput
      , EditText contactNameInput
      , EditText goodsNameInput
      , EditText goodsNumberInput
      , EditText goodsPriceInput
      , TextView negativeButton
      , TextView positiveButton
      , TextView titleText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyInput = companyInput;
    this.confirmPriceGroup = confirmPriceGroup;
    this.confirmPriceInput = confirmPriceInput;
    this.contactCompanyGroup = contactCompanyGroup;
    this.contactMobileInput = contactMobileInput;
    this.contactNameInput = contactNameInput;
    this.goodsNameInput = goodsNameInput;
    this.goodsNumberInput = goodsNumberInput;
    this.goodsPriceInput = goodsPriceInput;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleText = titleText;
  }
}
