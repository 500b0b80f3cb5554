/*
 * Builds the concrete binding by finding the layout's views once and handing them to the abstract
 * base. The static map ties each view id to a slot in the array that mapBindings fills, and slot 0
 * is always the root. The constructor casts slots 1 to 12 into the base fields. No variables or
 * observed fields exist, so the dirty-flag cycle only records that a rebind was requested, and
 * executeBindings clears that record.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class FragmentDArticleMainBindingImpl extends FragmentDArticleMainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must match the indexes read in the constructor below. For example, card_view
    // maps to 2, so bindings[2] is cast to View and stored in cardView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.card_view, 2);
    sViewsWithIds.put(R.id.content_view, 3);
    sViewsWithIds.put(R.id.experts_data_layout, 4);
    sViewsWithIds.put(R.id.experts_more_icon, 5);
    sViewsWithIds.put(R.id.experts_more_text, 6);
    sViewsWithIds.put(R.id.experts_recycler_view, 7);
    sViewsWithIds.put(R.id.image_back_top, 8);
    sViewsWithIds.put(R.id.res_meeting_recycler_view, 9);
    sViewsWithIds.put(R.id.scroll_view, 10);
    sViewsWithIds.put(R.id.show_data_recycler_view, 11);
    sViewsWithIds.put(R.id.status_view, 12);
  }

  public FragmentDArticleMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 13: the root in slot 0 plus the twelve mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public FragmentDArticleMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[1]
        , (android.view.View) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (com.classic.common.MultipleStatusView) bindings[12]
        );
    ((View) bindings[0]).setTag(null);
    // The tag left on the root is cleared before setRootTag stores this binding on it, so the root
    // view can later lead back to this object.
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
    // Any nonzero value counts as pending, including the 0x1 that the constructor sets, until
    // executeBindings runs.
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

  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1, and only
   * executeBindings returns it to zero.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
