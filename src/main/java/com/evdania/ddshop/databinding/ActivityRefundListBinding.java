/*
 * Abstract binding for a refund list screen with search. It keeps final references to five views,
 * including a SmartRefreshLayout and a MultipleStatusView from outside libraries, which
 * ActivityRefundListBindingImpl hands over in parameter order.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

public abstract class ActivityRefundListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final MultipleStatusView multipleStatusView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  /**
   * An EditText, so its text can be read and set directly without a cast.
   */
  @NonNull
  public final EditText searchEt;

  /**
   * Parameter order matches bindings[1] to bindings[5] in the subclass; reordering either side
   * breaks the pairing.
   */
  public ActivityRefundListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivBack
      , MultipleStatusView multipleStatusView
      , RecyclerView recyclerView
      , SmartRefreshLayout refreshLayout
      , EditText searchEt
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchEt = searchEt;
  }
}
