/*
 * Declares the typed views of a common page layout. industryChainView is not a view but the
 * binding of an included layout, so the included views are reached through it.
 * FragmentPublicCommonPageBindingImpl fills every field once through the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPublicCommonPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopTitle;

  /**
   * A nested binding rather than a View; FragmentPublicCommonPageBindingImpl registers it as a
   * contained binding and forwards invalidation, lifecycle and rebinds to it.
   */
  @NonNull
  public final CustomIndustryChainViewBinding industryChainView;

  @NonNull
  public final ImageView imageAdvertising5;

  @NonNull
  public final ImageView imageBackTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerviewData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvShoppingCarEdit;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Parameters are stored in declaration order. The three ImageViews share a type, and so do the
   * two TextViews, so a swapped argument compiles and only shows up as the wrong view behind a
   * field.
   */
  public FragmentPublicCommonPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTopTitle,
      CustomIndustryChainViewBinding industryChainView, ImageView imageAdvertising5,
      ImageView imageBackTop, ImageView ivBack, RecyclerView recyclerviewData,
      SmartRefreshLayout refreshLayout, RelativeLayout rlContent, TextView tvShoppingCarEdit,
      TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopTitle = clTopTitle;
    this.industryChainView = industryChainView;
    this.imageAdvertising5 = imageAdvertising5;
    this.imageBackTop = imageBackTop;
    this.ivBack = ivBack;
    this.recyclerviewData = recyclerviewData;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.tvShoppingCarEdit = tvShoppingCarEdit;
    this.tvTopTitle = tvTopTitle;
  }
}
