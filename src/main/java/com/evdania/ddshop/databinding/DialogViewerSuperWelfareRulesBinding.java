/*
 * Stores final references to an ImageView, a TextView and a LinearLayout from a dialog layout,
 * which a subclass finds and passes in; the constructor gives the binding component, root and
 * observed-field count to ViewDataBinding before storing them.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogViewerSuperWelfareRulesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final TextView tvSuperWelfareRules;
  @NonNull
  public final android.widget.LinearLayout llRoot;

  public DialogViewerSuperWelfareRulesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivBack
      , TextView tvSuperWelfareRules
      , android.widget.LinearLayout llRoot
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvSuperWelfareRules = tvSuperWelfareRules;
    this.llRoot = llRoot;
  }
}
