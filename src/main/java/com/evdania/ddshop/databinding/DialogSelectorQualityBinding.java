package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSelectorQualityBinding extends ViewDataBinding {
  @NonNull
  public final View tflPayment;
  @NonNull
  public final View tflPickup;
  @NonNull
  public final View tflSettlement;
  @NonNull
  public final View tflWarehouse;

  public DialogSelectorQualityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View tflPayment
      , View tflPickup
      , View tflSettlement
      , View tflWarehouse
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tflPayment = tflPayment;
    this.tflPickup = tflPickup;
    this.tflSettlement = tflSettlement;
    this.tflWarehouse = tflWarehouse;
  }
}
