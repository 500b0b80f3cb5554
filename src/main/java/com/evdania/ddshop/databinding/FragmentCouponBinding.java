/*
 * Stores final references to a RecyclerView, a SmartRefreshLayout, a MultipleStatusView and a
 * TextView, which a subclass finds and passes in; the constructor hands the binding component,
 * root and observed-field count to ViewDataBinding before keeping the views.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

public abstract class FragmentCouponBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final MultipleStatusView statusView;
  @NonNull
  public final TextView tvSelectedCoupon;

  public FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView
      , SmartRefreshLayout refreshLayout
      , MultipleStatusView statusView
      , TextView tvSelectedCoupon
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.tvSelectedCoupon = tvSelectedCoupon;
  }
}
