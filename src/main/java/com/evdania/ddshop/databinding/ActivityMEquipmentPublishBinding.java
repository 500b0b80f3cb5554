/*
 * Holds final, non-null references to seven views of its layout.
 * ActivityMEquipmentPublishBindingImpl fills them once, from the slots it maps by view id.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMEquipmentPublishBinding extends ViewDataBinding {
  @NonNull
  public final View btnSure;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final LinearLayout layoutGain;
  @NonNull
  public final LinearLayout layoutSupply;
  @NonNull
  public final View rightView;
  @NonNull
  public final TextView tvOemIcan;
  @NonNull
  public final TextView tvOemIdemand;

  /**
   * Argument order must match slots 1 to 7 in the subclass. btnSure and rightView are both plain
   * View, and layoutGain and layoutSupply are both LinearLayout, so swapping either pair would
   * still compile.
   */
  public ActivityMEquipmentPublishBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View btnSure
      , ImageView ivBack
      , LinearLayout layoutGain
      , LinearLayout layoutSupply
      , View rightView
      , TextView tvOemIcan
      , TextView tvOemIdemand
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.ivBack = ivBack;
    this.layoutGain = layoutGain;
    this.layoutSupply = layoutSupply;
    this.rightView = rightView;
    this.tvOemIcan = tvOemIcan;
    this.tvOemIdemand = tvOemIdemand;
  }
}
