/*
 * Builds ActivityLiveSquareBinding from an inflated root view. The static table sViewsWithIds
 * gives each view id a slot, and mapBindings fills a 13-slot array with the root at slot 0 and the
 * ids at slots 1 to 12. The array constructor then casts those slots into the parent's fields. The
 * layout binds no variables or observable fields, so the rebind cycle only changes mDirtyFlags:
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings sets it back to 0.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityLiveSquareBindingImpl extends ActivityLiveSquareBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot number here is the array index the constructor reads, so the table and the
    // constructor must agree. For example, R.id.banner_layout at slot 4 becomes bannerLayout
    // through bindings[4].
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.banner_image_layout, 3);
    sViewsWithIds.put(R.id.banner_layout, 4);
    sViewsWithIds.put(R.id.content_layout, 5);
    sViewsWithIds.put(R.id.magic_indicator, 6);
    sViewsWithIds.put(R.id.more_button, 7);
    sViewsWithIds.put(R.id.popup_anchor, 8);
    sViewsWithIds.put(R.id.search_layout, 9);
    sViewsWithIds.put(R.id.share_button, 10);
    sViewsWithIds.put(R.id.title_text, 11);
    sViewsWithIds.put(R.id.view_pager, 12);
  }

  public ActivityLiveSquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is one slot for the root plus the twelve ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public ActivityLiveSquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (com.app.abby.xbanner.XBanner) bindings[2]
        , (com.youth.banner.Banner) bindings[3]
        , (com.youth.banner.Banner) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (androidx.viewpager.widget.ViewPager) bindings[12]
        );
    ((View) bindings[0]).setTag(null);
    // Attaches this binding to the root view as its tag, after the tag left on the root has been
    // cleared.
    setRootTag(root);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and returns true for every variableId, since this layout has no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * This initializer runs right after super() returns, so the flags start as all ones. The
   * invalidateAll call at the end of the constructor then sets them to 1, and hasPendingBindings
   * stays true until executeBindings runs.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
