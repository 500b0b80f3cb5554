/*
 * Keeps seven views of a layout as final fields: two ImageViews, three LinearLayouts (one named
 * rootLayout) and two RecyclerViews. The positional constructor sets each one once, after the
 * ViewDataBinding part is built.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemGoodDetailsIndex4GroupBuyingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGroupRuleBig;
  @NonNull
  public final ImageView ivGroupRuleNormal;
  @NonNull
  public final LinearLayout llGroupBuying;
  @NonNull
  public final LinearLayout llIsGroup;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final RecyclerView rvGroupHistory1;
  @NonNull
  public final RecyclerView rvGroupHistory2;

  /**
   * Two parameters share the ImageView type and three the LinearLayout type, so the order must
   * match the field order; otherwise the wrong view lands in a field without any compile error.
   */
  public ItemGoodDetailsIndex4GroupBuyingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivGroupRuleBig
      , ImageView ivGroupRuleNormal
      , LinearLayout llGroupBuying
      , LinearLayout llIsGroup
      , LinearLayout rootLayout
      , RecyclerView rvGroupHistory1
      , RecyclerView rvGroupHistory2
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroupRuleBig = ivGroupRuleBig;
    this.ivGroupRuleNormal = ivGroupRuleNormal;
    this.llGroupBuying = llGroupBuying;
    this.llIsGroup = llIsGroup;
    this.rootLayout = rootLayout;
    this.rvGroupHistory1 = rvGroupHistory1;
    this.rvGroupHistory2 = rvGroupHistory2;
  }
}
