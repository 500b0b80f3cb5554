/*
 * Abstract binding type exposing three layout views (a TextView, a plain View and an
 * ItemMenuLayout) as final fields, each set once through the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ts_xiaoa.ts_widget.ItemMenuLayout;

public abstract class RvItemInquiryGoodsParamsBinding extends ViewDataBinding {
  @NonNull
  public final TextView category;
  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View deleteButton;
  @NonNull
  public final ItemMenuLayout itemMenu;

  public RvItemInquiryGoodsParamsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView category
      , View deleteButton
      , ItemMenuLayout itemMenu
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.deleteButton = deleteButton;
    this.itemMenu = itemMenu;
  }
}
