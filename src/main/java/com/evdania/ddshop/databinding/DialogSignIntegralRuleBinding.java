/*
 * Holds final references to a dialog's close icon and its WebView, both set once by the
 * constructor. The subclass supplies them in this parameter order after finding them by id.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSignIntegralRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;
  @NonNull
  public final WebView ruleWebView;

  public DialogSignIntegralRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView closeIcon
      , WebView ruleWebView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.ruleWebView = ruleWebView;
  }
}
