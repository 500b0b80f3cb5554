/*
 * Keeps final references to four TagFlowLayout views from one layout. A subclass constructor hands
 * them in once and they are never reassigned. The ViewDataBinding base holds the root view and
 * binding component passed alongside them.
 */
package com.evdania.ddshop.databinding;

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSelectorQualityBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout tflPayment;
  @NonNull
  public final TagFlowLayout tflPickup;
  @NonNull
  public final TagFlowLayout tflSettlement;
  @NonNull
  public final TagFlowLayout tflWarehouse;

  /**
   * The parameter order is a contract: DialogSelectorQualityBindingImpl passes bindings slots 1 to
   * 4 in exactly this order.
   */
  public DialogSelectorQualityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TagFlowLayout tflPayment
      , TagFlowLayout tflPickup
      , TagFlowLayout tflSettlement
      , TagFlowLayout tflWarehouse
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tflPayment = tflPayment;
    this.tflPickup = tflPickup;
    this.tflSettlement = tflSettlement;
    this.tflWarehouse = tflWarehouse;
  }
}
