/*
 * Keeps typed references to a back icon, a title, a second text view and a WebView of one layout;
 * the subclass supplies them in this constructor's order and each is stored once in a final field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTryGoodsReportDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvOemAdd;

  @NonNull
  public final WebView webContent;

  public ActivityTryGoodsReportDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView titleTitle, TextView tvOemAdd,
      WebView webContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.titleTitle = titleTitle;
    this.tvOemAdd = tvOemAdd;
    this.webContent = webContent;
  }
}
