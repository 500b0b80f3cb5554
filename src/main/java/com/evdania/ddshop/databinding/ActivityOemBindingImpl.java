/*
 * Maps nine resource ids to binding slots and lets mapBindings collect the matching views from the
 * root. It then passes them, cast, to the parent constructor. The binding carries no variables, so
 * its lifecycle is a single dirty bit. The constructor's invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings returns true only while it is nonzero.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityOemBindingImpl extends ActivityOemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each slot number must match the index read in the constructor below; for example view_pager
    // is slot 9, read as bindings[9] and cast to ViewPager.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.indicator, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.iv_top_bg, 3);
    sViewsWithIds.put(R.id.menu_anchor, 4);
    sViewsWithIds.put(R.id.tv_right, 5);
    sViewsWithIds.put(R.id.tv_tab_one, 6);
    sViewsWithIds.put(R.id.tv_tab_two, 7);
    sViewsWithIds.put(R.id.tv_title, 8);
    sViewsWithIds.put(R.id.view_pager, 9);
  }

  public ActivityOemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: index 0 for the root plus the nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ActivityOemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ts_xiaoa.ts_widget.TabIndicatorLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.viewpager.widget.ViewPager) bindings[9]
        );
    ((View) bindings[0]).setTag(null);
    // setRootTag registers this binding on the root view; the root's previous tag is cleared on
    // the line before.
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

  public long mDirtyFlags = 0xffffffffffffffffL;
}
