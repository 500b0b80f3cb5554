/*
 * Holds typed references to six views: a delete icon, a spec container, and four text views for
 * goods info, name, spec and unit. Each is final, annotated non-null and assigned once from the
 * constructor, whose argument order the implementation's bindings array follows.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvItemApplyDeliveryGoodsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;
  @NonNull
  public final LinearLayout llSpec;
  @NonNull
  public final TextView tvGoodsInfo;
  @NonNull
  public final TextView tvGoodsName;
  @NonNull
  public final TextView tvSpec;
  @NonNull
  public final TextView tvUnit;

  /**
   * Argument order must match the casts of slots 1 through 6 in the implementation, with ivDelete
   * first and tvUnit last.
   */
  public RvItemApplyDeliveryGoodsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivDelete
      , LinearLayout llSpec
      , TextView tvGoodsInfo
      , TextView tvGoodsName
      , TextView tvSpec
      , TextView tvUnit
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.llSpec = llSpec;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvGoodsName = tvGoodsName;
    this.tvSpec = tvSpec;
    this.tvUnit = tvUnit;
  }
}
