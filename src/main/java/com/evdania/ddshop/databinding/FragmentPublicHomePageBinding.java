/*
 * Declares the typed views of a home page layout. newMainView holds the binding of an included
 * layout rather than a view, and all fields are set once by the constructor from
 * FragmentPublicHomePageBindingImpl.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.CustomFlingSpeedRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPublicHomePageBinding extends ViewDataBinding {
  /**
   * A nested binding whose own fields reach the included layout's views;
   * FragmentPublicHomePageBindingImpl takes it from slot 1.
   */
  @NonNull
  public final CustomNewMainViewBinding newMainView;

  @NonNull
  public final ImageView imageAdvertising5;

  @NonNull
  public final ImageView imageBackTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CustomFlingSpeedRecyclerView recyclerviewData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContentLayout;

  /**
   * Arguments land in fields by position. The three ImageView parameters share a type, so their
   * order is the only thing tying each one to its view.
   */
  public FragmentPublicHomePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomNewMainViewBinding newMainView, ImageView imageAdvertising5,
      ImageView imageBackTop, ImageView ivBg, CustomFlingSpeedRecyclerView recyclerviewData,
      SmartRefreshLayout refreshLayout, RelativeLayout rlContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newMainView = newMainView;
    this.imageAdvertising5 = imageAdvertising5;
    this.imageBackTop = imageBackTop;
    this.ivBg = ivBg;
    this.recyclerviewData = recyclerviewData;
    this.refreshLayout = refreshLayout;
    this.rlContentLayout = rlContentLayout;
  }
}
