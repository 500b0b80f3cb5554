/*
 * Holds final references to the views of one layout. The constructor passes the binding component,
 * root and observable-field count to ViewDataBinding, then stores each view in its field.
 * ActivityOrderDeletedBindingImpl supplies those views from its bindings array.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityOrderDeletedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final ConstraintLayout titleLayoutTitle;

  /**
   * Filled from slot 4, the slot the subclass table gives to the title_right id.
   */
  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvTips;

  public ActivityOrderDeletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, SmartRefreshLayout refreshLayout, RecyclerView rvOrderList,
      ConstraintLayout titleLayoutTitle, ImageView ivMenu, TextView titleTitle,
      TextView tvTips) {
    // ActivityOrderDeletedBindingImpl passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvOrderList = rvOrderList;
    this.titleLayoutTitle = titleLayoutTitle;
    this.ivMenu = ivMenu;
    this.titleTitle = titleTitle;
    this.tvTips = tvTips;
  }
}
