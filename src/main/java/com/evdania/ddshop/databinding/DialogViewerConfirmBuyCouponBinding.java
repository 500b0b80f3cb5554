/*
 * Holds final references to nine views of one dialog layout, an AddDeleteCount widget among them,
 * assigned once in the constructor so callers use them directly.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.AddDeleteCount;

public abstract class DialogViewerConfirmBuyCouponBinding extends ViewDataBinding {
  @NonNull
  public final View buyButton;
  @NonNull
  public final AddDeleteCount buyCountView;
  @NonNull
  public final View closeButton;
  @NonNull
  public final TextView contentLayout;
  @NonNull
  public final LinearLayout couponListLayout;
  @NonNull
  public final TextView itemMsgText;
  @NonNull
  public final TextView limitMsgText;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final LinearLayout rootLayout;

  public DialogViewerConfirmBuyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View buyButton
      , AddDeleteCount buyCountView
      , View closeButton
      , TextView contentLayout
      , LinearLayout couponListLayout
      , TextView itemMsgText
      , TextView limitMsgText
      , TextView priceText
      , LinearLayout rootLayout
  ) {
    // Four parameters (contentLayout, itemMsgText, limitMsgText, priceText) are TextView, two are
    // LinearLayout and two are plain View. A caller passing them in the wrong order still compiles
    // but gives fields the wrong views, so this order must match bindings indices 1 to 9 in
    // DialogViewerConfirmBuyCouponBindingImpl.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = buyButton;
    this.buyCountView = buyCountView;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.couponListLayout = couponListLayout;
    this.itemMsgText = itemMsgText;
    this.limitMsgText = limitMsgText;
    this.priceText = priceText;
    this.rootLayout = rootLayout;
  }
}
