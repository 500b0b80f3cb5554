/*
 * Keeps final references to a cancel TextView, six LinearLayouts and one ImageView from a single
 * layout. All eight are assigned once in the constructor and read directly by callers.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShareCommonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;
  @NonNull
  public final LinearLayout copyLayout;
  @NonNull
  public final LinearLayout moreLayout;
  @NonNull
  public final LinearLayout pyqLayout;
  @NonNull
  public final LinearLayout qqLayout;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final LinearLayout wxLayout;
  @NonNull
  public final ImageView xcodeImage;

  /**
   * The eight views must arrive in this order. DialogShareCommonLayoutBindingImpl passes bindings
   * slots 1 to 8, with the ImageView last. A swapped LinearLayout would not fail a cast, so order
   * mistakes among those six would go unnoticed.
   */
  public DialogShareCommonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView cancelText
      , LinearLayout copyLayout
      , LinearLayout moreLayout
      , LinearLayout pyqLayout
      , LinearLayout qqLayout
      , LinearLayout rootLayout
      , LinearLayout wxLayout
      , ImageView xcodeImage
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.copyLayout = copyLayout;
    this.moreLayout = moreLayout;
    this.pyqLayout = pyqLayout;
    this.qqLayout = qqLayout;
    this.rootLayout = rootLayout;
    this.wxLayout = wxLayout;
    this.xcodeImage = xcodeImage;
  }
}
