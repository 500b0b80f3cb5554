/*
 * Keeps final typed references to four views of one layout: a SmartRefreshLayout, an ImageView, a
 * RecyclerView and a MultipleStatusView. Callers can reach these views without lookups, and the
 * Impl subclass fills them from its mapped view array.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

public abstract class FragmentMEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView imageBackTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Arguments are stored as given; the Impl passes slot 2, the view with id content_view, as
   * refreshLayout.
   */
  public FragmentMEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, ImageView imageBackTop, RecyclerView recyclerView,
      MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.imageBackTop = imageBackTop;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }
}
