/*
 * Exposes three child views of a rule row as final fields: a description TextView, a divider View
 * and a title TextView. A subclass locates them and passes them to the constructor in that order.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvItemStoreVipRuleBinding extends ViewDataBinding {
  @NonNull
  public final TextView ruleDesc;
  @NonNull
  public final View ruleDivider;
  @NonNull
  public final TextView ruleTitle;

  public RvItemStoreVipRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView ruleDesc
      , View ruleDivider
      , TextView ruleTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleDesc = ruleDesc;
    this.ruleDivider = ruleDivider;
    this.ruleTitle = ruleTitle;
  }
}
