/*
 * Holds typed references to a page's views: an included binding named emptyLayout, three
 * ImageViews, a RecyclerView and a SmartRefreshLayout. The constructor only passes the binding
 * component, root and local field count up to ViewDataBinding and stores each reference.
 * Subclasses decide which mapped slot fills each parameter.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPublicIndustryChainPageBinding extends ViewDataBinding {
  @NonNull
  public final CustomIndustryChainViewBinding emptyLayout;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivSideAd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters are positional: the subclass passes slots 2, 6, 4, 7, 5, 3. ivBackTop, ivBackground
   * and ivSideAd share the ImageView type, so swapping them would still compile.
   */
  public FragmentPublicIndustryChainPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomIndustryChainViewBinding emptyLayout,
      ImageView ivBackTop, ImageView ivBackground, ImageView ivSideAd,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.ivBackTop = ivBackTop;
    this.ivBackground = ivBackground;
    this.ivSideAd = ivSideAd;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
