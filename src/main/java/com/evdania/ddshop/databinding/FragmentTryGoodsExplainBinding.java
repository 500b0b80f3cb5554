/*
 * Abstract binding for the try-goods explain layout, holding one WebView that the constructor
 * assigns once after ViewDataBinding is set up.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTryGoodsExplainBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public FragmentTryGoodsExplainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , WebView webView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
