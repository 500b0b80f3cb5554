/*
 * Finds sixteen views by id in an inflated dialog, passes them to the parent class and keeps a
 * dirty flag for a binding pass that writes nothing to the views. mapBindings walks the hierarchy
 * once and fills a 17-slot array. The second constructor casts slots 1 to 16 into the parent's
 * fields, clears the root's plain tag, attaches this binding to the root and calls invalidateAll.
 * The rebind that invalidateAll requests ends in executeBindings resetting the flag.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class DialogTransportinfoHistoryLayoutBindingImpl extends DialogTransportinfoHistoryLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots are numbered in the order of the parent constructor's view parameters, so slot n
    // becomes its nth view argument.
    sViewsWithIds.put(R.id.bottom_count_text, 1);
    sViewsWithIds.put(R.id.close_logs_image, 2);
    sViewsWithIds.put(R.id.content_recycler, 3);
    sViewsWithIds.put(R.id.delete_keyword_image, 4);
    sViewsWithIds.put(R.id.empty_view, 5);
    sViewsWithIds.put(R.id.from_list_view, 6);
    sViewsWithIds.put(R.id.keywords_edit_text, 7);
    sViewsWithIds.put(R.id.keywords_label, 8);
    sViewsWithIds.put(R.id.search_layout, 9);
    sViewsWithIds.put(R.id.select_all_layout, 10);
    sViewsWithIds.put(R.id.selected_item_layout, 11);
    sViewsWithIds.put(R.id.status_view, 12);
    sViewsWithIds.put(R.id.submit_button, 13);
    sViewsWithIds.put(R.id.title_recycler, 14);
    sViewsWithIds.put(R.id.total_number_text, 15);
    sViewsWithIds.put(R.id.unselected_item_layout, 16);
  }

  public DialogTransportinfoHistoryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the 16 mapped views plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public DialogTransportinfoHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 9, 11, 12 and 13 are cast to library widget classes by full name. If the inflated view
    // in any of them is of another class, the cast throws ClassCastException and construction
    // fails.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[11]
        , (com.classic.common.MultipleStatusView) bindings[12]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.EditText) bindings[16]
        );
    ((View) bindings[0]).setTag(null);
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
      // The check runs under the same lock as the writers, so it sees the latest flag value.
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
   * The all-ones initializer runs only after the superclass constructor returns. invalidateAll in
   * the constructor body then sets 0x1, so a constructed instance starts with one bit set.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
