/*
 * Creates the binding from an inflated root in two steps. First, the static id map assigns
 * twenty-six ids to slots 1 to 26, and mapBindings fills a twenty-seven-entry array from the root.
 * Second, the constructor casts each entry to the class the parent expects, clears the tag on
 * entry 0, tags the root and requests a rebind. No variables or observable fields exist, so
 * mDirtyFlags only says whether a rebind is pending, and executeBindings merely clears it.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class LivesquareSearchActivityBindingImpl extends LivesquareSearchActivityBinding {

  /**
   * Null: no included layouts are mapped for mapBindings.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each put fixes the slot that the matching cast in the constructor reads. For example, slot 3
    // must hold the ZFlowLayout and slot 7 the MultipleStatusView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_search, 1);
    sViewsWithIds.put(R.id.et_search_keyword, 2);
    sViewsWithIds.put(R.id.fc_rv_history, 3);
    sViewsWithIds.put(R.id.filter_item_icon, 4);
    sViewsWithIds.put(R.id.filter_platform_layout, 5);
    sViewsWithIds.put(R.id.filter_status_icon, 6);
    sViewsWithIds.put(R.id.filter_status_layout, 7);
    sViewsWithIds.put(R.id.filter_type_icon, 8);
    sViewsWithIds.put(R.id.filter_type_layout, 9);
    sViewsWithIds.put(R.id.hide_filter_rv, 10);
    sViewsWithIds.put(R.id.iv_back, 11);
    sViewsWithIds.put(R.id.iv_clear_history, 12);
    sViewsWithIds.put(R.id.iv_clear_keyword, 13);
    sViewsWithIds.put(R.id.iv_clear_search, 14);
    sViewsWithIds.put(R.id.ll_no_history, 15);
    sViewsWithIds.put(R.id.ll_search_history, 16);
    sViewsWithIds.put(R.id.ll_search_normal, 17);
    sViewsWithIds.put(R.id.ll_search_result, 18);
    sViewsWithIds.put(R.id.middle_fl_layout, 19);
    sViewsWithIds.put(R.id.search_result_bar, 20);
    sViewsWithIds.put(R.id.title2_close_img, 21);
    sViewsWithIds.put(R.id.tv_filter_platform, 22);
    sViewsWithIds.put(R.id.tv_filter_status, 23);
    sViewsWithIds.put(R.id.tv_filter_type, 24);
    sViewsWithIds.put(R.id.tv_live_square_search_result_keyword, 25);
    sViewsWithIds.put(R.id.tv_live_square_search_result_keyword_none, 26);
  }

  public LivesquareSearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 equals the highest slot, 26, plus one. Adding a view means updating both the map and this
    // count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  public LivesquareSearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0. Slots 1, 3 and 7 are cast to library or app classes, and a
    // layout view of a different class in any slot throws ClassCastException here.
    super(bindingComponent, root, 0
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (com.evdania.ddshop.widget.upflow.ZFlowLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.classic.common.MultipleStatusView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.view.View) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        );
    ((View) bindings[0]).setTag(null);
    // Tags the root so this binding can be found from the view.
    setRootTag(root);
    // Lowers mDirtyFlags from all ones to 1 and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Written under the same lock as the reads in hasPendingBindings and the reset in
      // executeBindings.
      mDirtyFlags = 0x1L;
    }
    // Queues executeBindings instead of running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial all-ones value, means pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Takes any id and value, keeps neither, and returns true.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is registered.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all that happens, since no expression writes to any view.
      mDirtyFlags = 0;
    }
  }

  /**
   * All ones before the constructor runs invalidateAll, then 1, then 0 after each rebind.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
