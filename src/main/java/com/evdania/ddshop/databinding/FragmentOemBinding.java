/*
 * Holds typed references to a SmartRefreshLayout, an ImageView, a RecyclerView and a
 * MultipleStatusView. A subclass looks them up and the constructor stores each one once.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

public abstract class FragmentOemBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView backTopImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Arguments are stored in the order received, so the subclass must supply the refresh layout,
   * the image, the list and the status view in that order.
   */
  public FragmentOemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, ImageView backTopImage, RecyclerView recyclerView,
      MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.backTopImage = backTopImage;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }
}
