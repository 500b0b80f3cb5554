/*
 * Builds the twenty-view binding. mapBindings fills a 21-slot array by the id table, and the array
 * constructor casts slots 1 to 20 into the base fields. No variables or observable fields are
 * declared, so the binding lifecycle only sets, checks and clears a dirty flag under the instance
 * lock.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityDuoSupermarkBindingImpl extends ActivityDuoSupermarkBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The table is what separates same-typed views. R.id.content_layout maps to 8 and
    // R.id.view_pager to 20, so bindings[8] becomes contentLayout and bindings[20] becomes
    // viewPager.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.back_iv, 2);
    sViewsWithIds.put(R.id.back_top_btn, 3);
    sViewsWithIds.put(R.id.banner, 4);
    sViewsWithIds.put(R.id.banner_layout, 5);
    sViewsWithIds.put(R.id.class_layout, 6);
    sViewsWithIds.put(R.id.class_rv, 7);
    sViewsWithIds.put(R.id.content_layout, 8);
    sViewsWithIds.put(R.id.magic_indicator, 9);
    sViewsWithIds.put(R.id.menu_iv, 10);
    sViewsWithIds.put(R.id.search_layout, 11);
    sViewsWithIds.put(R.id.search_tv, 12);
    sViewsWithIds.put(R.id.share_iv, 13);
    sViewsWithIds.put(R.id.static_img, 14);
    sViewsWithIds.put(R.id.static_img_layout, 15);
    sViewsWithIds.put(R.id.title_bar, 16);
    sViewsWithIds.put(R.id.title_bar_bg, 17);
    sViewsWithIds.put(R.id.title_tv, 18);
    sViewsWithIds.put(R.id.top_bg, 19);
    sViewsWithIds.put(R.id.view_pager, 20);
  }

  public ActivityDuoSupermarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 slots: twenty mapped views plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  /**
   * Slots 3 and 19 are cast only to View, so they accept a view of any class; the other slots
   * throw ClassCastException if the layout's class differs.
   */
  public ActivityDuoSupermarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[3]
        , (com.app.abby.xbanner.XBanner) bindings[4]
        , (com.youth.banner.Banner) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.viewpager.widget.ViewPager) bindings[8]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.view.View) bindings[19]
        , (androidx.viewpager.widget.ViewPager) bindings[20]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so mDirtyFlags goes from -1 to 1 and a rebind is
    // scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the same lock that invalidateAll and executeBindings write under.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is accepted and reported as handled, with nothing stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields, no change can request a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All 64 bits are set at first; only invalidateAll's 1 and executeBindings' 0 replace it.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
