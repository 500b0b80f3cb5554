/*
 * Fills ActivityAuctionListLayoutBinding from an inflated root. Static ids map to slots 1 to 21,
 * mapBindings collects matching views into a 22-slot array, and the three-argument constructor
 * casts each slot to its parent parameter type. It then tags the root with this binding and
 * requests a rebind. Because the layout declares no variables and no observed fields, the rebind
 * path only sets and clears one dirty flag under the instance lock.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityAuctionListLayoutBindingImpl extends ActivityAuctionListLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // For example, R.id.tab_indicator maps to slot 14, which the constructor casts to
    // TabIndicatorLayout and passes as tabIndicator. The slot numbers follow the parent's
    // parameter order, not the order of the ids in R.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.banner_layout, 3);
    sViewsWithIds.put(R.id.tv_back_top, 4);
    sViewsWithIds.put(R.id.tv_share, 5);
    sViewsWithIds.put(R.id.ll_title_bar, 6);
    sViewsWithIds.put(R.id.tv_my_bidding, 7);
    sViewsWithIds.put(R.id.tv_deposit, 8);
    sViewsWithIds.put(R.id.tv_help, 9);
    sViewsWithIds.put(R.id.tv_auction_center, 10);
    sViewsWithIds.put(R.id.ll_header, 11);
    sViewsWithIds.put(R.id.tv_search, 12);
    sViewsWithIds.put(R.id.skeleton_pager, 13);
    sViewsWithIds.put(R.id.tab_indicator, 14);
    sViewsWithIds.put(R.id.tv_back, 15);
    sViewsWithIds.put(R.id.iv_more, 16);
    sViewsWithIds.put(R.id.tv_title, 17);
    sViewsWithIds.put(R.id.tv_ongoing, 18);
    sViewsWithIds.put(R.id.tv_upcoming, 19);
    sViewsWithIds.put(R.id.tv_ended, 20);
    sViewsWithIds.put(R.id.view_pager, 21);
  }

  public ActivityAuctionListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the 21 mapped ids plus slot 0 for the root. sIncludes being null means no included
    // layouts need slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  public ActivityAuctionListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A widget whose class doesn't match its cast, such as a non-ViewPager under R.id.view_pager,
    // throws ClassCastException here during construction.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.app.abby.xbanner.XBanner) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (androidx.viewpager.widget.ViewPager) bindings[13]
        , (com.ts_xiaoa.ts_widget.TabIndicatorLayout) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (androidx.viewpager.widget.ViewPager) bindings[21]
        );
    ((View) bindings[0]).setTag(null);
    // The root's tag now points to this binding, replacing the null written just before.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is ever set. The lock orders this write against the clear in executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every variable id, and no variable state is kept.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed because the constructor passed 0, so no change ever triggers a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing to bind, executing the bindings only marks them clean.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Reset to 0x1 by invalidateAll during construction, so the all-ones value is never read.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
